/*
 * Static helpers and Compose screens for browsing channels share this abstract holder. The helpers
 * cover saturating and rounded integer math, logging under one lock with formatMessage expanding a
 * cause into the text, reflective canvas barriers, view-tree lookups by tag and colour-space id
 * mapping. They also cover focus-child bookkeeping, where hasFocusChildren writes node.N and
 * findPfcNode reads it back, and coroutine scope helpers. The composables hand Compose change
 * bitmasks down a chain: ChannelsScreen gets a view model and holds dialog state, ChannelsContent
 * draws the header and picks ChannelGrid or ChannelList, and PositionDialog and EmptyChannels
 * serve them. SearchScreen and YoutubePlayer follow the same pattern, and subclasses supply
 * nextIndex and previousIndex for the IndexMapping methods.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.channels.ea4;
import unnamed.channels.i74;
import unnamed.channels.nr0;
import unnamed.channels.ss0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import com.lorreza.zapo.R;

import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.RoundingMode;
import java.net.UnknownHostException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public abstract class CoroutineFunctions implements IndexMapping {
    /**
     * setCanvasReorderBarrier fills both of these on its first call below API 29. They stay null
     * when the lookup throws, and a null method makes later barrier calls do nothing.
     */
    public static Method reorderBarrierMethod;
    public static Method inorderBarrierMethod;
    /**
     * Set to true after the first lookup attempt whether it worked or not, so a failed lookup is
     * never tried again in this process.
     */
    public static boolean barrierLookupDone;
    public static final int ZERO_INT = 0;
    /**
     * These two fields hold the feature answers of isWearDevice. Null means not asked yet, and
     * once set a value lasts for the process.
     */
    public static Boolean watchCache;
    public static Boolean cnCache;
    public static Boolean flagI;
    public static Boolean flagJ;
    public static final int PARAM_K;
    public static final int PARAM_L;
    public static final int PARAM_M;
    public static final g2 DEFAULT_INSTANCE;
    public static final Object COROUTINE_SUSPENDED;
    /**
     * Every log helper and formatMessage lock this monitor. Java monitors are reentrant, so
     * formatMessage can take it again while a log helper already holds it, and log writes from
     * different threads happen one at a time.
     */
    public static final Object LOCK;
    public static final StackTraceElement[] EMPTY_STACK_TRACE;
    public static final zp1 COMMIT_TO_CONFIGURATION_FEATURE;
    public static final zp1 REGISTER_FLAG_UPDATE_LISTENER_FEATURE;
    public static final zp1 GET_STORAGE_INFO_FEATURE;
    /**
     * Holds the ten descriptors built in the static block, in that order. The three public
     * constants sit at positions 0, 3 and 8.
     */
    public static final zp1[] ALL_FEATURES;

    static {
        PARAM_K = 9;
        PARAM_L = 10;
        PARAM_M = 12;
        DEFAULT_INSTANCE = new g2((byte) 0);
        COROUTINE_SUSPENDED = ct0.COROUTINE_SUSPENDED;
        LOCK = new Object();
        EMPTY_STACK_TRACE = new StackTraceElement[0];
        // Each descriptor is built from -1, a long, a name and true. Only the flag-update-listener
        // entry uses 2L; the other nine use 1L.
        COMMIT_TO_CONFIGURATION_FEATURE = new zp1(-1, 1L, "commit_to_configuration_v2_api", true);
        zp1[] features = new zp1[10];
        zp1 getServingVersion = new zp1(-1, 1L, "get_serving_version_api", true);
        zp1 getExperimentTokens = new zp1(-1, 1L, "get_experiment_tokens_api", true);
        REGISTER_FLAG_UPDATE_LISTENER_FEATURE = new zp1(-1, 2L, "register_flag_update_listener_api", true);
        zp1 syncAfter = new zp1(-1, 1L, "sync_after_api", true);
        zp1 syncAfterForApplication = new zp1(-1, 1L, "sync_after_for_application_api", true);
        zp1 setAppWideProperties = new zp1(-1, 1L, "set_app_wide_properties_api", true);
        zp1 setRuntimeProperties = new zp1(-1, 1L, "set_runtime_properties_api", true);
        GET_STORAGE_INFO_FEATURE = new zp1(-1, 1L, "get_storage_info_api", true);
        zp1 getRegisteredPackages = new zp1(-1, 1L, "get_registered_packages_api", true);
        // Slots 0, 3 and 8 reuse the public constants, so the array and those fields refer to the
        // same objects.
        features[0] = COMMIT_TO_CONFIGURATION_FEATURE;
        features[1] = getServingVersion;
        features[2] = getExperimentTokens;
        features[3] = REGISTER_FLAG_UPDATE_LISTENER_FEATURE;
        features[4] = syncAfter;
        features[5] = syncAfterForApplication;
        features[6] = setAppWideProperties;
        features[7] = setRuntimeProperties;
        features[8] = GET_STORAGE_INFO_FEATURE;
        features[9] = getRegisteredPackages;
        ALL_FEATURES = features;
    }

    /**
     * The three flows go into one array in first, second, third order, which is the order ds1
     * receives them in, together with transform and the byte tag 4.
     */
    public static final ds1 combineFlows(Flow first, Flow second, Flow third, e02 transform) {
        Flow[] flows = {first, second, third};
        return new ds1(flows, transform, (byte) 4);
    }

    /**
     * Converts value in the given unit to milliseconds, taking the multiplier from unit.ordinal():
     * 2 gives 1, 3 gives 1000, 4 gives 60000, 5 gives 3600000 and 6 gives 86400000. Any other
     * ordinal calls jz0.h with the unit and a message, and 0 is returned if that call returns.
     */
    public static final long multiplyDurationSaturated(long value, xd1 unit) {
        int ordinal = unit.ordinal();
        long millisMultiplier;
        if (ordinal == 2) {
            millisMultiplier = 1L;
        } else if (ordinal == 3) {
            millisMultiplier = 1000L;
        } else if (ordinal == 4) {
            millisMultiplier = 60000L;
        } else if (ordinal == 5) {
            millisMultiplier = 3600000L;
        } else if (ordinal == 6) {
            millisMultiplier = 86400000L;
        } else {
            jz0.h(unit, "Wrong unit for millisMultiplier: ");
            return 0L;
        }
        // A zero value returns before any multiplication, so zero is 0 in every unit.
        if (value == 0L) {
            return 0L;
        }
        // Results are saturated at Long.MAX_VALUE / 2
        if (value == 1L) {
            // A factor of 1 on either side is returned as it is, as long as it is within the cap.
            if (millisMultiplier <= 4611686018427387903L) {
                return millisMultiplier;
            }
        } else if (millisMultiplier == 1L) {
            if (value <= 4611686018427387903L) {
                return value;
            }
        } else {
            // Counts significant bits: a number of a bits times a number of b bits is below 2 to
            // the power a + b. For example, 3 (2 bits) in minutes (60000, 16 bits) gives 128 - 62
            // - 48 = 18, so 180000 is returned without a check.
            int bits = 128 - Long.numberOfLeadingZeros(value) - Long.numberOfLeadingZeros(millisMultiplier);
            // Below 63 bits the product is below 2^62, so it is already under the cap of 2^62 - 1
            // and needs no comparison.
            if (bits < 63) {
                return value * millisMultiplier;
            }
            // At exactly 63 bits the product still fits in a positive long but may pass the cap,
            // so it is compared. More bits could overflow, so those cases fall through to the cap.
            // A negative value has no leading zeros, so it also counts 64 or more bits here and
            // gets the cap.
            if (bits <= 63) {
                long product = value * millisMultiplier;
                if (product <= 4611686018427387903L) {
                    return product;
                }
            }
        }
        return 4611686018427387903L;
    }

    /**
     * Wraps the caller's continuation in an ae5 that shares its context and passes that object
     * twice to vf4.t, together with true and block. Whatever vf4.t returns is handed straight
     * back.
     */
    public static final Object runInCoroutine(c02 block, Continuation continuation) {
        ae5 coroutine = new ae5(continuation, continuation.getContext());
        return vf4.t(coroutine, true, coroutine, block);
    }

    /**
     * The message is formatted inside the lock, so building the text and writing it through Log.d
     * form one step relative to the other log helpers.
     */
    public static void logDebug(String logTag, String message) {
        synchronized (LOCK) {
            Log.d(logTag, formatMessage(message, null));
        }
    }

    /**
     * The rounding mode is fixed to CEILING, so the switch below only takes its CEILING case. The
     * result is the quotient rounded toward positive infinity.
     */
    public static int divideCeil(int dividend, int divisor) {
        RoundingMode mode = RoundingMode.CEILING;
        // A zero divisor is rejected before dividing, with the same exception type Java's integer
        // division throws.
        if (divisor == 0) {
            throw new ArithmeticException("/ by zero");
        }
        // Java division truncates toward zero, so the remainder carries the dividend's sign. An
        // exact division, with remainder 0, skips the switch and returns the quotient unchanged.
        int quotient = dividend / divisor;
        int remainder = dividend - divisor * quotient;
        if (remainder != 0) {
            boolean exact = true;
            // sign is -1 when dividend and divisor have opposite signs, because the XOR has its
            // top bit set and the shift spreads it; otherwise it is +1. For example, -7 and 2 give
            // -1, while 7 and 2 give 1.
            int sign = (dividend ^ divisor) >> 31 | 1;
            switch (mode) {
                case UNNECESSARY:
                    ja7.k(remainder != 0 ? false : exact);
                    return quotient;
                case DOWN:
                    return quotient;
                case FLOOR:
                    if (sign < 0) {
                        break;
                    }
                    return quotient;
                case UP:
                    break;
                // Truncation already rounded a negative quotient up, so only a positive one needs
                // the +1 below. For example, 7/2 gives 3 remainder 1 and sign 1, so the result is
                // 4; -7/2 gives -3 remainder -1 and sign -1, so the result stays -3.
                case CEILING:
                    if (sign > 0) {
                        break;
                    }
                    return quotient;
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN: {
                    int absRemainder = Math.abs(remainder);
                    int comparison = absRemainder - (Math.abs(divisor) - absRemainder);
                    if (comparison == 0) {
                        RoundingMode halfUp = RoundingMode.HALF_UP;
                        RoundingMode halfEven = RoundingMode.HALF_EVEN;
                        return quotient;
                    }
                    if (comparison > 0) {
                        break;
                    }
                    return quotient;
                }
                default:
                    ak6.d();
                    return 0;
            }
            // Any case that breaks out of the switch moves the quotient one step away from zero,
            // in the direction given by sign.
            quotient += sign;
        }
        return quotient;
    }

    public static void logError(String logTag, String message) {
        synchronized (LOCK) {
            Log.e(logTag, formatMessage(message, null));
        }
    }

    /**
     * The throwable is passed only to formatMessage, not to Log.e, so its trace appears once,
     * inside the message text.
     */
    public static void logErrorWithCause(String logTag, String message, Throwable throwable) {
        synchronized (LOCK) {
            Log.e(logTag, formatMessage(message, throwable));
        }
    }

    /**
     * From API 29 this delegates to c9.k. On older releases it calls Canvas's insertReorderBarrier
     * when enable is true and insertInorderBarrier when it is false, both found by reflection on
     * the first call.
     */
    public static void setCanvasReorderBarrier(Canvas canvas, boolean enable) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 29) {
            c9.k(canvas, enable);
            return;
        }
        if (!barrierLookupDone) {
            try {
                // On API 28, Class.getDeclaredMethod is itself fetched by reflection and then
                // invoked on Canvas.class to find the two methods. Earlier releases call
                // getDeclaredMethod directly.
                if (sdk == 28) {
                    Method getDeclaredMethod = Class.class
                            .getDeclaredMethod("getDeclaredMethod", String.class, new Class[0].getClass());
                    reorderBarrierMethod = (Method) getDeclaredMethod.invoke(Canvas.class, "insertReorderBarrier", new Class[0]);
                    inorderBarrierMethod = (Method) getDeclaredMethod.invoke(Canvas.class, "insertInorderBarrier", new Class[0]);
                } else {
                    reorderBarrierMethod = Canvas.class.getDeclaredMethod("insertReorderBarrier", (Class<?>[]) null);
                    inorderBarrierMethod = Canvas.class.getDeclaredMethod("insertInorderBarrier", (Class<?>[]) null);
                }
                // setAccessible(true) lets invoke work even when a method is not public. A field
                // left null because its lookup threw is skipped.
                AccessibleObject reorder = reorderBarrierMethod;
                if (reorder != null) {
                    reorder.setAccessible(true);
                }
                AccessibleObject inorder = inorderBarrierMethod;
                if (inorder != null) {
                    inorder.setAccessible(true);
                }
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            }
            // Lookup exceptions are swallowed above, so this is reached on success and on failure
            // alike. Any field that was not set stays null for good.
            barrierLookupDone = true;
        }
        // Invocation errors are swallowed too. A barrier that cannot be inserted leaves the canvas
        // as it was, and the caller gets no signal.
        try {
            if (enable) {
                Method method = reorderBarrierMethod;
                if (method != null) {
                    method.invoke(canvas, (Object[]) null);
                }
            }
            if (!enable) {
                Method method = inorderBarrierMethod;
                if (method != null) {
                    method.invoke(canvas, (Object[]) null);
                }
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
        }
    }

    /**
     * Walks from view up through the parents returned by zj4.k, counting depth from 0. It returns
     * the depth of the highest view whose tag under tagKey equals the first non-null tag met,
     * stopping at the first tag that differs. The result is Integer.MAX_VALUE when no view carries
     * the tag. For example, tag A at depth 0, nothing at 1, A at 2 and B at 3 gives 2.
     */
    public static final int findTagDepth(View view, int tagKey) {
        int depth = 0;
        int result = Integer.MAX_VALUE;
        Object found = null;
        while (view != null) {
            Object tag = view.getTag(tagKey);
            if (tag != null) {
                if (found == null) {
                    found = tag;
                } else if (!tag.equals(found)) {
                    // A different tag ends the walk with the depth of the last matching view, not
                    // the depth of the new one.
                    return result;
                }
                result = depth;
            }
            depth++;
            ViewParent parent = zj4.k(view);
            // A parent that is not a View, as at the top of the hierarchy, ends the walk.
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return result;
    }

    /**
     * Returns index when it still fits value; otherwise it returns the position keys.e finds for
     * value. The search runs only for a non-null value, when keys.a() is non-zero and index is at
     * or past keys.a() or keys.b(index) differs from value. A search result of -1 falls back to
     * index.
     */
    public static final int lookupIndex(int index, xu2 keys, Object value) {
        if (value != null && keys.a() != 0 && (index >= keys.a() || !value.equals(keys.b(index)))) {
            int found = keys.e(value);
            if (found != -1) {
                return found;
            }
        }
        return index;
    }

    /**
     * Finds the view that should carry the owner tags by walking up to the shallower of the two
     * owner-tag depths that findTagDepth reports. A detached view is returned as it is, and a view
     * that has a compose view context ends the walk early at that view.
     */
    public static final View findOwnerView(View view) {
        if (!view.isAttachedToWindow()) {
            return view;
        }
        // When neither tag is present, both depths are Integer.MAX_VALUE, so the depth check never
        // matches and the walk runs up to the top.
        int min = Math.min(findTagDepth(view, R.id.view_tree_lifecycle_owner),
                findTagDepth(view, R.id.view_tree_saved_state_registry_owner));
        View previous = view;
        int depth = 0;
        View result = previous;
        View next;
        for (; view != null; view = next) {
            // At the owner depth, the view is used if its parent is a ViewGroup; otherwise the
            // child one level below it is used. For example, owners tagged at depth 2 on a view
            // whose parent is not a ViewGroup give the view at depth 1.
            if (depth == min) {
                if (!(view.getParent() instanceof ViewGroup)) {
                    return previous;
                }
                return view;
            }
            if (getComposeViewContext(view) != null) {
                return view;
            }
            depth++;
            ViewParent parent = zj4.k(view);
            next = parent instanceof View ? (View) parent : null;
            // result trails previous by one step. If the loop runs out, the method returns the
            // view just below the last one visited, or the start view when that has no View
            // parent.
            result = previous;
            previous = view;
        }
        return result;
    }

    /**
     * The mw1 built from focusRequester is chained after the existing modifier, so modifiers
     * already in the chain stay ahead of it. focusWith, ChannelGrid, ChannelList and SearchScreen
     * all go through here.
     */
    public static final Modifier appendModifier(Modifier modifier, FocusRequester focusRequester) {
        return modifier.then(new mw1(focusRequester));
    }

    /**
     * Maps each Bundle in list order with mapper, adds the results to the builder from mh2.m() and
     * returns what that builder's f() produces.
     */
    public static o45 collectBundles(k02 mapper, ArrayList bundles) {
        hh2 builder = mh2.m();
        for (int index = 0; index < bundles.size(); index++) {
            Bundle bundle = (Bundle) bundles.get(index);
            // getClass() throws NullPointerException on a null element, so a null entry fails here
            // before mapper sees it.
            bundle.getClass();
            builder.c(mapper.apply(bundle));
        }
        return builder.f();
    }

    /**
     * Reads the compose view context tag and returns what it points to. A missing tag, a tag that
     * is not a WeakReference and a cleared reference all give null.
     */
    public static final zl0 getComposeViewContext(View view) {
        Object tag = view.getTag(R.id.androidx_compose_ui_view_compose_view_context);
        Reference reference;
        if (tag instanceof WeakReference) {
            reference = (WeakReference) tag;
        } else {
            reference = null;
        }
        if (reference != null) {
            return (zl0) reference.get();
        }
        return null;
    }

    // Maximum byte rate for an audio encoding
    public static int lookupBitrate(int encoding) {
        switch (encoding) {
            case 5:
                return 80000;
            case 6:
                return 768000;
            case 7:
                return 192000;
            case 8:
                return 2250000;
            case 9:
                return 40000;
            case 10:
                return 100000;
            case 11:
                return 16000;
            case 12:
                return 7000;
            case 14:
                return 3062500;
            case 15:
                return 8000;
            case 16:
                return 256000;
            case 17:
                return 336000;
            case 18:
                return 768000;
            case 20:
                return 63750;
            case 30:
                return 2250000;
            // Encodings not listed here, such as 13 and 19, return -2147483647, which is
            // Integer.MIN_VALUE + 1. Encodings 6 and 18 share one value, as do 8 and 30.
            default:
                return -2147483647;
        }
    }

    /**
     * Same lock and formatting as logDebug, written at info level.
     */
    public static void logInfo(String logTag, String message) {
        synchronized (LOCK) {
            Log.i(logTag, formatMessage(message, null));
        }
    }

    /**
     * Builds the intersection of two command sets in the order of commands: each entry of
     * commands.a that other.a accepts is copied into an xi4 builder. When either argument is null,
     * the shared yi4.b is returned instead of a new set.
     */
    public static yi4 intersectCommands(yi4 commands, yi4 other) {
        if (commands != null) {
            ss1 flags = commands.a;
            if (other != null) {
                xi4 builder = new xi4();
                for (int index = 0; index < flags.a.size(); index++) {
                    if (other.a(flags.a(index))) {
                        int command = flags.a(index);
                        builder.a.a(command);
                    }
                }
                return builder.b();
            }
        }
        return yi4.b;
    }

    /**
     * Finds the scope's job through sn2.of. A scope without one counts as active and gives true;
     * otherwise the answer is job.c().
     */
    public static final boolean isScopeActive(CoroutineScope scope) {
        sn2 job = sn2.of(scope);
        if (job != null) {
            return job.c();
        }
        return true;
    }

    /**
     * Asks the package manager about two system features at most once per process and keeps the
     * answers in static fields. The returned value is built from the cached "cn.google" answer:
     * true when that feature is present and either ch4.w() is false or the device runs API 30 or
     * later.
     */
    public static boolean isWearDevice(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (watchCache == null) {
            watchCache = packageManager.hasSystemFeature("android.hardware.type.watch");
        }
        Boolean sidewinder = cnCache;
        if (sidewinder == null) {
            sidewinder = context.getPackageManager().hasSystemFeature("cn.google");
            cnCache = sidewinder;
        }
        return sidewinder && (!ch4.w() || Build.VERSION.SDK_INT >= 30);
    }

    /**
     * Returns the length left after padding. One byte comes off the length when bit 0x8 of the
     * flags is set, and then the padding length is subtracted. For example, length 10, flags 0x8
     * and padding 3 give 9 - 3 = 6. Padding larger than what remains goes to kn1.j with both
     * numbers in the message, and 0 is returned if that call returns.
     */
    public static int checkPadding(int i, int i2, int i3) {
        int i4 = (i2 & 8) != 0 ? i - 1 : i;
        if (i3 <= i4) {
            return i4 - i3;
        }
        kn1.j(m54.j(i3, i4, "PROTOCOL_ERROR padding ", " > remaining length "));
        return 0;
    }

    /**
     * The mode is fixed to UNNECESSARY. For a positive value, the power-of-two test goes to ja7.k
     * and the result is the floor of log2, which is 31 minus the leading zeros. For example, 8 has
     * 28 leading zeros and gives 3; for 12 the test fails and ja7.k decides what happens.
     */
    public static int ceilLog2(int value) {
        RoundingMode mode = RoundingMode.UNNECESSARY;
        if (value > 0) {
            boolean powerOfTwo = true;
            switch (mode) {
                case UNNECESSARY:
                    // (value - 1) & value is zero only for powers of two, so 1, 2, 4 and so on
                    // pass, together with the value > 0 term.
                    ja7.k(value > 0 & ((value - 1 & value) != 0 ? false : powerOfTwo));
                    break;
                case DOWN:
                case FLOOR:
                    break;
                case UP:
                case CEILING:
                    return 32 - Integer.numberOfLeadingZeros(value - 1);
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN: {
                    int leadingZeros = Integer.numberOfLeadingZeros(value);
                    return 31 - leadingZeros + (~~((-1257966797 >>> leadingZeros) - value) >>> 31);
                }
                default:
                    ak6.d();
                    return 0;
            }
            return 31 - Integer.numberOfLeadingZeros(value);
        }
        // Zero and negative input skip the switch and go to oo.h with the value in the message; 0
        // is returned if that call returns.
        oo.h(z82.n("x (", ") must be > 0", value));
        return 0;
    }

    /**
     * Sizes the list with room to spare: capacity is length + 5 + length / 10, worked out in long
     * so it cannot overflow before aa4.a0 narrows it. For example, 20 elements give 27 slots.
     * gy0.M receives the length under the name arraySize before that.
     */
    public static ArrayList arrayListOf(Object... objArr) {
        int length = objArr.length;
        gy0.M("arraySize", length);
        int capacity = aa4.a0(length + 5L + length / 10);
        ArrayList arrayList = new ArrayList<>(capacity);
        Collections.addAll(arrayList, objArr);
        return arrayList;
    }

    /**
     * Brings back the focus child that hasFocusChildren recorded. When node.N is unset, it is read
     * back from the registry. The node's descendants are then searched for a vw1 with H set whose
     * wt7.H(...).B equals node.N. That child gives true if it restores its own recorded child
     * recursively, or if R0().a holds and X0(7) is true. The method returns false when N stays
     * null or no such child is found.
     */
    public static final boolean findPfcNode(vw1 node) {
        if (node.N == null) {
            lb5 registry = (lb5) ow0.z(node, ob5.a);
            if (registry != null) {
                // The key is "pfc" joined with the id. hasFocusChildren stores entries with z82.k
                // of "pfc" and the same id, and the two keys have to match for a saved id to come
                // back here.
                Object saved = registry.e("pfc" + wt7.H(node).B);
                if (saved != null) {
                    node.N = (Integer) saved;
                }
            }
        }
        if (node.N != null) {
            // When node.u.H is false, uj2.b receives the message and the walk goes on if that call
            // returns.
            if (!node.u.H) {
                uj2.b("visitChildren called on an unattached node");
            }
            // Depth-first walk with an ov3 stack that starts with room for 16. When the head has
            // no z link, wt7.g pushes its children; otherwise the z link itself is pushed.
            ov3 stack = new ov3(new sp3[16]);
            sp3 head = node.u;
            sp3 child = head.z;
            if (child == null) {
                wt7.g(stack, head);
            } else {
                stack.b(child);
            }
            while (true) {
                int size = stack.w;
                if (size == 0) {
                    return false;
                }
                size--;
                sp3 current = (sp3) stack.m(size);
                // When bit 0x400 of current.x is clear, the whole z chain from here is skipped,
                // and wt7.g pushes the children of current instead.
                if ((current.x & 0x400) == 0) {
                    wt7.g(stack, current);
                    continue;
                }
                // Along the z chain, matching starts at the first node whose w has bit 0x400. The
                // break after the inner while ends the chain scan once that node and its delegates
                // are handled.
                for (; current != null; current = current.z) {
                    if ((current.w & 0x400) != 0) {
                        ov3 branches = null;
                        while (current != null) {
                            if (current instanceof vw1) {
                                vw1 target = (vw1) current;
                                if (target.H) {
                                    int id = wt7.H(target).B;
                                    Integer savedId = node.N;
                                    if (savedId != null && id == savedId.intValue()) {
                                        // The first child with a matching id decides the answer;
                                        // the search does not go past it even when that child
                                        // gives false.
                                        return findPfcNode(target) || target.R0().a && target.X0(7);
                                    }
                                }
                            } else if ((current.w & 0x400) != 0 && current instanceof w31) {
                                // A w31 with the bit set is expanded through its J chain. A single
                                // matching delegate is followed in place, while two or more are
                                // collected into branches, including the one taken first, and then
                                // taken back one at a time.
                                sp3 delegate = ((w31) current).J;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.z) {
                                    if ((delegate.w & 0x400) != 0) {
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (branches == null) {
                                                branches = new ov3(new sp3[16]);
                                            }
                                            if (current != null) {
                                                branches.b(current);
                                                current = null;
                                            }
                                            branches.b(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // current becomes wt7.z(branches), and when that is null the inner
                            // loop ends and the outer stack drives the walk again.
                            current = wt7.z(branches);
                        }
                        break;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns a list without copying where it can: an mh2 gives its v(), and an e03 gives its u
     * field. Any other list is wrapped in c03 when it supports RandomAccess, or in e03 otherwise.
     */
    public static List asMutableList(List xh) {
        if (xh instanceof mh2) {
            return ((mh2) xh).v();
        }
        if (xh instanceof e03) {
            return ((e03) xh).u;
        }
        return xh instanceof RandomAccess ? new c03(xh) : new e03(xh);
    }

    /**
     * Emits a layout through g06.a, whose content is an f52 combining the measure policy from hz.c
     * with content. Bit 2 of defaults means the caller left alignment out; cy0.w is then used and
     * the alignment slot is marked static (3).
     */
    public static final void ConstrainedBox(Modifier modifier, Alignment alignment, d02 content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(380139498);
        int dirty;
        // Each parameter has a three-bit slot in changed, starting at bits 1, 4, 7 and 10. A zero
        // slot means the caller does not know, so the value is compared here and 4 is stored for
        // changed or 2 for the same. For example, a different modifier with changed 0 gives dirty
        // 4.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int alignmentDefault = defaults & 2;
        if (alignmentDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(alignment) ? 32 : 16;
        }
        // 0x180 marks slot 2 as static without comparing anything, which leaves only content to
        // check.
        int flags = dirty | 0x180;
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // (flags & 0x493) == 0x492 means bit 0 is clear and the low state bit of each of the four
        // slots is set, so every slot reads same or static. Only then is the body skipped.
        if (composer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            if (alignmentDefault != 0) {
                alignment = cy0.w;
            }
            MeasurePolicy measurePolicy = hz.c(alignment, false);
            // Slot 3 reading 4, which is 2048 after the shift by 9, means content changed. A
            // change in content or in the measure policy creates a new f52; otherwise the
            // remembered one is reused.
            boolean contentChanged = (flags & 0x1c00) == 2048;
            boolean invalid = composer.changed(measurePolicy) | contentChanged;
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == bm0.a) {
                remembered = new f52(measurePolicy, content, (byte) 3);
                composer.updateRememberedValue(remembered);
            }
            g06.a(modifier, (c02) remembered, composer, flags & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart receives the alignment in use together with the original changed and
        // defaults, so a later restart comes back in with the same default bit set.
        Alignment usedAlignment = alignment;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new a8(modifier, usedAlignment, content, changed, defaults));
        }
    }

    /**
     * When node.U0().a() holds, this searches the descendants, with the same walk as findPfcNode,
     * for the first vw1 whose U0().a() holds. It records that child's id in node.N and registers
     * it so findPfcNode can bring it back. It returns true once a child is found, and false when
     * the node's own test fails or no child matches.
     */
    public static final boolean hasFocusChildren(vw1 node) {
        if (node.U0().a()) {
            if (!node.u.H) {
                uj2.b("visitChildren called on an unattached node");
            }
            ov3 stack = new ov3(new sp3[16]);
            sp3 head = node.u;
            sp3 child = head.z;
            if (child == null) {
                wt7.g(stack, head);
            } else {
                stack.b(child);
            }
            while (true) {
                int size = stack.w;
                if (size == 0) {
                    return false;
                }
                size--;
                sp3 current = (sp3) stack.m(size);
                if ((current.x & 0x400) == 0) {
                    wt7.g(stack, current);
                    continue;
                }
                for (; current != null; current = current.z) {
                    if ((current.w & 0x400) != 0) {
                        kb5 noHandle = null;
                        ov3 branches = null;
                        while (current != null) {
                            if (current instanceof vw1) {
                                vw1 target = (vw1) current;
                                if (target.U0().a()) {
                                    // Remember the focused child so it can be restored later
                                    int id = wt7.H(target).B;
                                    node.N = id;
                                    lb5 registry = (lb5) ow0.z(node, ob5.a);
                                    kb5 previous = node.O;
                                    // Any earlier registration is released with D() before the new
                                    // handle replaces it, so node.O only ever holds the latest
                                    // one.
                                    if (previous != null) {
                                        ((jf3) previous).D();
                                    }
                                    // Without a registry, node.O becomes null and only node.N
                                    // keeps the id.
                                    node.O = registry != null
                                            ? registry.a(z82.k("pfc", wt7.H(node).B), new nw1(id, (byte) 0))
                                            : noHandle;
                                    return true;
                                }
                            } else if ((current.w & 0x400) != 0 && current instanceof w31) {
                                // Delegating nodes are expanded the same way as in findPfcNode:
                                // one match is followed in place, and several are queued in
                                // branches.
                                sp3 delegate = ((w31) current).J;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.z) {
                                    if ((delegate.w & 0x400) != 0) {
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (branches == null) {
                                                branches = new ov3(new sp3[16]);
                                            }
                                            if (current != null) {
                                                branches.b(current);
                                                current = null;
                                            }
                                            branches.b(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = wt7.z(branches);
                        }
                        break;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Emits one layout node that fills the available size, using the measure policy from hz.c for
     * cy0.A, and runs content inside it with flag 6. The body is skipped when the low two bits of
     * changed are exactly 2.
     */
    public static final void CenteredContent(ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(1758808909);
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            gr1 fillMaxSize = bq5.c;
            MeasurePolicy measurePolicy = hz.c(cy0.A, false);
            int compositeKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = fp0.J(composer, fillMaxSize);
            // Every layout node in this class is set up in this same sequence: start the reusable
            // node, create or reuse it, set the measure policy, locals and composite key through
            // rk4.o, call rk4.m, set the modifier, emit the children, then call endNode.
            composer.startReusableNode();
            // getInserting() is true on first composition, when a node is created from rs2.n0;
            // later passes reuse the node that already exists.
            if (composer.getInserting()) {
                composer.createNode(rs2.n0);
            } else {
                composer.useNode();
            }
            rk4.o(q7.B, composer, measurePolicy);
            rk4.o(q7.A, composer, locals);
            Integer key = compositeKey;
            rk4.o(q7.C, composer, key);
            rk4.m(composer);
            rk4.o(q7.z, composer, materialized);
            // 6 sets both state bits of slot 0, marking the lambda as static, so it does not
            // compare it.
            content.invoke(composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new a8(content, changed, (byte) 6));
        }
    }

    /**
     * Loads items.a into the player, using command 20 when player.G(20) allows it. With startIndex
     * -1 the list goes to V; otherwise R receives the index, the position and the list. Without
     * command 20, only item 0 is passed, to P or, with the position, to h, whatever startIndex
     * says.
     */
    public static void applyMediaItems(MediaItemsPlayer player, sd3 items) {
        int startIndex = items.b;
        long startPosition = items.c;
        mh2 mediaItems = items.a;
        // Command 20 replaces the whole playlist
        if (startIndex == -1) {
            if (player.G(20)) {
                player.V(mediaItems);
                return;
            }
            // An empty list with command 20 unavailable leaves the player untouched.
            if (!mediaItems.isEmpty()) {
                player.P((pb3) mediaItems.get(0));
                return;
            }
        } else {
            if (player.G(20)) {
                player.R(items.b, startPosition, mediaItems);
                return;
            }
            if (!mediaItems.isEmpty()) {
                player.h((pb3) mediaItems.get(0), startPosition);
            }
        }
    }

    /**
     * Pairs the stream with a new zb6 in a jk2; nothing is read from the stream here.
     */
    public static final jk2 streamSource(InputStream inputStream) {
        return new jk2(inputStream, new zb6());
    }

    public static ArrayList toBundleList(Collection collection, k02 converter) {
        ArrayList arrayList = new ArrayList<>(collection.size());
        for (Object item : collection) {
            // Each converted item is cast to Bundle, so a converter that returns something else
            // throws ClassCastException at that element.
            arrayList.add((Bundle) converter.apply(item));
        }
        return arrayList;
    }

    /**
     * Shows the paged channels through d87.d. The cell size is passed to y32 as 220 on TV and 150
     * elsewhere, the padding i74 is built from the horizontal inset twice, 8 and the vertical
     * inset, and spacing is 16 both ways. The item content is a ua0 kept across recompositions
     * until one of its inputs changes.
     */
    public static final void ChannelGrid(ju2 gridState, kw2 pagingItems, db0 rowContent, sn nowPlaying, oz1 onChannelClick,
            oz1 onChannelLongClick, d02 onMove, Composer composer, int changed) {
        composer.startRestartGroup(-136750557);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(gridState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40, the top bit of slot 1, asks for an identity check with changedInstance
            // instead of changed. ChannelsContent sets this bit for pagingItems.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(pagingItems) : composer.changedInstance(pagingItems)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(rowContent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(nowPlaying) : composer.changedInstance(nowPlaying)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onChannelClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onChannelLongClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onMove) ? 1048576 : 524288;
        }
        // 0x92493 selects bit 0 plus the middle bit of each of the seven slots. 599186 is 0x92492,
        // meaning all middle bits set and bit 0 clear. Only that exact pattern sends control to
        // composer.skipToGroupEnd().
        if (composer.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
            nq5 dimens = (nq5) composer.consume(rr5.d);
            y32 columns = new y32(composer.consume(rr5.a) == ey1.TV ? 220.0F : 150.0F);
            Modifier modifier = appendModifier(bq5.c, iw1.b);
            float horizontal = dimens.a;
            float vertical = dimens.b;
            i74 padding = new i74(horizontal, 8.0F, horizontal, vertical);
            mk rowSpacing = new mk(16.0F, true, new b9((byte) 24));
            mk columnSpacing = new mk(16.0F, true, new b9((byte) 24));
            // Each term is 1 when its slot reads 4, or, for pagingItems and nowPlaying, when the
            // identity bit is set and changedInstance sees a new object. gridState is left out
            // because ua0 does not receive it.
            int invalid = ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(pagingItems)) ? 0 : 1)
                    | ((dirty & 0x1c00) != 2048 && ((dirty & 0x1000) == 0 || !composer.changedInstance(nowPlaying)) ? 0 : 1)
                    | ((dirty & 0x380) == 256 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0)
                    | ((0x380000 & dirty) == 1048576 ? 1 : 0) | ((0x70000 & dirty) == 131072 ? 1 : 0);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == bm0.a) {
                ua0 gridContent = new ua0(pagingItems, nowPlaying, rowContent, onChannelClick, onMove, onChannelLongClick, (byte) 1);
                composer.updateRememberedValue(gridContent);
                remembered = gridContent;
            }
            // dirty << 6 & 0x380 moves gridState's slot from bits 1-3 to bits 7-9, its place as
            // d87.d's third argument. For example, slot value 4 becomes 0x100.
            d87.d(columns, modifier, gridState, padding, columnSpacing, rowSpacing, null, false, null, (oz1) remembered, composer,
                    dirty << 6 & 0x380, 912);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new sa0(gridState, pagingItems, rowContent, nowPlaying, onChannelClick, onChannelLongClick, onMove, changed,
                    (byte) 0));
        }
    }

    /**
     * The low six bits, masked by 0x3f, hold the colour-space id. Ids up to 15 come back
     * unchanged. ii0.u always goes through x85.Y, ii0.v and ii0.w do so below API 34, and ii0.x
     * below API 36. Every other id is kept with its id field lowered by one.
     */
    public static final long toPlatformColor(long color) {
        long colorSpaceId = 0x3fL & color;
        int id = (int) colorSpaceId;
        if (id <= 15) {
            return color;
        }
        if (id == ii0.u.c) {
            return x85.Y(color);
        }
        if (id != ii0.v.c && id != ii0.w.c || Build.VERSION.SDK_INT >= 34) {
            if (id == ii0.x.c && Build.VERSION.SDK_INT < 36) {
                return x85.Y(color);
            }
            // Clearing the six low bits and putting in colorSpaceId - 1 changes only the id. For
            // example, id 20 becomes 19, and every other bit of color stays the same.
            return color & ~0x3fL | colorSpaceId - 1L;
        }
        return x85.Y(color);
    }

    /**
     * Colours in ii0.x, ii0.s or ii0.t are first converted by wh0.a into ii0.e and then mapped by
     * toPlatformColor; any other colour goes straight to it.
     */
    public static final long toPlatformColorConverted(long color) {
        int id = (int) (0x3fL & color);
        if (id != ii0.x.c && id != ii0.s.c && id != ii0.t.c) {
            return toPlatformColor(color);
        }
        return toPlatformColor(wh0.a(color, ii0.e));
    }

    /**
     * List version of ChannelGrid, with the same change tracking and ua0 content (tag 0 instead of
     * 1), passed to x37.n. Item spacing is 4 on TV and 8 elsewhere.
     */
    public static final void ChannelList(gw2 listState, kw2 pagingItems, db0 rowContent, sn nowPlaying, oz1 onChannelClick,
            oz1 onChannelLongClick, d02 onMove, Composer composer, int changed) {
        composer.startRestartGroup(631315747);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(listState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(pagingItems) : composer.changedInstance(pagingItems)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(rowContent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(nowPlaying) : composer.changedInstance(nowPlaying)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onChannelClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onChannelLongClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onMove) ? 1048576 : 524288;
        }
        if (composer.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
            nq5 dimens = (nq5) composer.consume(rr5.d);
            Modifier modifier = appendModifier(bq5.c, iw1.b);
            float horizontal = dimens.a;
            float vertical = dimens.b;
            i74 padding = new i74(horizontal, 8.0F, horizontal, vertical);
            float spacing = composer.consume(rr5.a) == ey1.TV ? 4.0F : 8.0F;
            mk arrangement = new mk(spacing, true, new b9((byte) 24));
            int invalid = ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(pagingItems)) ? 0 : 1)
                    | ((dirty & 0x1c00) != 2048 && ((dirty & 0x1000) == 0 || !composer.changedInstance(nowPlaying)) ? 0 : 1)
                    | ((dirty & 0x380) == 256 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0)
                    | ((0x380000 & dirty) == 1048576 ? 1 : 0) | ((0x70000 & dirty) == 131072 ? 1 : 0);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == bm0.a) {
                ua0 listContent = new ua0(pagingItems, nowPlaying, rowContent, onChannelClick, onMove, onChannelLongClick, (byte) 0);
                composer.updateRememberedValue(listContent);
                remembered = listContent;
            }
            // dirty << 3 & 0x70 moves listState's slot from bits 1-3 to bits 4-6, its place as
            // x37.n's second argument.
            x37.n(modifier, listState, padding, arrangement, null, null, false, null, (oz1) remembered, composer,
                    dirty << 3 & 0x70, 488);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new sa0(listState, pagingItems, rowContent, nowPlaying, onChannelClick, onChannelLongClick, onMove, changed,
                    (byte) 1));
        }
    }

    /**
     * Wraps list with function in g03 when the source supports RandomAccess, or in h03 otherwise,
     * so the wrapper can match how the source is best accessed.
     */
    public static AbstractList transformList(List list, k02 function) {
        if (list instanceof RandomAccess) {
            return new g03(list, function);
        }
        return new h03(list, function);
    }

    /**
     * Adds one section through vv2.a0 and vv2.c0: a header item showing title, then keys.size()
     * items keyed by an fs built from sectionId and keys. Each item is drawn by d8 with expanded,
     * viewMode, title and onToggleViewMode.
     */
    public static final void channelSection(vv2 listScope, String sectionId, String title, List keys, boolean expanded,
            String viewMode, oz1 onToggleViewMode) {
        // An empty keys list adds nothing at all, not even the header.
        if (keys.isEmpty()) {
            return;
        }
        // The header key is "h:" followed by the section id; for example, "fav" gives "h:fav".
        String headerKey = "h:".concat(sectionId);
        vf5 header = new vf5(title, (byte) 0);
        vv2.a0(listScope, headerKey, new ComposableLambdaImpl(-2020305289, true, header), 2);
        int size = keys.size();
        fs keyFactory = new fs(sectionId, keys, (byte) 3);
        d8 itemContent = new d8(keys, expanded, viewMode, title, onToggleViewMode);
        vv2.c0(listScope, size, keyFactory, new ComposableLambdaImpl(1418569024, true, itemContent), 4);
    }

    /**
     * Top-level channel screen. It gets a bc0 view model keyed by the filter, turns its flows into
     * state, picks the title and builds the callbacks, and passes all of it to ChannelsContent. It
     * then composes whichever overlays the remembered state asks for: the position dialog, the
     * clear-recent confirmation, the action sheet, PIN creation, unlock and the guide picker.
     */
    public static final void ChannelsScreen(da0 filter, c02 onChannelSelected, mz1 onSearch, mz1 onBack, c02 onChannelDetails,
            bc0 viewModel, Composer composer, int changed) {
        composer.startRestartGroup(1948020746);
        // Every slot here is compared unconditionally, whatever the caller put in changed. 0x10000
        // sets the low state bit of viewModel's slot without comparing it.
        int dirty = changed | (composer.changed(filter) ? 4 : 2) | (composer.changedInstance(onChannelSelected) ? 32 : 16)
                | (composer.changedInstance(onSearch) ? 256 : 128) | (composer.changedInstance(onBack) ? 2048 : 1024)
                | (composer.changedInstance(onChannelDetails) ? 16384 : 8192) | 0x10000;
        bc0 model;
        // 0x12493 covers bit 0 and the low state bit of all six slots, and 74898 (0x12492) means
        // all of those are set with bit 0 clear. With viewModel's bit forced on, the skip depends
        // on the five other parameters.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            composer.startDefaults();
            Object empty = bm0.a;
            int flags;
            // When bit 0 of changed is set and composer.getDefaultsInvalid() is false, the passed viewModel is
            // kept. Otherwise the model is obtained from the nearest owner.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clearing bits 16-18 leaves viewModel's slot empty in flags, so no later test
                // reads it as compared.
                flags = dirty & ~0x70000;
                model = viewModel;
            } else {
                // filter.toString() is the key passed to ch4.H along with the owner, so filters
                // that print the same text share a key.
                String key = filter.toString();
                boolean filterChanged = (dirty & 0xe) == 4;
                Object rememberedExtras = composer.rememberedValue();
                // (dirty & 0xe) == 4 means the filter changed, so the extras initializer is
                // rebuilt around the new filter.
                if (filterChanged || rememberedExtras == empty) {
                    rememberedExtras = new t(filter, (byte) 17);
                    composer.updateRememberedValue(rememberedExtras);
                }
                oz1 extrasInitializer = (oz1) rememberedExtras;
                ViewModelStoreOwner owner = d33.a(composer);
                // Without an owner, oo.l receives the message and the method returns early.
                if (owner == null) {
                    oo.l("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = wt7.D(hj4.g(owner), composer);
                CreationExtras extras = lg7.M(hj4.f(owner), extrasInitializer);
                model = (bc0) ch4.H(y35.a(bc0.class), owner, key, factory, extras, composer);
                flags = dirty & ~0x70000;
            }
            composer.endDefaults();
            MutableState uiState = x37.F(model.j, composer);
            kw2 pagingItems = mw2.a(model.i, composer);
            MutableState nowPlayingState = x37.F(model.l, composer);
            nb6 clock = zl5.T(composer);
            long now = zl5.S(composer);
            // nowPlaying carries the now-playing state, the clock and the current time. The rows
            // get it through ChannelsContent, and the move dialog reads a program from it with
            // nowPlaying.c.
            sn nowPlaying = new sn();
            nowPlaying.b = nowPlayingState;
            nowPlaying.c = clock;
            nowPlaying.a = now;
            // These six states are created once with no keys, so they persist across
            // recompositions. Five start null and the clear-dialog flag starts false. They hold
            // the channel with its action sheet open, the guide target, the PIN target, the clear
            // flag, the pending move and the scroll target.
            Object rememberedAction = composer.rememberedValue();
            if (rememberedAction == empty) {
                rememberedAction = rk4.l(null);
                composer.updateRememberedValue(rememberedAction);
            }
            MutableState actionChannel = (MutableState) rememberedAction;
            Object rememberedGuide = composer.rememberedValue();
            if (rememberedGuide == empty) {
                rememberedGuide = rk4.l(null);
                composer.updateRememberedValue(rememberedGuide);
            }
            MutableState guideChannel = (MutableState) rememberedGuide;
            Object rememberedPin = composer.rememberedValue();
            if (rememberedPin == empty) {
                rememberedPin = rk4.l(null);
                composer.updateRememberedValue(rememberedPin);
            }
            MutableState pinChannel = (MutableState) rememberedPin;
            Object rememberedClear = composer.rememberedValue();
            if (rememberedClear == empty) {
                rememberedClear = rk4.l(Boolean.FALSE);
                composer.updateRememberedValue(rememberedClear);
            }
            MutableState showClearDialog = (MutableState) rememberedClear;
            Object rememberedMove = composer.rememberedValue();
            if (rememberedMove == empty) {
                rememberedMove = rk4.l(null);
                composer.updateRememberedValue(rememberedMove);
            }
            MutableState moveRequest = (MutableState) rememberedMove;
            Object rememberedScroll = composer.rememberedValue();
            if (rememberedScroll == empty) {
                rememberedScroll = rk4.l(null);
                composer.updateRememberedValue(rememberedScroll);
            }
            MutableState scrollTarget = (MutableState) rememberedScroll;
            MutableState lockState = x37.F(model.h, composer);
            df4 pinDialog = cf4.H(composer);
            Object rememberedCounter = composer.rememberedValue();
            if (rememberedCounter == empty) {
                // refreshCounter starts at 0 and its value reaches ChannelsContent as refreshKey.
                // The dismiss, confirm and completion handlers below all receive it.
                rememberedCounter = new ea4(0);
                composer.updateRememberedValue(rememberedCounter);
            }
            ea4 refreshCounter = (ea4) rememberedCounter;
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == empty) {
                rememberedDismiss = new x70(actionChannel, refreshCounter, (byte) 4);
                composer.updateRememberedValue(rememberedDismiss);
            }
            mz1 dismissActions = (mz1) rememberedDismiss;
            boolean isAll = filter.equals(z90.a);
            ca0 recent = ca0.a;
            ba0 favorites = ba0.a;
            String title;
            // The all, favorites and recent filters use string resources. An aa0 filter uses the
            // name in the UI state, or "" while that is null, and any other filter type throws
            // what z82.d builds.
            if (isAll) {
                title = z82.j(composer, -557744881, R.string.channels_all, composer, false);
            } else if (filter.equals(favorites)) {
                title = z82.j(composer, -557742283, R.string.channels_favorites, composer, false);
            } else if (!filter.equals(recent)) {
                if (!(filter instanceof aa0)) {
                    throw z82.d(composer, -557746271, false);
                }
                // Each title branch opens a replace group with its own key, so switching filters
                // does not reuse the other branch's slots.
                composer.startReplaceGroup(-557736237);
                composer.endReplaceGroup();
                title = ((na0) uiState.getValue()).a;
                if (title == null) {
                    title = "";
                }
            } else {
                title = z82.j(composer, -557739598, R.string.channels_recent, composer, false);
            }
            na0 state = (na0) uiState.getValue();
            wb5 savedState = model.c;
            // The focus restore point comes from saved state, with focus_id read as a Long and
            // focus_index as an Integer that defaults to 0. For example, focus_id 42 with no index
            // gives Pair(42, 0), and no focus_id gives null.
            Number focusId = (Long) savedState.a("focus_id");
            Pair initialFocus;
            if (focusId != null) {
                Long id = focusId.longValue();
                Integer savedIndex = (Integer) savedState.a("focus_index");
                Integer focusIndex = savedIndex != null ? savedIndex.intValue() : 0;
                initialFocus = new Pair(id, focusIndex);
            } else {
                initialFocus = null;
            }
            boolean modelChanged = composer.changedInstance(model);
            Object rememberedFocus = composer.rememberedValue();
            if (modelChanged || rememberedFocus == empty) {
                rememberedFocus = new w(model, (byte) 6);
                composer.updateRememberedValue(rememberedFocus);
            }
            c02 onFocused = (c02) rememberedFocus;
            int selectedBits = flags & 0x70;
            int filterBits = flags & 0xe;
            // selectedBits 32 means onChannelSelected changed and filterBits 4 means filter
            // changed; either one rebuilds the click handler.
            int clickInvalid = (selectedBits == 32 ? 1 : 0) | (filterBits == 4 ? 1 : 0);
            Object rememberedClick = composer.rememberedValue();
            if (clickInvalid != 0 || rememberedClick == empty) {
                rememberedClick = new j(onChannelSelected, filter, (byte) 15);
                composer.updateRememberedValue(rememberedClick);
            }
            oz1 onChannelClick = (oz1) rememberedClick;
            Object rememberedLongClick = composer.rememberedValue();
            if (rememberedLongClick == empty) {
                rememberedLongClick = new te(actionChannel, (byte) 10);
                composer.updateRememberedValue(rememberedLongClick);
            }
            oz1 onChannelLongClick = (oz1) rememberedLongClick;
            boolean toggleChanged = composer.changedInstance(model);
            Object rememberedToggle = composer.rememberedValue();
            if (toggleChanged || rememberedToggle == empty) {
                // f6 and l wrap bc0 methods by name and signature, and they are rebuilt only when
                // the model instance changes.
                rememberedToggle = new f6(0, model, bc0.class, "toggleViewMode", "toggleViewMode()V", 0, (byte) 3);
                composer.updateRememberedValue(rememberedToggle);
            }
            mz1 toggleViewMode = (mz1) (n02) rememberedToggle;
            int refreshKey = refreshCounter.g();
            boolean visibleChanged = composer.changedInstance(model);
            Object rememberedVisible = composer.rememberedValue();
            if (visibleChanged || rememberedVisible == empty) {
                rememberedVisible = new l(1, model, bc0.class, "setVisibleKeys", "setVisibleKeys(Ljava/util/List;)V", 0,
                        (byte) 12);
                composer.updateRememberedValue(rememberedVisible);
            }
            oz1 setVisibleKeys = (oz1) (n02) rememberedVisible;
            mz1 onClearRecent;
            // Clearing is offered only for the recent filter; for any other filter, onClearRecent
            // is null.
            if (filter.equals(recent)) {
                composer.startReplaceGroup(-109367269);
                Object rememberedClearAction = composer.rememberedValue();
                if (rememberedClearAction == empty) {
                    rememberedClearAction = new se(showClearDialog, (byte) 14);
                    composer.updateRememberedValue(rememberedClearAction);
                }
                onClearRecent = (mz1) rememberedClearAction;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-109332333);
                composer.endReplaceGroup();
                onClearRecent = null;
            }
            d02 onMove;
            // Moving is offered only for favorites. The handler is rebuilt when uiState changes
            // and writes to moveRequest and actionChannel.
            if (filter.equals(favorites)) {
                composer.startReplaceGroup(-109262365);
                boolean stateChanged = composer.changed(uiState);
                Object rememberedMoveAction = composer.rememberedValue();
                if (stateChanged || rememberedMoveAction == empty) {
                    rememberedMoveAction = new i51(uiState, moveRequest, actionChannel, (byte) 2);
                    composer.updateRememberedValue(rememberedMoveAction);
                }
                onMove = (d02) rememberedMoveAction;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-109142861);
                composer.endReplaceGroup();
                onMove = null;
            }
            // flags << 3 & 0x70 moves filter into ChannelsContent's second slot. 0x1000 sets the
            // identity bit for pagingItems, and 0x6000000 marks onChannelLongClick static, since
            // it is remembered without keys. flags >> 6 & 0x7e carries onSearch and onBack from
            // slots 2 and 3 into slots 0 and 1 of the second mask.
            ChannelsContent(title, filter, state, pagingItems, nowPlaying, initialFocus, onFocused, onChannelClick,
                    onChannelLongClick, toggleViewMode, onSearch, onBack, refreshKey, setVisibleKeys, onClearRecent, onMove,
                    (Pair) scrollTarget.getValue(), composer, flags << 3 & 0x70 | 0x6001000, flags >> 6 & 0x7e);
            // A non-null moveRequest holds the channel, its index and the dialog state that
            // PositionDialog needs.
            sh6 move = (sh6) moveRequest.getValue();
            if (move == null) {
                composer.startReplaceGroup(-109068368);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-109068367);
                t60 channel = (t60) move.u;
                int index = ((Number) move.v).intValue();
                l35 dialogState = (l35) move.w;
                int count = ((na0) uiState.getValue()).b;
                boolean moveInvalid = composer.changedInstance(model) | composer.changed(channel) | composer.changed(count);
                Object rememberedMoveTo = composer.rememberedValue();
                if (moveInvalid || rememberedMoveTo == empty) {
                    rememberedMoveTo = new ta0(model, channel, count, scrollTarget);
                    composer.updateRememberedValue(rememberedMoveTo);
                }
                oz1 moveTo = (oz1) rememberedMoveTo;
                String name = channel.d;
                gw4 program = nowPlaying.c(channel, composer);
                // The subtitle joins program.b and program.a with " · ", and is null when there is
                // no program.
                String subtitle = program != null ? z82.o(program.b, " \u00b7 ", program.a) : null;
                // Positions are shown 1-based and capped at the channel count. For example, index
                // 9 with 5 channels shows 5 of 5.
                int position = index + 1;
                if (position > count) {
                    position = count;
                }
                boolean upChanged = composer.changed(moveTo);
                Object rememberedUp = composer.rememberedValue();
                if (upChanged || rememberedUp == empty) {
                    rememberedUp = new bu(moveTo, (byte) 5);
                    composer.updateRememberedValue(rememberedUp);
                }
                mz1 onMoveUp = (mz1) rememberedUp;
                boolean downChanged = composer.changed(moveTo);
                Object rememberedDown = composer.rememberedValue();
                if (downChanged || rememberedDown == empty) {
                    rememberedDown = new bu(moveTo, (byte) 4);
                    composer.updateRememberedValue(rememberedDown);
                }
                mz1 onMoveDown = (mz1) rememberedDown;
                Object rememberedClose = composer.rememberedValue();
                if (rememberedClose == empty) {
                    rememberedClose = new se(moveRequest, (byte) 13);
                    composer.updateRememberedValue(rememberedClose);
                }
                // 113246208 is 0x6C00000, which marks slots 7 and 8, onDismiss and extraContent,
                // as static; PositionDialog does not compare those two itself.
                PositionDialog(dialogState, name, subtitle, position, count, onMoveUp, onMoveDown, (mz1) rememberedClose,
                        f58.C(-323666304, new w(channel, (byte) 5), composer), composer, 113246208);
                composer.endReplaceGroup();
            }
            if ((Boolean) showClearDialog.getValue()) {
                composer.startReplaceGroup(-108214999);
                String dialogTitle = zl5.X(R.string.designsystem_recent_clear_title, composer);
                String dialogMessage = zl5.X(R.string.designsystem_recent_clear_message, composer);
                String confirmLabel = zl5.X(R.string.designsystem_recent_clear_confirm, composer);
                boolean confirmChanged = composer.changedInstance(model);
                Object rememberedConfirm = composer.rememberedValue();
                if (confirmChanged || rememberedConfirm == empty) {
                    // Confirm gets the model, the dialog flag and refreshCounter; cancel below
                    // gets only the flag and the counter.
                    rememberedConfirm = new dr(model, showClearDialog, refreshCounter, (byte) 3);
                    composer.updateRememberedValue(rememberedConfirm);
                }
                mz1 onConfirm = (mz1) rememberedConfirm;
                Object rememberedCancel = composer.rememberedValue();
                if (rememberedCancel == empty) {
                    rememberedCancel = new x70(showClearDialog, refreshCounter, (byte) 1);
                    composer.updateRememberedValue(rememberedCancel);
                }
                gy0.d(dialogTitle, dialogMessage, confirmLabel, onConfirm, (mz1) rememberedCancel, true, null, composer, 221184,
                        64);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-107647048);
                composer.endReplaceGroup();
            }
            fl6 snackbar = ch4.D(composer);
            // The hidden-channel text is looked up here so the hide handler below can receive it
            // along with the snackbar state.
            String hiddenMessage = zl5.X(R.string.designsystem_channel_hidden, composer);
            ch4.j(snackbar, null, null, composer, 0);
            t60 selected = (t60) actionChannel.getValue();
            if (selected == null) {
                composer.startReplaceGroup(-107426205);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-107426204);
                composer.startReplaceGroup(-557632294);
                // Actions are listed in a fixed order: guide, lock or unlock (labelled by
                // selected.j), remove (recent only), then move up and move down (favorites only).
                iz2 actions = s83.f0();
                String guideLabel = zl5.X(R.string.channels_choose_guide, composer);
                boolean guideChanged = composer.changed(selected);
                Object rememberedGuideAction = composer.rememberedValue();
                if (guideChanged || rememberedGuideAction == empty) {
                    rememberedGuideAction = new dr(selected, guideChannel, actionChannel, (byte) 4);
                    composer.updateRememberedValue(rememberedGuideAction);
                }
                actions.add(new u60(R.drawable.ic_sky_guide, (mz1) rememberedGuideAction, guideLabel));
                String lockLabel = zl5.X(selected.j ? R.string.channels_unlock : R.string.channels_lock, composer);
                boolean lockInvalid = composer.changed(selected) | composer.changedInstance(pinDialog) | composer.changed(lockState) | composer.changedInstance(model);
                Object rememberedLock = composer.rememberedValue();
                if (lockInvalid || rememberedLock == empty) {
                    rememberedLock = new za0(selected, pinDialog, model, actionChannel, lockState, pinChannel, refreshCounter);
                    composer.updateRememberedValue(rememberedLock);
                }
                actions.add(new u60(R.drawable.ic_sky_lock, (mz1) rememberedLock, lockLabel));
                if (filter.equals(recent)) {
                    composer.startReplaceGroup(838204464);
                    String removeLabel = zl5.X(R.string.designsystem_recent_remove, composer);
                    boolean removeInvalid = composer.changedInstance(model) | composer.changed(selected);
                    Object rememberedRemove = composer.rememberedValue();
                    if (removeInvalid || rememberedRemove == empty) {
                        rememberedRemove = new ab0(model, selected, dismissActions, (byte) 0);
                        composer.updateRememberedValue(rememberedRemove);
                    }
                    actions.add(new u60(R.drawable.ic_sky_delete, (mz1) rememberedRemove, removeLabel));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(838450480);
                    composer.endReplaceGroup();
                }
                if (filter.equals(favorites)) {
                    composer.startReplaceGroup(838519734);
                    String upLabel = zl5.X(R.string.channels_move_up, composer);
                    boolean upInvalid = composer.changedInstance(model) | composer.changed(selected);
                    Object rememberedUp = composer.rememberedValue();
                    if (upInvalid || rememberedUp == empty) {
                        rememberedUp = new ra0(model, selected, (byte) 2);
                        composer.updateRememberedValue(rememberedUp);
                    }
                    actions.add(new u60(R.drawable.ic_sky_arrow_back, (mz1) rememberedUp, upLabel));
                    String downLabel = zl5.X(R.string.channels_move_down, composer);
                    boolean downInvalid = composer.changedInstance(model) | composer.changed(selected);
                    Object rememberedDown = composer.rememberedValue();
                    if (downInvalid || rememberedDown == empty) {
                        rememberedDown = new ra0(model, selected, (byte) 3);
                        composer.updateRememberedValue(rememberedDown);
                    }
                    actions.add(new u60(R.drawable.ic_sky_chevron_right, (mz1) rememberedDown, downLabel));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(838821488);
                    composer.endReplaceGroup();
                }
                iz2 actionList = s83.Y(actions);
                composer.endReplaceGroup();
                // Play is rebuilt when the selected channel, onChannelSelected or filter changes,
                // and it also receives actionChannel.
                boolean playInvalid = composer.changed(selected) | selectedBits == 32 | filterBits == 4;
                Object rememberedPlay = composer.rememberedValue();
                if (playInvalid || rememberedPlay == empty) {
                    bb0 play = new bb0(onChannelSelected, selected, filter, actionChannel, (byte) 0);
                    composer.updateRememberedValue(play);
                    rememberedPlay = play;
                }
                mz1 onPlay = (mz1) rememberedPlay;
                boolean favoriteInvalid = composer.changedInstance(model) | composer.changed(selected);
                Object rememberedFavorite = composer.rememberedValue();
                if (favoriteInvalid || rememberedFavorite == empty) {
                    rememberedFavorite = new ab0(model, selected, dismissActions, (byte) 1);
                    composer.updateRememberedValue(rememberedFavorite);
                }
                mz1 onFavorite = (mz1) rememberedFavorite;
                boolean hideInvalid = composer.changedInstance(model) | composer.changed(selected) | composer.changed(snackbar) | composer.changed(hiddenMessage);
                Object rememberedHide = composer.rememberedValue();
                if (hideInvalid || rememberedHide == empty) {
                    rememberedHide = new ed(model, selected, snackbar, hiddenMessage, dismissActions);
                    composer.updateRememberedValue(rememberedHide);
                }
                mz1 onHide = (mz1) rememberedHide;
                // (flags & 0xe000) == 16384 means onChannelDetails changed.
                boolean detailsInvalid = filterBits == 4 | ((flags & 0xe000) == 16384 | composer.changed(selected));
                Object rememberedDetails = composer.rememberedValue();
                if (detailsInvalid || rememberedDetails == empty) {
                    bb0 details = new bb0(onChannelDetails, selected, filter, actionChannel, (byte) 1);
                    composer.updateRememberedValue(details);
                    rememberedDetails = details;
                }
                mz1 onDetails = (mz1) rememberedDetails;
                i04.e(selected, onPlay, onFavorite, onHide, dismissActions, actionList, onDetails, composer, 24576, 0);
                composer.endReplaceGroup();
            }
            // A pending PIN target opens cf4.a with createPin bound to the model, a completion
            // handler and a dismiss handler. The dismiss handler has no keys because pinChannel
            // and refreshCounter are created once.
            t60 pinTarget = (t60) pinChannel.getValue();
            if (pinTarget == null) {
                composer.startReplaceGroup(-105065214);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-105065213);
                boolean createChanged = composer.changedInstance(model);
                Object rememberedCreate = composer.rememberedValue();
                if (createChanged || rememberedCreate == empty) {
                    rememberedCreate = new fb0(3, model, bc0.class, "createPin",
                            "createPin(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                            0, (byte) 0);
                    composer.updateRememberedValue(rememberedCreate);
                }
                d02 createPin = (d02) (n02) rememberedCreate;
                boolean createdInvalid = composer.changedInstance(model) | composer.changed(pinTarget);
                Object rememberedCreated = composer.rememberedValue();
                if (createdInvalid || rememberedCreated == empty) {
                    rememberedCreated = new cb(model, pinTarget, pinChannel, refreshCounter, (byte) 1);
                    composer.updateRememberedValue(rememberedCreated);
                }
                mz1 onPinCreated = (mz1) rememberedCreated;
                Object rememberedPinDismiss = composer.rememberedValue();
                if (rememberedPinDismiss == empty) {
                    rememberedPinDismiss = new x70(pinChannel, refreshCounter, (byte) 2);
                    composer.updateRememberedValue(rememberedPinDismiss);
                }
                cf4.a(createPin, onPinCreated, (mz1) rememberedPinDismiss, false, composer, 384, 8);
                composer.endReplaceGroup();
            }
            boolean unlockChanged = composer.changedInstance(model);
            Object rememberedUnlock = composer.rememberedValue();
            if (unlockChanged || rememberedUnlock == empty) {
                rememberedUnlock = new gb0(2, model, bc0.class, "unlock",
                        "unlock(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 0);
                composer.updateRememberedValue(rememberedUnlock);
            }
            // cf4.g runs on every pass with pinDialog and the model's unlock method, whatever
            // state the other overlays are in.
            cf4.g(pinDialog, (c02) (n02) rememberedUnlock, null, composer, 0);
            t60 guideTarget = (t60) guideChannel.getValue();
            if (guideTarget == null) {
                composer.startReplaceGroup(-104636081);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-104636080);
                String name = guideTarget.d;
                boolean loadChanged = composer.changedInstance(model);
                Object rememberedLoad = composer.rememberedValue();
                if (loadChanged || rememberedLoad == empty) {
                    rememberedLoad = new l(1, model, bc0.class, "guideChannels",
                            "guideChannels(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 11);
                    composer.updateRememberedValue(rememberedLoad);
                }
                oz1 loadGuides = (oz1) (n02) rememberedLoad;
                boolean selectInvalid = composer.changedInstance(model) | composer.changed(guideTarget);
                Object rememberedSelect = composer.rememberedValue();
                if (selectInvalid || rememberedSelect == empty) {
                    rememberedSelect = new m8(model, guideTarget, guideChannel, refreshCounter, (byte) 2);
                    composer.updateRememberedValue(rememberedSelect);
                }
                oz1 onGuideSelected = (oz1) rememberedSelect;
                Object rememberedGuideDismiss = composer.rememberedValue();
                if (rememberedGuideDismiss == empty) {
                    rememberedGuideDismiss = new x70(guideChannel, refreshCounter, (byte) 3);
                    composer.updateRememberedValue(rememberedGuideDismiss);
                }
                ow0.k(name, loadGuides, onGuideSelected, (mz1) rememberedGuideDismiss, composer, 3072);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the viewModel passed in is kept, so the restart lambda
            // still has a model.
            model = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart receives the model in use, so a restart that keeps its defaults reuses
            // it instead of asking the store again.
            scope.updateScope(new e6(filter, onChannelSelected, onSearch, onBack, onChannelDetails, model, changed));
        }
    }

    public static void logWarning(String logTag, String message) {
        synchronized (LOCK) {
            Log.w(logTag, formatMessage(message, null));
        }
    }

    /**
     * Lays out the body of the channel screen: a header (one row on TV, two rows elsewhere), then
     * either EmptyChannels or the grid or list. It keeps the focused key and start index seeded
     * from initialFocus, a needsFocus flag that the refresh and scroll effects receive, and grid
     * and list states that both start at the same index.
     */
    public static final void ChannelsContent(String title, da0 filter, na0 state, kw2 pagingItems, sn nowPlaying,
            Pair initialFocus, c02 onFocused, oz1 onChannelClick, oz1 onChannelLongClick, mz1 onToggleViewMode, mz1 onSearch,
            mz1 onBack, int refreshKey, oz1 onVisibleKeysChanged, mz1 onClearRecent, d02 onMove, Pair scrollTarget,
            Composer composer, int changed, int changed1) {
        Integer titleFlags = 432;
        Alignment.Vertical centerVertically = cy0.G;
        composer.startRestartGroup(-2009274015);
        Integer headerFlags = 6;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(filter) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(pagingItems) : composer.changedInstance(pagingItems)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((0x8000 & changed) == 0 ? composer.changed(nowPlaying) : composer.changedInstance(nowPlaying)) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(initialFocus) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onFocused) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onChannelClick) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onChannelLongClick) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onToggleViewMode) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            // The ternary is written the other way round here, but the values are the same: 4 when
            // onSearch changed and 2 when it did not.
            dirty1 = changed1 | (!composer.changedInstance(onSearch) ? 2 : 4);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(refreshKey) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(onVisibleKeysChanged) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(onClearRecent) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(onMove) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changed(scrollTarget) ? 1048576 : 524288;
        }
        // 0x12492493 and 306783378 (0x12492492) cover bit 0 and the middle bit of the ten slots of
        // dirty. 0x92493 and 599186 do the same for the seven slots of dirty1. The body runs
        // unless every slot reads 2 and bit 0 is clear; in that case composer.skipToGroupEnd() is called
        // instead.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (0x92493 & dirty1) != 599186, dirty & 1)) {
            nq5 dimens = (nq5) composer.consume(rr5.d);
            boolean grid = state.c == ma0.GRID;
            Object[] noInputs = new Object[0];
            // Slot 5 reading 4, which is 131072, means initialFocus changed, and that rebuilds
            // both ya0 initializers.
            int focusBits = dirty & 0x70000;
            boolean focusChanged = focusBits == 131072;
            Object rememberedKey = composer.rememberedValue();
            Object empty = bm0.a;
            if (focusChanged || rememberedKey == empty) {
                rememberedKey = new ya0(initialFocus, (byte) 0);
                composer.updateRememberedValue(rememberedKey);
            }
            // po4.m is called with no inputs and the remembered initializer; when initialFocus
            // changes, it is handed a new initializer object.
            MutableState focusedKey = (MutableState) po4.m(noInputs, (mz1) rememberedKey, composer, 0);
            Object[] noIndexInputs = new Object[0];
            boolean indexChanged = focusBits == 131072;
            Object rememberedIndex = composer.rememberedValue();
            if (indexChanged || rememberedIndex == empty) {
                rememberedIndex = new ya0(initialFocus, (byte) 1);
                composer.updateRememberedValue(rememberedIndex);
            }
            int initialIndex = ((Number) po4.m(noIndexInputs, (mz1) rememberedIndex, composer, 0)).intValue();
            // needsFocus starts true and is created once; the refresh effect, the scroll effect
            // and the TV focus effect all receive it.
            Object rememberedNeedsFocus = composer.rememberedValue();
            if (rememberedNeedsFocus == empty) {
                rememberedNeedsFocus = rk4.l(Boolean.TRUE);
                composer.updateRememberedValue(rememberedNeedsFocus);
            }
            MutableState needsFocus = (MutableState) rememberedNeedsFocus;
            Integer refreshKeyBoxed = refreshKey;
            // (dirty1 & 0x380) == 256 means refreshKey changed; x37.j also keys the effect on
            // refreshKey.
            boolean refreshChanged = (dirty1 & 0x380) == 256;
            Object refreshEffect = composer.rememberedValue();
            if (refreshChanged || refreshEffect == empty) {
                refreshEffect = new hb0(refreshKey, needsFocus, null);
                composer.updateRememberedValue(refreshEffect);
            }
            x37.j((c02) refreshEffect, composer, refreshKeyBoxed);
            Object rememberedRequester = composer.rememberedValue();
            FocusRequester focusRequester = (FocusRequester) (rememberedRequester == empty ? m54.f(composer) : rememberedRequester);
            // Both states start at the restored index whether or not grid mode is on, so either
            // layout opens at the same position.
            ju2 gridState = lu2.a(initialIndex, composer, 2);
            gw2 listState = hw2.a(initialIndex, composer, 2);
            // The scroll effect is rebuilt when scrollTarget or state changes or when either
            // scroll state is a new object; x37.j keys it on scrollTarget.
            boolean scrollInvalid = (dirty1 & 0x380000) == 1048576
                    | ((dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.changedInstance(state)) | composer.changed(gridState)
                    | composer.changed(listState);
            Object scrollEffect = composer.rememberedValue();
            if (scrollInvalid || scrollEffect == empty) {
                scrollEffect = new ib0(scrollTarget, state, gridState, listState, needsFocus, null);
                composer.updateRememberedValue(scrollEffect);
            }
            x37.j((c02) scrollEffect, composer, scrollTarget);
            gr1 fillMaxSize = bq5.c;
            Modifier columnModifier = p60.f0(uj3.a(composer, fillMaxSize));
            MeasurePolicy columnPolicy = mi0.a(pk.b, cy0.I, composer, 0);
            int compositeKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = fp0.J(composer, columnModifier);
            composer.startReusableNode();
            yf2 constructor = rs2.n0;
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            f8 setMeasurePolicy = q7.B;
            rk4.o(setMeasurePolicy, composer, columnPolicy);
            f8 setLocals = q7.A;
            rk4.o(setLocals, composer, locals);
            Integer key = compositeKey;
            ul0 setCompositeKey = q7.C;
            rk4.o(setCompositeKey, composer, key);
            rk4.m(composer);
            f8 setModifier = q7.z;
            rk4.o(setModifier, composer, materialized);
            composer.startReplaceGroup(-11732452);
            // The three header pieces are wrapped once per pass and placed in different rows
            // depending on the device type.
            ComposableLambdaJ titleContent = new ComposableLambdaJ(f58.C(808054250, new cb0(title, (byte) 0), composer));
            ComposableLambdaJ clearContent = new ComposableLambdaJ(f58.C(-419145305, new f52(onClearRecent, state, (byte) 6), composer));
            ComposableLambdaJ actionsContent = new ComposableLambdaJ(f58.C(-1249450758, new g50(onSearch, onToggleViewMode, grid), composer));
            ProvidableCompositionLocal deviceType = rr5.a;
            Object device = composer.consume(deviceType);
            Modifier.Companion modifier = qp3.b;
            DeviceType tv = ey1.TV;
            // On TV, one row holds back, the title with weight 1, the count from mm2.b with
            // state.b, clear, a weighted spacer and the actions. Elsewhere, the first row holds
            // back, a spacer, clear and the actions, and a second row holds the title and the
            // count.
            if (device == tv) {
                composer.startReplaceGroup(-10791107);
                Modifier rowModifier = xr.M(bq5.e(modifier, 1.0F), dimens.a, dimens.b);
                MeasurePolicy rowPolicy = ca5.a(new mk(12.0F, true, new b9((byte) 24)), centerVertically, composer, 48);
                int rowKey = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = fp0.J(composer, rowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                rk4.o(setMeasurePolicy, composer, rowPolicy);
                rk4.o(setLocals, composer, rowLocals);
                m54.q(rowKey, composer, setCompositeKey, composer);
                rk4.o(setModifier, composer, rowMaterialized);
                // dirty1 << 3 & 0x380 moves onBack from slot 1 to slot 2, its place as z10.b's
                // third argument.
                z10.b(R.drawable.ic_sky_arrow_back, zl5.X(R.string.channels_back, composer), onBack, null, 0L, 0L, composer,
                        dirty1 << 3 & 0x380, 56);
                if (!(1.0F > 0.0)) {
                    sj2.a("invalid weight; must be greater than zero");
                }
                titleContent.l(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, false), 1, composer, titleFlags);
                mm2.b(state.b, 0, composer, null);
                clearContent.o(composer, headerFlags);
                if (!(1.0F > 0.0)) {
                    sj2.a("invalid weight; must be greater than zero");
                }
                an6.c(composer, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                actionsContent.o(composer, headerFlags);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-10178423);
                // Off TV, the first row uses 8 less than the horizontal inset and 4 for the
                // vertical one.
                Modifier rowModifier = xr.M(bq5.e(modifier, 1.0F), dimens.a - 8.0F, 4.0F);
                MeasurePolicy rowPolicy = ca5.a(pk.a, centerVertically, composer, 48);
                int rowKey = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = fp0.J(composer, rowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                rk4.o(setMeasurePolicy, composer, rowPolicy);
                rk4.o(setLocals, composer, rowLocals);
                m54.q(rowKey, composer, setCompositeKey, composer);
                rk4.o(setModifier, composer, rowMaterialized);
                z10.b(R.drawable.ic_sky_arrow_back, zl5.X(R.string.channels_back, composer), onBack, null, 0L, 0L, composer,
                        dirty1 << 3 & 0x380, 56);
                if (!(1.0F > 0.0)) {
                    sj2.a("invalid weight; must be greater than zero");
                }
                an6.c(composer, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                clearContent.o(composer, headerFlags);
                actionsContent.o(composer, headerFlags);
                composer.endNode();
                float horizontal = dimens.a;
                Modifier titleRowModifier = xr.P(bq5.e(modifier, 1.0F), horizontal, 0.0F, horizontal, 12.0F, 2);
                MeasurePolicy titleRowPolicy = ca5.a(new mk(12.0F, true, new b9((byte) 24)), centerVertically, composer, 48);
                int titleRowKey = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap titleRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier titleRowMaterialized = fp0.J(composer, titleRowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                rk4.o(setMeasurePolicy, composer, titleRowPolicy);
                rk4.o(setLocals, composer, titleRowLocals);
                m54.q(titleRowKey, composer, setCompositeKey, composer);
                rk4.o(setModifier, composer, titleRowMaterialized);
                float weight = 1.0F;
                if (!(1.0F > 0.0)) {
                    sj2.a("invalid weight; must be greater than zero");
                }
                titleContent.l(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, false), 2, composer, titleFlags);
                mm2.b(state.b, 0, composer, null);
                composer.endNode();
                composer.endReplaceGroup();
            }
            // The empty message shows only when d().a is a g23 and b() is 0. When d().a is any
            // other type, the grid or list is drawn even with no items.
            boolean notLoading = pagingItems.d().a instanceof g23;
            if (notLoading && pagingItems.b() == 0) {
                composer.startReplaceGroup(-9125756);
                MeasurePolicy boxPolicy = hz.c(cy0.A, false);
                int boxKey = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = fp0.J(composer, fillMaxSize);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                rk4.o(setMeasurePolicy, composer, boxPolicy);
                rk4.o(setLocals, composer, boxLocals);
                m54.q(boxKey, composer, setCompositeKey, composer);
                rk4.o(setModifier, composer, boxMaterialized);
                // dirty >> 3 & 0xe moves filter from slot 1 to slot 0 for EmptyChannels.
                EmptyChannels(filter, composer, dirty >> 3 & 0xe);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-8996021);
                composer.endReplaceGroup();
                db0 rowContent = new db0(focusRequester, focusedKey, onFocused, onChannelLongClick, (byte) 0);
                Boolean gridBoxed = grid;
                // The visible-keys effect is rebuilt when grid mode, either scroll state,
                // pagingItems or the callback changes, and x37.k keys it on grid mode and
                // pagingItems.
                boolean visibleInvalid = composer.changed(grid) | composer.changed(gridState) | composer.changed(listState)
                        | ((dirty & 0x1c00) == 2048 || (dirty & 0x1000) != 0 && composer.changedInstance(pagingItems))
                        | (dirty1 & 0x1c00) == 2048;
                Object visibleEffect = composer.rememberedValue();
                if (visibleInvalid || visibleEffect == empty) {
                    lb0 trackVisible = new lb0(grid, gridState, listState, pagingItems, onVisibleKeysChanged, null, (byte) 0);
                    composer.updateRememberedValue(trackVisible);
                    visibleEffect = trackVisible;
                }
                c02 visibleKeysEffect = (c02) visibleEffect;
                // listFlags moves pagingItems from slot 3 to slot 1 and sets bit 0x40, so the
                // child compares it by identity.
                int listFlags = dirty >> 6 & 0x70 | 0x40;
                x37.k(gridBoxed, pagingItems, visibleKeysEffect, composer);
                if (grid) {
                    composer.startReplaceGroup(-7626720);
                    // dirty >> 9 brings onChannelClick and onChannelLongClick from slots 7 and 8
                    // down to 4 and 5, and dirty >> 3 & 0x1c00 moves nowPlaying from slot 4 to 3.
                    // dirty1 << 3 & 0x380000 moves onMove from slot 5 to 6. gridState and
                    // rowContent get zero slots, so the child compares them.
                    int shifted = dirty >> 9;
                    ChannelGrid(gridState, pagingItems, rowContent, nowPlaying, onChannelClick, onChannelLongClick, onMove,
                            composer, shifted & 0x70000 | (listFlags | dirty >> 3 & 0x1c00 | 0xe000 & shifted)
                                    | dirty1 << 3 & 0x380000);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-7514624);
                    int shifted = dirty >> 9;
                    ChannelList(listState, pagingItems, rowContent, nowPlaying, onChannelClick, onChannelLongClick, onMove,
                            composer, shifted & 0x70000 | (listFlags | dirty >> 3 & 0x1c00 | shifted & 0xe000)
                                    | dirty1 << 3 & 0x380000);
                    composer.endReplaceGroup();
                }
                // On TV, mb0 receives hasItems, needsFocus and focusRequester, and x37.k keys it
                // on hasItems and the current needsFocus value.
                if (composer.consume(deviceType) == tv) {
                    composer.startReplaceGroup(-7277257);
                    boolean hasItems = notLoading && pagingItems.b() > 0;
                    Boolean hasItemsBoxed = hasItems;
                    Boolean pending = (Boolean) needsFocus.getValue();
                    boolean hasItemsChanged = composer.changed(hasItems);
                    Object focusEffect = composer.rememberedValue();
                    if (hasItemsChanged || focusEffect == empty) {
                        focusEffect = new mb0(hasItems, needsFocus, focusRequester, null, (byte) 0);
                        composer.updateRememberedValue(focusEffect);
                    }
                    x37.k(hasItemsBoxed, pending, (c02) focusEffect, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-6950517);
                    composer.endReplaceGroup();
                }
            }
            // Closes the -11732452 replace group and the column node opened before the header.
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new eb0(title, filter, state, pagingItems, nowPlaying, initialFocus, onFocused, onChannelClick,
                    onChannelLongClick, onToggleViewMode, onSearch, onBack, refreshKey, onVisibleKeysChanged, onClearRecent,
                    onMove, scrollTarget, changed, changed1));
        }
    }

    public static void logWarningWithCause(String logTag, String message, Throwable throwable) {
        synchronized (LOCK) {
            Log.w(logTag, formatMessage(message, throwable));
        }
    }

    /**
     * When context.L(e05.B) finds nothing, x37.g() is added through context.G before the context
     * is wrapped in nr0; otherwise the context is wrapped as it is.
     */
    public static final CoroutineScope createScope(ss0 context) {
        return new nr0(context.L(e05.B) == null ? context.G(x37.g()) : context);
    }

    /**
     * The first mask, -7340033, is 0xFF8FFFFF, whose only clear bits are 20 to 22. Those are the
     * positions of overrides.a, b and c among the arguments after state; 511 sets the nine lowest
     * bits of the second mask.
     */
    public static final ej applyOverrides(ej state, h16 overrides) {
        return ej.a(state, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null,
                null, null, null, null, false, overrides.a, overrides.b, overrides.c, 0, false, false, false, false, false,
                null, 0, 0, null, null, 0, 0, false, null, null, null, null, -7340033, 511);
    }

    /**
     * Chooses an icon, title and body by filter: favorites and recent have their own sets, and
     * every other filter uses the general one. The three ints travel in an sh6 and are read back
     * from u, v and w.
     */
    public static final void EmptyChannels(da0 filter, Composer composer, int changed) {
        composer.startRestartGroup(-520210585);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(filter) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            sh6 spec;
            if (filter.equals(ba0.a)) {
                spec = new sh6(R.drawable.ic_sky_favorite_border, R.string.channels_empty_favorites_title,
                        R.string.channels_empty_favorites_body);
            } else if (filter.equals(ca0.a)) {
                spec = new sh6(R.drawable.ic_sky_history, R.string.channels_empty_recent_title,
                        R.string.channels_empty_recent_body);
            } else {
                spec = new sh6(R.drawable.ic_sky_live_tv, R.string.channels_empty_title, R.string.channels_empty_body);
            }
            int icon = ((Number) spec.u).intValue();
            int titleRes = ((Number) spec.v).intValue();
            int bodyRes = ((Number) spec.w).intValue();
            ow0.h(icon, zl5.X(titleRes, composer), zl5.X(bodyRes, composer), null, null, composer, 0, 24);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChannelsRestart(filter, changed, (byte) 1));
        }
    }

    /**
     * Draws a row with the colours swapped: textPrimary fills the rounded shape of size 12 and
     * background colours the text. From start to end the row holds a drag handle of size 20 at 55%
     * alpha, the optional leading content, a weighted column with the title and optional subtitle,
     * and the trailing text at 66% alpha.
     */
    public static final void ReorderRow(String title, String subtitle, String trailing, c02 leading, Composer composer, int changed) {
        composer.startRestartGroup(-2023793697);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16)
                | (composer.changed(trailing) ? 256 : 128) | (composer.changedInstance(leading) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            SkyColors colors = (SkyColors) composer.consume(rr5.b);
            Shape shape = t95.b(12.0F);
            long background = colors.textPrimary;
            long contentColor = colors.background;
            Modifier.Companion modifier = qp3.b;
            Modifier rowModifier = xr.M(xr.d(lg7.f(modifier, background, shape), ((nq5) composer.consume(rr5.d)).j, colors.accent, shape),
                    16.0F, 12.0F);
            Alignment.Vertical centerVertically = cy0.G;
            MeasurePolicy rowPolicy = ca5.a(new mk(12.0F, true, new b9((byte) 24)), centerVertically, composer, 48);
            int compositeKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = fp0.J(composer, rowModifier);
            composer.startReusableNode();
            yf2 constructor = rs2.n0;
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            f8 setMeasurePolicy = q7.B;
            rk4.o(setMeasurePolicy, composer, rowPolicy);
            f8 setLocals = q7.A;
            rk4.o(setLocals, composer, locals);
            Integer key = compositeKey;
            ul0 setCompositeKey = q7.C;
            rk4.o(setCompositeKey, composer, key);
            rk4.m(composer);
            f8 setModifier = q7.z;
            rk4.o(setModifier, composer, materialized);
            Painter handle = eu7.r(R.drawable.ic_sky_drag_handle, composer, 0);
            long handleTint = wh0.b(0.55F, contentColor);
            df2.a(handle, null, bq5.j(modifier, 20.0F), handleTint, composer, 440, 0);
            // Both branches open a replace group with its own key and share the endReplaceGroup
            // after them.
            if (leading == null) {
                composer.startReplaceGroup(1061186654);
            } else {
                composer.startReplaceGroup(-519957501);
                // dirty >> 9 & 0xe moves leading's slot 3 down to slot 0 for its own call.
                leading.o(composer, dirty >> 9 & 0xe);
            }
            composer.endReplaceGroup();
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = mi0.a(pk.b, cy0.I, composer, 0);
            int columnKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = fp0.J(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            rk4.o(setMeasurePolicy, composer, columnPolicy);
            rk4.o(setLocals, composer, columnLocals);
            m54.q(columnKey, composer, setCompositeKey, composer);
            rk4.o(setModifier, composer, columnMaterialized);
            ProvidableCompositionLocal typography = rr5.c;
            TextStyle titleStyle = ((SkyTypography) composer.consume(typography)).bodyEmphasized();
            q96.b(title, null, colors.background, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, dirty & 0xe, 24960,
                    110586);
            if (subtitle != null) {
                composer.startReplaceGroup(-1162345544);
                TextStyle subtitleStyle = ((SkyTypography) composer.consume(typography)).label;
                q96.b(subtitle, null, wh0.b(0.66F, contentColor), 0L, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle,
                        composer, dirty >> 3 & 0xe, 24960, 110586);
            } else {
                composer.startReplaceGroup(-1162217731);
            }
            composer.endReplaceGroup();
            composer.endNode();
            TextStyle trailingStyle = ((SkyTypography) composer.consume(typography)).label;
            q96.b(trailing, null, wh0.b(0.66F, contentColor), 0L, null, 0L, null, 0L, 0, false, 1, 0, trailingStyle, composer,
                    dirty >> 6 & 0xe, 24576, 114682);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChannelsRestart(title, subtitle, trailing, leading, changed, (byte) 15));
        }
    }

    /**
     * Builds the scope from a new po4.a() job joined with l63.a through f58.B.
     */
    public static final CoroutineScope createMainScope() {
        z26 job = po4.a();
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = g81.a;
        ss0 context = f58.B(job, l63.a);
        return new nr0(context);
    }

    /**
     * Shows a dialog through s83.I with onDismiss as its dismiss handler. The er3 content receives
     * everything, plus canMoveUp when position is above 1 and canMoveDown when it is below count.
     * For example, position 1 of 5 gives false and true, and 5 of 5 gives true and false.
     */
    public static final void PositionDialog(l35 dialogState, String title, String subtitle, int position, int count,
            mz1 onMoveUp, mz1 onMoveDown, mz1 onDismiss, c02 extraContent, Composer composer, int changed) {
        composer.startRestartGroup(1254776576);
        int dirty = changed | (composer.changed(dialogState) ? 4 : 2) | (composer.changed(title) ? 32 : 16)
                | (composer.changed(subtitle) ? 256 : 128) | (composer.changed(position) ? 2048 : 1024)
                | (composer.changed(count) ? 16384 : 8192) | (composer.changedInstance(onMoveUp) ? 131072 : 65536)
                | (composer.changedInstance(onMoveDown) ? 1048576 : 524288);
        // 0x2492493 also covers slots 7 and 8, which are not compared here, so their bits come
        // only from the caller's changed.
        if (composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            boolean canMoveUp = position > 1;
            boolean canMoveDown = position < count;
            Object rememberedRequester = composer.rememberedValue();
            Object empty = bm0.a;
            FocusRequester focusRequester = (FocusRequester) (rememberedRequester == empty ? m54.f(composer) : rememberedRequester);
            Object rememberedFocused = composer.rememberedValue();
            if (rememberedFocused == empty) {
                rememberedFocused = rk4.l(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFocused);
            }
            // focused and pendingAction start as false and null, are created once and are shared
            // with er3.
            MutableState focused = (MutableState) rememberedFocused;
            Object rememberedPending = composer.rememberedValue();
            if (rememberedPending == empty) {
                rememberedPending = rk4.l(null);
                composer.updateRememberedValue(rememberedPending);
            }
            MutableState pendingAction = (MutableState) rememberedPending;
            s83.I(onDismiss, new y61(231, false, false),
                    f58.C(2028556951, new er3(onDismiss, pendingAction, focused, dialogState, canMoveUp, focusRequester,
                            onMoveUp, title, subtitle, position, count, extraContent, canMoveDown, onMoveDown), composer),
                    composer, 438);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new fr3(dialogState, title, subtitle, position, count, onMoveUp, onMoveDown, onDismiss, extraContent,
                    changed));
        }
    }

    public static final void IconCard(int icon, int changed, mz1 onClick, Composer composer, Modifier modifier, String label) {
        composer.startRestartGroup(-1423187718);
        int dirty = changed | (composer.changed(icon) ? 4 : 2) | (composer.changed(label) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128)
                | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            SkyColors colors = (SkyColors) composer.consume(rr5.b);
            Shape shape = t95.a;
            long container = colors.surfaceRaised;
            long accent = colors.accent;
            // The slots follow icon, label, modifier and onClick rather than the parameter order.
            // dirty >> 9 & 0xe moves onClick to slot 0 and dirty >> 3 & 0x70 moves modifier to
            // slot 1, matching fe4.b's first two arguments.
            fe4.b(onClick, modifier, null, false, shape, container, accent, null, accent, 0, null, 1.05F, false,
                    f58.C(-1502841997, new z7(colors, icon, label), composer), composer, dirty >> 9 & 0xe | dirty >> 3 & 0x70,
                    28032, 3724);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new db(icon, changed, onClick, modifier, label));
        }
    }

    /**
     * Search screen over an mg5 view model fetched without a key. It shows a header row with a
     * back button and the query field, then a message or the results list, followed by the unlock
     * dialog, a refresh effect and the action sheet for a long-pressed channel.
     */
    public static final void SearchScreen(oz1 onChannelSelected, oz1 onMovieSelected, oz1 onSeriesSelected, mz1 onBack,
            oz1 onChannelDetails, mg5 viewModel, Composer composer, int changed) {
        composer.startRestartGroup(834970539);
        int dirty = changed | (composer.changedInstance(onChannelSelected) ? 4 : 2) | (composer.changedInstance(onMovieSelected) ? 32 : 16)
                | (composer.changedInstance(onSeriesSelected) ? 256 : 128) | (composer.changedInstance(onBack) ? 2048 : 1024)
                | (composer.changedInstance(onChannelDetails) ? 16384 : 8192) | 0x10000;
        mg5 model;
        if (composer.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            composer.startDefaults();
            int flags;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = dirty & ~0x70000;
                model = viewModel;
            } else {
                ViewModelStoreOwner owner = d33.a(composer);
                if (owner == null) {
                    oo.l("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = wt7.D(hj4.g(owner), composer);
                CreationExtras extras = hj4.f(owner);
                model = (mg5) ch4.H(y35.a(mg5.class), owner, null, factory, extras, composer);
                flags = dirty & ~0x70000;
            }
            composer.endDefaults();
            MutableState query = x37.F(model.i, composer);
            kw2 channels = mw2.a(model.j, composer);
            MutableState programResults = x37.F(model.k, composer);
            MutableState vodResults = x37.F(model.l, composer);
            MutableState lockState = x37.F(model.h, composer);
            df4 pinDialog = cf4.H(composer);
            String lockedLabel = zl5.X(R.string.designsystem_locked, composer);
            nb6 clock = zl5.T(composer);
            Object rememberedAction = composer.rememberedValue();
            Object empty = bm0.a;
            if (rememberedAction == empty) {
                rememberedAction = rk4.l(null);
                composer.updateRememberedValue(rememberedAction);
            }
            MutableState actionChannel = (MutableState) rememberedAction;
            nq5 dimens = (nq5) composer.consume(rr5.d);
            Object rememberedFieldFocus = composer.rememberedValue();
            FocusRequester fieldFocus = (FocusRequester) (rememberedFieldFocus == empty ? m54.f(composer) : rememberedFieldFocus);
            Object rememberedResultFocus = composer.rememberedValue();
            // There are separate requesters for the query field and the results, and the refresh
            // effect receives both.
            FocusRequester resultFocus = (FocusRequester) (rememberedResultFocus == empty ? m54.f(composer) : rememberedResultFocus);
            Object[] noInputs = new Object[0];
            boolean modelChanged = composer.changedInstance(model);
            Object rememberedKey = composer.rememberedValue();
            if (modelChanged || rememberedKey == empty) {
                rememberedKey = new sf5(model, (byte) 0);
                composer.updateRememberedValue(rememberedKey);
            }
            MutableState focusedKey = (MutableState) po4.m(noInputs, (mz1) rememberedKey, composer, 0);
            Object rememberedCounter = composer.rememberedValue();
            if (rememberedCounter == empty) {
                rememberedCounter = new ea4(0);
                composer.updateRememberedValue(rememberedCounter);
            }
            ea4 refreshCounter = (ea4) rememberedCounter;
            gr1 fillMaxSize = bq5.c;
            Modifier columnModifier = p60.f0(uj3.a(composer, fillMaxSize));
            MeasurePolicy columnPolicy = mi0.a(pk.b, cy0.I, composer, 0);
            int compositeKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = fp0.J(composer, columnModifier);
            composer.startReusableNode();
            yf2 constructor = rs2.n0;
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            f8 setMeasurePolicy = q7.B;
            rk4.o(setMeasurePolicy, composer, columnPolicy);
            f8 setLocals = q7.A;
            rk4.o(setLocals, composer, locals);
            Integer key = compositeKey;
            ul0 setCompositeKey = q7.C;
            rk4.o(setCompositeKey, composer, key);
            rk4.m(composer);
            f8 setModifier = q7.z;
            rk4.o(setModifier, composer, materialized);
            Modifier rowBase = bq5.e(qp3.b, 1.0F);
            float horizontal = dimens.a;
            float vertical = dimens.b;
            // The header row's second inset is the vertical inset on TV and 8 elsewhere.
            Modifier rowModifier = xr.M(rowBase, horizontal, composer.consume(rr5.a) == ey1.TV ? vertical : 8.0F);
            Alignment.Vertical centerVertically = cy0.G;
            MeasurePolicy rowPolicy = ca5.a(new mk(12.0F, true, new b9((byte) 24)), centerVertically, composer, 48);
            int rowKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = fp0.J(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            rk4.o(setMeasurePolicy, composer, rowPolicy);
            rk4.o(setLocals, composer, rowLocals);
            m54.q(rowKey, composer, setCompositeKey, composer);
            rk4.o(setModifier, composer, rowMaterialized);
            // flags >> 3 & 0x380 moves onBack from slot 3 to slot 2, its place as z10.b's third
            // argument.
            z10.b(R.drawable.ic_sky_arrow_back, zl5.X(R.string.search_back, composer), onBack, null, 0L, 0L, composer,
                    flags >> 3 & 0x380, 56);
            String queryText = (String) query.getValue();
            boolean queryChanged = composer.changedInstance(model);
            Object rememberedQuery = composer.rememberedValue();
            if (queryChanged || rememberedQuery == empty) {
                ap3 onQueryChange = new ap3(1, model, mg5.class, "onQueryChange", "onQueryChange(Ljava/lang/String;)V", 0,
                        (byte) 11);
                composer.updateRememberedValue(onQueryChange);
                rememberedQuery = onQueryChange;
            }
            n02 queryCallback = (n02) rememberedQuery;
            String fieldLabel = zl5.X(R.string.search_field, composer);
            Modifier fieldModifier = xy.B(bq5.n(new LayoutWeightElement(1.0F, true), 0.0F, dimens.i, 1), fieldFocus);
            ne4.b(queryText, (oz1) queryCallback, fieldLabel, fieldModifier, null, null, null, R.drawable.ic_sky_search, 0, 3,
                    null, false, false, true, composer, 805306368, 3072, 7536);
            composer.endNode();
            boolean notLoading = channels.d().a instanceof g23;
            String moviesLabel = zl5.X(R.string.search_movies, composer);
            String seriesLabel = zl5.X(R.string.search_series, composer);
            // When fz5.Y accepts the query, CenteredContent shows wt7.d. Otherwise, a message
            // built from the query is shown when d().a is a g23 with no channels and the program,
            // movie and series lists are all empty; in every other case the list is shown.
            if (!fz5.Y((String) query.getValue())) {
                aw6 vod;
                if (notLoading && channels.b() == 0 && ((List) programResults.getValue()).isEmpty()
                        && (vod = (aw6) vodResults.getValue()).a.isEmpty() && vod.b.isEmpty()) {
                    composer.startReplaceGroup(1642174026);
                    CenteredContent(f58.C(-1335217133, new ab(query, (byte) 5), composer), composer, 6);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-631918275);
                    gw2 listState = hw2.a(0, composer, 3);
                    Modifier listModifier = appendModifier(fillMaxSize, iw1.b);
                    float padding = dimens.a;
                    androidx.compose.foundation.layout.PaddingValues contentPadding = xr.b(padding, padding, vertical, 2);
                    mk arrangement = new mk(8.0F, true, new b9((byte) 24));
                    // A change in any input of tf5 rebuilds it, including the three callback slots
                    // read from flags.
                    boolean contentInvalid = (flags & 0x70) == 32 | (composer.changedInstance(channels) | composer.changed(focusedKey)
                            | composer.changedInstance(model) | (flags & 0xe) == 4 | composer.changed(programResults) | composer.changedInstance(clock)
                            | composer.changed(moviesLabel) | composer.changed(vodResults) | composer.changed(lockState)
                            | composer.changed(lockedLabel) | composer.changedInstance(pinDialog)) | composer.changed(seriesLabel)
                            | (flags & 0x380) == 256;
                    Object rememberedContent = composer.rememberedValue();
                    if (contentInvalid || rememberedContent == empty) {
                        tf5 content = new tf5(channels, moviesLabel, lockedLabel, seriesLabel, resultFocus, model, focusedKey,
                                onChannelSelected, actionChannel, programResults, clock, vodResults, lockState, pinDialog,
                                onMovieSelected, onSeriesSelected);
                        composer.updateRememberedValue(content);
                        rememberedContent = content;
                    }
                    x37.n(listModifier, listState, contentPadding, arrangement, null, null, false, null,
                            (oz1) rememberedContent, composer, 0, 488);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(1642166064);
                CenteredContent(wt7.d, composer, 6);
                composer.endReplaceGroup();
            }
            composer.endNode();
            boolean unlockChanged = composer.changedInstance(model);
            Object rememberedUnlock = composer.rememberedValue();
            if (unlockChanged || rememberedUnlock == empty) {
                gb0 unlock = new gb0(2, model, mg5.class, "unlock",
                        "unlock(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 17);
                composer.updateRememberedValue(unlock);
                rememberedUnlock = unlock;
            }
            cf4.g(pinDialog, (c02) (n02) rememberedUnlock, null, composer, 0);
            // The refresh effect is keyed on refreshCounter's value and rebuilt when focusedKey
            // changes.
            Integer refreshKey = refreshCounter.g();
            boolean keyChanged = composer.changed(focusedKey);
            Object refreshEffect = composer.rememberedValue();
            if (keyChanged || refreshEffect == empty) {
                refreshEffect = new c00(focusedKey, resultFocus, refreshCounter, fieldFocus, null, (byte) 1);
                composer.updateRememberedValue(refreshEffect);
            }
            x37.j((c02) refreshEffect, composer, refreshKey);
            fl6 snackbar = ch4.D(composer);
            String hiddenMessage = zl5.X(R.string.designsystem_channel_hidden, composer);
            ch4.j(snackbar, null, null, composer, 0);
            t60 selected = (t60) actionChannel.getValue();
            if (selected == null) {
                composer.startReplaceGroup(-1836809375);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1836809374);
                boolean playInvalid = (flags & 0xe) == 4 | composer.changed(selected);
                Object rememberedPlay = composer.rememberedValue();
                if (playInvalid || rememberedPlay == empty) {
                    rememberedPlay = new xo3(onChannelSelected, selected, actionChannel, (byte) 2);
                    composer.updateRememberedValue(rememberedPlay);
                }
                mz1 onPlay = (mz1) rememberedPlay;
                boolean favoriteInvalid = composer.changedInstance(model) | composer.changed(selected);
                Object rememberedFavorite = composer.rememberedValue();
                if (favoriteInvalid || rememberedFavorite == empty) {
                    cb favorite = new cb(model, selected, actionChannel, refreshCounter, (byte) 12);
                    composer.updateRememberedValue(favorite);
                    rememberedFavorite = favorite;
                }
                mz1 onFavorite = (mz1) rememberedFavorite;
                boolean hideInvalid = composer.changedInstance(model) | composer.changed(selected) | composer.changed(snackbar)
                        | composer.changed(hiddenMessage) | composer.changed(focusedKey);
                Object rememberedHide = composer.rememberedValue();
                if (hideInvalid || rememberedHide == empty) {
                    za0 hide = new za0(model, selected, snackbar, hiddenMessage, actionChannel, focusedKey, refreshCounter);
                    composer.updateRememberedValue(hide);
                    rememberedHide = hide;
                }
                mz1 onHide = (mz1) rememberedHide;
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new x70(actionChannel, refreshCounter, (byte) 5);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                mz1 onDismiss = (mz1) rememberedDismiss;
                boolean detailsChanged = (flags & 0xe000) == 16384;
                boolean detailsInvalid = composer.changed(selected) | detailsChanged;
                Object rememberedDetails = composer.rememberedValue();
                if (detailsInvalid || rememberedDetails == empty) {
                    rememberedDetails = new xo3(onChannelDetails, selected, actionChannel, (byte) 3);
                    composer.updateRememberedValue(rememberedDetails);
                }
                // null for the extra actions, so search only offers play, favourite, hide, dismiss
                // and details.
                i04.e(selected, onPlay, onFavorite, onHide, onDismiss, null, (mz1) rememberedDetails, composer, 24576, 32);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            model = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new e6(onChannelSelected, onMovieSelected, onSeriesSelected, onBack, onChannelDetails, model, changed));
        }
    }

    /**
     * Plays a video in a WebView that is kept for the life of the composition. It handles its own
     * focus and keys, hides its controls after a while, shows an error screen by code and saves
     * progress through a p37 view model when progressId is given.
     */
    public static final void YoutubePlayer(String videoId, String title, mz1 onBack, String subtitle, boolean isTrailer,
            Long progressId, long startPosition, Composer composer, int changed) {
        Alignment center = cy0.A;
        composer.startRestartGroup(1028858487);
        int dirty = changed | (composer.changed(videoId) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changedInstance(onBack) ? 256 : 128)
                | (composer.changed(subtitle) ? 2048 : 1024) | (composer.changed(isTrailer) ? 16384 : 8192)
                | (composer.changed(progressId) ? 131072 : 65536) | (composer.changed(startPosition) ? 1048576 : 524288);
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            cf4.b(0, composer);
            Context context = (Context) composer.consume(ja.b);
            oz1 launcher = p60.e0(me4.k(composer), composer);
            Object rememberedState = composer.rememberedValue();
            Object empty = bm0.a;
            if (rememberedState == empty) {
                // -2 is the starting player state, before anything else is stored, and the spinner
                // below shows for it.
                rememberedState = new ea4(-2);
                composer.updateRememberedValue(rememberedState);
            }
            ea4 playerState = (ea4) rememberedState;
            Object rememberedPosition = composer.rememberedValue();
            if (rememberedPosition == empty) {
                rememberedPosition = new da4(0.0F);
                composer.updateRememberedValue(rememberedPosition);
            }
            da4 currentTime = (da4) rememberedPosition;
            Object rememberedDuration = composer.rememberedValue();
            if (rememberedDuration == empty) {
                rememberedDuration = new da4(0.0F);
                composer.updateRememberedValue(rememberedDuration);
            }
            da4 duration = (da4) rememberedDuration;
            Object rememberedError = composer.rememberedValue();
            if (rememberedError == empty) {
                rememberedError = rk4.l(null);
                composer.updateRememberedValue(rememberedError);
            }
            MutableState errorCode = (MutableState) rememberedError;
            boolean hasError = (Integer) errorCode.getValue() != null;
            Object rememberedReady = composer.rememberedValue();
            if (rememberedReady == empty) {
                rememberedReady = rk4.l(Boolean.FALSE);
                composer.updateRememberedValue(rememberedReady);
            }
            MutableState playerReady = (MutableState) rememberedReady;
            Object rememberedInteractions = composer.rememberedValue();
            if (rememberedInteractions == empty) {
                // interactionCount starts at 1; showControls raises it, and its value keys the
                // hide effect below.
                rememberedInteractions = new ea4(1);
                composer.updateRememberedValue(rememberedInteractions);
            }
            ea4 interactionCount = (ea4) rememberedInteractions;
            Object rememberedControls = composer.rememberedValue();
            if (rememberedControls == empty) {
                rememberedControls = rk4.l(Boolean.TRUE);
                composer.updateRememberedValue(rememberedControls);
            }
            MutableState controlsVisible = (MutableState) rememberedControls;
            Object rememberedRequester = composer.rememberedValue();
            FocusRequester focusRequester = (FocusRequester) (rememberedRequester == empty ? m54.f(composer) : rememberedRequester);
            Object rememberedWebView = composer.rememberedValue();
            if (rememberedWebView == empty) {
                // Built once, full size (-1 is MATCH_PARENT) and not focusable. 393216 is
                // ViewGroup.FOCUS_BLOCK_DESCENDANTS, so the web content cannot take focus. The
                // background is opaque black (0xFF000000).
                WebView created = new WebView(context);
                rememberedWebView = created;
                created.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                created.setFocusable(false);
                created.setFocusableInTouchMode(false);
                created.setDescendantFocusability(393216);
                created.setBackgroundColor(-16777216);
                composer.updateRememberedValue(rememberedWebView);
            }
            WebView webView = (WebView) rememberedWebView;
            p37 progressModel;
            // A p37 view model is fetched only when there is a progressId, and the two replace
            // groups keep the branches apart.
            if (progressId != null) {
                composer.startReplaceGroup(890590310);
                ViewModelStoreOwner owner = d33.a(composer);
                if (owner == null) {
                    oo.l("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = wt7.D(hj4.g(owner), composer);
                CreationExtras extras = hj4.f(owner);
                progressModel = (p37) ch4.H(y35.a(p37.class), owner, null, factory, extras, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1838516326);
                composer.endReplaceGroup();
                progressModel = null;
            }
            Object rememberedWatched = composer.rememberedValue();
            if (rememberedWatched == empty) {
                rememberedWatched = rk4.l(Boolean.FALSE);
                composer.updateRememberedValue(rememberedWatched);
            }
            MutableState watchedMarked = (MutableState) rememberedWatched;
            // progressBits 131072 means progressId changed.
            int progressBits = dirty & 0x70000;
            boolean saveInvalid = progressBits == 131072 | composer.changedInstance(progressModel);
            Object rememberedSave = composer.rememberedValue();
            if (saveInvalid || rememberedSave == empty) {
                ed save = new ed(progressId, progressModel, duration, currentTime, watchedMarked, (byte) 6);
                composer.updateRememberedValue(save);
                rememberedSave = save;
            }
            MutableState saveCallback = rk4.n((mz1) rememberedSave, composer);
            boolean webViewChanged = composer.changedInstance(webView);
            int videoBits = dirty & 0xe;
            // The setup block is rebuilt when the WebView, videoId, startPosition (slot 6 reading
            // 4, 0x100000), context or saved callback state changes.
            boolean setupInvalid = webViewChanged | videoBits == 4 | (dirty & 0x380000) == 1048576 | composer.changedInstance(context)
                    | composer.changed(saveCallback);
            Object rememberedSetup = composer.rememberedValue();
            if (setupInvalid || rememberedSetup == empty) {
                gf6 setup = new gf6(webView, videoId, startPosition, context, playerState, playerReady, currentTime, duration,
                        errorCode, saveCallback);
                composer.updateRememberedValue(setup);
                rememberedSetup = setup;
            }
            x37.c(webView, (oz1) rememberedSetup, composer);
            boolean disposeInvalid = composer.changedInstance(webView) | composer.changed(saveCallback);
            Object rememberedDispose = composer.rememberedValue();
            if (disposeInvalid || rememberedDispose == empty) {
                rememberedDispose = new hy4(webView, saveCallback, (byte) 28);
                composer.updateRememberedValue(rememberedDispose);
            }
            d87.e(webView, null, (oz1) rememberedDispose, composer, 0);
            // The timeout effect is keyed on Unit; a changed videoId only replaces the remembered
            // block.
            boolean videoChanged = videoBits == 4;
            Object rememberedTimeout = composer.rememberedValue();
            if (videoChanged || rememberedTimeout == empty) {
                hn4 timeout = new hn4(videoId, playerState, errorCode, null, (byte) 20);
                composer.updateRememberedValue(timeout);
                rememberedTimeout = timeout;
            }
            c02 timeoutEffect = (c02) rememberedTimeout;
            Unit unit = kl6.a;
            x37.j(timeoutEffect, composer, unit);
            Integer stateKey = playerState.g();
            // (dirty & 0x380) == 256 means onBack changed, and x37.j keys this effect on the
            // player state's value.
            boolean endedInvalid = progressBits == 131072 | composer.changedInstance(progressModel) | (dirty & 0x380) == 256;
            Object rememberedEnded = composer.rememberedValue();
            Object endedEffect;
            if (!endedInvalid && rememberedEnded != empty) {
                endedEffect = rememberedEnded;
            } else {
                endedEffect = new vi1(onBack, playerState, progressId, progressModel, duration, currentTime, watchedMarked, null);
                composer.updateRememberedValue(endedEffect);
            }
            x37.j((c02) endedEffect, composer, stateKey);
            Integer interactionKey = interactionCount.g();
            Integer playerStateKey = playerState.g();
            Object rememberedHide = composer.rememberedValue();
            if (rememberedHide == empty) {
                rememberedHide = new ge4((byte) 17, null, playerState, controlsVisible);
                composer.updateRememberedValue(rememberedHide);
            }
            // The effect is keyed on the interaction count and the player state, so each
            // showControls call or state change gives it new keys.
            x37.k(interactionKey, playerStateKey, (c02) rememberedHide, composer);
            // dirty >> 3 & 0x70 moves onBack from slot 2 to slot 1 for a17.b.
            a17.b(false, onBack, composer, dirty >> 3 & 0x70, 1);
            gr1 fillMaxSize = bq5.c;
            long black = wh0.b;
            jc2 rectangle = d87.e;
            Modifier background = lg7.f(fillMaxSize, black, rectangle);
            Modifier focusable = xy.B(background, focusRequester);
            boolean keysInvalid = composer.changed(hasError) | composer.changedInstance(webView);
            Object rememberedKeys = composer.rememberedValue();
            if (keysInvalid || rememberedKeys == empty) {
                rememberedKeys = new hf6(hasError, playerState, webView, controlsVisible, interactionCount, currentTime,
                        duration);
                composer.updateRememberedValue(rememberedKeys);
            }
            Modifier keyHandled = fp0.s(a17.R(focusable, (oz1) rememberedKeys), null, 3);
            Object rememberedSource = composer.rememberedValue();
            if (rememberedSource == empty) {
                rememberedSource = new lu3();
                composer.updateRememberedValue(rememberedSource);
            }
            lu3 interactionSource = (lu3) rememberedSource;
            boolean clickChanged = composer.changedInstance(webView);
            Object rememberedClick = composer.rememberedValue();
            if (clickChanged || rememberedClick == empty) {
                rememberedClick = new cb(playerState, webView, controlsVisible, interactionCount, (byte) 13);
                composer.updateRememberedValue(rememberedClick);
            }
            Modifier clickable = fp0.i(keyHandled, interactionSource, null, false, (mz1) rememberedClick, 28);
            MeasurePolicy boxPolicy = hz.c(cy0.w, false);
            int compositeKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = fp0.J(composer, clickable);
            composer.startReusableNode();
            yf2 constructor = rs2.n0;
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            f8 setMeasurePolicy = q7.B;
            rk4.o(setMeasurePolicy, composer, boxPolicy);
            f8 setLocals = q7.A;
            rk4.o(setLocals, composer, locals);
            Integer key = compositeKey;
            ul0 setCompositeKey = q7.C;
            rk4.o(setCompositeKey, composer, key);
            rk4.m(composer);
            f8 setModifier = q7.z;
            rk4.o(setModifier, composer, materialized);
            composer.startReplaceGroup(-1212844633);
            Modifier.Companion modifier = qp3.b;
            sz boxScope = sz.a;
            if (hasError) {
                composer.startReplaceGroup(-1212914167);
                Modifier errorModifier = xr.L(boxScope.a(modifier, center), 32.0F);
                Alignment.Horizontal centerHorizontally = cy0.J;
                MeasurePolicy columnPolicy = mi0.a(pk.b, centerHorizontally, composer, 48);
                int columnKey = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = fp0.J(composer, errorModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                rk4.o(setMeasurePolicy, composer, columnPolicy);
                rk4.o(setLocals, composer, columnLocals);
                m54.q(columnKey, composer, setCompositeKey, composer);
                rk4.o(setModifier, composer, columnMaterialized);
                Integer code = (Integer) errorCode.getValue();
                String reason;
                // -1 timeout, 100 removed, 101/150 embedding blocked
                if (code == null || code.intValue() != -1) {
                    if (code == null || code.intValue() != 100) {
                        if ((code == null || code.intValue() != 101) && (code == null || code.intValue() != 150)) {
                            composer.startReplaceGroup(-1165365387);
                            // Any other code uses the general message with the code, or 0 when the
                            // code is null.
                            reason = zl5.Y(R.string.vod_youtube_error, new Object[]{code != null ? code.intValue() : 0},
                                    composer);
                            composer.endReplaceGroup();
                        } else {
                            reason = z82.j(composer, -1165367918, R.string.vod_youtube_embed_blocked, composer, false);
                        }
                    } else {
                        reason = z82.j(composer, -1165370388, R.string.vod_youtube_removed, composer, false);
                    }
                } else {
                    reason = z82.j(composer, -1165372692, R.string.vod_youtube_timeout, composer, false);
                }
                ow0.h(R.drawable.ic_sky_movie, title,
                        zl5.X(isTrailer ? R.string.vod_trailer_unavailable : R.string.vod_video_unavailable, composer) + "\n"
                                + reason,
                        null, f58.C(485306827, new vm5(onBack, launcher, videoId), composer), composer, dirty & 0x70 | 0x6000, 8);
                m54.t(composer, true, false, false);
            } else {
                composer.startReplaceGroup(-1211584143);
                composer.endReplaceGroup();
                boolean factoryChanged = composer.changedInstance(webView);
                Object rememberedFactory = composer.rememberedValue();
                if (factoryChanged || rememberedFactory == empty) {
                    rememberedFactory = new mp5(webView, (byte) 10);
                    composer.updateRememberedValue(rememberedFactory);
                }
                nm2.b((oz1) rememberedFactory, fillMaxSize, null, composer, 48, 4);
                if (!(Boolean) playerReady.getValue()) {
                    composer.startReplaceGroup(515109252);
                    hz.a(6, composer, lg7.f(fillMaxSize, black, rectangle));
                } else {
                    composer.startReplaceGroup(-1211433359);
                }
                composer.endReplaceGroup();
                // The spinner shows while the state is -2, -1 or 3.
                if (playerState.g() != -2 && playerState.g() != -1 && playerState.g() != 3) {
                    composer.startReplaceGroup(-1211195279);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1211323402);
                    long white = wh0.c;
                    tw4.a(bq5.j(boxScope.a(modifier, center), 48.0F), white, 3.0F, 0L, 0, 0.0F, composer, 432, 56);
                    composer.endReplaceGroup();
                }
                aa4.c((Boolean) controlsVisible.getValue(), fillMaxSize, mj1.d(null, 3), mj1.e(null, 3), null,
                        f58.C(-799166119, new ef6(playerReady, playerState, subtitle, title, duration, currentTime, (byte) 0),
                                composer),
                        composer, 200112, 16);
                composer.endReplaceGroup();
            }
            composer.endNode();
            Object rememberedFocus = composer.rememberedValue();
            if (rememberedFocus == empty) {
                rememberedFocus = new y60(focusRequester, null, (byte) 27);
                composer.updateRememberedValue(rememberedFocus);
            }
            // The focus request is keyed on Unit and is composed after the box.
            x37.j((c02) rememberedFocus, composer, unit);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new bl4(videoId, title, onBack, subtitle, isTrailer, progressId, startPosition, changed));
        }
    }

    /**
     * Saves progress only when there is an id, a model and a duration above 0. Times are held in
     * seconds and stored in milliseconds, and finished stores the full duration. For example,
     * duration 600.5 and position 130 store 130000 of 600500 ms, and because that reaches 120000,
     * the item is marked watched.
     */
    public static final void saveProgress(Long contentId, p37 progressModel, da4 duration, da4 position, MutableState watchedMarked,
            boolean finished) {
        if (contentId != null && progressModel != null) {
            CoroutineScope scope = progressModel.c;
            if (!(duration.g() <= 0.0F)) {
                long durationMs = (long) (duration.g() * 1000.0F);
                long positionMs;
                if (finished) {
                    positionMs = durationMs;
                } else {
                    positionMs = (long) (position.g() * 1000.0F);
                }
                if (positionMs > 0L) {
                    long id = contentId;
                    nm2.E(scope, null, null, new o37(progressModel, id, positionMs, durationMs, null), 3);
                    // Counted as watched once finished or after two minutes
                    if (!(Boolean) watchedMarked.getValue() && (finished || positionMs >= 120000L)) {
                        // The flag is set before the second launch, so a later save does not start
                        // it again while the flag stays true.
                        watchedMarked.setValue(Boolean.TRUE);
                        long watchedId = contentId;
                        nm2.E(scope, null, null, new nf(progressModel, watchedId, null, (byte) 7), 3);
                    }
                }
            }
        }
    }

    public static final void seekBy(da4 position, da4 duration, WebView webView, MutableState controlsVisible, ea4 interactionCount,
            int seconds) {
        // Moves by seconds and passes the target with the bounds 0 and the duration minus one to
        // cf4.o; the upper bound is raised to 0 when the duration is under 1. For example,
        // position 5, seconds -10 and duration 100 give target -5 with bounds 0 and 99.
        float target = position.g() + seconds;
        float max = duration.g() - 1.0F;
        float clamped = cf4.o(target, 0.0F, max < 0.0F ? 0.0F : max);
        position.h(clamped);
        // The float is put in as Java prints it, for example "player && player.seekTo(95.0,
        // true)", and no result callback is passed.
        webView.evaluateJavascript("player && player.seekTo(" + clamped + ", true)", null);
        showControls(controlsVisible, interactionCount);
    }

    public static final void showControls(MutableState controlsVisible, ea4 interactionCount) {
        controlsVisible.setValue(Boolean.TRUE);
        // The count goes up on every call, so even when the controls are already visible, the hide
        // effect keyed on it gets a new key.
        interactionCount.h(interactionCount.g() + 1);
    }

    public static String formatMessage(String message, Throwable throwable) {
        String details;
        if (throwable != null) {
            synchronized (LOCK) {
                // The lock is taken again inside a log helper; that works because Java monitors
                // are reentrant.
                Throwable cause = throwable;
                while (true) {
                    if (cause == null) {
                        details = Log.getStackTraceString(throwable).trim().replace("\t", "    ");
                        break;
                    }
                    // Any UnknownHostException in the cause chain replaces the whole trace with
                    // one short line; otherwise the full trace is used, with tabs turned into four
                    // spaces.
                    if (cause instanceof UnknownHostException) {
                        details = "UnknownHostException (no network)";
                        break;
                    }
                    cause = cause.getCause();
                }
            }
        } else {
            details = null;
        }
        // Each line of details is indented by two spaces under the message, and a newline ends it.
        // For example, "load failed" with a two-line trace gives "load failed\n  line1\n
        // line2\n". A null throwable or empty details returns the message unchanged.
        return !TextUtils.isEmpty(details) ? message + "\n  " + details.replace("\n", "\n  ") + "\n" : message;
    }

    public static final void cancelScope(CoroutineScope scope, xp3 cause) {
        sn2 job = sn2.of(scope);
        // With a job, job.i receives the cause; without one, jz0.h receives the scope and a
        // message.
        if (job != null) {
            job.i(cause);
            return;
        }
        jz0.h(scope, "Scope cannot be cancelled because it does not have a job: ");
    }

    public static void checkContainer(String message, boolean expression) throws ta4 {
        // Throws what ta4.a(message, null) builds when expression is false, and does nothing
        // otherwise.
        if (!expression) {
            throw ta4.a(message, null);
        }
    }

    public static int checkedAdd(int a, int b) {
        // Adding in long makes overflow show up as a mismatch after narrowing. For example,
        // Integer.MAX_VALUE + 1 is 2147483648 as a long but -2147483648 as an int, so the call
        // throws with both operands in the message.
        long sum = (long) a + b;
        int result = (int) sum;
        if (sum != result) {
            throw new ArithmeticException(z82.g(a, b, "overflow: checkedAdd(", ", ", ")"));
        }
        return result;
    }

    public static final String formatSeconds(float f) {
        // Truncates to whole seconds, treats negatives as 0 and prints minutes without wrapping
        // into hours. For example, 125.9 gives "2:05", 3725 gives "62:05" and -3 gives "0:00".
        // String.format uses the default locale.
        int iMax = Math.max(0, (int) f);
        int i = iMax % 60;
        return String.format("%d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(iMax / 60), Integer.valueOf(i)}, 2));
    }

    /**
     * Returns the next index only when it is not the last one: -1 if there is no next index or
     * nothing follows it. For example, with indices 0, 1 and 2, followingIfNotLast(0) is 1 and
     * followingIfNotLast(1) is -1.
     */
    @Override
    public int followingIfNotLast(int index) {
        int next = nextIndex(index);
        if (next == -1 || nextIndex(next) == -1) {
            return -1;
        }
        return next;
    }

    /**
     * Mirrors followingIfNotLast: the previous index only when another one comes before it,
     * otherwise -1.
     */
    @Override
    public int precedingIfNotFirst(int index) {
        int previous = previousIndex(index);
        if (previous == -1 || previousIndex(previous) == -1) {
            return -1;
        }
        return previous;
    }

    @Override
    public int preceding(int index) {
        return previousIndex(index);
    }

    @Override
    public int following(int index) {
        return nextIndex(index);
    }

    /**
     * -1 means no index follows; followingIfNotLast relies on that.
     */
    // jshared: the names other screens call this holder's composables and helpers by (added, they
    // hand on to the members above).

    /** Modifier.focusRequester (HomeScreenKt). */
    public static final Modifier focusWith(Modifier modifier, FocusRequester focusRequester) {
        return appendModifier(modifier, focusRequester);
    }

    /** The BoxWithConstraints copy (ConstrainedBox) under the name PlayerControls calls it by. */
    public static final void Box(Modifier modifier, Alignment alignment, kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        // d02.of adapts the Function3, and changed and defaults pass to ConstrainedBox unchanged,
        // so they have to follow its slot layout.
        ConstrainedBox(modifier, alignment, d02.of(content), composer, changed, defaults);
    }

    /** The BoxWithConstraints copy (ConstrainedBox) under the name ColorPaletteKt calls it by. */
    public static final void box(Modifier modifier, Alignment alignment, kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        // Same delegation as Box, under another name.
        ConstrainedBox(modifier, alignment, d02.of(content), composer, changed, defaults);
    }

    /** The BoxWithConstraints copy (ConstrainedBox) under the name SpeedTestComponents calls it by. */
    public static final void card(Modifier modifier, Alignment alignment, kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        ConstrainedBox(modifier, alignment, d02.of(content), composer, changed, defaults);
    }

    /** The BoxWithConstraints copy (ConstrainedBox) under the name HomeScreenSections calls it by. */
    public static final void container(Modifier modifier, Alignment alignment, kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        ConstrainedBox(modifier, alignment, d02.of(content), composer, changed, defaults);
    }

    /** The empty channel list's message (EmptyChannels) under the name ContentRenderer calls it by. */
    public static final void ChannelFilterRow(ChannelFilter filter, Composer composer, int changed) {
        // The filter and flags pass straight to EmptyChannels, so changed has to follow its slot
        // layout.
        EmptyChannels(filter, composer, changed);
    }

    /** cancelScope under the name DispatchAction calls it by. */
    public static final void cancel(CoroutineScope scope, xp3 cause) {
        cancelScope(scope, cause);
    }

    /** createScope over any context (RestartableJobHolder's). */
    public static final CoroutineScope createScope(kotlin.coroutines.CoroutineContext context) {
        // ss0.of adapts the plain context, then the ss0 overload adds x37.g() when its lookup
        // finds nothing.
        return createScope(ss0.of(context));
    }

    /** The move dialog with a remembered composable lambda (f58.C) as its leading content. */
    public static final void PositionDialog(l35 dialogState, String title, String subtitle, int position, int count, mz1 onMoveUp,
            mz1 onMoveDown, mz1 onDismiss, ComposableLambdaImpl extraContent, Composer composer, int changed) {
        // Wraps the lambda in ComposableLambdaJ and calls the c02 overload with the same flags, so
        // the static bits for slots 7 and 8 carry over.
        PositionDialog(dialogState, title, subtitle, position, count, onMoveUp, onMoveDown, onDismiss, new ComposableLambdaJ(extraContent),
                composer, changed);
    }

    /**
     * Must return -1 when index has nothing after it, because followingIfNotLast tests for -1
     * twice.
     */
    public abstract int nextIndex(int index);

    /**
     * Must return -1 when index has nothing before it, because precedingIfNotFirst tests for -1
     * twice.
     */
    public abstract int previousIndex(int index);

    /** The settings after the change mapper (ResultMapper's kinds). */
    public static AppSettings applyMapper(AppSettings settings, ValueMapper mapper) {
        // The mapper's result is cast to AppSettings, so a mapper that returns another type throws
        // ClassCastException here.
        return (AppSettings) mapper.invoke(settings);
    }
}
