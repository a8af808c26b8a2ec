/*
 * Holds the settings screen's composables, the localized labels they show, and small helpers for
 * reading optional JSON fields and formatting text. settingsRoute resolves a PinController view
 * model and collects its uiState. It wraps the controller's methods as function references that
 * are rebuilt only when the controller instance changes, and passes them to settingsContent.
 * settingsContent shows the main panel, a section screen or the backup screen according to a
 * remembered SettingsSection state. It then opens at most one dialog, chosen by a remembered
 * PinDialogAction state that every dialog closes through one shared dismiss action. Each
 * composable builds a bitmask of which arguments changed, runs or skips its body, and registers an
 * update scope that calls it again with the same arguments.
 */
package unnamed;

import unnamed.pairs.BackupSection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.core.graphics.Insets;
import kotlinx.coroutines.CoroutineScope;
import unnamed.settings.Channel;
import unnamed.settings.ItemList;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.format.Formatter;

import com.lorreza.zapo.R;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Declared abstract, so it cannot be instantiated; every member is static.
 */
public abstract class SettingsScreenKt {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Collects the JsonObject elements of a JSON array in order and drops primitives, nulls and
     * nested arrays. For example, [{"a":1}, 2, null, {"b":2}] yields the two objects. A null
     * argument or any non-array element falls through instanceof and gets the shared
     * EmptyList.instance.
     */
    public static List objectElements(JsonElement v) {
        List result = null;
        JsonArray list = v instanceof JsonArray ? (JsonArray)v : null;
        if (list != null) {
            result = new ArrayList();
            for (JsonElement e : (List<JsonElement>)list) {
                if ((e instanceof JsonObject ? (JsonObject)e : null) != null) {
                    result.add((JsonObject)e);
                }
            }
        }
        // result stays null only when v was not an array. An array holding no objects still
        // returns the new, empty ArrayList rather than EmptyList.instance.
        if (result == null) {
            return EmptyList.instance;
        }
        return result;
    }

    /**
     * Builds a two- to four-line summary from the provider's name, type, counts and optional
     * expiry. The lines are joined with "\n", and the optional lines carry their own leading
     * newline.
     */
    public static final String providerSummary(ProviderInfo provider, Composer composer) {
        ProviderType type = provider.type;
        ProviderStats info = provider.stats;
        int live = info.liveCount;
        int movie = info.movieCount;
        int series = info.seriesCount;
        // Any type other than XTREAM gets the M3U label. The chosen type label and provider.name
        // fill the settings_provider_value format.
        String string = Preconditions3.stringResArgs(R.string.settings_provider_value,
                new Object[] { Preconditions3.stringRes(type == ProviderType.XTREAM ? R.string.settings_type_xtream : R.string.settings_type_m3u, composer),
                        provider.name },
                composer);
        // Shows live channels against the total count, each formatted by UiUtils.formatInteger.
        String string2 = Preconditions3.stringResArgs(R.string.settings_provider_stats,
                new Object[] { UiUtils.formatInteger(live), UiUtils.formatInteger(info.totalCount) },
                composer);
        String string3;
        // The VOD line appears when either count is positive, so movie=0 and series=3 still prints
        // "0" movies next to "3" series.
        if (movie > 0 || series > 0) {
            // Each branch opens its own replaceable group with a distinct key, so switching
            // branches between recompositions does not misalign the composer's slots.
            composer.startReplaceableGroup(1447371053);
            string3 = "\n"
                    + Preconditions3.stringResArgs(R.string.settings_provider_vod_stats,
                            new Object[] { UiUtils.formatInteger(movie), UiUtils.formatInteger(series) },
                            composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceableGroup(1447518830);
            string3 = "";
            composer.endReplaceGroup();
        }
        Instant instant = provider.expiresAt;
        String string4;
        // No expiry instant means no fourth line. The empty group keeps the slot layout parallel
        // to the other branch.
        if (instant == null) {
            composer.startReplaceableGroup(1447585417);
            string4 = null;
            composer.endReplaceGroup();
        } else {
            composer.startReplaceableGroup(1447585418);
            // The instant is formatted in the device's current zone, with a medium date and a
            // short time.
            String string5 = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT).withZone(ZoneId.systemDefault()).format(instant);
            // "Expires" wording needs both a status other than EXPIRED and an instant still in the
            // future. An EXPIRED provider with a future date, or any provider whose date has
            // passed, gets the "ended" wording.
            int res = provider.status != ProviderStatus.EXPIRED && instant.isAfter(Instant.now()) ? R.string.settings_provider_expires : R.string.settings_provider_ended;
            string4 = Preconditions3.stringResArgs(res,
                    new Object[] { string5 },
                    composer);
            string4 = "\n" + string4;
            composer.endReplaceGroup();
        }
        // A null string4 contributes nothing, so a provider without expiry ends at the VOD line or
        // at the stats line.
        return string
                + "\n"
                + string2
                + string3
                + (string4 != null ? string4 : "");
    }

    /**
     * A zero value selects the single relock-app string through the keyed helper. Any other value
     * uses the plural resource, with minutes as both the quantity and the format argument, so 5
     * picks the plural form for five and substitutes 5.
     */
    public static final String pinRelockLabel(int minutes, Composer composer, int i) {
        if (minutes == 0) {
            return BuilderUtil.stringResourceKeyed(composer, -1328199254, R.string.settings_pin_relock_app, composer, false);
        }
        composer.startReplaceableGroup(-1328197497);
        String string = Preconditions3.pluralStringRes(R.plurals.settings_pin_relock_minutes, minutes, new Object[]{minutes}, composer);
        composer.endReplaceGroup();
        return string;
    }

    /**
     * Uses the composer's remembered slot: the first composition finds the UNINITIALIZED sentinel,
     * creates a StateHolder and stores it. Later recompositions at the same call site get that
     * same instance back.
     */
    public static final StateHolder rememberStateHolder(Composer composer) {
        Object stateHolder = composer.rememberedValue();
        if (stateHolder == Sentinels.UNINITIALIZED) {
            stateHolder = new StateHolder();
            composer.updateRememberedValue(stateHolder);
        }
        return (StateHolder)stateHolder;
    }

    /**
     * Zero selects the "off" string. Other values go through the plural resource with the minute
     * count substituted, in the same shape as pinRelockLabel.
     */
    public static final String screensaverLabel(int minutes, Composer composer, int i) {
        if (minutes == 0) {
            return BuilderUtil.stringResourceKeyed(composer, -2070467270, R.string.settings_screensaver_off, composer, false);
        }
        composer.startReplaceableGroup(-2070465481);
        String string = Preconditions3.pluralStringRes(R.plurals.settings_screensaver_minutes, minutes, new Object[]{minutes}, composer);
        composer.endReplaceGroup();
        return string;
    }

    /**
     * A missing key, an object or array value, and JSON null all give null. Any other primitive
     * returns its raw content, so both 42 and "42" come back as the text 42.
     */
    public static String stringOrNull(JsonObject obj, String key) {
        Object value = obj.get(key);
        JsonPrimitive p = value instanceof JsonPrimitive ? (JsonPrimitive)value : null;
        if (p != null) {
            if (!(p instanceof JsonNull)) {
                return p.getContent();
            }
        }
        return null;
    }

    public static NamedRect emptyNamedRect(String s, int i) {
        // Pairs the given string with Insets.NONE; the int argument does not affect the result.
        return new NamedRect(Insets.NONE, s);
    }

