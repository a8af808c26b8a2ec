/*
 * A settings screen for third-party licences, built in Compose. It has a fixed list of components,
 * each with a name, a licence, text file names and an optional note resource. LicensesContent
 * keeps the selected component's name in saveable state: it shows the list screen when no
 * component matches and LicenseItem when one does. LicenseItem shows one component's row, backed
 * by state produced from the component and the context. It also runs an effect that restarts
 * whenever that state switches between empty and non-empty. Each composable registers a restart
 * lambda so Compose can recompose it with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import com.lorreza.zapo.R;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;

public abstract class OssLicensesKt {
    /**
     * The list order is the display order. Only the first entry carries a note resource. Selection
     * is matched by name, so the first entry with a given name wins.
     */
    public static final List<OssComponent> licenses = (List) ComposeUtils.listOf(new OssComponent[]{new OssComponent("FFmpeg 6.0.1 (libavcodec, libavutil, libswresample)", "GNU LGPL 2.1 or later", ComposeUtils.listOf(new String[]{"ffmpeg-build_ffmpeg.sh.txt", "LGPL-2.1.txt"}), Integer.valueOf((int) R.string.settings_oss_ffmpeg_note)), new OssComponent("AndroidX Media3 (ExoPlayer, HLS, DASH, session, FFmpeg decoder extension)", "Apache License 2.0", ComposeUtils.listOfOne("Apache-2.0.txt"), null), new OssComponent("minimp3", "CC0 1.0 (public domain)", ComposeUtils.listOfOne("CC0-1.0.txt"), null), new OssComponent("AndroidX: Compose, Material 3, Navigation 3, Lifecycle, Room, Paging, WorkManager, DataStore, Core, Activity, MediaRouter", "Apache License 2.0", ComposeUtils.listOfOne("Apache-2.0.txt"), null), new OssComponent("Dagger / Hilt, javax.inject", "Apache License 2.0", ComposeUtils.listOfOne("Apache-2.0.txt"), null), new OssComponent("Kotlin standard library, kotlinx.coroutines, kotlinx.serialization", "Apache License 2.0", ComposeUtils.listOfOne("Apache-2.0.txt"), null), new OssComponent("OkHttp, Okio", "Apache License 2.0", ComposeUtils.listOfOne("Apache-2.0.txt"), null), new OssComponent("Coil", "Apache License 2.0", ComposeUtils.listOfOne("Apache-2.0.txt"), null), new OssComponent("Guava", "Apache License 2.0", ComposeUtils.listOfOne("Apache-2.0.txt"), null)});

    public static final void LicenseItem(final OssComponent component, final ActionCallback onClick, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-1479736806);
        // Bits 1 to 3 hold the component's change state (4 changed, 2 unchanged) and bits 4 to 6
        // hold onClick's (32 or 16). Work is skipped only when i & 19 equals 18, meaning both are
        // unchanged and bit 0 is clear.
        int i = ($composer.changed(component) ? 4 : 2) | $changed | ($composer.changedInstance(onClick) ? 32 : 16);
        if ($composer.shouldExecute((i & 19) != 18, i & 1)) {
            Context context = (Context) $composer.consume(CompositionLocals.localContext);
            // (i & 14) == 4 means the component was reported changed, which, like a new context,
            // forces a fresh producer.
            boolean invalid = (i & 14) == 4 | $composer.changedInstance(context);
            Object producer = $composer.rememberedValue();
            Object empty = ComposerSlots.empty;
            if (invalid || producer == empty) {
                producer = new SwitchableSuspendLambda((byte) 12, null, component, context);
                $composer.updateRememberedValue(producer);
            }
            // Shifting i left by 3 and masking with 112 moves the component's change bits into the
            // slot of the second parameter.
            MutableState playing = AppUtils.rememberEffectWithKey(EmptyListValue.INSTANCE, component, (SuspendFunction2) producer, $composer, ((i << 3) & 112) | 6);
            Number note = component.note;
            String noteText;
            // Each branch uses its own replace-group key, so the slot table stays aligned whether
            // or not a note exists.
            if (note == null) {
                $composer.startReplaceGroup(705455853);
                $composer.endReplaceGroup();
                noteText = null;
            } else {
                $composer.startReplaceGroup(705455854);
                noteText = Preconditions3.stringResource(note.intValue(), $composer);
                $composer.endReplaceGroup();
            }
            Object remembered = $composer.rememberedValue();
            // An empty slot gets a new requester; otherwise the remembered one is reused.
            FocusRequester playPreview = (FocusRequester) (remembered == empty ? PathFormatter.createDelayTimer($composer) : remembered);
            Queries.settingsRow(component.name, onClick, null, Scope2.composableLambda(-1339943851, new SwitchableComposableBlock(onClick, (byte) 5), $composer), null, null, Scope2.composableLambda(907266402, new SwitchableComposeLambda(component, noteText, playing, playPreview, (byte) 10), $composer), $composer, (i & 112) | 0x180c00, 52);
            Boolean isPlaying = !((List) playing.getValue()).isEmpty();
            Object effect = $composer.rememberedValue();
            if (effect == empty) {
                effect = new SwitchableLaunchLambda(playPreview, null, (byte) 5);
                $composer.updateRememberedValue(effect);
            }
            // The effect is keyed on isPlaying, so it restarts only when the produced list
            // switches between empty and non-empty.
            Coroutines2.launchEffect((SuspendFunction2) effect, $composer, isPlaying);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateRecordEndRestartGroup = $composer.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            // The restart lambda captures the original $changed so a recomposition repeats this
            // call with the same arguments.
            scopeUpdateRecordEndRestartGroup.updateScope(new SwitchableRestartLambda((byte) 0, $changed, component, onClick));
        }
    }

    public static final void LicensesContent(final ActionCallback onRemovePlaceholder, Composer $composer, final int $changed) {
        // Fails fast on a null callback.
        onRemovePlaceholder.getClass();
        $composer.startRestartGroup(549540631);
        int i = ($composer.changedInstance(onRemovePlaceholder) ? 4 : 2) | $changed;
        if ($composer.shouldExecute((i & 3) != 2, i & 1)) {
            Object init = $composer.rememberedValue();
            Object empty = ComposerSlots.empty;
            if (init == empty) {
                init = new SwitchableFactoryLambda((byte) 24);
                $composer.updateRememberedValue(init);
            }
            // The selected name is held in rememberSaveable state, so the selection survives
            // recreation; the factory lambda supplies its first value.
            MutableState licenseName = (MutableState) Dispatchers2.rememberSaveable(new Object[0], (ActionCallback) init, $composer, 48);
            // Finds the component whose name is the currently selected one, if any.
            Iterator it = licenses.iterator();
            Object next;
            do {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
            } while (!Coroutines.areEqual(((OssComponent) next).name, (String) licenseName.getValue()));
            OssComponent selected = (OssComponent) next;
            // No match shows the list screen, where tapping an item stores its name through the
            // remembered setter. A match shows that item instead, whose close action is bound to
            // the same state.
            if (selected == null) {
                $composer.startReplaceGroup(-1050173323);
                String str = Preconditions3.stringResource(R.string.settings_oss_licenses, $composer);
                SwitchableItemLambda itemLambda = new SwitchableItemLambda((byte) 17);
                boolean nameChanged = $composer.changed(licenseName);
                Object onSelect = $composer.rememberedValue();
                // The setter is rebuilt when the state object changes, so it never writes into a
                // stale state.
                if (nameChanged || onSelect == empty) {
                    onSelect = new ValueSetter(licenseName, (byte) 25);
                    $composer.updateRememberedValue(onSelect);
                }
                // Shifting i left by 15 and masking with 458752 moves onRemovePlaceholder's change
                // bits into the sixth parameter's slot.
                Queries.settingsListScreen(str, licenses, null, itemLambda, (Function1) onSelect, onRemovePlaceholder, null, $composer, ((i << 15) & 458752) | 384, 64);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1049867322);
                boolean nameChanged = $composer.changed(licenseName);
                Object onClose = $composer.rememberedValue();
                if (nameChanged || onClose == empty) {
                    onClose = new SwitchableStateLambda(licenseName, (byte) 29);
                    $composer.updateRememberedValue(onClose);
                }
                // Passing 0 as $changed makes LicenseItem compare its own arguments.
                LicenseItem(selected, (ActionCallback) onClose, $composer, 0);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateRecordEndRestartGroup = $composer.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.updateScope(new SwitchableComposableBlock(onRemovePlaceholder, $changed, (byte) 4));
        }
    }
}
