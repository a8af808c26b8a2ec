package unnamed;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateUtils;
import android.text.format.Formatter;
import android.util.Log;

import com.lorreza.skyiptv.player.api.PlaybackError;
import com.lorreza.zapo.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import kotlin.Pair;

/**
 * Holds only static members; the abstract modifier keeps it from being instantiated directly, and
 * nothing in it reads instance state.
 */
public abstract class SkyUiKt {
    public static final float DEFAULT_FRAME_RATE;
    /**
     * Filled lazily by isMainThread and not volatile. A thread that still sees null only looks up
     * the main looper's thread again and stores the same Thread object, so the race costs one
     * extra lookup.
     */
    public static Thread mainThread;
    /**
     * Volatile because getMainHandler reads it outside the lock; without it a thread could see a
     * non-null reference before the Handler constructor's writes are visible.
     */
    public static volatile Handler mainHandler;
    public static final int DEFAULT_FLAGS;
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_OFFSET = 0;
    public static final int[] AUDIO_BLOCK_COUNTS;
    /**
     * Indexed by the sampleRateIndex of computeMp3FrameSize, which accepts only 0 to 2. That
     * method tests for the exact entries 44100 and 32000, so reordering these values changes which
     * formula each index gets.
     */
    public static final int[] SAMPLE_RATES_MPEG1;
    public static final int[] SAMPLE_RATES_MPEG2;
    public static final int[] CHANNEL_COUNTS;
    /**
     * BITRATES_MPEG1 and FRAME_LENGTHS both hold 19 entries, matching the bitrateIndex < 19 guard
     * in computeMp3FrameSize; both tables must keep that length or the guard no longer protects
     * the array reads.
     */
    public static final int[] BITRATES_MPEG1;
    public static final int[] FRAME_LENGTHS;
    public static final zw1 DEFAULT_CALLBACK;
    public static final md DEFAULT_MAPPER;
    public static final ks2 DEFAULT_SIZE_SPEC;
    /**
     * A zero-length array has no elements to overwrite, so this one instance can be handed out
     * wherever an empty stack trace is needed.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE;
    /**
     * The three keys differ in their name string, in their boolean argument (only
     * ACCESSIBILITY_CLASS_NAME passes true) and in the mc5 instance each receives; they are built
     * once when the class loads.
     */
    public static final hj5 TEST_TAGS_AS_RESOURCE_ID;
    public static final hj5 ACCESSIBILITY_CLASS_NAME;
    public static final hj5 CREDENTIAL_REQUEST;
    /**
     * Used only by getMainHandler, to serialize creation of mainHandler.
     */
    public static final Object LOCK;

    static {
        // The static block runs once at class load, before any method here can read these fields.
        DEFAULT_FRAME_RATE = 30.0F;
        DEFAULT_FLAGS = 0;
        AUDIO_BLOCK_COUNTS = new int[]{1, 2, 3, 6};
        SAMPLE_RATES_MPEG1 = new int[]{48000, 44100, 32000};
        SAMPLE_RATES_MPEG2 = new int[]{24000, 22050, 16000};
        CHANNEL_COUNTS = new int[]{2, 1, 2, 3, 3, 4, 4, 5};
        BITRATES_MPEG1 = new int[]{32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640};
        FRAME_LENGTHS = new int[]{69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393};
        DEFAULT_CALLBACK = new zw1((byte) 13);
        DEFAULT_MAPPER = new md((byte) 13);
        DEFAULT_SIZE_SPEC = new ks2((byte) 4);
        EMPTY_STACK_TRACE = new StackTraceElement[0];
        // Only ACCESSIBILITY_CLASS_NAME keeps its merger in a local before use; the result is the
        // same as passing it inline like the other two keys.
        TEST_TAGS_AS_RESOURCE_ID = new hj5("TestTagsAsResourceId", false, new mc5((byte) 23));
        mc5 classNameMerger = new mc5((byte) 15);
        ACCESSIBILITY_CLASS_NAME = new hj5("AccessibilityClassName", true, classNameMerger);
        CREDENTIAL_REQUEST = new hj5("CredentialRequest", false, new mc5((byte) 24));
        LOCK = new Object();
    }

    /**
     * The tag is prefixed with "TransportRuntime." and the message is formatted with exactly one
     * argument. For example, tag "Upload", format "sent %d" and arg 3 log "sent 3" under
     * "TransportRuntime.Upload". String.format runs before Log.d whether or not debug output is
     * shown, and a format needing more than one argument throws MissingFormatArgumentException.
     */
    public static void logDebugFormatted(String tag, String format, Object arg) {
        Log.d("TransportRuntime.".concat(tag), String.format(format, arg));
    }

    /**
     * Searches a list ordered by each element's field b, read through a cast to zm2, with the sign
     * of nm2.o deciding direction. It returns the matching index on a hit; on a miss it returns
     * -(insertionPoint + 1), so every miss is negative and a miss at position 0 still reads -1.
     * Elements that are not zm2 throw ClassCastException.
     */
    public static final int binarySearchByTime(int time, List list) {
        // An empty list gives high = -1, the loop never runs, and the result is -1, meaning insert
        // at 0.
        int high = list.size() - 1;
        int low = 0;
        while (low <= high) {
            // Addition binds tighter than >>>, so this is (low + high) >>> 1. The unsigned shift
            // keeps mid correct even if the sum were to overflow int.
            int mid = low + high >>> 1;
            int comparison = nm2.o(((zm2) list.get(mid)).b, time);
            // A negative comparison moves the window right; zero is a hit; a positive result moves
            // it left.
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        // Traced with three elements whose comparisons all come out negative: low climbs 0, 2, 3,
        // the loop ends, and -(3 + 1) = -4 is returned, from which removeBeforeTime recovers
        // insertion point 3.
        low++;
        return -low;
    }

    public static final long toTextUnit(int value) {
        return ne4.x(value * 0.75F, 4294967296L);
    }

    /**
     * Returns -1 for any out-of-range input. Otherwise bitrateIndex is frameSizeCode / 2 and one
     * of three formulas applies depending on the sample rate at sampleRateIndex.
     */
    public static int computeMp3FrameSize(int sampleRateIndex, int frameSizeCode) {
        int bitrateIndex = frameSizeCode / 2;
        // The frameSizeCode >= 0 test is needed because integer division rounds toward zero: -1 /
        // 2 is 0, which would pass the bitrateIndex < 19 check. Accepted codes are therefore 0 to
        // 37.
        if (sampleRateIndex >= 0 && sampleRateIndex < 3 && frameSizeCode >= 0 && bitrateIndex < 19) {
            int sampleRate = SAMPLE_RATES_MPEG1[sampleRateIndex];
            // Only this branch uses FRAME_LENGTHS and the odd bit of the code. For example, code 9
            // gives index 4, entry 139, plus 1 for odd, giving (139 + 1) * 2 = 280.
            if (sampleRate == 44100) {
                int frameLength = FRAME_LENGTHS[bitrateIndex];
                return (frameSizeCode % 2 + frameLength) * 2;
            }
            // For the other two rates the size scales the bitrate entry. Code 8 gives index 4 and
            // entry 64, which yields 64 * 6 = 384 at 32000 or 64 * 4 = 256 at 48000; the odd bit
            // of the code is ignored here.
            int bitrate = BITRATES_MPEG1[bitrateIndex];
            if (sampleRate == 32000) {
                return bitrate * 6;
            }
            return bitrate * 4;
        }
        return -1;
    }

    /**
     * Depth-first search through nested co2 nodes. At each node it first tests whether fields a
     * and b match first and second through nm2.i, then searches a, then b. A node that is not a
     * co2 ends its branch with null, so the result is the first matching node in that order, or
     * null. Recursion depth equals the nesting depth.
     */
    public static final Object findPairContaining(Object node, Object first, Object second) {
        co2 pair;
        if (node instanceof co2) {
            pair = (co2) node;
        } else {
            pair = null;
        }
        if (pair != null) {
            Object right = pair.b;
            Object left = pair.a;
            if (nm2.i(left, first) && nm2.i(right, second)) {
                return node;
            }
            // The right side is searched only when the left side returned null, so an earlier
            // match in field a always wins over one in field b.
            Object found = findPairContaining(left, first, second);
            return found == null ? findPairContaining(right, first, second) : found;
        }
        return null;
    }

    /**
     * Chooses between two paths from the value zl5.J returns for zl5.I(measurable). When it is
     * exactly 0.0F, the measurable is measured with the given constraints, the result goes to
     * onPlaceable, and U and S are then called on it. Otherwise measurable.l(Integer.MAX_VALUE)
     * feeds measurable.R and onPlaceable is never called.
     */
    public static final void layoutWithPriority(b93 measurable, dv1 measurePolicy, long constraints, oz1 onPlaceable) {
        if (zl5.J(zl5.I(measurable)) == 0.0F) {
            zl5.I(measurable);
            if4 placeable = measurable.w(constraints);
            onPlaceable.b(placeable);
            placeable.U();
            placeable.S();
            return;
        }
        measurable.R(measurable.l(Integer.MAX_VALUE));
    }

    /**
     * Maps index to a storage position through slots.g, then overwrites that entry with bm0.a, the
     * marker that the remembered-value checks in this file treat as empty.
     */
    public static final void releaseSlot(fs5 slots, int index, Object expected) {
        int slotIndex = slots.g(index);
        Object[] values = slots.c;
        Object previous = values[slotIndex];
        // The slot is cleared before the comparison, so it ends up empty even when the stored
        // value was not the expected one. The mismatch is then reported through fm0.a with both
        // values in the message; the comparison is by identity.
        values[slotIndex] = bm0.a;
        if (expected == previous) {
            return;
        }
        fm0.a("Slot table is out of sync (expected " + expected + ", got " + previous + ")");
    }

    /**
     * Returns the same Uri object when there is nothing to strip. Otherwise it rebuilds the query
     * without any CMCD parameter, keeping every other name with all of its values. A CMCD
     * parameter with an empty value still counts as present, because getQueryParameter then
     * returns an empty string rather than null.
     */
    public static Uri stripCmcdQuery(Uri uri) {
        // isHierarchical is checked first because the Uri query getters throw
        // UnsupportedOperationException on opaque URIs such as mailto: forms; for those the input
        // comes back unchanged.
        if (uri.isHierarchical() && uri.getQueryParameter("CMCD") != null) {
            Uri.Builder builder = uri.buildUpon();
            builder.clearQuery();
            // Values are re-added grouped by name, so a query like a=1&CMCD=x&b=2&a=3 comes out
            // with both a values next to each other. Values are decoded by getQueryParameters and
            // re-encoded by appendQueryParameter, so escaping may differ from the input.
            for (String name : uri.getQueryParameterNames()) {
                if (!name.equals("CMCD")) {
                    for (String value : uri.getQueryParameters(name)) {
                        builder.appendQueryParameter(name, value);
                    }
                }
            }
            uri = builder.build();
        }
        return uri;
    }

    /**
     * Removes the run of elements starting at the position binarySearchByTime reports for start,
     * stopping at the first element whose b is not below end. It uses the same ordering as that
     * search, so the list must already be ordered by b for the run to be contiguous.
     */
    public static final void removeBeforeTime(int start, int end, List list) {
        int index = binarySearchByTime(start, list);
        // Turns a miss result back into its insertion point: -4 becomes -3 after the increment and
        // 3 after negation. A hit index is used as is.
        if (index < 0) {
            index++;
            index = -index;
        }
        // Removing at a fixed index works because each remove shifts the later elements down one
        // place. For example, b values 20, 30, 40 from that position with end 35 remove 20 and 30
        // and keep 40. An index at or past the size removes nothing.
        while (index < list.size() && ((zm2) list.get(index)).b < end) {
            list.remove(index);
        }
    }

    /**
     * Each of the four fields is rounded on its own with Math.round, which rounds halves upward:
     * 1.5 becomes 2 and -1.5 becomes -1. The corners can therefore shift by different amounts.
     */
    public static final ml2 toRoundedRect(l35 rect) {
        return new ml2(Math.round(rect.a), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d));
    }

    /**
     * Formats time against now with DateUtils.getRelativeDateTimeString, using the Context
     * consumed from ja.b. The minimum resolution is 60000 ms, one minute; the transition
     * resolution is 604800000 ms (7 * 24 * 3600 * 1000, one week), beyond which plain date
     * formatting is used. The flags are 0.
     */
    public static final String formatRelativeTime(long time, Composer composer) {
        return DateUtils.getRelativeDateTimeString((Context) composer.consume(ja.b), time, 60000L, 604800000L, 0).toString();
    }