    /**
     * Looks up or creates a ViewModel in the owner's store under a key derived from str or from
     * the class's qualified name. The same key in the same store yields the existing instance, per
     * ViewModelProvider.
     */
    public static final ViewModel viewModel(KClass modelClass, ViewModelStoreOwner viewModelStoreOwner, String str, CreationExtras creationExtras, ViewModelProvider.Factory factory, Composer composer) {
        // Callers may pass null extras; the owner's defaults are substituted before the provider
        // is built.
        if (creationExtras == null) {
            creationExtras = ViewModelDefaults.defaultExtras(viewModelStoreOwner);
        }
        // getClass on each reference throws NullPointerException when it is null, so both values
        // are checked before ViewModelProvider.create runs.
        creationExtras.getClass();
        factory.getClass();
        ViewModelProvider provider = ViewModelProvider.create(viewModelStoreOwner.getViewModelStore(), factory, creationExtras);
        // An explicit key wins. Otherwise the fixed DefaultKey prefix plus the qualified name
        // gives one instance per class in this store.
        if (str != null) {
            return provider.get(str, modelClass);
        }
        String name = modelClass.getQualifiedName();
        // Local and anonymous classes have no qualified name, so they reach Errors.fail instead of
        // getting a key.
        if (name != null) {
            return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name), modelClass);
        }
        Errors.fail("Local and anonymous classes can not be ViewModels");
        return null;
    }

    /**
     * Null input, unparseable text and years outside 1870..2100 inclusive all give null. The upper
     * test is "< 2101", so a parsed 2100 is accepted, while 2101 and 1869 are rejected.
     */
    public static Integer parseYear(String str) {
        if (str != null) {
            // The text parsed is whatever StringHelpers.take returns for a count of 4.
            Integer n = StringNumbers.parseIntOrNull(StringHelpers.take(str, 4));
            if (n != null) {
                int intValue = n.intValue();
                if (1870 <= intValue && intValue < 2101) {
                    return n;
                }
            }
        }
        return null;
    }

    /**
     * Mixes the bits of i in three steps: multiply by one constant, rotate left by 15, then
     * multiply by a second constant. Both multiplications go through long and cast back to int,
     * keeping only the low 32 bits, exactly as int arithmetic with wrap-around would.
     */
    public static int smear(int i) {
        return (int)(461845907L * (Integer.rotateLeft((int)((long)i * -862048943L), 15)));
    }

    /**
     * Writes "first.second:third" into sb and returns true only when i equals 1 and f is not
     * TripleInfo.NONE. For example, parts 1, 2 and 3 append "1.2:3". Every other case appends
     * nothing and returns false.
     */
    public static boolean appendTriple(int i, TripleInfo f, StringBuilder sb) {
        if (i - 1 != 0) {
            return false;
        }
        if (f == TripleInfo.NONE) {
            return false;
        }
        sb.append(f.first());
        sb.append('.');
        sb.append(f.second());
        sb.append(':');
        sb.append(f.third());
        return true;
    }

    /**
     * Dialog for editing a custom DNS value, seeded from str. It saves through onSave and closes
     * through onDismiss.
     */
    public static final void customDnsDialog(String str, ActionCallback onDismiss, ProgressListener onSave, Composer composer, int i) {
        composer.startRestartGroup(-1759189604);
        // Each parameter owns a three-bit slot in n: 4 or 2 for str, 32 or 16 for onDismiss, 256
        // or 128 for onSave, with the larger value meaning "changed". These are ORed onto the
        // caller's flags in i.
        int n = i | ((composer.changed(str) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16) | (composer.changedInstance(onSave) ? 256 : 128));
        // The mask 0x93 tests the low bits of the three slots plus bit 0. The body is skipped only
        // when every slot reads 2 ("unchanged") and recomposition is not forced.
        if (composer.shouldExecute((n & 0x93) != 146, n & 1)) {
            Object[] args = new Object[0];
            // (n & 0xe) == 4 means str changed, so the initial-value supplier is rebuilt around
            // the new string instead of keeping the first one.
            int n2 = (n & 0xe) == 4 ? 1 : 0;
            Object constructor = composer.rememberedValue();
            Object empty = Sentinels.UNINITIALIZED;
            if (n2 != 0 || constructor == empty) {
                constructor = new InitialValueSupplier(str, (byte)4);
                composer.updateRememberedValue(constructor);
            }
            // The MutableState returned by Dispatchers2.rememberFlag for this supplier holds the
            // text being edited.
            MutableState dnsCustom = (MutableState)Dispatchers2.rememberFlag(args, (ActionCallback)constructor, composer, 0);
            Object[] newArray = new Object[0];
            Object newEditState = composer.rememberedValue();
            if (newEditState == empty) {
                newEditState = new DefaultValueFactory((byte)15);
                composer.updateRememberedValue(newEditState);
            }
            // The second state uses a fixed DefaultValueFactory with no dependency on the
            // parameters, so its factory is created once.
            MutableState dnsEdit = (MutableState)Dispatchers2.rememberFlag(newArray, (ActionCallback)newEditState, composer, 48);
            // The confirm handler captures both states and onSave, so it is rebuilt when any of
            // them is replaced. Otherwise it would keep writing to stale state objects or calling
            // an old onSave.
            boolean changed = composer.changed(dnsCustom) | ((n & 0x380) == 256) | composer.changed(dnsEdit);
            Object customSupplier = composer.rememberedValue();
            if (changed || customSupplier == empty) {
                customSupplier = new CustomDnsHandler(onSave, dnsCustom, dnsEdit, (byte)5);
                composer.updateRememberedValue(customSupplier);
            }
            ActionCallback onConfirm = (ActionCallback)customSupplier;
            // The same onConfirm instance goes into both composable lambdas: ContentWrapper and
            // the body lambda, which also holds both states. n & 0x70 forwards onDismiss's change
            // bits into the dialog's flags.
            Queries.showDialog(Preconditions3.stringRes(R.string.settings_dns_custom, composer), onDismiss,
                    null, Scope2.composableLambda(-1937814889, new ContentWrapper(onConfirm, (byte)6), composer), null, null, Scope2.composableLambda(1032117988, new ScreenContentLambda(dnsCustom, dnsEdit, onConfirm, (byte)13), composer), composer, n & 0x70 | 0x180c00, 52);
        }
        else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read state inside this group. Otherwise the
        // update scope stores the original arguments, so this dialog can recompose alone. The
        // trailing byte 1 separates this use of DnsCustomSectionUpdate from the user-agent
        // dialog's byte 0.
        ScopeUpdateScope u = composer.endRestartGroup();
        if (u != null) {
            u.updateScope(new DnsCustomSectionUpdate(str, onDismiss, onSave, i, (byte)1));
        }
    }

    /**
     * Shows a single-choice dialog titled by titleRes over list, with selected marked and labeler
     * producing each row's text. Choosing an option is routed through one remembered
     * CallbackAdapter built from onSelect and onDismiss.
     */
    public static final void selectionSetting(int titleRes, List list, Object selected, Action3 labeler, ActionCallback onDismiss, ProgressListener onSelect, Composer composer, int i2) {
        composer.startRestartGroup(1823277903);
        int n = i2 | (composer.changed(titleRes) ? 4 : 2);
        // The list slot (0x30) is compared only when the caller left it empty. A caller passing 48
        // there has already declared it, which lets callers that build a fresh list each time
        // avoid a spurious "changed".
        n = ((i2 & 0x30) == 0 ? n | (composer.changed(list) ? 32 : 16) : n) | (composer.changed(selected) ? 256 : 128) | (composer.changedInstance(labeler) ? 2048 : 1024) | (composer.changedInstance(onDismiss) ? 16384 : 8192) | (composer.changedInstance(onSelect) ? 131072 : 65536);
        if (composer.shouldExecute((0x12493 & n) != 74898, n & 1)) {
            String result = Preconditions3.stringRes(titleRes, composer);
            // The adapter is rebuilt if either onSelect (bits 0x70000 equal to 131072) or
            // onDismiss (bits 0xe000 equal to 16384) changed.
            int n2 = ((n & 0x70000) == 131072 ? 1 : 0) | ((n & 0xe000) == 16384 ? 1 : 0);
            Object log = composer.rememberedValue();
            if (n2 != 0 || log == Sentinels.UNINITIALIZED) {
                log = new CallbackAdapter(onSelect, onDismiss, (byte)4);
                composer.updateRememberedValue(log);
            }
            // Most flag bits pass through unchanged, and n << 3 & 0x70000 moves onDismiss's bits
            // into the slot position selectionDialog expects.
            Queries.selectionDialog(result, list, selected, labeler, (ProgressListener)log, onDismiss, null, composer, n & 0x1ff0 | (n << 3 & 0x70000), 64);
        }
        else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope u = composer.endRestartGroup();
        if (u != null) {
            u.updateScope(new SelectorSectionUpdate(titleRes, list, selected, labeler, onDismiss, onSelect, i2));
        }
    }

    /**
     * Record dialog. It loads state through loader, lets a picker report through onPicked, and
     * forwards edits to onChange. It also hands the loaded result to Coroutines2.observeRecord
     * together with recordType.
     */
    public static final void recordDialog(String title, Programme recordState, RecordingEntry recordType, ProgressListener loader, SuspendFunction2 onPicked, ProgressListener onChange, ActionCallback onDismiss, Composer composer, int i) {
        // Four getClass calls make the callbacks fail fast with NullPointerException before any
        // composition work starts.
        loader.getClass();
        onPicked.getClass();
        onChange.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(-2048261940);
        // Flags cover title, recordState, recordType, loader, onPicked and onChange; onDismiss
        // gets no slot here.
        int n = i | ((composer.changed(title) ? 4 : 2) | (composer.changed(recordState) ? 32 : 16) | (composer.changed(recordType) ? 256 : 128) | (composer.changed(loader) ? 2048 : 1024) | (composer.changedInstance(onPicked) ? 16384 : 8192) | (composer.changedInstance(onChange) ? 131072 : 65536));
        if (composer.shouldExecute((0x92493 & n) != 599186, n & 1)) {
            TimeFormatter focus = TimeFormattersKt.rememberTimeFormatter(composer, 0);
            int n2 = (n & 0x1c00) == 2048 ? 1 : 0;
            Object loaderTask = composer.rememberedValue();
            Object empty = Sentinels.UNINITIALIZED;
            // The loader task is rebuilt only when loader itself changed (bits 0x1c00 equal to
            // 2048). Its state, from EffectAppUtils.rememberEffectState, is later read as a
            // StorageResult.
            if (n2 != 0 || loaderTask == empty) {
                loaderTask = new CallbackAdapter2((byte)1, null, loader);
                composer.updateRememberedValue(loaderTask);
            }
            MutableState isRecording = EffectAppUtils.rememberEffectState((SuspendFunction2)loaderTask, composer, null);
            Object isRecording2 = composer.rememberedValue();
            // forwarder starts as a null-valued state and is created once. Only OutputCallback and
            // ResetCallback receive it.
            if (isRecording2 == empty) {
                isRecording2 = CursorColumns.flagOf(null);
                composer.updateRememberedValue(isRecording2);
            }
            MutableState forwarder = (MutableState)isRecording2;
            ClosableFactory factory = new ClosableFactory((byte)3);
            int onPickedChanged = n & 0xe000;
            n2 = onPickedChanged == 16384 ? 1 : 0;
            Object result = composer.rememberedValue();
            if (n2 != 0 || result == empty) {
                result = new OutputCallback(forwarder, onPicked, (byte)3);
                composer.updateRememberedValue(result);
            }
            // The closable handle pairs the ClosableFactory with the OutputCallback that holds
            // forwarder and onPicked.
            ClosableHandle csp = Closeables.rememberClosable(factory, (ProgressListener)result, composer, 0);
            // Rebuilt when the closable handle is a new instance or onPicked changed, because the
            // reset callback captures both, together with forwarder.
            boolean changed = composer.changedInstance(csp) | onPickedChanged == 16384;
            Object resetCallback = composer.rememberedValue();
            if (changed || resetCallback == empty) {
                resetCallback = new ResetCallback(csp, onPicked, forwarder, (byte)2);
                composer.updateRememberedValue(resetCallback);
            }
            ProgressListener reset = (ProgressListener)resetCallback;
            Object recording2 = composer.rememberedValue();
            // The focus requester comes from the slot if already stored. Otherwise
            // PathFormatter.rememberDelayTimer supplies it, and this method does not write the
            // slot itself.
            FocusRequester state = (FocusRequester)(recording2 == empty ? PathFormatter.rememberDelayTimer(composer) : recording2);
            // The title is record_title formatted with title. The body lambda gets every piece of
            // state built above, plus onChange, onDismiss and the reset callback.
            Queries.showDialog(Preconditions3.stringResArgs(R.string.record_title, new Object[]{title}, composer), onDismiss, null, null, null, null, Scope2.composableLambda(2015957524, new SettingsContentLambda(recordType, focus, state, onChange, onDismiss, isRecording, recordState, reset), composer), composer, 1572912, 60);
            // Reading isRecording's value here subscribes this scope, so a newly loaded
            // StorageResult recomposes it and is passed to observeRecord.
            StorageResult value = (StorageResult)isRecording.getValue();
            Object sync = composer.rememberedValue();
            if (sync == empty) {
                // The sync callback holds only the focus requester and is created once for the
                // life of this slot.
                sync = new SyncCallback(state, null, (byte)23);
                composer.updateRememberedValue(sync);
            }
            Coroutines2.observeRecord(value, recordType, (SuspendFunction2)sync, composer);
        }
        else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope u = composer.endRestartGroup();
        if (u != null) {
            u.updateScope(new RecordSectionUpdate(title, recordState, recordType, loader, onPicked, onChange, onDismiss, i));
        }
    }

    /**
     * PIN entry dialog for removing the PIN. It keeps an error flag and a checking flag, both
     * starting false, plus a remembered coroutine scope.
     */
    public static final void removePinDialog(SuspendFunction2 onRemove, ActionCallback onDismiss, Composer composer, int i) {
        composer.startRestartGroup(-1922175210);
        // onRemove is compared with changed while onDismiss is compared by instance; their slots
        // are 4/2 and 32/16.
        int n = (composer.changed(onRemove) ? 4 : 2) | i | (composer.changedInstance(onDismiss) ? 32 : 16);
        if (composer.shouldExecute((n & 0x13) != 18, n & 1)) {
            Object wrongPinState = composer.rememberedValue();
            Object empty = Sentinels.UNINITIALIZED;
            if (wrongPinState == empty) {
                wrongPinState = CursorColumns.flagOf(Boolean.FALSE);
                composer.updateRememberedValue(wrongPinState);
            }
            MutableState wrongPin = (MutableState)wrongPinState;
            Object checkingState = composer.rememberedValue();
            if (checkingState == empty) {
                checkingState = CursorColumns.flagOf(Boolean.FALSE);
                composer.updateRememberedValue(checkingState);
            }
            MutableState checking = (MutableState)checkingState;
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = Coroutines2.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope)scopeValue;
            String string = Preconditions3.stringRes(R.string.settings_pin_remove, composer);
            String string2 = Preconditions3.stringRes(R.string.settings_pin_remove_hint, composer);
            String error;
            // The wrong-PIN text is produced only while the flag is true. The other branch opens
            // and closes an empty group and leaves error null, so the entry field shows no
            // message.
            if (((Boolean)wrongPin.getValue()).booleanValue()) {
                error = BuilderUtil.stringResourceKeyed(composer, -374426687, R.string.settings_pin_wrong, composer, false);
            }
            else {
                composer.startReplaceableGroup(1277721991);
                composer.endReplaceGroup();
                error = null;
            }
            // The current checking value is passed straight through to showPinEntry as one of its
            // arguments.
            boolean d = ((Boolean)checking.getValue()).booleanValue();
            // Rebuilt when the scope instance, onRemove or onDismiss changes, because the callback
            // captures all three together with both flags.
            boolean removePin = composer.changedInstance(scope) | ((n & 0xe) == 4) | ((n & 0x70) == 32);
            Object blockCallback = composer.rememberedValue();
            if (removePin || blockCallback == empty) {
                // PinRemoveCallback is the only object here given wrongPin and checking, so any
                // change to the error text or to the checking flag comes through it.
                blockCallback = new PinRemoveCallback(scope, checking, onRemove, onDismiss, wrongPin);
                composer.updateRememberedValue(blockCallback);
            }
            // n << 3 & 0x380 moves onDismiss's change bits from slot 1 into the slot that
            // showPinEntry expects for it.
            PinDialog.showPinEntry(string, (ProgressListener)blockCallback,
                    onDismiss, string2, error, d, 0, composer, n << 3 & 0x380);
        }
        else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope u = composer.endRestartGroup();
        if (u != null) {
            // Re-invokes this dialog with the same callbacks. The byte 9 tags this use of
            // UpdateBlock, which stateHolderSheet also uses with 21.
            u.updateScope(new UpdateBlock((byte)9, i, onRemove, onDismiss));
        }
    }

    /**
     * Entry composable for settings: it resolves the PinController, turns its uiState into Compose
     * state, and wires the controller's methods into callbacks. It renders settingsContent, then
     * opens ProviderDialog for the provider whose id is held in pinHost.
     */
    public static final void settingsRoute(ActionCallback onBack, ActionCallback onAddProvider, ActionCallback onRestart, ActionCallback onOpenNotices, ActionCallback onUpgrade, PinController controller, Composer composer, int i) {
        // getClass throws NullPointerException at once if either required callback is null.
        onBack.getClass();
        onAddProvider.getClass();
        composer.startRestartGroup(-51277654);
        // The string constant occupies slot 0 and the six callbacks follow in order. 0x80000 fills
        // the controller slot directly instead of comparing it.
        int i2 = i | ((composer.changed("0.4.34") ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16) | (composer.changedInstance(onAddProvider) ? 256 : 128) | (composer.changedInstance(onRestart) ? 2048 : 1024) | (composer.changedInstance(onOpenNotices) ? 16384 : 8192) | (composer.changedInstance(onUpgrade) ? 131072 : 65536) | 0x80000);
        PinController current;
        if (composer.shouldExecute((0x92493 & i2) != 599186, i2 & 1)) {
            composer.startDefaults();
            int i3;
            PinController r7;
            // When the caller sets bit 0 and the composer's defaults are still valid, the default
            // computation is skipped and the passed controller is reused. Otherwise the controller
            // comes from the current ViewModelStoreOwner.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clearing 0x380000 drops the controller slot's bits, which no later call reads.
                i3 = i2 & ~0x380000;
                r7 = controller;
            }
            else {
                ViewModelStoreOwner owner = ViewModelLocals.currentOwner(composer);
                // Without an owner from LocalViewModelStoreOwner no controller can be built, so
                // Errors.failNoOwner runs and the function returns.
                if (owner == null) {
                    Errors.failNoOwner("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = FocusUtil.rememberExtras(ViewModelDefaults.defaultExtras(owner), composer);
                ViewModelProvider.Factory factory = ViewModelDefaults.defaultFactory(owner);
                // A null key makes viewModel use the class-name default key. Every composition
                // under the same owner therefore receives the same PinController.
                r7 = (PinController)viewModel(ClassLiterals.of(PinController.class), owner, null, extras, factory, composer);
                i3 = i2 & ~0x380000;
            }
            composer.endDefaults();
            // Reading collectAsState's value subscribes this scope, so each new uiState emission
            // recomposes the route.
            State collectAsState = Coroutines2.collectAsState(r7.uiState, composer);
            Object[] newArray = new Object[0];
            Object newEditState = composer.rememberedValue();
            Object empty = Sentinels.UNINITIALIZED;
            if (newEditState == empty) {
                newEditState = new DefaultValueFactory((byte)11);
                composer.updateRememberedValue(newEditState);
            }
            // pinHost holds the selected provider's id; its value is later cast to Long and
            // compared with each ProviderInfo.id.
            MutableState pinHost = (MutableState)Dispatchers2.rememberFlag(newArray, (ActionCallback)newEditState, composer, 48);
            PinPromptState promptState = PinDialog.rememberPromptState(composer);
            SettingsState settingsState = (SettingsState)collectAsState.getValue();
            boolean result = composer.changedInstance(r7);
            Object setPinLambda = composer.rememberedValue();
            // Each controller method reference is stored in a slot and rebuilt only when the
            // controller instance changes. Children then receive the same callback objects across
            // recompositions and can skip.
            if (result || setPinLambda == empty) {
                setPinLambda = new PinSetterRef(3, r7, PinController.class, "setPin", "setPin(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte)4);
                composer.updateRememberedValue(setPinLambda);
            }
            Action3 setPin = (Action3)(FunctionRef)setPinLambda;
            result = composer.changedInstance(r7);
            Object stateMachine = composer.rememberedValue();
            if (result || stateMachine == empty) {
                stateMachine = new ReferenceAdapter(2, r7, PinController.class, "removePin", "removePin(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte)19);
                composer.updateRememberedValue(stateMachine);
            }
            SuspendFunction2 removePin = (SuspendFunction2)(FunctionRef)stateMachine;
            result = composer.changedInstance(r7);
            Object eventJob = composer.rememberedValue();
            if (result || eventJob == empty) {
                eventJob = new DispatchAction(0, r7, PinController.class, "lockNow", "lockNow()V", 0, (byte)29);
                composer.updateRememberedValue(eventJob);
            }
            ActionCallback lockNow = (ActionCallback)eventJob; // DispatchAction kind 29 is no FunctionRef (rt19)
            // Rebuilt when the prompt state or the collected state object changes, since
            // OutputCallback captures both.
            boolean rememberJob = composer.changedInstance(promptState) | composer.changed(collectAsState);
            Object rememberEventJob = composer.rememberedValue();
            if (rememberJob || rememberEventJob == empty) {
                rememberEventJob = new OutputCallback(promptState, collectAsState, (byte)13);
                composer.updateRememberedValue(rememberEventJob);
            }
            ProgressListener onLockChanged = (ProgressListener)rememberEventJob;
            // Bundles the four PIN actions. settingsContent reads setPinAction and removePinAction
            // from it for its PIN dialogs.
            ChannelCache pinActions = new ChannelCache(setPin, removePin, lockNow, onLockChanged);
            result = composer.changedInstance(r7);
            Object invoke = composer.rememberedValue();
            if (result || invoke == empty) {
                invoke = new PinUpdateRef(1, r7, PinController.class, "update", "update(Lkotlin/jvm/functions/Function1;)V", 0, (byte)12);
                composer.updateRememberedValue(invoke);
            }
            FunctionRef updateFlag = (FunctionRef)invoke;
            boolean changed = composer.changedInstance(r7);
            Object removeProviderRef = composer.rememberedValue();
            if (changed || removeProviderRef == empty) {
                removeProviderRef = new ReferenceAdapter(2, r7, PinController.class, "removeProvider", "removeProvider(JZ)V", 0, (byte)20);
                composer.updateRememberedValue(removeProviderRef);
            }
            FunctionRef onRemoveGroup = (FunctionRef)removeProviderRef;
            // Both controller references reach settingsContent as these two interfaces; "update"
            // becomes onUpdate and "removeProvider" becomes onRemoveProvider.
            ProgressListener onUpdate = (ProgressListener)updateFlag;
            SuspendFunction2 onRemoveProvider = (SuspendFunction2)onRemoveGroup;
            boolean hostChanged = composer.changed(pinHost);
            Object toggler = composer.rememberedValue();
            if (hostChanged || toggler == empty) {
                // The toggler holds pinHost, so whatever it is given as onSelectProvider acts on
                // the same state the provider lookup below reads.
                toggler = new FlagToggler(pinHost, (byte)14);
                composer.updateRememberedValue(toggler);
            }
            ProgressListener onSelectProvider = (ProgressListener)toggler;
            // extraContent is built from the controller and onRestart; settingsContent hands it to
            // the backup screen and to section screens.
            ComposableLambda extraContent = Scope2.composableLambda(108831662, new PinLambda(r7, onRestart, (byte)28), composer);
            int shifted = i3 << 3;
            // The flags are remapped into settingsContent's layout. i3 << 3 moves the string
            // constant, onBack and onAddProvider up one slot, since state takes slot 0 there. i3
            // << 18 puts onRestart at 0x70000000, and i3 >> 12 moves onOpenNotices and onUpgrade
            // into slots 0 and 1 of the second word.
            settingsContent(settingsState, onBack, onAddProvider, onUpdate, onRemoveProvider, onSelectProvider, pinActions, extraContent, onRestart, onOpenNotices, onUpgrade, composer, 0x6000008 | (shifted & 0x70) | (shifted & 0x380) | (shifted & 0x1c00) | (i3 << 18 & 0x70000000), i3 >> 12 & 0x7e);
            // Remembered so the update scope re-invokes with the resolved controller instead of
            // the possibly null argument.
            current = r7;
            boolean updateSetting = composer.changedInstance(r7);
            Object updateSoundState = composer.rememberedValue();
            if (updateSetting || updateSoundState == empty) {
                updateSoundState = new ReferenceAdapter(2, r7, PinController.class, "unlock", "unlock(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte)18);
                composer.updateRememberedValue(updateSoundState);
            }
            SuspendFunction2 unlock = (SuspendFunction2)(FunctionRef)updateSoundState;
            Object found = null;
            // Connects the prompt state to the controller's unlock method, so a PIN typed into the
            // prompt is checked there.
            PinDialog.applyDialogResult(promptState, unlock, null, composer, 0);
            // Linear search for the first provider whose id equals pinHost's Long. While pinHost
            // is null nothing matches and no provider dialog opens; with duplicate ids the
            // earliest provider wins.
            Iterator iterator = ((SettingsState)collectAsState.getValue()).providers.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                long id = ((ProviderInfo)next).id;
                Long selectedId = (Long)pinHost.getValue();
                if (selectedId != null && id == selectedId.longValue()) {
                    found = next;
                    break;
                }
            }
            ProviderInfo provider = (ProviderInfo)found;
            // The empty group mirrors the provider branch, so opening and closing the dialog does
            // not shift later slots.
            if (provider == null) {
                composer.startReplaceableGroup(1397099443);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceableGroup(1397099444);
                boolean currentRouteName = composer.changed(pinHost);
                Object onSetupBrowser = composer.rememberedValue();
                if (currentRouteName || onSetupBrowser == empty) {
                    // StateSetter on pinHost is rebuilt when pinHost changes and becomes
                    // ProviderDialog's ActionCallback.
                    onSetupBrowser = new StateSetter(pinHost, (byte)7);
                    composer.updateRememberedValue(onSetupBrowser);
                }
                ProviderDialog.show(provider, current, (ActionCallback)onSetupBrowser, composer, 64);
                composer.endReplaceGroup();
            }
        }
        else {
            // On a skipped pass the incoming controller is what the update scope keeps.
            composer.skipToGroupEnd();
            current = controller;
        }
        ScopeUpdateScope u = composer.endRestartGroup();
        if (u != null) {
            u.updateScope(new PinSettingsUpdate(onBack, onAddProvider, onRestart, onOpenNotices, onUpgrade, current, i));
        }
    }

    /**
     * Renders the settings screen for one SettingsState. It picks the backup screen, a section
     * screen or the main panel, then overlays the dialog selected by the remembered dialogState.
     */
    public static final void settingsContent(SettingsState state, ActionCallback onBack, ActionCallback onAddProvider, ProgressListener onUpdate, SuspendFunction2 onRemoveProvider, ProgressListener onSelectProvider, ChannelCache pinActions, ComposableLambda extraContent, ActionCallback onRestart, ActionCallback onOpenNotices, ActionCallback onUpgrade, Composer composer, int i, int i1) {
        // Null checks through getClass for the five parameters that must never be null.
        state.getClass();
        onBack.getClass();
        onAddProvider.getClass();
        onUpdate.getClass();
        onRemoveProvider.getClass();
        composer.startRestartGroup(761314319);
        int i2;
        // Each slot is compared only if the caller left its bits empty. For state, bit 8 asks for
        // an identity comparison (changedInstance) instead of changed.
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.changed("0.4.34") ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.changedInstance(onBack) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composer.changedInstance(onAddProvider) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i2 |= composer.changedInstance(onUpdate) ? 16384 : 8192;
        }
        // onRemoveProvider occupies slot 5 in this layout but never gets a comparison here.
        if ((0x180000 & i) == 0) {
            i2 |= composer.changedInstance(onSelectProvider) ? 1048576 : 524288;
        }
        if ((0xc00000 & i) == 0) {
            // Bit 0x1000000 chooses identity comparison for pinActions, in the same way bit 8 does
            // for state.
            i2 |= ((0x1000000 & i) == 0 ? composer.changed(pinActions) : composer.changedInstance(pinActions)) ? 8388608 : 4194304;
        }
        if ((0x6000000 & i) == 0) {
            i2 |= composer.changedInstance(extraContent) ? 67108864 : 33554432;
        }
        if ((0x30000000 & i) == 0) {
            i2 |= composer.changedInstance(onRestart) ? 536870912 : 268435456;
        }
        int i5;
        // The second flag word, i1, carries onOpenNotices in slot 0 and onUpgrade in slot 1.
        if ((i1 & 6) == 0) {
            i5 = i1 | (composer.changedInstance(onOpenNotices) ? 4 : 2);
        } else {
            i5 = i1;
        }
        int i6 = (i1 & 0x30) == 0 ? i5 | (composer.changedInstance(onUpgrade) ? 32 : 16) : i5;
        // The body runs when either flag word has any slot not marked unchanged, or when bit 0
        // forces it.
        if (composer.shouldExecute((0x12482493 & i2) != 306717842 || (i6 & 0x13) != 18, i2 & 1)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            AppSettings settings = state.settings;
            PinState details = state.details;
            Object[] newArray = new Object[0];
            Object newEditState = composer.rememberedValue();
            Object empty = Sentinels.UNINITIALIZED;
            if (newEditState == empty) {
                newEditState = new DefaultValueFactory((byte)12);
                composer.updateRememberedValue(newEditState);
            }
            // dialogState holds the pending PinDialogAction, or null for no dialog; the switch
            // below reads it.
            MutableState dialogState = (MutableState)Dispatchers2.rememberFlag(newArray, (ActionCallback)newEditState, composer, 48);
            boolean isTv;
            // isTv comes from the deviceType composition local and is passed to the section and
            // main panels.
            if (composer.consume(ThemeLocals.deviceType) == DeviceType.TV) {
                isTv = true;
            } else {
                isTv = false;
            }
            String brandName = Preconditions3.stringRes(R.string.designsystem_brand_name, composer);
            PremiumState brand = (PremiumState)composer.consume(BrandLocals.brand);
            String premiumLabel = Preconditions3.stringRes(R.string.designsystem_premium_feature, composer);
            Object[] sectionArgs = new Object[0];
            Object sectionFactory = composer.rememberedValue();
            if (sectionFactory == empty) {
                sectionFactory = new DefaultValueFactory((byte)13);
                composer.updateRememberedValue(sectionFactory);
            }
            // sectionState holds the visible SettingsSection. MAIN means the top-level list, and
            // any other value shows that section's screen.
            MutableState sectionState = (MutableState)Dispatchers2.rememberFlag(sectionArgs, (ActionCallback)sectionFactory, composer, 48);
            SettingsSection currentSection = (SettingsSection)sectionState.getValue();
            SettingsSection main = SettingsSection.MAIN;
            boolean notMain = currentSection != main;
            boolean location = composer.changed(sectionState);
            Object snapshotWriter = composer.rememberedValue();
            if (location || snapshotWriter == empty) {
                snapshotWriter = new StateSetter(sectionState, (byte)9);
                composer.updateRememberedValue(snapshotWriter);
            }
            // handleBack gets notMain as its first argument, and the remembered setter over
            // sectionState as its callback.
            BackHandling.handleBack(notMain, (ActionCallback)snapshotWriter, composer, 0, 0);
            Object sections = composer.rememberedValue();
            // Built once: a LinkedHashMap giving every SettingsSection entry its own
            // FocusRequester, in entry order, with capacity never below 16. sectionRow looks
            // requesters up here.
            if (sections == empty) {
                Entries entries = SettingsSection.entries;
                int capacity = MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(entries, 10));
                LinkedHashMap map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                sections = map;
                ArrayIterator iterator = new ArrayIterator(entries, (byte)0);
                while (iterator.hasNext()) {
                    Object section = iterator.next();
                    map.put(section, new FocusRequester());
                }
                composer.updateRememberedValue(sections);
            }
            Map focusMap = (Map)sections;
            Object[] array = new Object[0];
            Object scrollFactory = composer.rememberedValue();
            if (scrollFactory == empty) {
                scrollFactory = new DefaultValueFactory((byte)14);
                composer.updateRememberedValue(scrollFactory);
            }
            // scrollState comes from a fixed factory and reaches only the main panel.
            MutableState scrollState = (MutableState)Dispatchers2.rememberFlag(array, (ActionCallback)scrollFactory, composer, 48);
            // The dedicated backup screen needs both the BACKUP section and premium being enabled.
            // Without premium, BACKUP falls to the next branch and is shown as an ordinary
            // section.
            if ((SettingsSection)sectionState.getValue() == SettingsSection.BACKUP && brand.isPremiumEnabled()) {
                composer.startReplaceableGroup(-1405830140);
                boolean topBarNav = composer.changed(sectionState);
                Object backCallback = composer.rememberedValue();
                if (topBarNav || backCallback == empty) {
                    backCallback = new StateSetter(sectionState, (byte)10);
                    composer.updateRememberedValue(backCallback);
                }
                BackupScreen.show((ActionCallback)backCallback, onRestart, extraContent,
                        null, composer, i2 >> 24 & 0x70 | i2 >> 18 & 0x380);
                composer.endReplaceGroup();
            }
            else if ((SettingsSection)sectionState.getValue() != main) {
                composer.startReplaceableGroup(-1405085055);
                // The section's own titleRes names the frame, and the back arrow uses a setter
                // over sectionState rather than onBack.
                String title = Preconditions3.stringRes(((SettingsSection)sectionState.getValue()).titleRes, composer);
                boolean gesture = composer.changed(sectionState);
                Object topBarBack = composer.rememberedValue();
                if (gesture || topBarBack == empty) {
                    topBarBack = new StateSetter(sectionState, (byte)11);
                    composer.updateRememberedValue(topBarBack);
                }
                ActionCallback onSectionBack = (ActionCallback)topBarBack;
                // The section body captures every input it may need, so one lambda serves all
                // non-main sections.
                SettingsScreen content = new SettingsScreen(sectionState, onRestart, brand, state, dialogState, onOpenNotices, isTv, settings, premiumLabel, brandName, (oz1)onUpdate, onAddProvider, details, pinActions, (ComposableLambdaImpl)extraContent, (oz1)onSelectProvider);
                Scope2.screenFrame(title, null, onSectionBack, Scope2.composableLambda(-432794694, content, composer), composer, 24576);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceableGroup(1479177947);
                // The top-level frame's back action is onBack itself; i2 & 0x380 forwards its
                // change bits.
                Scope2.screenFrame(Preconditions3.stringRes(R.string.settings_title, composer), null, onBack,
                        Scope2.composableLambda(1115563034, new SettingsPanelContent(state, details, brand, premiumLabel, onUpgrade, isTv, dialogState, brandName, scrollState, sectionState, focusMap), composer), composer,
                        i2 & 0x380 | 0x6000);
                composer.endReplaceGroup();
            }
            boolean updateVisible = composer.changed(dialogState);
            Object dialog = composer.rememberedValue();
            if (updateVisible || dialog == empty) {
                // One dismiss action, a setter over dialogState, is shared by every dialog below
                // and rebuilt only if dialogState changes.
                dialog = new StateSetter(dialogState, (byte)8);
                composer.updateRememberedValue(dialog);
            }
            ActionCallback dismiss = (ActionCallback)dialog;
            PinDialogAction action = (PinDialogAction)dialogState.getValue();
            // A null action maps to -1 (no dialog). Other actions are mapped through
            // SectionSwitchMap by ordinal, and an action with no case reaches default, which
            // throws.
            switch (action == null ? -1 : SectionSwitchMap.$SwitchMap$unnamed$km5[action.ordinal()]) {
                case -1:
                    composer.startReplaceableGroup(1479511603);
                    composer.endReplaceGroup();
                    break;
                case 1: {
                    composer.startReplaceableGroup(1479296346);
                    ThemeMode theme = settings.themeMode;
                    LabelProvider labels = new LabelProvider((byte)4);
                    // (i2 & 0xe000) == 16384 means onUpdate changed. Each case rebuilds its
                    // ChangeCallback only then, and the byte passed with it differs from case to
                    // case.
                    int changed = (i2 & 0xe000) != 16384 ? 0 : 1;
                    Object callback = composer.rememberedValue();
                    if (changed != 0 || callback == empty) {
                        callback = new ChangeCallback(onUpdate, (byte)27);
                        composer.updateRememberedValue(callback);
                    }
                    selectionSetting(R.string.settings_theme, ThemeMode.options, theme, labels, dismiss, (ProgressListener)callback, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                case 2: {
                    composer.startReplaceableGroup(-1386273418);
                    String title = Preconditions3.stringRes(R.string.settings_accent, composer);
                    Accent accent = settings.accent;
                    LabelProvider labels = new LabelProvider((byte)8);
                    // The accent dialog's adapter also captures dismiss, so it is rebuilt when
                    // dismiss changes as well as when onUpdate does.
                    boolean changed = (i2 & 0xe000) == 16384 | composer.changed(dismiss);
                    Object callback = composer.rememberedValue();
                    if (changed || callback == empty) {
                        callback = new CallbackAdapter(onUpdate, dismiss, (byte)3);
                        composer.updateRememberedValue(callback);
                    }
                    ComposableLambda itemContent = Closeables.accentItemContent;
                    // Calls selectionDialog directly rather than selectionSetting, so that it can
                    // pass Closeables.accentItemContent for each row.
                    Queries.selectionDialog(title, Accent.options, accent, labels, (ProgressListener)callback, dismiss, itemContent, composer, 1572864, 0);
                    composer.endReplaceGroup();
                    break;
                }
                case 3: {
                    composer.startReplaceableGroup(1479316228);
                    StartupPage startup = settings.startupPage;
                    LabelProvider labels = new LabelProvider((byte)9);
                    int changed = (i2 & 0xe000) != 16384 ? 0 : 1;
                    Object callback = composer.rememberedValue();
                    if (changed != 0 || callback == empty) {
                        callback = new ChangeCallback(onUpdate, (byte)28);
                        composer.updateRememberedValue(callback);
                    }
                    selectionSetting(R.string.settings_startup, StartupPage.options, startup, labels, dismiss, (ProgressListener)callback, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                case 4: {
                    composer.startReplaceableGroup(1479322199);
                    PlaybackMode[] modes = new PlaybackMode[2];
                    PlaybackMode compatibility = PlaybackMode.COMPATIBILITY;
                    PlaybackMode selected = PlaybackMode.AUTO;
                    modes[0] = selected;
                    modes[1] = compatibility;
                    // Only AUTO and COMPATIBILITY are offered; any other stored mode except
                    // HARDWARE is marked as selected unchanged.
                    List list = ComposeUtils.listOfArray(modes);
                    PlaybackMode mode = settings.playbackMode;
                    // hardware mode is shown as automatic
                    if (mode != PlaybackMode.HARDWARE) {
                        selected = mode;
                    }
                    LabelProvider labels = new LabelProvider((byte)10);
                    int changed = (i2 & 0xe000) != 16384 ? 0 : 1;
                    Object callback = composer.rememberedValue();
                    if (changed != 0 || callback == empty) {
                        callback = new ChangeCallback(onUpdate, (byte)7);
                        composer.updateRememberedValue(callback);
                    }
                    // Passing 48 fills the list slot, so selectionSetting skips comparing this
                    // freshly built list.
                    selectionSetting(R.string.settings_playback_mode, list, selected, labels, dismiss, (ProgressListener)callback, composer, 48);
                    composer.endReplaceGroup();
                    break;
                }
                case 5: {
                    composer.startReplaceableGroup(1479329702);
                    VideoDecoding decoding = settings.videoDecoding;
                    OptionLabeler labels = new OptionLabeler((byte)20);
                    int changed = (i2 & 0xe000) != 16384 ? 0 : 1;
                    Object callback = composer.rememberedValue();
                    if (changed != 0 || callback == empty) {
                        callback = new ChangeCallback(onUpdate, (byte)12);
                        composer.updateRememberedValue(callback);
                    }
                    selectionSetting(R.string.settings_hw_accel, VideoDecoding.options, decoding, labels, dismiss, (ProgressListener)callback, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                case 6: {
                    composer.startReplaceableGroup(1479335722);
                    QualityCap quality = settings.videoQualityCap;
                    OptionLabeler labels = new OptionLabeler((byte)21);
                    int changed = (i2 & 0xe000) != 16384 ? 0 : 1;
                    Object callback = composer.rememberedValue();
                    if (changed != 0 || callback == empty) {
                        callback = new ChangeCallback(onUpdate, (byte)13);
                        composer.updateRememberedValue(callback);
                    }
                    selectionSetting(R.string.settings_video_quality, QualityCap.options, quality, labels, dismiss, (ProgressListener)callback, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                case 7: {
                    composer.startReplaceableGroup(1479342756);
                    BufferMode buffer = settings.bufferMode;
                    OptionLabeler labels = new OptionLabeler((byte)22);
                    int changed = (i2 & 0xe000) != 16384 ? 0 : 1;
                    Object callback = composer.rememberedValue();
                    if (changed != 0 || callback == empty) {
                        callback = new ChangeCallback(onUpdate, (byte)14);
                        composer.updateRememberedValue(callback);
                    }
                    selectionSetting(R.string.settings_buffer_mode, BufferMode.options, buffer, labels, dismiss, (ProgressListener)callback, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                case 8: {
                    composer.startReplaceableGroup(1479348794);
                    LiveFormat format = settings.liveStreamFormat;
                    OptionLabeler labels = new OptionLabeler((byte)23);
                    int changed = (i2 & 0xe000) != 16384 ? 0 : 1;
                    Object callback = composer.rememberedValue();
                    if (changed != 0 || callback == empty) {
                        callback = new ChangeCallback(onUpdate, (byte)15);
                        composer.updateRememberedValue(callback);
                    }
                    selectionSetting(R.string.settings_live_format, LiveFormat.options, format, labels, dismiss, (ProgressListener)callback, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                case 9:
                    composer.startReplaceableGroup(1479355290);
                    // The plugin section draws its own dialog and receives only the shared
                    // dismiss.
                    PluginSection.show(dismiss, composer, 0);
                    composer.endReplaceGroup();
                    break;
                case 10:
                    composer.startReplaceableGroup(1479358008);
                    // A read-only information dialog with the website title and body; 3456 is its
                    // fixed flag word.
                    ItemBoxes.infoDialog(Preconditions3.stringRes(R.string.settings_website, composer), Preconditions3.stringRes(R.string.settings_website_body, composer), dismiss, composer, 3456);
                    composer.endReplaceGroup();
                    break;
                case 11: {
                    composer.startReplaceableGroup(1479367669);
                    String title = Preconditions3.stringRes(R.string.settings_style, composer);
                    UiStyle[] styles = new UiStyle[2];
                    styles[0] = UiStyle.MODERN;
                    UiStyle selected = UiStyle.CLASSIC;
                    styles[1] = selected;
                    // Two styles are offered, and a null uiStyle is shown as CLASSIC, the value
                    // already in selected.
                    List list = ComposeUtils.listOfArray(styles);
                    UiStyle style = settings.uiStyle;
                    if (style != null) {
                        selected = style;
                    }
                    OptionLabeler labels = new OptionLabeler((byte)24);
                    boolean updateChanged = (i2 & 0xe000) == 16384;
                    boolean changed = composer.changed(dismiss) | updateChanged;
                    Object callback = composer.rememberedValue();
                    if (changed || callback == empty) {
                        callback = new CallbackAdapter(onUpdate, dismiss, (byte)0);
                        composer.updateRememberedValue(callback);
                    }
                    Queries.selectionDialog(title, list, selected, labels, (ProgressListener)callback, dismiss, null, composer, 48, 64);
                    composer.endReplaceGroup();
                    break;
                }
                case 12: {
                    composer.startReplaceableGroup(-1383813816);
                    Context context = (Context)composer.consume(AndroidLocals.context);
                    String title = Preconditions3.stringRes(R.string.settings_language, composer);
                    // The language comes from the context's current locale via LocaleHelper,
                    // falling back to the system default. The callback takes dismiss and context
                    // but not onUpdate.
                    Category language = LocaleHelper.current(context);
                    if (language == null) {
                        language = LocaleHelper.systemDefault();
                    }
                    OptionLabeler labels = new OptionLabeler((byte)25);
                    boolean changed = composer.changed(dismiss) | composer.changedInstance(context);
                    Object callback = composer.rememberedValue();
                    if (changed || callback == empty) {
                        callback = new OutputCallback(dismiss, context, (byte)14);
                        composer.updateRememberedValue(callback);
                    }
                    ComposableLambda itemContent = Closeables.languageItemContent;
                    Queries.selectionDialog(title, Category.options, language, labels, (ProgressListener)callback, dismiss, itemContent, composer, 1572864, 0);
                    composer.endReplaceGroup();
                    break;
                }
                case 13: {
                    composer.startReplaceableGroup(1479401065);
                    // Size, style and position are grouped into one value so that Channel.show
                    // edits all three together.
                    SubtitleAppearance appearance = new SubtitleAppearance(settings.subtitleSize, settings.subtitleStyle, settings.subtitlePosition);
                    int changed = (i2 & 0xe000) != 16384 ? 0 : 1;
                    Object callback = composer.rememberedValue();
                    if (changed != 0 || callback == empty) {
                        callback = new ChangeCallback(onUpdate, (byte)16);
                        composer.updateRememberedValue(callback);
                    }
                    Channel.show(appearance, (ProgressListener)callback, dismiss, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                case 14: {
                    composer.startReplaceableGroup(1479408063);
                    AspectMode aspect = settings.aspectMode;
                    OptionLabeler labels = new OptionLabeler((byte)26);
                    int changed = (i2 & 0xe000) != 16384 ? 0 : 1;
                    Object callback = composer.rememberedValue();
                    if (changed != 0 || callback == empty) {
                        callback = new ChangeCallback(onUpdate, (byte)17);
                        composer.updateRememberedValue(callback);
                    }
                    selectionSetting(R.string.settings_aspect, AspectMode.options, aspect, labels, dismiss, (ProgressListener)callback, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                case 15: {
                    composer.startReplaceableGroup(1479414120);
                    ClockFormat refresh = settings.playlistRefresh;
                    OptionLabeler labels = new OptionLabeler((byte)27);
                    int changed = (i2 & 0xe000) != 16384 ? 0 : 1;
                    Object callback = composer.rememberedValue();
                    if (changed != 0 || callback == empty) {
                        callback = new ChangeCallback(onUpdate, (byte)18);
                        composer.updateRememberedValue(callback);
                    }
                    selectionSetting(R.string.settings_playlist_refresh, ClockFormat.options, refresh, labels, dismiss, (ProgressListener)callback, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                case 16: {
                    composer.startReplaceableGroup(1479421268);
                    EpgRefresh refresh = settings.epgRefresh;
                    OptionLabeler labels = new OptionLabeler((byte)28);
                    int changed = (i2 & 0xe000) != 16384 ? 0 : 1;
                    Object callback = composer.rememberedValue();
                    if (changed != 0 || callback == empty) {
                        callback = new ChangeCallback(onUpdate, (byte)19);
                        composer.updateRememberedValue(callback);
                    }
                    selectionSetting(R.string.settings_epg_refresh, EpgRefresh.options, refresh, labels, dismiss, (ProgressListener)callback, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                case 17: {
                    composer.startReplaceableGroup(1479427703);
                    // The offered values come from AppSettings.versionLow through
                    // CollectionsChunker.toList, and the stored epgPastDays is marked.
                    List list = CollectionsChunker.toList(AppSettings.versionLow);
                    Integer days = settings.epgPastDays;
                    OptionLabeler labels = new OptionLabeler((byte)29);
                    int changed = (i2 & 0xe000) != 16384 ? 0 : 1;
                    Object callback = composer.rememberedValue();
                    if (changed != 0 || callback == empty) {
                        callback = new ChangeCallback(onUpdate, (byte)20);
                        composer.updateRememberedValue(callback);
                    }
                    selectionSetting(R.string.settings_epg_past, list, days, labels, dismiss, (ProgressListener)callback, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                case 18: {
                    composer.startReplaceableGroup(1479434303);
                    // Same shape as the past-days case, using AppSettings.versionHigh and
                    // epgFutureDays.
                    List list = CollectionsChunker.toList(AppSettings.versionHigh);
                    Integer days = settings.epgFutureDays;
                    LabelProvider labels = new LabelProvider((byte)0);
                    int changed = (i2 & 0xe000) != 16384 ? 0 : 1;
                    Object callback = composer.rememberedValue();
                    if (changed != 0 || callback == empty) {
                        callback = new ChangeCallback(onUpdate, (byte)21);
                        composer.updateRememberedValue(callback);
                    }
                    selectionSetting(R.string.settings_epg_future, list, days, labels, dismiss, (ProgressListener)callback, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                case 19: {
                    composer.startReplaceableGroup(1479441243);
                    String title = Preconditions3.stringRes(R.string.settings_dns, composer);
                    DnsMode dns = settings.dnsMode;
                    LabelProvider labels = new LabelProvider((byte)1);
                    // DnsSectionCallback is given dialogState as well as onUpdate and dismiss, and
                    // is rebuilt when any of the three changes.
                    boolean changed = composer.changed(dialogState) | (i2 & 0xe000) == 16384 | composer.changed(dismiss);
                    Object callback = composer.rememberedValue();
                    if (changed || callback == empty) {
                        callback = new DnsSectionCallback(onUpdate, dismiss, dialogState);
                        composer.updateRememberedValue(callback);
                    }
                    Queries.selectionDialog(title, DnsMode.options, dns, labels, (ProgressListener)callback, dismiss, null, composer, 0, 64);
                    composer.endReplaceGroup();
                    break;
                }
                case 20: {
                    composer.startReplaceableGroup(1479457838);
                    String customDns = settings.customDns;
                    boolean changed = (i2 & 0xe000) == 16384 | composer.changed(dismiss);
                    Object callback = composer.rememberedValue();
                    if (changed || callback == empty) {
                        callback = new CallbackAdapter(onUpdate, dismiss, (byte)1);
                        composer.updateRememberedValue(callback);
                    }
                    // The adapter with byte 1 wraps onUpdate and dismiss before it reaches
                    // customDnsDialog as onSave.
                    customDnsDialog(customDns, dismiss, (ProgressListener)callback, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                case 21: {
                    composer.startReplaceableGroup(1479463123);
                    ChannelTileSize tileSize = settings.channelTileSize;
                    LabelProvider labels = new LabelProvider((byte)2);
                    int changed = (i2 & 0xe000) == 16384 ? 1 : 0;
                    Object callback = composer.rememberedValue();
                    if (changed != 0 || callback == empty) {
                        callback = new ChangeCallback(onUpdate, (byte)22);
                        composer.updateRememberedValue(callback);
                    }
                    selectionSetting(R.string.settings_tile_size, ChannelTileSize.options, tileSize, labels, dismiss, (ProgressListener)callback, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                case 22: {
                    composer.startReplaceableGroup(1479469746);
                    LogoBackground background = settings.logoBackground;
                    LabelProvider labels = new LabelProvider((byte)3);
                    int changed = (i2 & 0xe000) == 16384 ? 1 : 0;
                    Object callback = composer.rememberedValue();
                    if (changed != 0 || callback == empty) {
                        callback = new ChangeCallback(onUpdate, (byte)23);
                        composer.updateRememberedValue(callback);
                    }
                    selectionSetting(R.string.settings_logo_background, LogoBackground.options, background, labels, dismiss, (ProgressListener)callback, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                case 23:
                case 24:
                    composer.startReplaceableGroup(1479476979);
                    // Setting and changing the PIN share one flow. The flag is true only for
                    // CHANGE_PIN, and dismiss is passed as both closing callbacks.
                    PinDialog.showPinFlow((Action3)pinActions.setPinAction, dismiss, dismiss, (PinDialogAction)dialogState.getValue() == PinDialogAction.CHANGE_PIN, composer, 0, 0);
                    composer.endReplaceGroup();
                    break;
                case 25:
                    composer.startReplaceableGroup(1479484320);
                    removePinDialog((SuspendFunction2)pinActions.removePinAction, dismiss, composer, 0);
                    composer.endReplaceGroup();
                    break;
                case 26: {
                    composer.startReplaceableGroup(1479487246);
                    LiveTvLayout layout = settings.liveTvLayout;
                    LabelProvider labels = new LabelProvider((byte)5);
                    int changed = (i2 & 0xe000) == 16384 ? 1 : 0;
                    Object callback = composer.rememberedValue();
                    if (changed != 0 || callback == empty) {
                        callback = new ChangeCallback(onUpdate, (byte)24);
                        composer.updateRememberedValue(callback);
                    }
                    selectionSetting(R.string.settings_live_layout, LiveTvLayout.options, layout, labels, dismiss, (ProgressListener)callback, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                case 27: {
                    composer.startReplaceableGroup(1479493606);
                    // The screensaver dialog offers AppSettings.reminderOffsets and marks the
                    // stored screensaverMinutes.
                    List list = AppSettings.reminderOffsets;
                    Integer minutes = settings.screensaverMinutes;
                    LabelProvider labels = new LabelProvider((byte)6);
                    int changed = (i2 & 0xe000) == 16384 ? 1 : 0;
                    Object callback = composer.rememberedValue();
                    if (changed != 0 || callback == empty) {
                        callback = new ChangeCallback(onUpdate, (byte)25);
                        composer.updateRememberedValue(callback);
                    }
                    selectionSetting(R.string.settings_screensaver, list, minutes, labels, dismiss, (ProgressListener)callback, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                case 28: {
                    composer.startReplaceableGroup(1479500554);
                    // The relock dialog offers AppSettings.alertOffsets and marks the stored
                    // parentalRelockMinutes.
                    List list = AppSettings.alertOffsets;
                    Integer minutes = settings.parentalRelockMinutes;
                    LabelProvider labels = new LabelProvider((byte)7);
                    int changed = (i2 & 0xe000) == 16384 ? 1 : 0;
                    Object callback = composer.rememberedValue();
                    if (changed != 0 || callback == empty) {
                        callback = new ChangeCallback(onUpdate, (byte)26);
                        composer.updateRememberedValue(callback);
                    }
                    selectionSetting(R.string.settings_pin_relock, list, minutes, labels, dismiss, (ProgressListener)callback, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                case 29: {
                    composer.startReplaceableGroup(1479507676);
                    String userAgent = settings.httpUserAgent;
                    boolean changed = (i2 & 0xe000) == 16384 | composer.changed(dismiss);
                    Object callback = composer.rememberedValue();
                    if (changed || callback == empty) {
                        callback = new CallbackAdapter(onUpdate, dismiss, (byte)2);
                        composer.updateRememberedValue(callback);
                    }
                    // The current user agent seeds the dialog, and the byte 2 adapter over
                    // onUpdate and dismiss serves as onSave.
                    userAgentDialog(userAgent, dismiss, (ProgressListener)callback, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                default:
                    // Reached only when SectionSwitchMap yields a number with no case above.
                    throw BuilderUtil.createInvalidBranch(composer, 1479301460, false);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope u = composer.endRestartGroup();
        if (u != null) {
            // The update scope keeps both flag words, so a lone recomposition sees the same slot
            // information.
            u.updateScope(new SettingsContentUpdate(state, onBack, onAddProvider, onUpdate, onRemoveProvider, onSelectProvider, pinActions, extraContent, onRestart, onOpenNotices, onUpgrade, i, i1));
        }
    }

    /**
     * One row of the main settings list for a section, with its title, icon, subtitle and tint.
     */
    public static final void sectionRow(MutableState sectionState, MutableState focusState, Map map, SettingsSection section, int iconRes, String subtitle, long color, Composer composer, int i2) {
        // Bit 8 of i2 means no color was passed, and the theme's default color is used instead of
        // the color argument.
        long tint = (i2 & 8) != 0 ? ((SkyColors)composer.consume(ThemeLocals.colors)).defaultColor : color;
        String title = Preconditions3.stringRes(section.titleRes, composer);
        boolean changed = composer.changed(sectionState) | composer.changed(focusState);
        Object rowCompose = composer.rememberedValue();
        if (changed || rowCompose == Sentinels.UNINITIALIZED) {
            // The click handler captures the section and both states, so it is rebuilt when either
            // state object changes.
            rowCompose = new CustomDnsHandler(section, sectionState, focusState, (byte)3);
            composer.updateRememberedValue(rowCompose);
        }
        ActionCallback onClick = (ActionCallback)rowCompose;
        // The map passed in is the one built in settingsContent, where every SettingsSection has a
        // requester, so this row gets the requester of its own section.
        FocusRequester requester = (FocusRequester)MapUtils.getValue(section, map);
        SettingRows.row(title,
                onClick, FocusModifiers.focusRequester(ModifierCompanion.instance, requester), subtitle, iconRes, tint, false, composer, 0, 64);
    }

    /**
     * Toggle row for starting on boot. The subtitle warns when the toggle is on but overlay
     * permission is missing.
     */
    public static final void startOnBootSetting(boolean b, String str, ProgressListener onToggle, Composer composer, int i) {
        composer.startRestartGroup(-43995161);
        int n = (composer.changed(b) ? 4 : 2) | i | (composer.changed(str) ? 32 : 16) | (composer.changedInstance(onToggle) ? 256 : 128);
        if (composer.shouldExecute((n & 0x93) != 146, n & 1)) {
            Context context = (Context)composer.consume(AndroidLocals.context);
            Object mutableStateOf = composer.rememberedValue();
            Object empty = Sentinels.UNINITIALIZED;
            if (mutableStateOf == empty) {
                // Below API 29 the permission counts as granted. From API 29 on it is read from
                // Settings.canDrawOverlays, and only once, when the slot is first filled.
                mutableStateOf = CursorColumns.flagOf(Build.VERSION.SDK_INT < 29 || Settings.canDrawOverlays(context));
                composer.updateRememberedValue(mutableStateOf);
            }
            State flag = (MutableState)mutableStateOf;
            boolean changed2 = composer.changedInstance(context);
            Object invoke = composer.rememberedValue();
            if (changed2 || invoke == empty) {
                // The resume callback holds context and the flag state, and is rebuilt when the
                // context instance changes.
                invoke = new OutputCallback(context, flag, (byte)12);
                composer.updateRememberedValue(invoke);
            }
            // re-checks the overlay permission when the screen resumes
            LifecycleEffects.onResume(UnitValue.INSTANCE, null,
                    (ProgressListener)invoke, composer, 6);
            String string = Preconditions3.stringRes(R.string.settings_start_on_boot, composer);
            String subtitle;
            // The permission text is chosen only when b is true and the flag reads false. Every
            // other combination, including b false, shows the normal subtitle.
            if (b && !((Boolean)flag.getValue()).booleanValue()) {
                composer.startReplaceableGroup(-694368894);
                subtitle = Preconditions3.stringResArgs(R.string.settings_start_on_boot_permission,
                        new Object[]{str},
                        composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-694274716);
                subtitle = Preconditions3.stringResArgs(R.string.settings_start_on_boot_subtitle,
                        new Object[]{str},
                        composer);
                composer.endReplaceGroup();
            }
            String onText = Preconditions3.stringRes(R.string.designsystem_on, composer);
            String offText = Preconditions3.stringRes(R.string.designsystem_off, composer);
            // onToggle's slot equal to 256 or a new context rebuilds the toggle callback, which
            // also captures the flag.
            boolean changed = (n & 0x380) == 256 | composer.changedInstance(context);
            Object toggle = composer.rememberedValue();
            if (changed || toggle == empty) {
                toggle = new ResetCallback(onToggle, context, flag, (byte)6);
                composer.updateRememberedValue(toggle);
            }
            // n << 3 & 0x70 moves b's change bits into toggleRow's slot for the checked value.
            SettingRows.toggleRow(string, b,
                    (ProgressListener)toggle, null, subtitle, onText, offText, composer, n << 3 & 0x70, 8);
        }
        else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope u = composer.endRestartGroup();
        if (u != null) {
            u.updateScope(new StartOnBootUpdate(b, str, onToggle, i));
        }
    }

    /**
     * Two rows showing the cache size and database size. The cache row also clears the cache
     * through its click handler.
     */
    public static final void storageSettings(int i, Composer composer) {
        composer.startRestartGroup(-1052841542);
        // There are no parameters to compare, so i != 0 is the only signal that forces the body.
        if (composer.shouldExecute(i != 0, i & 1)) {
            Context context = (Context)composer.consume(AndroidLocals.context);
            Object listValue = composer.rememberedValue();
            Object empty = Sentinels.UNINITIALIZED;
            if (listValue == empty) {
                // ItemList(0) is cast to MutableIntState. Its integer value starting at 0 is
                // passed as the key argument to produceState below.
                listValue = new ItemList(0);
                composer.updateRememberedValue(listValue);
            }
            MutableIntState items = (MutableIntState)listValue;
            Integer size = items.getIntValue();
            boolean changed = composer.changedInstance(context);
            Object home = composer.rememberedValue();
            String fallback = null;
            if (changed || home == empty) {
                home = new SuspendTask((byte)16, null, context);
                composer.updateRememberedValue(home);
            }
            // value holds a BackupSection, or null until the SuspendTask built with this context
            // delivers one.
            State value = EffectAppUtils.produceState(null, size, (SuspendFunction2)home, composer, 6);
            String string = Preconditions3.stringRes(R.string.settings_clear_cache, composer);
            boolean changed2 = composer.changedInstance(context);
            Object clearCallback = composer.rememberedValue();
            if (changed2 || clearCallback == empty) {
                // The clear handler receives both context and items, so it is the one place here
                // that can change the counter feeding produceState.
                clearCallback = new SizeCallback(context, items, (byte)7);
                composer.updateRememberedValue(clearCallback);
            }
            ActionCallback onClear = (ActionCallback)clearCallback;
            BackupSection sizes = (BackupSection)value.getValue();
            Number cacheBytes;
            String cacheText;
            // A size text appears only after sizes have loaded and cacheBytes is present.
            // formatShortFileSize renders it for the context's locale, for example 1,536,000 bytes
            // as roughly "1.5 MB".
            if (sizes != null && (cacheBytes = (Long)sizes.cacheBytes) != null) {
                cacheText = Formatter.formatShortFileSize(context, cacheBytes.longValue());
            }
            else {
                cacheText = null;
            }
            SettingRows.row(string,
                    onClear, null, cacheText, null, 0L, false, composer, 1572864, 52);
            String stringId = Preconditions3.stringRes(R.string.settings_database, composer);
            Object homeId = composer.rememberedValue();
            if (homeId == empty) {
                // The database row's handler comes from a fixed factory and is created once.
                homeId = new DefaultValueFactory((byte)10);
                composer.updateRememberedValue(homeId);
            }
            ActionCallback onDatabase = (ActionCallback)homeId;
            BackupSection sizes2 = (BackupSection)value.getValue();
            SettingRows.row(stringId,
                    onDatabase, null,
                    sizes2 != null ? Formatter.formatShortFileSize(context, ((Number)sizes2.databaseBytes).longValue()) : fallback, null,
                    0L, false, composer, 1572912, 52);
        }
        else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope u = composer.endRestartGroup();
        if (u != null) {
            u.updateScope(new CacheUpdate(i, (byte)27));
        }
    }

    /**
     * Popup sheet driven by a StateHolder. It shows nothing while the holder's valueState is null,
     * and otherwise anchors a popup above its position.
     */
    public static final void stateHolderSheet(StateHolder holder, Modifier modifier, ActionCallback onDismiss, Composer composer, int i) {
        holder.getClass();
        composer.startRestartGroup(597155389);
        // 0x1b0 fills the modifier and onDismiss slots directly, so only holder is compared.
        int n = (composer.changed(holder) ? 4 : 2) | i | 0x1b0;
        ActionCallback dismiss;
        Modifier usedModifier;
        if (composer.shouldExecute((n & 0x93) != 146, n & 1)) {
            Object dismissValue = composer.rememberedValue();
            Object empty = Sentinels.UNINITIALIZED;
            if (dismissValue == empty) {
                // On the executed path the dismiss action is a HolderCallback created once, in
                // place of the onDismiss argument.
                dismissValue = new HolderCallback((byte)10);
                composer.updateRememberedValue(dismissValue);
            }
            dismiss = (ActionCallback)dismissValue;
            SkyColors colors = (SkyColors)composer.consume(ThemeLocals.colors);
            Object timerValue = composer.rememberedValue();
            // Takes the requester from the slot if present, otherwise from
            // PathFormatter.rememberDelayTimer, as in recordDialog.
            FocusRequester requester = (FocusRequester)(timerValue == empty ? PathFormatter.rememberDelayTimer(composer) : timerValue);
            // The holder's counter size is the effect key, so the DelayedAction restarts when that
            // size changes. It is rebuilt if holder changed.
            Integer count = holder.counter.sizeOrNull();
            int holderFlags = n & 0xe;
            int changedArtwork = holderFlags == 4 ? 1 : 0;
            Object effect = composer.rememberedValue();
            if (changedArtwork != 0 || effect == empty) {
                effect = new DelayedAction(holder, dismiss, requester, null, (byte)18);
                composer.updateRememberedValue(effect);
            }
            Coroutines2.launchedEffect((SuspendFunction2)effect, composer, count);
            // With no value there is nothing to show. The restart group is still ended and an
            // update scope registered before returning, so the group is closed on this path too.
            if ((String)holder.valueState.getValue() == null) {
                ScopeUpdateScope early = composer.endRestartGroup();
                if (early != null) {
                    early.updateScope(new UpdateBlock((byte)21, i, holder, dismiss));
                    return;
                }
                return;
            }
            PlacementSpec placement = SpecDefaults.placement;
            composer.startReplaceableGroup(-1659269402);
            // Twice the theme gutter, converted from density-independent units to whole pixels.
            int gutter = ((PixelDensity)composer.consume(CompositionLocals.density)).roundToPx(((Dimens)composer.consume(ThemeLocals.dimens)).gutter) * 2;
            composer.endReplaceGroup();
            // Packs the negated gutter into the low 32 bits and leaves the high 32 bits zero. A
            // 24-pixel result gives 0x00000000FFFFFFE8.
            long offset = -gutter & 0xffffffffL;
            int changed = holderFlags != 4 ? 0 : 1;
            Object restore = composer.rememberedValue();
            if (changed != 0 || restore == empty) {
                // The dismiss-request handler holds holder and dismiss and is rebuilt when holder
                // changes.
                restore = new ValueRestore(holder, dismiss, (byte)0);
                composer.updateRememberedValue(restore);
            }
            AnimationHost.popup(placement, offset, (ActionCallback)restore,
                    new FrameClock(30), Scope2.composableLambda(1736977850, new LambdaContent(colors, holder, requester, dismiss), composer), composer, 27654);
            // The executed path reports the companion modifier and its own dismiss to the update
            // scope, while the skipped path forwards the arguments it received.
            usedModifier = ModifierCompanion.instance;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
            dismiss = onDismiss;
        }
        ScopeUpdateScope u = composer.endRestartGroup();
        if (u != null) {
            u.updateScope(new ComposeLambda(holder, usedModifier, dismiss, i));
        }
    }

    /**
     * User-agent editing dialog with one text state seeded from str, sharing its update-scope
     * class with customDnsDialog.
     */
    public static final void userAgentDialog(String str, ActionCallback onDismiss, ProgressListener onSave, Composer composer, int i) {
        composer.startRestartGroup(-2120205922);
        int n = i | ((composer.changed(str) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16) | (composer.changedInstance(onSave) ? 256 : 128));
        if (composer.shouldExecute((n & 0x93) != 146, n & 1)) {
            Object[] args = new Object[0];
            // When str changes, the supplier is rebuilt so the field is seeded from the new value.
            int uaEdit = (n & 0xe) != 4 ? 0 : 1;
            Object mutableStateOf = composer.rememberedValue();
            if (uaEdit != 0 || mutableStateOf == Sentinels.UNINITIALIZED) {
                mutableStateOf = new InitialValueSupplier(str, (byte)3);
                composer.updateRememberedValue(mutableStateOf);
            }
            MutableState ua = (MutableState)Dispatchers2.rememberFlag(args, (ActionCallback)mutableStateOf, composer, 0);
            // Both composable lambdas hold the same state and onSave. n & 0x70 forwards
            // onDismiss's change bits.
            Queries.showDialog(Preconditions3.stringRes(R.string.settings_user_agent, composer), onDismiss, null, Scope2.composableLambda(1996136089, new UserAgentFieldContent(ua, onSave), composer), null, null,
                    Scope2.composableLambda(671101670, new ContentLambda(ua, onSave, (byte)14), composer), composer, n & 0x70 | 0x180c00, 52);
        }
        else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope u = composer.endRestartGroup();
        if (u != null) {
            u.updateScope(new DnsCustomSectionUpdate(str, onDismiss, onSave, i, (byte)0));
        }
    }

    public static final String accentLabel(Accent accent, Composer composer) {
        // Maps the five ordinals in declaration order to resource ids. Any other ordinal reaches
        // Errors.unreachable.
        int ordinal = accent.ordinal();
        int res;
        if (ordinal == 0) {
            res = R.string.settings_accent_lime;
        } else if (ordinal == 1) {
            res = R.string.settings_accent_cyan;
        } else if (ordinal == 2) {
            res = R.string.settings_accent_amber;
        } else if (ordinal == 3) {
            res = R.string.settings_accent_coral;
        } else if (ordinal == 4) {
            res = R.string.settings_accent_violet;
        } else {
            Errors.unreachable();
            return null;
        }
        return Preconditions3.stringRes(res, composer);
    }

    public static final String aspectLabel(AspectMode aspectMode, Composer composer) {
        // Ordinals 0 to 4 select fit, fill, zoom, 16:9 and 4:3, and any other value reaches
        // Errors.unreachable.
        int ordinal = aspectMode.ordinal();
        int res;
        if (ordinal == 0) {
            res = R.string.settings_aspect_fit;
        } else if (ordinal == 1) {
            res = R.string.settings_aspect_fill;
        } else if (ordinal == 2) {
            res = R.string.settings_aspect_zoom;
        } else if (ordinal == 3) {
            res = R.string.settings_aspect_16_9;
        } else if (ordinal == 4) {
            res = R.string.settings_aspect_4_3;
        } else {
            Errors.unreachable();
            return null;
        }
        return Preconditions3.stringRes(res, composer);
    }

    /**
     * Binary search over an array sorted in ascending order. It returns the index of a matching
     * element, or -(insertion point + 1) when l is absent. For [10, 20, 30] and 25, low moves to 2
     * and high drops to 1, giving -3.
     */
    public static final int binarySearchLong(long[] a, long l) {
        int high = a.length - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift halves the sum as if it were unsigned, so indices near
            // Integer.MAX_VALUE do not turn negative.
            int m = low + high >>> 1;
            long value = a[m];
            if (l > value) {
                low = m + 1;
                continue;
            }
            // Reached only when l <= value, so this test succeeds exactly on equality.
            if (l >= value) {
                return m;
            }
            high = m - 1;
        }
        return -(low + 1);
    }

    /**
     * Passes silently for any non-null value and throws NullPointerException with the Provides
     * message for null.
     */
    public static void checkProvided(Object object) {
        if (object != null) {
            return;
        }
        ErrorsAndQueries.throwNullPointer("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Collects entries and filter predicates from the listener into a FilterBuilder. It then
     * copies the entries that pass every predicate, tidying SEPARATOR markers so none lead, trail
     * or repeat.
     */
    public static final FilterResult buildSnapshotFilter(ItemListener collectionStateListener) {
        FilterBuilder builder = new FilterBuilder();
        PinUpdateRef addFilter = new PinUpdateRef(1, builder, FilterBuilder.class, "addFilter", "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0,
                (byte)14);
        FilterAction addFilterPredicate = new FilterAction(builder, (byte)5);
        FilterAction addAction = new FilterAction(addFilterPredicate, addFilter);
        // The traversal feeds addAction, which reaches the builder both directly and through
        // addFilter. That is how builder.entries and builder.filters get filled before the loop
        // reads them.
        Dispatch.traverse(collectionStateListener, SnapshotOps.instance, addAction);
        ItemBuffer result = new ItemBuffer();
        ItemBuffer entries = builder.entries;
        Object[] objects = entries.items;
        int size = entries.size;
        boolean leading = true;
        FilterEntry previous = null;
        // For example, [SEP, A, SEP, B filtered out, SEP, C, SEP] becomes [A, SEP, C].
        FilterEntry separator = Marker.SEPARATOR;
        outer:
        for (int i = 0; i < size; i++) {
            FilterEntry item = (FilterEntry)objects[i];
            // separators before the first entry are dropped
            if (leading && item == separator) {
                continue;
            }
            leading = false;
            // consecutive separators collapse into one
            if (item == separator && previous == separator) {
                continue;
            }
            // Separators bypass the predicates, so only real entries can be filtered out.
            if (item != separator) {
                ItemBuffer filters = builder.filters;
                Object[] predicates = filters.items;
                int count = filters.size;
                for (int j = 0; j < count; j++) {
                    // An entry rejected by any predicate is skipped without updating previous, so
                    // the separators on either side of it still collapse into one.
                    if (!(Boolean)((ProgressListener)predicates[j]).invoke(item)) {
                        continue outer;
                    }
                }
            }
            result.add(item);
            previous = item;
        }
        // a trailing separator is dropped
        if ((FilterEntry)(!result.isEmpty() ? result.items[result.size - 1] : null) == separator) {
            result.removeAt(result.size - 1);
        }
        // The list view is created on first use and cached on the buffer, so later reads share it.
        ItemBufferList view = result.listView;
        if (view == null) {
            view = new ItemBufferList(result, (byte)0);
            result.listView = view;
        }
        return new FilterResult(view);
    }

    public static final String daysLabel(int i, Composer composer, int i1) {
        // The plural resource picks its form from i and also substitutes i, for example "7" in the
        // form for seven.
        return Preconditions3.pluralStringRes(R.plurals.settings_days, i, new Object[]{i}, composer);
    }

    public static final String dnsLabel(DnsMode dns, Composer composer) {
        // Ordinals 0 to 5 select system, four named resolvers and custom, and any other value
        // reaches Errors.unreachable.
        int ordinal = dns.ordinal();
        int res;
        if (ordinal == 0) {
            res = R.string.settings_dns_system;
        } else if (ordinal == 1) {
            res = R.string.settings_dns_cloudflare;
        } else if (ordinal == 2) {
            res = R.string.settings_dns_google;
        } else if (ordinal == 3) {
            res = R.string.settings_dns_quad9;
        } else if (ordinal == 4) {
            res = R.string.settings_dns_adguard;
        } else if (ordinal == 5) {
            res = R.string.settings_dns_custom;
        } else {
            Errors.unreachable();
            return null;
        }
        return Preconditions3.stringRes(res, composer);
    }

    /**
     * Parses the primitive's content, so 1.5 and "1.5" both give 1.5. Missing keys, objects and
     * arrays give null. JSON null is not excluded here, unlike stringOrNull, and its text content
     * goes to the parser.
     */
    public static Float floatOrNull(JsonObject obj, String key) {
        Object value = obj.get(key);
        JsonPrimitive p = value instanceof JsonPrimitive ? (JsonPrimitive)value : null;
        if (p != null) {
            return FloatParsing.toFloatOrNull(p.getContent());
        }
        return null;
    }

    /**
     * Builds an image URL only for paths starting with "/". For size "w500" and path "/abc.jpg",
     * BuilderUtil.concat joins the base, size and path into ".../t/p/w500/abc.jpg". A null path or
     * one without the slash gives null.
     */
    public static String tmdbImageUrl(String path, String size) {
        if (path != null) {
            if (!StringNumbers.startsWith(path, "/", false)) {
                path = null;
            }
            if (path != null) {
                return BuilderUtil.concat("https://image.tmdb.org/t/p/", size, path);
            }
        }
        return null;
    }

    /**
     * getIntOrNull returns null when the content is not a valid int, so 7 and "7" give 7, while
     * "7.5", out-of-range values and JSON null give null.
     */
    public static Integer intOrNull(JsonObject obj, String key) {
        Object value = obj.get(key);
        JsonPrimitive p = value instanceof JsonPrimitive ? (JsonPrimitive)value : null;
        if (p != null) {
            return JsonElementKt.getIntOrNull(p);
        }
        return null;
    }

    /**
     * Zero hours selects the manual-refresh string; other values use the plural resource with the
     * hour count substituted.
     */
    public static final String refreshLabel(int hours, Composer composer) {
        if (hours == 0) {
            return BuilderUtil.stringResourceKeyed(composer, -1209962671, R.string.settings_refresh_manual, composer, false);
        }
        composer.startReplaceableGroup(-1209960923);
        String string = Preconditions3.pluralStringRes(R.plurals.settings_refresh_hours, hours, new Object[]{hours}, composer);
        composer.endReplaceGroup();
        return string;
    }

    public static boolean isAtLeastOreo() {
        // API level 26 or higher.
        return Build.VERSION.SDK_INT >= 26;
    }

    /**
     * Replaces each "%s" in template with the next argument. Extra arguments are listed in
     * brackets at the end, and unused "%s" markers stay in the text. For "a %s b" with 1 and 2 the
     * result is "a 1 b [2]". A null template becomes "null".
     */
    public static String lenientFormat(String template, Object... args) {
        String text = String.valueOf(template);
        int i = 0;
        for (int index = 0; index < args.length; index++) {
            Object arg = args[index];
            // Every argument is converted to text first, overwriting the caller's args array in
            // place. A null becomes "null", and a toString that throws is logged and replaced by
            // "<Class@hash threw ExceptionClass>".
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    String name = arg.getClass().getName();
                    String objectToString = new StringBuilder(name).append('@')
                            .append(Integer.toHexString(System.identityHashCode(arg))).toString();
                    Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for ".concat(objectToString), e);
                    arg = "<" + objectToString + " threw " + e.getClass().getName() + ">";
                }
            }
            args[index] = arg;
        }
        int length = text.length();
        // The initial capacity reserves 16 characters per argument on top of the template length.
        int capacity = args.length * 16 + length;
        StringBuilder builder = new StringBuilder(capacity);
        int start = 0;
        for (; i < args.length; i++) {
            int indexOf = text.indexOf("%s", start);
            if (indexOf == -1) {
                break;
            }
            builder.append(text, start, indexOf);
            builder.append(args[i]);
            start = indexOf + 2;
        }
        builder.append(text, start, text.length());
        // leftover arguments are appended in square brackets
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i]);
            for (int rest = i + 1; rest < args.length; rest++) {
                builder.append(", ");
                builder.append(args[rest]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Reads "id" as a long. Non-numeric content makes getLong throw NumberFormatException, which
     * becomes null, as do a missing key and any object or array value.
     */
    public static Long idOrNull(JsonObject obj) {
        Object value = obj.get("id");
        JsonPrimitive p = value instanceof JsonPrimitive ? (JsonPrimitive)value : null;
        if (p != null) {
            try {
                return JsonElementKt.getLong(p);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Returns the highest score when max is true and the lowest when it is false. The fallback is
     * used when there are no scores or the result is still NaN. Scores 3, 7, 5 give 7 for max and
     * 3 for min.
     */
    public static final float extremeValue(ScoreSource source, boolean max, Score[] scores, float fallback) {
        float result = Float.NaN;
        for (Score score : scores) {
            float value = source.score(score);
            // NaN starts the search, so the first score is always taken. After that, value >
            // result must equal max for a later score to replace it, and for min an equal value
            // also replaces it.
            if (Float.isNaN(result) || max == value > result) {
                result = value;
            }
        }
        if (Float.isNaN(result)) {
            return fallback;
        }
        return result;
    }

    /** screensaverLabel under the name SettingsLabelProvider calls. */
    public static final String screensaverSummary(int minutes, Composer composer, int i) {
        return screensaverLabel(minutes, composer, i);
    }

    /** pinRelockLabel under the name SettingsLabelProvider calls. */
    public static final String relockSummary(int minutes, Composer composer, int i) {
        return pinRelockLabel(minutes, composer, i);
    }
}