    /**
     * Writes an int marker before the object: 1 followed by the Parcelable's own fields, or 0
     * alone for null. A reader must read the int first and read the object only when it is 1, or
     * every later field will be read from the wrong offset.
     */
    public static void writeNullableParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable != null) {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
            return;
        }
        parcel.writeInt(0);
    }

    /**
     * Compares by identity against the main looper's thread, looked up once and cached in
     * mainThread. Passing null always returns false, because the main thread is never null.
     */
    public static boolean isMainThread(Thread thread) {
        Thread main = mainThread;
        if (main == null) {
            main = Looper.getMainLooper().getThread();
            mainThread = main;
        }
        return thread == main;
    }

    /**
     * Double-checked locking: the unsynchronized read keeps later calls lock-free once the Handler
     * exists, and the second read inside the lock stops two racing threads from creating two
     * Handlers. All callers share the one Handler bound to the main looper.
     */
    public static Handler getMainHandler() {
        if (mainHandler == null) {
            synchronized (LOCK) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    /**
     * Draws a full-width row whose click flips the checked state through onToggle. The row carries
     * a semantics object built from checked and the on/off labels, and uses a 12-radius shape for
     * its background.
     */
    public static final void SkyToggleRow(boolean checked, oz1 onToggle, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-861812938);
        // Every argument is checked with composer.changed or changedInstance regardless of what
        // the caller's bits say: 4 or 2 for checked, 32 or 16 for onToggle, 256 or 128 for
        // modifier.
        int dirty = changed | (composer.changed(checked) ? 4 : 2) | (composer.changedInstance(onToggle) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        // 0x93 picks bit 0 and the three "unchanged" bits 2, 16 and 128. The body is skipped only
        // when all three arguments read unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            SkyColors colors = (SkyColors) composer.consume(ThemeLocals.LocalColors);
            String onLabel = zl5.X(R.string.designsystem_on, composer);
            String offLabel = zl5.X(R.string.designsystem_off, composer);
            long background = wh0.b(0.06F, wh0.c);
            Shape shape = t95.b(12.0F);
            Modifier fillModifier = bq5.e(modifier, 1.0F);
            int checkedBits = dirty & 0xe;
            // Non-short-circuit | makes both label checks run on every pass. checkedBits == 4
            // means checked was reported changed, which also forces a rebuild of the semantics
            // object.
            boolean semanticsInvalid = checkedBits == 4 | composer.changed(onLabel) | composer.changed(offLabel);
            Object semantics = composer.rememberedValue();
            Object empty = bm0.a;
            // The cached l70 is reused unless an input changed or the slot still holds the empty
            // marker bm0.a on first composition.
            if (semanticsInvalid || semantics == empty) {
                semantics = new l70(checked, onLabel, offLabel, (byte) 2);
                composer.updateRememberedValue(semantics);
            }
            Modifier semanticsModifier = yi5.a(fillModifier, false, (oz1) semantics);
            // The click handler ye0 captures both onToggle and checked. It must be rebuilt when
            // either changes, or a click would pass a stale value; the onToggle slot reads 32 when
            // it changed.
            int clickInvalid = ((dirty & 0x70) == 32 ? 1 : 0) | (checkedBits == 4 ? 1 : 0);
            Object onClick = composer.rememberedValue();
            if (clickInvalid != 0 || onClick == empty) {
                onClick = new ye0(onToggle, checked, (byte) 0);
                composer.updateRememberedValue(onClick);
            }
            // The row's inner content lambda ze0 receives checked and colors, so its visuals
            // follow the current state while the surface itself keeps the remembered click
            // handler.
            fe4.b((mz1) onClick, semanticsModifier, null, false, shape, background, 0L, null, 0L, 2, null, 1.0F, false,
                    f58.C(1591009967, new ze0(checked, colors, (byte) 0), composer), composer, 196608, 24960, 11724);
        } else {
            // Skipping leaves the previously emitted nodes in place untouched.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when something in the group needs to rerun it. The
        // af0 lambda rebuilds the call from the original arguments and the caller's changed, not
        // from dirty.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new af0(checked, onToggle, modifier, changed, (byte) 0));
        }
    }

    /**
     * The viewModel argument is used only when bit 0 of changed is set and composer.getDefaultsInvalid() is false.
     * Otherwise it is obtained from the current ViewModelStoreOwner. Without an owner, the call
     * reports through oo.l and returns.
     */
    public static final void SettingsScreen(mz1 onBack, mz1 onPremium, ComposableLambdaImpl content, sg0 viewModel, Composer composer, int changed) {
        // Passed as the changed argument when the header and body lambdas are invoked, except
        // where the TV layout gives the header 48.
        Integer contentChanged = 54;
        composer.startRestartGroup(-1827248221);
        int dirty;
        // A caller slot of 0 means the caller gave no answer for that argument, so this function
        // calls changedInstance itself; a non-zero slot is trusted as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onPremium) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // When the caller leaves the viewModel slot at 0, it is set to 0x400, the unchanged value.
        // A changing view model therefore never forces the body to run on its own.
        int dirtyWithDefault = (changed & 0xc00) == 0 ? dirty | 0x400 : dirty;
        sg0 resolvedViewModel;
        // 0x493 covers bit 0 and the unchanged bits of the four slots; 1170 is that pattern
        // without bit 0.
        if (composer.shouldExecute((dirtyWithDefault & 0x493) != 1170, dirtyWithDefault & 1)) {
            // Resolving the view model sits between startDefaults and endDefaults so the composer
            // can record and later skip the defaults work.
            composer.startDefaults();
            sg0 activeViewModel;
            int resolvedDirty;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clearing the viewModel slot (~0x1c00) leaves resolvedDirty carrying only the
                // first three slots. Of those, only the onBack slot is read later.
                resolvedDirty = dirtyWithDefault & ~0x1c00;
                activeViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = d33.a(composer);
                if (owner == null) {
                    oo.l("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The factory and creation extras both come from the owner. The sg0 class is
                // passed with them so that owner's store yields the instance of that type.
                ViewModelProvider.Factory factory = wt7.D(hj4.g(owner), composer);
                CreationExtras extras = hj4.f(owner);
                activeViewModel = (sg0) ch4.H(y35.a(sg0.class), owner, null, factory, extras, composer);
                resolvedDirty = dirtyWithDefault & ~0x1c00;
            }
            composer.endDefaults();
            // The three states come from the view model's fields c, e and g. firstState and
            // secondState reach both the header and the body lambdas, while thirdState goes to the
            // header alone.
            MutableState firstState = x37.F(activeViewModel.c, composer);
            MutableState secondState = x37.F(activeViewModel.e, composer);
            MutableState thirdState = x37.F(activeViewModel.g, composer);
            Object dialogValue = composer.rememberedValue();
            Object empty = bm0.a;
            // Created once with null through rk4.l and kept for the life of this composition. The
            // header and body lambdas both receive dialogState, and the value read after layout
            // decides what xy.o gets.
            if (dialogValue == empty) {
                dialogValue = rk4.l(null);
                composer.updateRememberedValue(dialogValue);
            }
            MutableState dialogState = (MutableState) dialogValue;
            SkyColors colors = (SkyColors) composer.consume(ThemeLocals.LocalColors);
            Object focusValue = composer.rememberedValue();
            // The composer is handed to m54.f only when the slot still holds the empty marker;
            // otherwise the remembered FocusRequester is reused.
            FocusRequester focusRequester = (FocusRequester) (focusValue == empty ? m54.f(composer) : focusValue);
            Object focusEffect = composer.rememberedValue();
            // Created only when its slot is empty, so the same y60 holding this focusRequester is
            // handed to x37.j on every pass.
            if (focusEffect == empty) {
                focusEffect = new y60(focusRequester, null, (byte) 2);
                composer.updateRememberedValue(focusEffect);
            }
            x37.j((c02) focusEffect, composer, kl6.a);
            resolvedViewModel = activeViewModel;
            // The header and body are wrapped as composable lambdas before the layout is emitted,
            // because the two device branches below invoke them inside different parent nodes.
            ComposableLambdaImpl headerContent = f58.C(383970893, new we0(colors, onPremium, focusRequester, resolvedViewModel, firstState, secondState, dialogState, thirdState), composer);
            ComposableLambdaImpl bodyContent = f58.C(539196236, new jo0(content, firstState, dialogState, secondState, (byte) 4), composer);
            Modifier fillMaxSize = bq5.c;
            Modifier rootModifier = p60.f0(uj3.a(composer, fillMaxSize));
            MeasurePolicy boxPolicy = hz.c(cy0.w, false);
            // The steps from here to the setters are the node emission order used throughout this
            // file: key hash and locals are read first, then the modifier is materialized.
            // createNode runs only while inserting, useNode reuses the existing node otherwise,
            // and the setters after it apply to either.
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = fp0.J(composer, rootModifier);
            composer.startReusableNode();
            // The same nodeFactory and setters are reused for every nested node in this function.
            boolean inserting = composer.getInserting();
            yf2 nodeFactory = rs2.n0;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f8 setMeasurePolicy = q7.B;
            rk4.o(setMeasurePolicy, composer, boxPolicy);
            f8 setLocalMap = q7.A;
            rk4.o(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            ul0 setKeyHash = q7.C;
            rk4.o(setKeyHash, composer, boxedKeyHash);
            rk4.m(composer);
            f8 setModifier = q7.z;
            rk4.o(setModifier, composer, rootMaterialized);
            composer.startReplaceGroup(1125215112);
            Modifier columnModifier = xr.M(fillMaxSize, 48.0F, 30.0F);
            ProvidableCompositionLocal deviceTypeLocal = ThemeLocals.LocalDeviceType;
            Object deviceType = composer.consume(deviceTypeLocal);
            // The device type is read through ThemeLocals.LocalDeviceType. Each branch opens its
            // own replace group with a distinct key, even the empty TV branch, so a change of
            // device type swaps the group instead of mismatching remembered slots.
            DeviceType tv = ey1.TV;
            if (deviceType == tv) {
                composer.startReplaceGroup(-508835253);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-508834866);
                // Only non-TV devices get this extra xr.S wrapping on the column modifier.
                columnModifier = xr.S(columnModifier, xr.R(composer), true);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            mk columnSpacing = new mk(21.0F, true, new b9((byte) 24));
            Alignment.Horizontal startAlignment = cy0.I;
            MeasurePolicy columnPolicy = mi0.a(columnSpacing, startAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = fp0.J(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            rk4.o(setMeasurePolicy, composer, columnPolicy);
            rk4.o(setLocalMap, composer, columnLocalMap);
            m54.q(columnKeyHash, composer, setKeyHash, composer);
            rk4.o(setModifier, composer, columnMaterialized);
            Alignment.Vertical centerVertically = cy0.G;
            // The header node holds, in order, the back control, the backup title and the premium
            // badge.
            MeasurePolicy headerRowPolicy = ca5.a(new mk(13.5F, true, new b9((byte) 24)), centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion base = qp3.b;
            Modifier headerMaterialized = fp0.J(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            rk4.o(setMeasurePolicy, composer, headerRowPolicy);
            rk4.o(setLocalMap, composer, headerLocalMap);
            m54.q(headerKeyHash, composer, setKeyHash, composer);
            rk4.o(setModifier, composer, headerMaterialized);
            // resolvedDirty << 6 & 0x380 moves onBack's slot from bits 1-3 to bits 7-9, because
            // onBack is the third argument of z10.b.
            z10.b(R.drawable.ic_sky_arrow_back, zl5.X(R.string.designsystem_back, composer), onBack, null, 0L, wh0.b(0.08F, wh0.c),
                    composer, resolvedDirty << 6 & 0x380 | 0x30000, 24);
            String title = zl5.X(R.string.settings_section_backup, composer);
            // toTextUnit(30) passes 30 * 0.75 = 22.5 on to the size.
            long titleSize = toTextUnit(30);
            FontWeight boldWeight = ux1.B;
            long titleColor = colors.textPrimary;
            // The heading semantics object takes no inputs, so it is built once and never
            // invalidated.
            Object headingSemantics = composer.rememberedValue();
            if (headingSemantics == empty) {
                headingSemantics = new aw((byte) 20);
                composer.updateRememberedValue(headingSemantics);
            }
            q96.b(title, yi5.a(base, false, (oz1) headingSemantics), titleColor, titleSize, boldWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262056);
            // Locale.ROOT keeps the uppercasing independent of the device language; under a
            // Turkish locale, for instance, i would otherwise map to a dotted capital I.
            String premiumLabel = zl5.X(R.string.designsystem_premium, composer).toUpperCase(Locale.ROOT);
            long premiumSize = toTextUnit(13);
            FontWeight semiBoldWeight = ux1.A;
            long premiumColor = gt4.b;
            q96.b(premiumLabel, xr.M(lg7.f(base, wh0.b(0.16F, premiumColor), t95.b(999.0F)), 9.0F, 3.75F), premiumColor, premiumSize, semiBoldWeight, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 1572864, 0, 262056);
            // Closes the header node opened above.
            composer.endNode();
            Object currentDeviceType = composer.consume(deviceTypeLocal);
            pi0 columnScope = pi0.a;
            // On TV, the header and body are wrapped in one more node, whose policy comes from
            // ca5.a with 30 spacing. The header gets LayoutWeightElement(1.0F, true) so it takes
            // the space left over by the body column.
            if (currentDeviceType == tv) {
                composer.startReplaceGroup(-1803045341);
                Modifier tvRowModifier = pi0.a();
                MeasurePolicy tvRowPolicy = ca5.a(new mk(30.0F, true, new b9((byte) 24)), cy0.F, composer, 0);
                int tvRowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap tvRowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier tvRowMaterialized = fp0.J(composer, tvRowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                rk4.o(setMeasurePolicy, composer, tvRowPolicy);
                rk4.o(setLocalMap, composer, tvRowLocalMap);
                m54.q(tvRowKeyHash, composer, setKeyHash, composer);
                rk4.o(setModifier, composer, tvRowMaterialized);
                headerContent.invoke(bq5.c(new LayoutWeightElement(1.0F, true), 1.0F), composer, 48);
                // The body column on TV starts from bq5.m(base, 315.0F) and gets the same xr.S
                // wrapping used for the non-TV column.
                Modifier sideColumnModifier = xr.S(bq5.c(bq5.m(base, 315.0F), 1.0F), xr.R(composer), true);
                MeasurePolicy sideColumnPolicy = mi0.a(new mk(10.5F, true, new b9((byte) 24)), startAlignment, composer, 0);
                int sideKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap sideLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier sideMaterialized = fp0.J(composer, sideColumnModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                rk4.o(setMeasurePolicy, composer, sideColumnPolicy);
                rk4.o(setLocalMap, composer, sideLocalMap);
                m54.q(sideKeyHash, composer, setKeyHash, composer);
                rk4.o(setModifier, composer, sideMaterialized);
                bodyContent.invoke(columnScope, composer, contentChanged);
                m54.t(composer, true, true, false);
            } else {
                // Outside TV, the header is drawn first with bq5.e(base, 1.0F) and the body column
                // follows it inside the outer column.
                composer.startReplaceGroup(-1802580744);
                headerContent.invoke(bq5.e(base, 1.0F), composer, contentChanged);
                MeasurePolicy bodyColumnPolicy = mi0.a(new mk(10.5F, true, new b9((byte) 24)), startAlignment, composer, 0);
                int bodyKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap bodyLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier bodyMaterialized = fp0.J(composer, base);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                rk4.o(setMeasurePolicy, composer, bodyColumnPolicy);
                rk4.o(setLocalMap, composer, bodyLocalMap);
                m54.q(bodyKeyHash, composer, setKeyHash, composer);
                rk4.o(setModifier, composer, bodyMaterialized);
                bodyContent.invoke(columnScope, composer, contentChanged);
                composer.endNode();
                composer.endReplaceGroup();
            }
            // These two calls close the outer column and the root box, opened earlier in that
            // order.
            composer.endNode();
            composer.endNode();
            // The dialog value is read after the layout so a value set by the header or body
            // lambdas in this pass is used. The dismiss lambda se holds dialogState and is built
            // once.
            tg0 dialog = (tg0) dialogState.getValue();
            Object onDialogDismiss = composer.rememberedValue();
            if (onDialogDismiss == empty) {
                onDialogDismiss = new se(dialogState, (byte) 15);
                composer.updateRememberedValue(onDialogDismiss);
            }
            xy.o(dialog, (mz1) onDialogDismiss, resolvedViewModel, composer, 560);
        } else {
            composer.skipToGroupEnd();
            // When skipping, the caller's viewModel argument is passed on to the restart lambda
            // unchanged.
            resolvedViewModel = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new cf0(onBack, onPremium, content, resolvedViewModel, changed, (byte) 0));
        }
    }

    /**
     * Keeps a remembered list of states drawn on top of each other in one box, each with its own
     * content lambda. The list starts with the transition's current state, gains the target state
     * when it has no content entry, and is pruned once current and target agree. Each entry is
     * drawn in a movable group keyed by the key function, so an entry's composed state follows it
     * when the list changes.
     */
    public static final void TabRow(cg6 transition, Modifier modifier, or1 animationSpec, oz1 contentKey, ComposableLambdaImpl content, Composer composer, int changed) {
        ea7 currentState = transition.a;
        composer.startRestartGroup(-1877370462);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(transition) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // The contentKey slot is filled with 0xc00 without calling composer.changed. Its unchanged
        // bit is therefore always set, and a new key function alone never makes the body run.
        int fullDirty = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(animationSpec) ? 256 : 128) : dirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            fullDirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        oz1 resolvedKey;
        if (composer.shouldExecute((fullDirty & 0x2493) != 9362, fullDirty & 1)) {
            // While the body runs, the key function is always the remembered ag.B; the contentKey
            // argument only passes through the skip branch into the restart lambda.
            Object keyValue = composer.rememberedValue();
            Object empty = bm0.a;
            if (keyValue == empty) {
                keyValue = ag.B;
                composer.updateRememberedValue(keyValue);
            }
            resolvedKey = (oz1) keyValue;
            Object itemsValue = composer.rememberedValue();
            // Seeded with the transition's current value the first time, so the first frame has
            // something to draw.
            if (itemsValue == empty) {
                gt5 initialItems = new gt5();
                itemsValue = initialItems;
                initialItems.add(currentState.n());
                composer.updateRememberedValue(itemsValue);
            }
            gt5 items = (gt5) itemsValue;
            Object contentsValue = composer.rememberedValue();
            if (contentsValue == empty) {
                long[] emptyKeys = tc5.a;
                contentsValue = new ev3();
                composer.updateRememberedValue(contentsValue);
            }
            ev3 contentByItem = (ev3) contentsValue;
            ha4 targetState = transition.d;
            // This block runs only when the transition has settled, meaning the current value
            // equals the target value. A list that is already exactly that one value needs no
            // work.
            if (nm2.i(currentState.n(), targetState.getValue())) {
                composer.startReplaceGroup(321145192);
                if (items.size() == 1 && nm2.i(items.get(0), targetState.getValue())) {
                    composer.startReplaceGroup(321469824);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(321279546);
                    // The pruning filter dg captures the transition, so it is rebuilt when the
                    // transition argument's slot reads 4.
                    int transitionChanged = (fullDirty & 0xe) == 4 ? 1 : 0;
                    Object removeFilter = composer.rememberedValue();
                    if (transitionChanged != 0 || removeFilter == empty) {
                        removeFilter = new dg(transition, (byte) 3);
                        composer.updateRememberedValue(removeFilter);
                    }
                    // After uh0.T0 applies the filter to the list, contentByItem.a() is called, so
                    // the check below finds no entry for the target and rebuilds the content
                    // lambdas for what remains.
                    uh0.T0(items, (oz1) removeFilter);
                    contentByItem.a();
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(321475776);
                composer.endReplaceGroup();
            }
            // Entry for the target is missing: either the target is new or the map was just reset.
            if (!contentByItem.b(targetState.getValue())) {
                composer.startReplaceGroup(321536443);
                ListIterator iterator = items.listIterator();
                int index = 0;
                while (true) {
                    // The loop finds the first item whose key equals the target's key. index is
                    // incremented only after a non-match, so a break leaves it on the matching
                    // position; for keys A, B and target key B it stops at 1. Running off the end
                    // sets -1.
                    l92 cursor = (l92) iterator;
                    if (!cursor.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (nm2.i(resolvedKey.b(cursor.next()), resolvedKey.b(targetState.getValue()))) {
                        break;
                    }
                    index++;
                }
                // An item with the same key as the target is replaced in place, which keeps its
                // position and its movable group; a new key is appended at the end.
                if (index == -1) {
                    items.add(targetState.getValue());
                } else {
                    items.set(index, targetState.getValue());
                }
                contentByItem.a();
                int size = items.size();
                // The content lambdas for every item are built again, each capturing transition,
                // animationSpec, the item and content, so all entries see the current arguments.
                for (int position = 0; position < size; position++) {
                    Object item = items.get(position);
                    contentByItem.n(item, f58.C(-934471669, new xt0(transition, animationSpec, item, content), composer));
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(322279296);
                composer.endReplaceGroup();
            }
            MeasurePolicy boxPolicy = hz.c(cy0.w, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = fp0.J(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rs2.n0);
            } else {
                composer.useNode();
            }
            rk4.o(q7.B, composer, boxPolicy);
            rk4.o(q7.A, composer, localMap);
            rk4.j(composer, keyHash);
            rk4.m(composer);
            rk4.o(q7.z, composer, materialized);
            // Items are drawn in list order, so later entries sit above earlier ones in the box.
            composer.startReplaceGroup(-1312707512);
            int size = items.size();
            for (int position = 0; position < size; position++) {
                Object item = items.get(position);
                // Keying the group by the item's key rather than its position lets the composer
                // carry an entry's state along when an earlier entry is removed.
                composer.startMovableGroup(1171574969, resolvedKey.b(item));
                ComposableLambdaImpl itemContent = (ComposableLambdaImpl) contentByItem.g(item);
                // An item without a content lambda still opens a group with its own key, so both
                // cases end with the same two closing calls.
                if (itemContent == null) {
                    composer.startReplaceGroup(1959122128);
                } else {
                    composer.startReplaceGroup(1171576145);
                    itemContent.invoke(composer, 0);
                }
                composer.endReplaceGroup();
                // The second endReplaceGroup closes the group opened by startMovableGroup.
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // When skipping, the caller's contentKey is passed on to the restart lambda in place
            // of ag.B.
            resolvedKey = contentKey;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new yt0(transition, modifier, animationSpec, resolvedKey, content, changed));
        }
    }

    /**
     * Builds a transition from targetState and label and hands it to TabRow, together with a tween
     * from wt7.P(0, 7, null) and qp3.b as the modifier.
     */
    public static final void CrossfadeContent(Object targetState, Modifier modifier, or1 animationSpec, String label, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(-513216493);
        // Only targetState is checked here; 0x1b0 marks the modifier and animationSpec slots as
        // fixed. The label and content slots come from the caller alone, so with changed 0 their
        // unchanged bits stay clear and the body always runs.
        int dirty = (composer.changed(targetState) ? 4 : 2) | changed | 0x1b0;
        Modifier resolvedModifier;
        or1 resolvedSpec;
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // While the body runs, the modifier and animationSpec arguments are not read; these
            // replacements go to TabRow and into the restart lambda.
            yi6 tween = wt7.P(0, 7, null);
            // dirty & 0xe passes targetState's slot on unchanged, and 0x30 marks label as fixed
            // for fp0.R.
            cg6 transition = fp0.R(targetState, label, composer, dirty & 0xe | 0x30);
            Modifier.Companion base = qp3.b;
            TabRow(transition, base, tween, null, content, composer, 25008);
            resolvedModifier = base;
            resolvedSpec = tween;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedSpec = animationSpec;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new vt0(targetState, resolvedModifier, resolvedSpec, label, content, changed));
        }
    }

    /**
     * Builds 19 label and value rows from diagnostics and its stats object diagnostics.g and shows
     * them in a gy0.z panel closed through onClose. An em dash stands for every missing value, and
     * a focus effect runs once.
     */
    public static final void PlayerDiagnosticsScreen(r61 diagnostics, oz1 onDismiss, mz1 onClose, Composer composer, int changed) {
        composer.startRestartGroup(325336606);
        // onClose is never checked here. Its slot comes only from the caller's changed, and the
        // 0x93 mask needs its unchanged bit set before the body can be skipped.
        int dirty = changed | (composer.changedInstance(diagnostics) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Context context = (Context) composer.consume(ja.b);
            vh4 stats = diagnostics.g;
            Pair contentRow = new Pair(zl5.X(R.string.player_diag_content, composer), diagnostics.a);
            Pair sourceRow = new Pair(zl5.X(R.string.player_diag_source, composer), diagnostics.b);
            Pair streamTypeRow = new Pair(zl5.X(R.string.player_diag_stream_type, composer), diagnostics.c);
            // The state row shows only the simple class name of diagnostics.d, not any of its
            // fields.
            Pair stateRow = new Pair(zl5.X(R.string.player_diag_state, composer), diagnostics.d.getClass().getSimpleName());
            String contentTypeLabel = zl5.X(R.string.player_diag_content_type, composer);
            String contentType = stats.a;
            int qualityCount = stats.n;
            // When stats.a is null, the text for R.string.player_diag_detected is shown in its
            // place. The other branch opens and closes an empty replace group with its own key so
            // the two branches never share slots.
            if (contentType == null) {
                contentType = z82.j(composer, 1267029139, R.string.player_diag_detected, composer, false);
            } else {
                composer.startReplaceGroup(1267028705);
                composer.endReplaceGroup();
            }
            Pair contentTypeRow = new Pair(contentTypeLabel, contentType);
            String resolutionLabel = zl5.X(R.string.player_diag_resolution, composer);
            Integer width = stats.d;
            Integer height;
            String resolution;
            // The resolution shows only when both width and height are present, for example
            // "1920×1080". height is assigned inside the condition so the null test and the read
            // happen together.
            if (width != null && (height = stats.e) != null) {
                resolution = width + "\u00d7" + height;
            } else {
                resolution = "\u2014";
            }
            Pair resolutionRow = new Pair(resolutionLabel, resolution);
            String frameRateLabel = zl5.X(R.string.player_diag_frame_rate, composer);
            Number frameRate = stats.f;
            // String.format without a Locale uses the default locale, so 29.97 prints as "29.97
            // fps" in an English locale and "29,97 fps" where the comma is the decimal mark.
            String frameRateText = frameRate != null
                    ? String.format("%.2f fps", Arrays.copyOf(new Object[]{Float.valueOf(frameRate.floatValue())}, 1))
                    : "\u2014";
            Pair frameRateRow = new Pair(frameRateLabel, frameRateText);
            String videoCodecLabel = zl5.X(R.string.player_diag_video_codec, composer);
            String videoCodec = stats.b;
            Pair videoCodecRow = new Pair(videoCodecLabel, videoCodec == null ? "\u2014" : videoCodec);
            String audioCodecLabel = zl5.X(R.string.player_diag_audio_codec, composer);
            String audioCodec = stats.c;
            Pair audioCodecRow = new Pair(audioCodecLabel, audioCodec == null ? "\u2014" : audioCodec);
            String decoderLabel = zl5.X(R.string.player_diag_decoder, composer);
            String decoder = stats.h;
            Pair decoderRow = new Pair(decoderLabel, decoder == null ? "\u2014" : decoder);
            String hardwareLabel = zl5.X(R.string.player_diag_hardware, composer);
            Boolean hardware = stats.i;
            String hardwareText;
            // Three display cases: TRUE maps to the hardware text, FALSE to the software text, and
            // null to an em dash.
            if (nm2.i(hardware, Boolean.TRUE)) {
                hardwareText = z82.j(composer, 1267050093, R.string.player_diag_hw, composer, false);
            } else if (nm2.i(hardware, Boolean.FALSE)) {
                hardwareText = z82.j(composer, 1267052045, R.string.player_diag_sw, composer, false);
            } else {
                if (hardware != null) {
                    throw z82.d(composer, 1267048670, false);
                }
                composer.startReplaceGroup(1267053930);
                composer.endReplaceGroup();
                hardwareText = "\u2014";
            }
            Pair hardwareRow = new Pair(hardwareLabel, hardwareText);
            Pair strategyRow = new Pair(zl5.X(R.string.player_diag_strategy, composer), stats.v.name());
            String bufferLabel = zl5.X(R.string.player_diag_buffer, composer);
            Number buffered = stats.k;
            // The value is divided by 1000.0 and shown with one decimal, so 2500 becomes "2.5 s".
            // This formatter also uses the default locale.
            String bufferText = buffered != null
                    ? String.format("%.1f s", Arrays.copyOf(new Object[]{Double.valueOf(buffered.longValue() / 1000.0)}, 1))
                    : "\u2014";
            Pair bufferRow = new Pair(bufferLabel, bufferText);
            String videoBitrateLabel = zl5.X(R.string.player_diag_video_bitrate, composer);
            Integer videoBitrate = stats.m;
            Number videoBitrateValue;
            // The int bitrate is widened to long so it can share the formatting path used for
            // stats.j. For example, 4500000 / 1E06 gives "4.5 Mbit/s".
            if (videoBitrate != null) {
                videoBitrateValue = (long) videoBitrate.intValue();
            } else {
                videoBitrateValue = null;
            }
            String videoBitrateText = videoBitrateValue != null
                    ? String.format("%.1f Mbit/s",
                    Arrays.copyOf(new Object[]{Double.valueOf(videoBitrateValue.longValue() / 1E06)}, 1)) : "\u2014";
            Pair videoBitrateRow = new Pair(videoBitrateLabel, videoBitrateText);
            String qualitiesLabel = zl5.X(R.string.player_diag_qualities, composer);
            String qualitiesText;
            // Zero or a negative count shows an em dash. A count of 1 uses the single-quality
            // text. Larger counts are formatted with the count and stats.o, or 0 when stats.o is
            // null.
            if (qualityCount <= 0) {
                composer.startReplaceGroup(1267067050);
                composer.endReplaceGroup();
                qualitiesText = "\u2014";
            } else if (qualityCount == 1) {
                qualitiesText = z82.j(composer, 1267068441, R.string.player_diag_single_quality, composer, false);
            } else {
                composer.startReplaceGroup(1267070781);
                Integer boxedCount = qualityCount;
                Integer qualityDetail = stats.o;
                qualitiesText = zl5.Y(R.string.player_diag_quality_count, new Object[]{boxedCount, qualityDetail != null ? qualityDetail.intValue() : 0}, composer);
                composer.endReplaceGroup();
            }
            Pair qualitiesRow = new Pair(qualitiesLabel, qualitiesText);
            String bitrateLabel = zl5.X(R.string.player_diag_bitrate, composer);
            Number bitrate = stats.j;
            String bitrateText = bitrate != null
                    ? String.format("%.1f Mbit/s", Arrays.copyOf(new Object[]{Double.valueOf(bitrate.longValue() / 1E06)}, 1))
                    : "\u2014";
            Pair bitrateRow = new Pair(bitrateLabel, bitrateText);
            // String.valueOf turns the dropped count into text as is, with no unit and no em dash
            // fallback.
            Pair droppedRow = new Pair(zl5.X(R.string.player_diag_dropped, composer), String.valueOf(stats.l));
            String errorLabel = zl5.X(R.string.player_diag_error, composer);
            PlaybackError error = diagnostics.e;
            String errorText;
            // The error shows as its simple class name, with detailSuffix appended only when
            // getTechnicalDetail is not null; otherwise an em dash is shown.
            if (error != null) {
                String errorName = error.getClass().getSimpleName();
                String detail = error.getTechnicalDetail();
                String detailSuffix;
                if (detail != null) {
                    detailSuffix = z82.o(" (", detail, ")");
                } else {
                    detailSuffix = "";
                }
                errorText = errorName.concat(detailSuffix);
            } else {
                errorText = "\u2014";
            }
            // The array index fixes the display order. The error and retries rows are built after
            // the first six entries but land at positions 17 and 18.
            Pair[] rows = new Pair[19];
            rows[0] = contentRow;
            rows[1] = sourceRow;
            rows[2] = streamTypeRow;
            rows[3] = stateRow;
            rows[4] = contentTypeRow;
            rows[5] = resolutionRow;
            Pair errorRow = new Pair(errorLabel, errorText);
            Pair retriesRow = new Pair(zl5.X(R.string.player_diag_retries, composer), String.valueOf(diagnostics.f));
            rows[6] = frameRateRow;
            rows[7] = videoCodecRow;
            rows[8] = audioCodecRow;
            rows[9] = decoderRow;
            rows[10] = hardwareRow;
            rows[11] = strategyRow;
            rows[12] = bufferRow;
            rows[13] = videoBitrateRow;
            rows[14] = qualitiesRow;
            rows[15] = bitrateRow;
            rows[16] = droppedRow;
            rows[17] = errorRow;
            rows[18] = retriesRow;
            List rowList = s83.y0(rows);
            Object focusValue = composer.rememberedValue();
            Object empty = bm0.a;
            FocusRequester focusRequester = (FocusRequester) (focusValue == empty ? m54.f(composer) : focusValue);
            // The p61 and q61 lambdas receive the same rowList; p61 also gets the Context,
            // onDismiss, onClose and the focus requester.
            gy0.z(zl5.X(R.string.player_diagnostics, composer), onClose, null,
                    f58.C(-624950631, new p61(context, onDismiss, rowList, onClose, focusRequester), composer), null, null,
                    f58.C(-1452242074, new q61(rowList, (byte) 0), composer), composer, 1575984, 52);
            Object focusEffect = composer.rememberedValue();
            // The y60 focus effect is built once, when its slot is empty, and handed to x37.j with
            // kl6.a as its key.
            if (focusEffect == empty) {
                focusEffect = new y60(focusRequester, null, (byte) 6);
                composer.updateRememberedValue(focusEffect);
            }
            x37.j((c02) focusEffect, composer, kl6.a);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new a6(diagnostics, onDismiss, onClose, changed, (byte) 6));
        }
    }

    /**
     * Animates a menu surface between collapsed and expanded from the boolean in expandedState.
     * Scale runs from 0.8 to 1.0 and alpha from 0 to 1, both applied through a graphics layer
     * block. The surface's content color is chosen from containerColor, and that color and the
     * elevation are provided to the p36 surface along with the caller's content.
     */
    public static final void DropDownMenu(Modifier modifier, nv3 expandedState, MutableState transformOriginState, xe5 scrollState, hn5 shape, long containerColor, float shadowElevation, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(848986741);
        // The slots filled from composer.changed(0.0F) and composer.changed(null) hold fixed arguments, so
        // their bits never change between calls.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(expandedState) ? 32 : 16) | (composer.changed(scrollState) ? 2048 : 1024) | (composer.changed(shape) ? 16384 : 8192)
                | (composer.changed(containerColor) ? 131072 : 65536) | (composer.changed(0.0F) ? 1048576 : 524288) | (composer.changed(shadowElevation) ? 8388608 : 4194304)
                | (composer.changed(null) ? 67108864 : 33554432) | (composer.changedInstance(content) ? 536870912 : 268435456);
        // The mask covers ten slots, including the two fixed ones. transformOriginState is never
        // checked with composer.changed, so its slot comes only from the caller's changed bits.
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            // dirty >> 3 & 0xe moves expandedState's slot down to the first position expected by
            // fp0.O; the final & 0x7e drops bit 0 and keeps only the first two slots.
            cg6 transition = fp0.O(expandedState, "DropDownMenu", composer, (dirty >> 3 & 0xe | 0x30) & 0x7e);
            dw5 scaleSpec = e47.J(pq3.FastSpatial, composer);
            dw5 alphaSpec = e47.J(pq3.FastEffects, composer);
            zi6 floatConverter = mm2.k;
            ea7 currentState = transition.a;
            ha4 targetState = transition.d;
            boolean currentExpanded = (Boolean) currentState.n();
            composer.startReplaceGroup(143964305);
            // Each value below is computed once for the current state and once for the target
            // state. A collapsed menu maps to 0.8, so expanding animates scale from 0.8 to 1.0.
            float initialScale = currentExpanded ? 1.0F : 0.8F;
            composer.endReplaceGroup();
            Float initialScaleValue = initialScale;
            boolean targetExpanded = (Boolean) targetState.getValue();
            composer.startReplaceGroup(143964305);
            float targetScale = targetExpanded ? 1.0F : 0.8F;
            composer.endReplaceGroup();
            Float targetScaleValue = targetScale;
            transition.f();
            composer.startReplaceGroup(-745957716);
            composer.endReplaceGroup();
            zf6 scale = fp0.n(transition, initialScaleValue, targetScaleValue, scaleSpec, floatConverter, composer, 0);
            boolean currentVisible = (Boolean) transition.a.n();
            composer.startReplaceGroup(892761509);
            float initialAlpha = currentVisible ? 1.0F : 0.0F;
            composer.endReplaceGroup();
            Float initialAlphaValue = initialAlpha;
            boolean targetVisible = (Boolean) targetState.getValue();
            composer.startReplaceGroup(892761509);
            // The alpha target is 1 when visible and 0 otherwise, matching the current-state
            // mapping just above.
            float targetAlpha = !targetVisible ? 0.0F : 1.0F;
            composer.endReplaceGroup();
            Float targetAlphaValue = targetAlpha;
            transition.f();
            composer.startReplaceGroup(2839488);
            composer.endReplaceGroup();
            zf6 alpha = fp0.n(transition, initialAlphaValue, targetAlphaValue, alphaSpec, floatConverter, composer, 0);
            boolean inspectionMode = (Boolean) composer.consume(rk2.a);
            // The layer block ci3 is rebuilt when inspection mode, either animated value, or
            // expandedState (slot reading 32) changes.
            boolean layerInvalid = composer.changed(inspectionMode) | composer.changed(scale) | (dirty & 0x70) == 32 | composer.changed(alpha);
            Object layerBlock = composer.rememberedValue();
            if (layerInvalid || layerBlock == bm0.a) {
                ci3 block = new ci3(inspectionMode, expandedState, transformOriginState, scale, alpha);
                composer.updateRememberedValue(block);
                layerBlock = block;
            }
            oz1 graphicsLayer = (oz1) layerBlock;
            // The layer is attached to a fresh qp3.b chain rather than to modifier; the caller's
            // modifier goes into the fi3 surface content instead.
            Modifier layerModifier = gy0.W(qp3.b, graphicsLayer);
            ComposableLambdaImpl surfaceContent = f58.C(-1463404422, new fi3(modifier, scrollState, content, (byte) 0), composer);
            ProvidableCompositionLocal elevationLocal = q36.a;
            ProvidableCompositionLocal colorSchemeLocal = fi0.a;
            composer.startReplaceGroup(89374938);
            di0 colorScheme = di0.of(composer.consume(colorSchemeLocal));
            long primary = colorScheme.a;
            long contentColor = colorScheme.U;
            long inverseOnSurface = colorScheme.Q;
            long onSurface = colorScheme.M;
            long onSurfaceVariant = colorScheme.q;
            int colorSpaceId = wh0.h;
            // The first scheme color equal to containerColor picks its paired content color, so if
            // two scheme entries hold the same color the earlier test wins. A match on S or T
            // keeps the initial value colorScheme.U.
            if (fk6.a(containerColor, primary)) {
                contentColor = colorScheme.b;
            } else if (fk6.a(containerColor, colorScheme.f)) {
                contentColor = colorScheme.g;
            } else if (fk6.a(containerColor, colorScheme.j)) {
                contentColor = colorScheme.k;
            } else if (fk6.a(containerColor, colorScheme.n)) {
                contentColor = colorScheme.o;
            } else if (fk6.a(containerColor, colorScheme.w)) {
                contentColor = colorScheme.x;
            } else if (fk6.a(containerColor, colorScheme.c)) {
                contentColor = colorScheme.d;
            } else if (fk6.a(containerColor, colorScheme.h)) {
                contentColor = colorScheme.i;
            } else if (fk6.a(containerColor, colorScheme.l)) {
                contentColor = colorScheme.m;
            } else if (fk6.a(containerColor, colorScheme.y)) {
                contentColor = colorScheme.z;
            } else if (fk6.a(containerColor, colorScheme.u)) {
                contentColor = colorScheme.v;
            } else if (!fk6.a(containerColor, colorScheme.p)) {
                if (fk6.a(containerColor, colorScheme.r)) {
                    contentColor = colorScheme.s;
                } else if (!fk6.a(containerColor, colorScheme.D) && !fk6.a(containerColor, colorScheme.F) && !fk6.a(containerColor, colorScheme.G) && !fk6.a(containerColor, colorScheme.H) && !fk6.a(containerColor, colorScheme.I)
                        && !fk6.a(containerColor, colorScheme.J) && !fk6.a(containerColor, colorScheme.E)) {
                    if (fk6.a(containerColor, colorScheme.K) || fk6.a(containerColor, colorScheme.L)) {
                        contentColor = onSurface;
                    } else if (fk6.a(containerColor, colorScheme.O) || fk6.a(containerColor, colorScheme.P)) {
                        contentColor = inverseOnSurface;
                    } else if (!fk6.a(containerColor, colorScheme.S) && !fk6.a(containerColor, colorScheme.T)) {
                        // A containerColor matching no scheme entry falls back to wh0.g.
                        contentColor = wh0.g;
                    }
                } else {
                    contentColor = onSurfaceVariant;
                }
            } else {
                contentColor = onSurfaceVariant;
            }
            // 16L is the unspecified color: fall back to the current content color.
            long resolvedContentColor = contentColor == 16L ? wh0.unbox(composer.consume(oq0.a)) : contentColor;
            composer.endReplaceGroup();
            ProvidedValue[] provided = new ProvidedValue[2];
            // The surface adds 0.0F to the elevation inherited from elevationLocal and provides
            // the sum to its children, so nested surfaces read the total. shadowElevation is
            // passed separately to p36.
            float absoluteElevation = ua1.u(composer.consume(elevationLocal)) + 0.0F;
            provided[0] = wh0.provide(oq0.a, resolvedContentColor);
            provided[1] = ua1.provide(elevationLocal, absoluteElevation);
            gy0.c(provided, f58.C(421772006, new p36(layerModifier, shape, containerColor, absoluteElevation, shadowElevation, surfaceContent), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new di3(modifier, expandedState, transformOriginState, scrollState, shape, containerColor, shadowElevation, content, changed));
        }
    }

    /**
     * Emits a full-width clickable row that calls onClick when enabled and applies contentPadding.
     * Its children come from the hi3 lambda, which receives the leading and trailing icons,
     * colors, enabled and text and is run under the label-large text style.
     */
    public static final void ConfirmDialog(ComposableLambdaImpl text, mz1 onClick, Modifier modifier, c02 leadingIcon, c02 trailingIcon, boolean enabled, bi3 colors, i74 contentPadding, Composer composer, int changed) {
        composer.startRestartGroup(-1325192924);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(leadingIcon) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(trailingIcon) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(enabled) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(colors) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(contentPadding) ? 8388608 : 4194304;
        }
        // The ninth slot is filled from composer.changed(null), a fixed argument, so its bits are
        // the same on every call.
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changed(null) ? 67108864 : 33554432;
        }
        // The mask covers bit 0 and the unchanged bits of all nine slots.
        if (composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            // fp0.i gets the caller's modifier with enabled and onClick, so the click handling
            // sits ahead of the width, bq5.l and padding steps that follow.
            Modifier rowModifier = xr.K(bq5.l(bq5.e(fp0.i(modifier, null, l85.a(true, 0.0F, 6), enabled, onClick, 24), 1.0F), Float.NaN), contentPadding);
            Alignment.Vertical centerVertically = cy0.G;
            MeasurePolicy rowPolicy = ca5.a(pk.a, centerVertically, composer, 48);
            // The key hash comes from e47.u here, unlike the compound key hash read in the other
            // functions.
            int keyHash = e47.u(composer);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = fp0.J(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rs2.n0);
            } else {
                composer.useNode();
            }
            rk4.o(q7.B, composer, rowPolicy);
            rk4.o(q7.A, composer, localMap);
            ul0 setKeyHash = q7.C;
            // The key hash is written only when the node is new or the remembered value differs,
            // saving the write on passes where it has not changed.
            if (composer.getInserting() || !nm2.i(composer.rememberedValue(), keyHash)) {
                z82.x(keyHash, composer, keyHash, setKeyHash);
            }
            rk4.o(q7.z, composer, materialized);
            q96.a(((Typography) composer.consume(rj6.a)).getLabelLarge(), f58.C(865999929, new hi3(leadingIcon, colors, enabled, trailingIcon, text), composer), composer, 48);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ei3(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, changed));
        }
    }

    /**
     * Shows a centered column inside a full-width box: a round icon holder sized twice
     * Dimens.iconSize, the title, the subtitle and, when present, the trailing content.
     */
    public static final void SettingsItem(int icon, String title, String subtitle, Modifier modifier, c02 trailing, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1247713027);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(subtitle) ? 256 : 128;
        }
        // Bit 8 of defaults means the modifier was not supplied. Its slot is then forced to 0xc00
        // and the argument is replaced by qp3.b once the body runs. Bit 0x10 does the same for
        // trailing, which becomes null.
        int modifierDefault = defaults & 8;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            resolvedModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            resolvedModifier = modifier;
        }
        int trailingDefault = defaults & 0x10;
        c02 resolvedTrailing;
        if (trailingDefault != 0) {
            dirty |= 0x6000;
            resolvedTrailing = trailing;
        } else if ((changed & 0x6000) == 0) {
            resolvedTrailing = trailing;
            dirty |= composer.changedInstance(trailing) ? 16384 : 8192;
        } else {
            resolvedTrailing = trailing;
        }
        // The mask covers bit 0 and the unchanged bits of the five slots.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier.Companion base = qp3.b;
            if (modifierDefault != 0) {
                resolvedModifier = base;
            }
            resolvedTrailing = trailingDefault != 0 ? null : resolvedTrailing;
            SkyColors colors = (SkyColors) composer.consume(ThemeLocals.LocalColors);
            Modifier fillModifier = bq5.e(resolvedModifier, 1.0F);
            MeasurePolicy boxPolicy = hz.c(cy0.x, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = fp0.J(composer, fillModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            yf2 nodeFactory = rs2.n0;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f8 setMeasurePolicy = q7.B;
            rk4.o(setMeasurePolicy, composer, boxPolicy);
            f8 setLocalMap = q7.A;
            rk4.o(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            ul0 setKeyHash = q7.C;
            rk4.o(setKeyHash, composer, boxedKeyHash);
            rk4.m(composer);
            f8 setModifier = q7.z;
            rk4.o(setModifier, composer, boxMaterialized);
            ProvidableCompositionLocal dimensionsLocal = ThemeLocals.LocalDimensions;
            Modifier columnModifier = xr.L(bq5.n(base, 0.0F, ((Dimens) composer.consume(dimensionsLocal)).itemWidth, 1), 24.0F);
            Alignment.Horizontal centerHorizontally = cy0.J;
            MeasurePolicy columnPolicy = mi0.a(new mk(12.0F, true, new b9((byte) 24)), centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = fp0.J(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            rk4.o(setMeasurePolicy, composer, columnPolicy);
            rk4.o(setLocalMap, composer, columnLocalMap);
            m54.q(columnKeyHash, composer, setKeyHash, composer);
            rk4.o(setModifier, composer, columnMaterialized);
            Alignment center = cy0.A;
            // The icon holder's size is twice the theme's iconSize, so an iconSize of 24 gives a
            // 48 holder; its background is colors.surfaceRaised with the t95.a shape.
            Modifier iconBoxModifier = lg7.f(bq5.j(base, ((Dimens) composer.consume(dimensionsLocal)).iconSize * 2.0F), colors.surfaceRaised, t95.a);
            MeasurePolicy iconBoxPolicy = hz.c(center, false);
            int iconBoxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap iconBoxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier iconBoxMaterialized = fp0.J(composer, iconBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            rk4.o(setMeasurePolicy, composer, iconBoxPolicy);
            rk4.o(setLocalMap, composer, iconBoxLocalMap);
            m54.q(iconBoxKeyHash, composer, setKeyHash, composer);
            rk4.o(setModifier, composer, iconBoxMaterialized);
            // dirty & 0xe passes icon's slot as the first slot of eu7.r.
            Painter painter = eu7.r(icon, composer, dirty & 0xe);
            long iconTint = colors.textSecondary;
            df2.a(painter, null, bq5.j(base, ((Dimens) composer.consume(dimensionsLocal)).iconSize), iconTint, composer, 56, 0);
            composer.endNode();
            ProvidableCompositionLocal typographyLocal = ThemeLocals.LocalTypography;
            TextStyle titleStyle = ((SkyTypography) composer.consume(typographyLocal)).title;
            long titleColor = colors.textPrimary;
            // dirty >> 3 & 0xe moves title's slot into the first position expected by q96.b. The
            // subtitle below uses dirty >> 6 for the same reason.
            q96.b(title, xr.P(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), titleColor, 0L, null, 0L, new k66(3), 0L, 0, false, 0, 0, titleStyle, composer,
                    dirty >> 3 & 0xe, 0, 130040);
            TextStyle subtitleStyle = ((SkyTypography) composer.consume(typographyLocal)).body;
            q96.b(subtitle, null, colors.textSecondary, 0L, null, 0L, new k66(3), 0L, 0, false, 0, 0, subtitleStyle, composer, dirty >> 6 & 0xe, 0, 130042);
            // The trailing box is placed after the subtitle inside the same column. Each branch
            // has its own replace group key so adding or dropping trailing content does not
            // disturb the texts' slots.
            if (resolvedTrailing != null) {
                composer.startReplaceGroup(147251308);
                Modifier trailingModifier = xr.P(base, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                MeasurePolicy trailingPolicy = hz.c(cy0.w, false);
                int trailingKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap trailingLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier trailingMaterialized = fp0.J(composer, trailingModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                rk4.o(setMeasurePolicy, composer, trailingPolicy);
                rk4.o(setLocalMap, composer, trailingLocalMap);
                m54.q(trailingKeyHash, composer, setKeyHash, composer);
                rk4.o(setModifier, composer, trailingMaterialized);
                // dirty >> 12 & 0xe moves trailing's slot from bits 13-15 down to bits 1-3 for the
                // call.
                resolvedTrailing.o(composer, dirty >> 12 & 0xe);
                composer.endNode();
            } else {
                composer.startReplaceGroup(269872265);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the resolved modifier and trailing together with the
            // original defaults, so a rerun resolves them again the same way.
            scope.updateScope(new aq1(icon, title, subtitle, resolvedModifier, resolvedTrailing, changed, defaults));
        }
    }

    /**
     * Lays out content through AnimatedPanelContent with fixed overflow e05.A. The modifier and
     * item alignment fall back to qp3.b and cy0.F when the defaults bits 1 and 8 say they were not
     * supplied.
     */
    public static final void AnimatedPanel(Modifier modifier, lk horizontalArrangement, ok verticalArrangement, Alignment.Vertical itemAlignment, int maxItemsInEachRow, int maxLines, ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1303174015);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(horizontalArrangement) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(verticalArrangement) ? 256 : 128;
        }
        int alignmentDefault = defaults & 8;
        if (alignmentDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(itemAlignment) ? 2048 : 1024;
        }
        // 0x36000 fills the maxItemsInEachRow and maxLines slots without a changed check, so those
        // two arguments never cause the body to run.
        int fullDirty = dirty | 0x36000;
        Modifier resolvedModifier;
        Alignment.Vertical resolvedAlignment;
        if (composer.shouldExecute((0x92493 & fullDirty) != 599186, fullDirty & 1)) {
            resolvedModifier = modifierDefault != 0 ? qp3.b : modifier;
            resolvedAlignment = alignmentDefault != 0 ? cy0.F : itemAlignment;
            // The first four slots are copied in place because the two functions share that
            // argument order; the constant bits describe the arguments that are fixed here.
            AnimatedPanelContent(resolvedModifier, horizontalArrangement, verticalArrangement, resolvedAlignment, e05.A, content, composer,
                    fullDirty & 0xe | 0x180000 | fullDirty & 0x70 | fullDirty & 0x380 | fullDirty & 0x1c00 | 0xc36000);
            // The two count arguments are not read by the call above. The restart lambda receives
            // Integer.MAX_VALUE for both after a pass that ran the body.
            maxItemsInEachRow = Integer.MAX_VALUE;
            maxLines = Integer.MAX_VALUE;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedAlignment = itemAlignment;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new yu1(resolvedModifier, horizontalArrangement, verticalArrangement, resolvedAlignment, maxItemsInEachRow, maxLines, content, changed, defaults));
        }
    }

    /**
     * Builds a measure policy from the two arrangements, the item alignment and an overflow state
     * object, and wraps content in a single-entry content list. It emits one node whose policy is
     * the ws3 wrapper.
     */
    public static final void AnimatedPanelContent(Modifier modifier, lk horizontalArrangement, ok verticalArrangement, Alignment.Vertical itemAlignment, e05 overflow, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(-1956591841);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(horizontalArrangement) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(verticalArrangement) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(itemAlignment) ? 2048 : 1024;
        }
        // Both count slots are filled by checking the constant Integer.MAX_VALUE, since this
        // function takes no count parameters.
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(Integer.MAX_VALUE) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(Integer.MAX_VALUE) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(overflow) ? 1048576 : 524288;
        }
        int fullDirty = (changed & 0xc00000) == 0 ? dirty | (composer.changedInstance(content) ? 8388608 : 4194304) : dirty;
        if (composer.shouldExecute((fullDirty & 0x492493) != 4793490, fullDirty & 1)) {
            int overflowBits = fullDirty & 0x380000;
            // The overflow slot reads 1048576 (4 in bits 19-21) when overflow changed. The fresh
            // bv1 does not take the overflow argument itself.
            int overflowChanged = overflowBits == 1048576 ? 1 : 0;
            Object overflowValue = composer.rememberedValue();
            Object empty = bm0.a;
            if (overflowChanged != 0 || overflowValue == empty) {
                overflowValue = new bv1();
                composer.updateRememberedValue(overflowValue);
            }
            bv1 overflowState = (bv1) overflowValue;
            int shifted = fullDirty >> 3;
            // shifted = fullDirty >> 3 lines each argument slot up one position. Each term is true
            // when the slot already reads 4; when the slot reads 0 or carries the extra high bit,
            // composer.changed decides. A slot reading 2 short-circuits with no changed call, and
            // | joins the terms so every term is evaluated.
            boolean arrangementChanged = ((shifted & 0xe ^ 6) > 4 && composer.changed(horizontalArrangement) || (shifted & 6) == 4)
                    | ((shifted & 0x70 ^ 0x30) > 32 && composer.changed(verticalArrangement) || (shifted & 0x30) == 32)
                    | ((shifted & 0x380 ^ 0x180) > 256 && composer.changed(itemAlignment) || (shifted & 0x180) == 256)
                    | ((shifted & 0x1c00 ^ 0xc00) > 2048 && composer.changed(Integer.MAX_VALUE) || (shifted & 0xc00) == 2048);
            boolean policyInvalid = ((0xe000 & shifted ^ 0x6000) > 16384 && composer.changed(Integer.MAX_VALUE) || (shifted & 0x6000) == 16384) | arrangementChanged
                    | composer.changed(overflowState);
            Object policyValue = composer.rememberedValue();
            if (policyInvalid || policyValue == empty) {
                // Spacing comes from each arrangement's b() value, and the item alignment is
                // wrapped in tt0 before building the dv1 policy.
                float mainAxisSpacing = horizontalArrangement.b();
                tt0 crossAxisAlignment = new tt0(itemAlignment);
                float crossAxisSpacing = verticalArrangement.b();
                dv1 policy = new dv1(horizontalArrangement, verticalArrangement, mainAxisSpacing, crossAxisAlignment, crossAxisSpacing, overflowState);
                composer.updateRememberedValue(policy);
                policyValue = policy;
            }
            dv1 measurePolicy = (dv1) policyValue;
            // The content list is rebuilt when overflow, content (4 in bits 22-24) or the maxLines
            // slot (4 in bits 16-18) reads changed.
            int contentsInvalid = (overflowBits == 1048576 ? 1 : 0) | ((fullDirty & 0x1c00000) == 8388608 ? 1 : 0)
                    | ((fullDirty & 0x70000) == 131072 ? 1 : 0);
            Object contentsValue = composer.rememberedValue();
            if (contentsInvalid != 0 || contentsValue == empty) {
                ArrayList newContents = new ArrayList<>();
                contentsValue = newContents;
                i8 itemContent = new i8(content, (byte) 1);
                newContents.add(new ComposableLambdaImpl(-1192950673, true, itemContent));
                composer.updateRememberedValue(contentsValue);
            }
            List contents = (List) contentsValue;
            // The combining wrapper is created fresh on every pass rather than remembered; only
            // the list it reads is cached.
            es2 combinedContent = new es2(contents, (byte) 0);
            ComposableLambdaImpl layoutContent = new ComposableLambdaImpl(1271844412, true, combinedContent);
            boolean policyChanged = composer.changed(measurePolicy);
            Object layoutPolicyValue = composer.rememberedValue();
            // ws3 is rebuilt whenever composer.changed reports a different measurePolicy, so a new
            // policy always reaches the node.
            if (policyChanged || layoutPolicyValue == empty) {
                layoutPolicyValue = new ws3(measurePolicy);
                composer.updateRememberedValue(layoutPolicyValue);
            }
            MeasurePolicy layoutPolicy = (MeasurePolicy) layoutPolicyValue;
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = fp0.J(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rs2.n0);
            } else {
                composer.useNode();
            }
            rk4.o(q7.B, composer, layoutPolicy);
            rk4.o(q7.A, composer, localMap);
            Integer boxedKeyHash = keyHash;
            rk4.o(q7.C, composer, boxedKeyHash);
            rk4.m(composer);
            rk4.o(q7.z, composer, materialized);
            layoutContent.invoke(composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new cl0(modifier, horizontalArrangement, verticalArrangement, itemAlignment, overflow, content, changed, (byte) 1));
        }
    }

    /**
     * Shows a searchable list of channel options under a heading built from the guide text and
     * title. The list comes from the channelsState loaded through the z42 loader, and a focus
     * effect reruns once the channels arrive.
     */
    public static final void ChannelPicker(String title, oz1 onDismiss, oz1 onPick, mz1 onClose, Composer composer, int changed) {
        composer.startRestartGroup(-768913452);
        // onDismiss is checked with composer.changed rather than changedInstance, and onClose is
        // not checked at all.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(onDismiss) ? 32 : 16) | (composer.changedInstance(onPick) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The loader captures onDismiss, so a change in its slot (reading 32) rebuilds the
            // loader.
            int loaderChanged = (dirty & 0x70) != 32 ? 0 : 1;
            Object loaderValue = composer.rememberedValue();
            Object empty = bm0.a;
            if (loaderChanged != 0 || loaderValue == empty) {
                loaderValue = new z42((byte) 0, null, onDismiss);
                composer.updateRememberedValue(loaderValue);
            }
            MutableState channelsState = vj4.r((c02) loaderValue, composer, null);
            Object[] saveableInputs = new Object[0];
            int titleChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object queryInit = composer.rememberedValue();
            if (titleChanged != 0 || queryInit == empty) {
                queryInit = new eg1(title, (byte) 1);
                composer.updateRememberedValue(queryInit);
            }
            // The query state goes through po4.m with no inputs, and its initializer eg1 captures
            // title.
            MutableState queryState = (MutableState) po4.m(saveableInputs, (mz1) queryInit, composer, 0);
            Object focusValue = composer.rememberedValue();
            FocusRequester focusRequester = (FocusRequester) (focusValue == empty ? m54.f(composer) : focusValue);
            Iterable channels = (List) channelsState.getValue();
            // A null value, before channels have arrived, is replaced by ci1.u so the filter below
            // always has something to iterate.
            if (channels == null) {
                channels = ci1.u;
            }
            c45 normalizerPattern = jw3.a;
            // The query and each option's name and xmltvId all pass through the same jw3.a call
            // before fz5.N compares them, so they are treated alike. An empty result skips
            // filtering entirely.
            String query = jw3.a((String) queryState.getValue());
            if (query.length() != 0) {
                ArrayList filtered = new ArrayList<>();
                for (Object item : channels) {
                    GuideChannelOption option = (GuideChannelOption) item;
                    c45 itemPattern = jw3.a;
                    // An option stays when either its name or its xmltvId passes the test; the
                    // original order is kept.
                    if (!fz5.N(jw3.a(option.name), query, false) && !fz5.N(jw3.a(option.xmltvId), query, false)) {
                        continue;
                    }
                    filtered.add(item);
                }
                channels = filtered;
            }
            // ph0.r1 receives the filtered list and 200; its result is the list handed to the tt6
            // content.
            List visibleChannels = ph0.r1(channels, 200);
            // The heading is the guide text, " · " and title, for example "<guide text> · News".
            gy0.z(zl5.X(R.string.channels_choose_guide, composer) + " \u00b7 " + title, onClose, null, null, null, null,
                    f58.C(872804636, new tt6(queryState, onPick, visibleChannels, channelsState, focusRequester), composer), composer, 1572912, 60);
            // The effect key switches from false to true when channels arrive, so the focus effect
            // k runs again then. It is also rebuilt whenever a different channelsState object is
            // passed.
            Boolean loaded = (List) channelsState.getValue() != null;
            boolean stateChanged = composer.changed(channelsState);
            Object focusEffect = composer.rememberedValue();
            if (stateChanged || focusEffect == empty) {
                focusEffect = new k((byte) 28, null, focusRequester, channelsState);
                composer.updateRememberedValue(focusEffect);
            }
            x37.j((c02) focusEffect, composer, loaded);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new v5(title, onDismiss, onPick, onClose, changed, (byte) 6));
        }
    }

    /**
     * Emits a full-width row with two texts at toTextUnit(17) = 12.75 size: the title in
     * textPrimary and the subtitle in textSecondary.
     */
    public static final void TitleSubtitle(String title, String subtitle, Composer composer, int changed) {
        composer.startRestartGroup(231361681);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier fillModifier = bq5.e(qp3.b, 1.0F);
            MeasurePolicy rowPolicy = ca5.a(pk.e, cy0.F, composer, 6);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = fp0.J(composer, fillModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rs2.n0);
            } else {
                composer.useNode();
            }
            rk4.o(q7.B, composer, rowPolicy);
            rk4.o(q7.A, composer, localMap);
            Integer boxedKeyHash = keyHash;
            rk4.o(q7.C, composer, boxedKeyHash);
            rk4.m(composer);
            rk4.o(q7.z, composer, materialized);
            long titleSize = toTextUnit(17);
            ProvidableCompositionLocal colorsLocal = ThemeLocals.LocalColors;
            q96.b(title, null, ((SkyColors) composer.consume(colorsLocal)).textPrimary, titleSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe, 0, 262122);
            long subtitleSize = toTextUnit(17);
            q96.b(subtitle, null, ((SkyColors) composer.consume(colorsLocal)).textSecondary, subtitleSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty >> 3 & 0xe, 0, 262122);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new xe0((byte) 0, changed, title, subtitle));
        }
    }

    /**
     * Each long holds two ints: the upper 32 bits hold the first value and the lower 32 bits the
     * second. The result spans from offset to offset + size; for example, offset (10, 20) and size
     * (100, 50) give ml2(10, 20, 110, 70).
     */
    public static final ml2 packIntPair(long offset, long size) {
        int left = (int) (offset >> 32);
        // Masking then casting keeps the low half's sign: a low half of 0xFFFFFFFF reads as -1.
        int top = (int) (offset & 0xffffffffL);
        return new ml2(left, top, (int) (size >> 32) + left, (int) (size & 0xffffffffL) + top);
    }

    /**
     * Puts value in the upper 32 bits and zero in the lower 32. For example, 5 becomes
     * 21474836480, and -1 becomes 0xFFFFFFFF00000000 because the int is sign-extended before the
     * shift.
     */
    public static final long shiftToLong(int value) {
        int zeroOffset = oq2.Z;
        return (long) value << 32;
    }

    /**
     * Draws text uppercased with Locale.ROOT at toTextUnit(14) = 10.5, semi-bold, in
     * textSecondary, with a letter spacing built from 0.6. Bit 2 of defaults replaces a missing
     * modifier with qp3.b.
     */
    public static final void UppercaseLabel(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-22037203);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        int modifierDefault = defaults & 2;
        int fullDirty;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            fullDirty = dirty | 0x30;
            resolvedModifier = modifier;
        } else {
            resolvedModifier = modifier;
            fullDirty = dirty | (composer.changed(modifier) ? 32 : 16);
        }
        if (composer.shouldExecute((fullDirty & 0x13) != 18, fullDirty & 1)) {
            if (modifierDefault != 0) {
                resolvedModifier = qp3.b;
            }
            String upperCase = text.toUpperCase(Locale.ROOT);
            long fontSize = toTextUnit(14);
            FontWeight semiBoldWeight = ux1.A;
            long letterSpacing = ne4.q(0.6);
            q96.b(upperCase, resolvedModifier, ((SkyColors) composer.consume(ThemeLocals.LocalColors)).textSecondary, fontSize, semiBoldWeight, letterSpacing, null, 0L, 0, false, 0, 0, null, composer, fullDirty & 0x70 | 0x6180000, 0,
                    261800);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new bf0(text, resolvedModifier, changed, defaults));
        }
    }

    /**
     * Keeps a cv2 entry per key and parent, updates its index on every pass and points it at the
     * cv2 provided by ff4.a around this call. The entry is then provided through ff4.a to content,
     * and a dispose effect is tied to it.
     */
    public static final void ObservedSelection(Object key, int index, ev2 parentPinnable, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(872548579);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(parentPinnable) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // A new key or parent replaces the entry; a new index alone only updates item.c below.
            boolean itemInvalid = composer.changed(key) | composer.changed(parentPinnable);
            Object itemValue = composer.rememberedValue();
            Object empty = bm0.a;
            if (itemInvalid || itemValue == empty) {
                itemValue = new cv2(key, parentPinnable);
                composer.updateRememberedValue(itemValue);
            }
            cv2 item = (cv2) itemValue;
            item.c = index;
            ha4 parentState = item.g;
            ProvidableCompositionLocal pinnableLocal = ff4.a;
            cv2 parent = cv2.of(composer.consume(pinnableLocal));
            // The current snapshot's observer is saved and the previous snapshot restored in
            // finally. This holds even when the update inside throws.
            os5 snapshot = zl5.H();
            oz1 readObserver;
            if (snapshot != null) {
                readObserver = snapshot.e();
            } else {
                readObserver = null;
            }
            os5 previousSnapshot = zl5.O(snapshot);
            try {
                // When the parent differs from the stored one, it is stored. If item.d is
                // positive, b() is called on the old item.e and a() on the new parent, and item.e
                // is moved to the new parent.
                if (parent != (cv2) parentState.getValue()) {
                    parentState.setValue(parent);
                    if (item.d > 0) {
                        cv2 pinnedParent = item.e;
                        if (pinnedParent != null) {
                            pinnedParent.b();
                        }
                        if (parent != null) {
                            parent.a();
                        } else {
                            parent = null;
                        }
                        item.e = parent;
                    }
                }
            } finally {
                zl5.U(snapshot, previousSnapshot, readObserver);
            }
            boolean itemChanged = composer.changed(item);
            Object disposeEffect = composer.rememberedValue();
            if (itemChanged || disposeEffect == empty) {
                disposeEffect = new l22(item, (byte) 7);
                composer.updateRememberedValue(disposeEffect);
            }
            // x37.c gets item as its key, so the l22 effect is rebuilt and rerun when the entry
            // object changes.
            x37.c(item, (oz1) disposeEffect, composer);
            // dirty >> 6 & 0x70 moves content's slot from bits 10-12 to the second position for
            // gy0.b.
            gy0.b(pinnableLocal.provides(item), content, composer, dirty >> 6 & 0x70 | 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new dv2(key, index, parentPinnable, content, changed));
        }
    }

    /**
     * Draws a full-width clickable surface with a 12-radius shape and wh0.f background, using
     * Dimens.minRowHeight in its size modifier. The x42 content lambda holds title and body.
     */
    public static final void InfoCard(String title, String body, mz1 onClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1028416565);
        int dirty = (composer.changed(title) ? 4 : 2) | changed;
        // body is checked only when the caller leaves its slot at 0, while onClick is always
        // checked.
        int fullDirty = ((changed & 0x30) == 0 ? dirty | (composer.changed(body) ? 32 : 16) : dirty) | (composer.changedInstance(onClick) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            fullDirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if (composer.shouldExecute((fullDirty & 0x493) != 1170, fullDirty & 1)) {
            long background = wh0.f;
            Shape shape = t95.b(12.0F);
            // fullDirty >> 6 & 0xe moves onClick's slot into the first position of fe4.b.
            fe4.b(onClick, bq5.b(bq5.e(modifier, 1.0F), 0.0F, ((Dimens) composer.consume(ThemeLocals.LocalDimensions)).minRowHeight, 1), null, false, shape, background, 0L, null, 0L, 0, null,
                    1.0F, false, f58.C(772032964, new x42(title, body, (byte) 0), composer), composer, fullDirty >> 6 & 0xe | 0x30000, 24960,
                    12236);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new x60(title, body, onClick, modifier, changed));
        }
    }

    /**
     * Shows a rounded banner row: an icon and accent color chosen by the status ordinal, a
     * weighted column with the title and an optional message, and an action button only when both
     * actionLabel and onAction are present.
     */
    public static final void StatusBanner(g04 status, String title, Modifier modifier, String message, String actionLabel, mz1 onAction, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(2114383874);
        // status is not checked with composer.changed, so its slot comes only from the caller's
        // changed bits.
        int dirty = changed | (composer.changed(title) ? 32 : 16);
        // Bits 4, 8, 0x10 and 0x20 of defaults mark modifier, message, actionLabel and onAction as
        // not supplied. Their slots are forced to the fixed pattern, and the body later replaces
        // them with qp3.b or null.
        int modifierDefault = defaults & 4;
        int dirtyWithModifier;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirtyWithModifier = dirty | 0x180;
            resolvedModifier = modifier;
        } else {
            resolvedModifier = modifier;
            dirtyWithModifier = dirty | (composer.changed(modifier) ? 256 : 128);
        }
        int messageDefault = defaults & 8;
        int dirtyWithMessage;
        String resolvedMessage;
        if (messageDefault != 0) {
            dirtyWithMessage = dirtyWithModifier | 0xc00;
            resolvedMessage = message;
        } else {
            resolvedMessage = message;
            dirtyWithMessage = dirtyWithModifier | (composer.changed(message) ? 2048 : 1024);
        }
        int actionLabelDefault = defaults & 0x10;
        int dirtyWithActionLabel;
        String resolvedActionLabel;
        if (actionLabelDefault != 0) {
            dirtyWithActionLabel = dirtyWithMessage | 0x6000;
            resolvedActionLabel = actionLabel;
        } else {
            resolvedActionLabel = actionLabel;
            dirtyWithActionLabel = dirtyWithMessage | (composer.changed(actionLabel) ? 16384 : 8192);
        }
        int actionDefault = defaults & 0x20;
        int fullDirty;
        mz1 resolvedAction;
        if (actionDefault != 0) {
            fullDirty = dirtyWithActionLabel | 0x30000;
            resolvedAction = onAction;
        } else {
            resolvedAction = onAction;
            fullDirty = dirtyWithActionLabel | (composer.changedInstance(onAction) ? 131072 : 65536);
        }
        if (composer.shouldExecute((fullDirty & 0x12493) != 74898, fullDirty & 1)) {
            Modifier.Companion base = qp3.b;
            if (modifierDefault != 0) {
                resolvedModifier = base;
            }
            if (messageDefault != 0) {
                resolvedMessage = null;
            }
            if (actionLabelDefault != 0) {
                resolvedActionLabel = null;
            }
            if (actionDefault != 0) {
                resolvedAction = null;
            }
            SkyColors colors = (SkyColors) composer.consume(ThemeLocals.LocalColors);
            // Ordinal 0 maps to textSecondary, 1 to warning, 2 to danger and 3 to success. Any
            // other ordinal goes to oo.f().
            int ordinal = status.ordinal();
            long accent;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            oo.f();
                            return;
                        }
                        accent = colors.success;
                    } else {
                        accent = colors.danger;
                    }
                } else {
                    accent = colors.warning;
                }
            } else {
                accent = colors.textSecondary;
            }
            // Ordinals 1 and 2 share the warning icon even though their accent colors differ.
            int iconOrdinal = status.ordinal();
            int iconRes;
            if (iconOrdinal != 0) {
                if (iconOrdinal != 1 && iconOrdinal != 2) {
                    if (iconOrdinal != 3) {
                        oo.f();
                        return;
                    }
                    iconRes = R.drawable.ic_sky_check;
                } else {
                    iconRes = R.drawable.ic_sky_warning;
                }
            } else {
                iconRes = R.drawable.ic_sky_info;
            }
            Modifier bannerModifier = xr.L(lg7.f(bq5.e(resolvedModifier, 1.0F), wh0.b(0.1F, accent), t95.b(12.0F)), 16.0F);
            Object semantics = composer.rememberedValue();
            // The semantics object g51 takes no inputs, so it is built once.
            if (semantics == bm0.a) {
                semantics = new g51((byte) 16);
                composer.updateRememberedValue(semantics);
            }
            Modifier semanticsModifier = yi5.a(bannerModifier, true, (oz1) semantics);
            MeasurePolicy rowPolicy = ca5.a(new mk(12.0F, true, new b9((byte) 24)), cy0.F, composer, 48);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = fp0.J(composer, semanticsModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            yf2 nodeFactory = rs2.n0;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f8 setMeasurePolicy = q7.B;
            rk4.o(setMeasurePolicy, composer, rowPolicy);
            f8 setLocalMap = q7.A;
            rk4.o(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            ul0 setKeyHash = q7.C;
            rk4.o(setKeyHash, composer, boxedKeyHash);
            rk4.m(composer);
            f8 setModifier = q7.z;
            rk4.o(setModifier, composer, rowMaterialized);
            df2.a(eu7.r(iconRes, composer, 0), null, bq5.j(base, ((Dimens) composer.consume(ThemeLocals.LocalDimensions)).iconSize), accent, composer, 56, 0);
            // The text column gets LayoutWeightElement(1.0F, true) so it takes the width left
            // after the icon.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = mi0.a(new mk(4.0F, true, new b9((byte) 24)), cy0.I, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = fp0.J(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            rk4.o(setMeasurePolicy, composer, columnPolicy);
            rk4.o(setLocalMap, composer, columnLocalMap);
            m54.q(columnKeyHash, composer, setKeyHash, composer);
            rk4.o(setModifier, composer, columnMaterialized);
            ProvidableCompositionLocal typographyLocal = ThemeLocals.LocalTypography;
            TextStyle titleStyle = ((SkyTypography) composer.consume(typographyLocal)).bodyEmphasized();
            // fullDirty >> 3 & 0xe and, for the message below, fullDirty >> 9 & 0xe move each
            // argument's slot into the first position of q96.b.
            q96.b(title, null, colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, fullDirty >> 3 & 0xe, 0, 131066);
            if (resolvedMessage != null) {
                composer.startReplaceGroup(-155449914);
                TextStyle messageStyle = ((SkyTypography) composer.consume(typographyLocal)).label;
                q96.b(resolvedMessage, null, colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, fullDirty >> 9 & 0xe, 0, 131066);
            } else {
                composer.startReplaceGroup(-155388410);
            }
            composer.endReplaceGroup();
            if (resolvedActionLabel != null && resolvedAction != null) {
                composer.startReplaceGroup(-155305919);
                Modifier actionModifier = xr.P(base, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                // Shifting by 12 moves the actionLabel slot to bits 1-3 and the onAction slot to
                // bits 4-6, the first two argument slots of z10.a.
                int actionDirty = fullDirty >> 12;
                z10.a(resolvedActionLabel, resolvedAction, actionModifier, iq5.SECONDARY, null, false, false, composer, actionDirty & 0xe | 0xc00 | actionDirty & 0x70, 240);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-155071962);
                composer.endReplaceGroup();
            }
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new bq1(status, title, resolvedModifier, resolvedMessage, resolvedActionLabel, resolvedAction, changed, defaults));
        }
    }

    /**
     * Draws a column with a cloud icon in a 57-size tinted holder, a title at toTextUnit(28) = 21,
     * a body at 12.75, and a sign-in button that calls onSignIn and carries focusRequester.
     */
    public static final void CloudSignInPrompt(mz1 onSignIn, FocusRequester focusRequester, Composer composer, int changed) {
        composer.startRestartGroup(1417307869);
        // focusRequester is not checked, so a different requester alone does not make the body
        // run.
        int dirty = changed | (composer.changedInstance(onSignIn) ? 4 : 2);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            SkyColors colors = (SkyColors) composer.consume(ThemeLocals.LocalColors);
            MeasurePolicy columnPolicy = mi0.a(new mk(12.0F, true, new b9((byte) 24)), cy0.I, composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion base = qp3.b;
            Modifier columnMaterialized = fp0.J(composer, base);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            yf2 nodeFactory = rs2.n0;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f8 setMeasurePolicy = q7.B;
            rk4.o(setMeasurePolicy, composer, columnPolicy);
            f8 setLocalMap = q7.A;
            rk4.o(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            ul0 setKeyHash = q7.C;
            rk4.o(setKeyHash, composer, boxedKeyHash);
            rk4.m(composer);
            f8 setModifier = q7.z;
            rk4.o(setModifier, composer, columnMaterialized);
            Modifier iconBoxModifier = lg7.f(bq5.j(base, 57.0F), wh0.b(0.22F, colors.accent), t95.a);
            MeasurePolicy iconBoxPolicy = hz.c(cy0.A, false);
            int iconBoxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap iconBoxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier iconBoxMaterialized = fp0.J(composer, iconBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            rk4.o(setMeasurePolicy, composer, iconBoxPolicy);
            rk4.o(setLocalMap, composer, iconBoxLocalMap);
            m54.q(iconBoxKeyHash, composer, setKeyHash, composer);
            rk4.o(setModifier, composer, iconBoxMaterialized);
            Painter painter = eu7.r(R.drawable.ic_sky_cloud, composer, 0);
            long iconTint = colors.textSecondary;
            df2.a(painter, null, bq5.j(base, 30.0F), iconTint, composer, 56, 0);
            composer.endNode();
            String title = zl5.X(R.string.settings_cloud_signin_title, composer);
            long titleSize = toTextUnit(28);
            FontWeight boldWeight = ux1.B;
            q96.b(title, null, colors.textPrimary, titleSize, boldWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262058);
            String body = zl5.X(R.string.settings_cloud_signin_body, composer);
            long bodySize = toTextUnit(17);
            q96.b(body, null, colors.textSecondary, bodySize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122);
            // dirty << 3 & 0x70 moves onSignIn's slot to the second position, matching its place
            // in the z10.a call.
            z10.a(zl5.X(R.string.premium_login, composer), onSignIn, xy.B(base, focusRequester), null, R.drawable.ic_sky_account, false, false, composer,
                    dirty << 3 & 0x70, 232);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new f52((byte) 7, changed, onSignIn, focusRequester));
        }
    }

    /**
     * Passes content, wrapped in gb2, to j10.a with the full-size modifier bq5.c.
     */
    public static final void CenteredContainer(ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(2001556922);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Only one argument slot exists, so the mask is bit 0 plus its unchanged bit.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            j10.a(bq5.c, null, f58.C(1001855012, new gb2(content, (byte) 2), composer), composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new y50(content, changed, (byte) 8));
        }
    }

    /**
     * Draws a thin track with an accent fill for usedBytes out of quotaBytes, followed by a label
     * with both sizes formatted by Formatter.formatShortFileSize. Nothing is drawn when the quota
     * is zero or negative.
     */
    public static final void StorageUsageBar(CloudBackupStatus usage, Composer composer, int changed) {
        composer.startRestartGroup(-454339567);
        int dirty = (composer.changedInstance(usage) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            long totalBytes = usage.quotaBytes;
            long usedBytes = usage.usedBytes;
            // The early exit closes the restart group itself and registers the tag-0 restart
            // lambda before returning, because the normal closing code at the end is skipped. It
            // also avoids dividing by a zero quota.
            if (totalBytes <= 0L) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new df0(usage, changed, (byte) 0));
                    return;
                }
                return;
            }
            Context context = (Context) composer.consume(ja.b);
            SkyColors colors = (SkyColors) composer.consume(ThemeLocals.LocalColors);
            // The ratio is computed in float and passed to cf4.o with 0.02F and 1.0F. For example,
            // 3 GB used of 15 GB gives 0.2.
            float fraction = cf4.o((float) usedBytes / totalBytes, 0.02F, 1.0F);
            Modifier.Companion base = qp3.b;
            Modifier trackModifier = lg7.f(bq5.f(bq5.e(base, 1.0F), 4.5F), wh0.b(0.08F, wh0.c), t95.b(2.25F));
            MeasurePolicy boxPolicy = hz.c(cy0.w, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = fp0.J(composer, trackModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rs2.n0);
            } else {
                composer.useNode();
            }
            rk4.o(q7.B, composer, boxPolicy);
            rk4.o(q7.A, composer, localMap);
            Integer boxedKeyHash = keyHash;
            rk4.o(q7.C, composer, boxedKeyHash);
            rk4.m(composer);
            rk4.o(q7.z, composer, materialized);
            // The fill uses the same 4.5 height and 2.25 corner shape as the track; only its width
            // factor (fraction) and color differ.
            hz.a(0, composer, lg7.f(bq5.f(bq5.e(base, fraction), 4.5F), colors.accent, t95.b(2.25F)));
            composer.endNode();
            Object[] formatArgs = new Object[2];
            formatArgs[0] = Formatter.formatShortFileSize(context, usedBytes);
            formatArgs[1] = Formatter.formatShortFileSize(context, totalBytes);
            String label = zl5.Y(R.string.settings_cloud_usage, formatArgs, composer);
            long labelSize = toTextUnit(14);
            q96.b(label, null, colors.textSecondary, labelSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new df0(usage, changed, (byte) 1));
        }
    }

    /**
     * Adds one accessibility action, using android.R.id.accessibilityActionSetProgress and the
     * label action.a, only when mm2.A accepts the node and its config holds a u2 under ui5.i.
     * Otherwise info is left untouched.
     */
    public static final void appendAccessibilityAction(j3 info, bj5 node) {
        if (mm2.A(node)) {
            vi5 config = node.d;
            hj5 key = ui5.i;
            Object value = config.u.g(key);
            u2 action = (u2) (value == null ? null : value);
            if (action != null) {
                info.a(new e3(null, android.R.id.accessibilityActionSetProgress, action.a, null));
            }
        }
    }

    /** SuspendCaseRunner case 7 (the settings sync task; no caller builds it): a stand-in that runs nothing. */
    public static Object visit(Object task, Object continuation) {
        throw new UnsupportedOperationException();
    }

    /**
     * Walks up from the node's parent through its layout node and then each ancestor layout node,
     * looking for the first node carrying kind bit 0x80000 that is a vz. Delegating nodes are
     * searched through their children along the way. When one is found, its B0 is called once with
     * this node's coordinates and an x5 wrapper of boundsProvider; a detached node or no match
     * returns kl6.a.
     */
    public static final Object visitAncestorsSuspending(v31 node, mz1 boundsProvider, ur0 continuation) {
        if (((sp3) node).u.H) {
            sp3 start = (sp3) node;
            if (!start.u.H) {
                uj2.b("visitAncestors called on an unattached node");
            }
            sp3 current = start.u.y;
            rs2 layoutNode = wt7.H(node);
            while (true) {
                sp3 found = null;
                search: {
                    if (layoutNode != null) {
                        // A layout node is scanned only when the aggregate kind bits of its head
                        // node include 0x80000, skipping layout nodes that cannot hold a match.
                        if ((((sp3) layoutNode.a0.g).x & 0x80000) != 0) {
                            for (; current != null; current = current.y) {
                                if ((current.w & 0x80000) != 0) {
                                    found = current;
                                    ov3 pending = null;
                                    while (found != null) {
                                        if (found instanceof vz) {
                                            break search;
                                        }
                                        // A delegating w31 with the kind bit is opened up. With
                                        // exactly one matching child, the search continues on that
                                        // child; with more, all matches go onto the pending stack,
                                        // and the next candidate comes from wt7.z.
                                        if ((found.w & 0x80000) != 0 && found instanceof w31) {
                                            sp3 child = ((w31) found).J;
                                            int matches = 0;
                                            for (; child != null; child = child.z) {
                                                if ((child.w & 0x80000) != 0) {
                                                    if (++matches == 1) {
                                                        found = child;
                                                    } else {
                                                        if (pending == null) {
                                                            pending = new ov3(new sp3[16]);
                                                        }
                                                        if (found != null) {
                                                            pending.b(found);
                                                            found = null;
                                                        }
                                                        pending.b(child);
                                                    }
                                                }
                                            }
                                            if (matches == 1) {
                                                continue;
                                            }
                                        }
                                        found = wt7.z(pending);
                                    }
                                }
                            }
                        }
                        // After the current layout node is exhausted, the search moves to its
                        // parent layout node and starts from that node's tail, a0.f; when there is
                        // no parent, current becomes null.
                        layoutNode = layoutNode.v();
                        if (layoutNode != null) {
                            ij nodes = layoutNode.a0;
                            if (nodes != null) {
                                current = (l56) nodes.f;
                                continue;
                            }
                        }
                        current = null;
                        continue;
                    }
                }
                vz responder = (vz) found;
                if (responder == null) {
                    break;
                }
                nz3 coordinates = wt7.G(node);
                // Only the nearest responder is asked. A suspended result is returned so the
                // caller's coroutine can resume later; any other result ends the walk with kl6.a.
                Object result = responder.B0(coordinates, new x5(boundsProvider, coordinates, (byte) 10), continuation);
                if (result == ct0.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            }
        }
        return kl6.a;
    }

    /**
     * A non-null id goes through ey6 and its e() result is returned. Null is reported through oo.h
     * with the message shown, and null is returned after that call.
     */
    public static String resolveApplicationId(String applicationId) {
        if (applicationId != null) {
            return new ey6(applicationId, null).e();
        }
        oo.h("applicationId cannot be null");
        return null;
    }

    /**
     * Walks the group table in which each group takes 5 ints and entry 3 holds the group's size
     * including itself. Descent stops at node groups, whose reader.n value is appended; otherwise
     * each child is visited by jumping ahead by that child's size. For example, group 0 of size 4
     * with a child of size 2 at 1 visits 1 and 3 and stops at 4.
     */
    public static final void collectLeafIndices(bs5 reader, ArrayList list, int group) {
        boolean isNode = reader.l(group);
        int[] groups = reader.b;
        if (isNode) {
            list.add(reader.n(group));
            return;
        }
        int end = groups[group * 5 + 3] + group;
        // Each child's size must be at least 1, or child never advances and the loop does not end.
        for (int child = group + 1; child < end; child += groups[child * 5 + 3]) {
            collectLeafIndices(reader, list, child);
        }
    }

    /**
     * Reads the local from the map stored in the node's layout node field W via mm2.S. A detached
     * node is first reported through uj2.b with the message shown.
     */
    public static final Object readCompositionLocal(um0 node, ux4 local) {
        if (!((sp3) node).u.H) {
            uj2.b("Cannot read CompositionLocal because the Modifier node is not currently attached.");
        }
        CompositionLocalMap locals = (CompositionLocalMap) wt7.H(node).W;
        return mm2.S(locals, local);
    }

    // The names other files call these functions by.

    /** CenteredContainer under MainActivity's name. */
    public static final void wrap(ComposableLambdaImpl content, Composer composer, int changed) {
        CenteredContainer(content, composer, changed);
    }

    /** CenteredContainer under ContentRenderer's name. */
    public static final void ContentHost(androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed) {
        // The cast throws ClassCastException if content is some other ComposableLambda
        // implementation than ComposableLambdaImpl.
        CenteredContainer((ComposableLambdaImpl) content, composer, changed);
    }

    /** CrossfadeContent under DeckItemContent's name. */
    public static final void SelectableTabs(Object targetState, Modifier modifier, or1 animationSpec, String label, ComposableLambdaImpl content, Composer composer, int changed) {
        CrossfadeContent(targetState, modifier, animationSpec, label, content, composer, changed);
    }

    /** player2: the same with the content as Scope2.composableLambda returns it (DeckItemContent's hero pager). */
    public static final void SelectableTabs(Object targetState, Modifier modifier, or1 animationSpec, String label, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed) {
        // Same cast rule as ContentHost: a ComposableLambda that is not a ComposableLambdaImpl
        // fails here before any composition work starts.
        SelectableTabs(targetState, modifier, animationSpec, label, (ComposableLambdaImpl) content, composer, changed);
    }

    /** toTextUnit under SettingsContentLambda's name. */
    public static final long textSize(int value) {
        // Same scaling as toTextUnit: textSize(20) passes 20 * 0.75 = 15.0 on.
        return toTextUnit(value);
    }

    /** formatRelativeTime under SettingsContentLambda's name. */
    public static final String formatTimestamp(long time, Composer composer) {
        return formatRelativeTime(time, composer);
    }

    /** StatusBanner under OnboardingSteps' name. */
    public static final void banner(g04 status, String title, Modifier modifier, String message, String actionLabel, mz1 onAction, Composer composer, int changed, int defaults) {
        StatusBanner(status, title, modifier, message, actionLabel, onAction, composer, changed, defaults);
    }

    /** AnimatedPanel (the flow row) under VodDetailsContent2's name. */
    public static final void Section(Modifier modifier, lk horizontalArrangement, ok verticalArrangement, Alignment.Vertical itemAlignment, int maxItemsInEachRow, int maxLines, ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
        AnimatedPanel(modifier, horizontalArrangement, verticalArrangement, itemAlignment, maxItemsInEachRow, maxLines, content, composer, changed, defaults);
    }

    /** AnimatedPanel (the flow row) under PlayerTracksContent's name. */
    public static final void FlowRow(Modifier modifier, lk horizontalArrangement, ok verticalArrangement, Alignment.Vertical itemAlignment, int maxItemsInEachRow, int maxLines, ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
        AnimatedPanel(modifier, horizontalArrangement, verticalArrangement, itemAlignment, maxItemsInEachRow, maxLines, content, composer, changed, defaults);
    }

    /** player: the same with the content as rememberComposableLambda gives it (Scope2.composableLambda; a ComposableLambdaImpl). */
    public static final void FlowRow(Modifier modifier, lk horizontalArrangement, ok verticalArrangement, Alignment.Vertical itemAlignment, int maxItemsInEachRow, int maxLines, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed, int defaults) {
        // Casts and forwards to the ComposableLambdaImpl overload, which in turn calls
        // AnimatedPanel, so the two count arguments are not used here either.
        FlowRow(modifier, horizontalArrangement, verticalArrangement, itemAlignment, maxItemsInEachRow, maxLines, (ComposableLambdaImpl) content, composer, changed, defaults);
    }

    /**
     * A row of a pick list under ListItemLambda's name: its title and subtitle (TitleSubtitle) on the
     * app's clickable surface, full width.
     */
    public static final void OptionRow(String title, String subtitle, mz1 onClick, Modifier modifier, Composer composer, int changed) {
        // The lambda ignores rowChanged and passes 0, so TitleSubtitle always checks title and
        // subtitle itself. A new lambda is built on each call because nothing here is remembered.
        c02 content = (rowComposer, rowChanged) -> {
            TitleSubtitle(title, subtitle, (Composer) rowComposer, 0);
            return kl6.a;
        };
        // Calls fe4.b directly with no restart group of its own, so this row reruns only as part
        // of its caller. Unlike InfoCard, it passes 0L as the background and sets no minimum
        // height.
        fe4.b(onClick, bq5.e(modifier, 1.0F), null, false, t95.b(12.0F), 0L, 0L, null, 0L, 0, null, 1.0F, false, content, composer, 0, 24960, 12268);
    }
}
