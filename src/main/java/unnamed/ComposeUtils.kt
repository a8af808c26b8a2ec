@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST",
)
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class, kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.text.format.Formatter
import android.util.Log
import android.view.View
import androidx.core.graphics.drawable.IconCompat
import com.lorreza.zapo.R
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.Objects
import java.util.UUID
import java.util.concurrent.locks.LockSupport
import androidx.compose.foundation.interaction.collectIsFocusedAsState

// The renamed library and app types under the shortened names this file's compiled bodies use
// (kcore joins; see KcoreJoins.kt for the members under their shortened names).
import androidx.compose.animation.core.AnimationVector1D as jh
import androidx.compose.animation.core.AnimationVector2D as kh
import androidx.compose.animation.core.AnimationVector3D as lh
import androidx.compose.animation.core.AnimationVector4D as mh
import androidx.compose.foundation.interaction.InteractionSource as lu3
import unnamed.InternalWeightElement as gt2
import androidx.compose.foundation.lazy.LazyListItemInfo as bw2
import androidx.compose.foundation.lazy.LazyListLayoutInfo as aw2
import androidx.compose.foundation.lazy.grid.GridCells as a42
import androidx.compose.foundation.lazy.grid.LazyGridState as ju2
import androidx.compose.runtime.CompositionContext as v02
import unnamed.InternalComposableLambda as el0
import androidx.compose.ui.Alignment as d7
import androidx.compose.ui.Modifier.Companion as qp3
import androidx.compose.ui.focus.FocusRequester as iw1
import androidx.compose.ui.geometry.Rect as l35
import androidx.compose.ui.graphics.ColorFilter as vx
import androidx.compose.ui.graphics.ImageBitmap as xb
import androidx.compose.ui.graphics.vector.ImageVector as rg2
import unnamed.InternalPointerIconType as ad
import androidx.compose.ui.layout.ContentScale as ar0
import androidx.compose.ui.layout.LayoutCoordinates as xr2
import androidx.compose.ui.layout.MeasurePolicy as da5
import androidx.compose.ui.layout.MeasurePolicy as f93
import androidx.compose.ui.layout.MeasurePolicy as oi0
import unnamed.ComposeNodeCoordinator as nz3
import unnamed.InternalParagraphInfo as u94
import androidx.compose.ui.text.TextStyle as ma6
import androidx.compose.ui.unit.Density as s41
import androidx.compose.ui.unit.LayoutDirection as yr2
import androidx.compose.ui.window.DialogProperties as y61
import androidx.lifecycle.Lifecycle as yx2
import androidx.paging.LoadState.NotLoading as g23
import androidx.room.TransactionElement as lf6
import coil3.ImageLoader as h15
import coil3.compose.AsyncImageModelEqualityDelegate as ql
import coil3.compose.AsyncImagePreviewHandler as am
import unnamed.InternalAsyncImageState as bm
import coil3.request.ImageRequest as jg2
import coil3.size.SizeResolver as dq5
import kotlin.coroutines.ContinuationInterceptor.Key as e18
import kotlin.coroutines.EmptyCoroutineContext as yh1
import unnamed.InternalCompletedExceptionally as wj0
import kotlinx.coroutines.CoroutineDispatcher as c21
import kotlinx.coroutines.CoroutineStart as et0
import unnamed.InternalEventLoop as mm1
import kotlinx.serialization.SerializationException as ik5
import kotlinx.serialization.descriptors.SerialDescriptor as bk5
import kotlinx.serialization.descriptors.SerialDescriptor as fv4
import okio.FileSystem as vq1
import okio.Path as fb4
import unnamed.AnyDeserializer as nq2
import unnamed.AnyIntervalVector as ov3
import unnamed.AnyInterval as cm2
import unnamed.AnyPagingItems as kw2
import unnamed.Dimens as nq5
import unnamed.SkyColors as jq5
import unnamed.SkyTypography as sr5
import unnamed.arrayAsCollection as qk
import unnamed.contentPainterModifier as xq0
import unnamed.floatAnimatableOf as xf
import unnamed.gridCellsAdaptive as y32
import unnamed.gridCellsFixed as z32
import unnamed.paddingValuesOf as i74
import androidx.compose.foundation.layout.PaddingValues as i74
import unnamed.ContentType as vq0
import unnamed.HiddenChannel as t60
import unnamed.LayoutRestarts as f52
import unnamed.DownloadsRestart as a6
import unnamed.ScreenRestarts as p61
import unnamed.DialogContent as ab
import unnamed.DialogUpdate as cb
import unnamed.DownloadDeleteAction as dr
import unnamed.DiscoverRestart as e6
import unnamed.ShowAllReference as f6
import unnamed.UnlockReference as gb0
import unnamed.RestoreFocusEffect as mb0
import unnamed.VodViewModelInitializer as mp5
import unnamed.SelectedKeyInitializer as ri5
import unnamed.RestoredFocusInitializer as ya0
import unnamed.BackupEntry as s71
import unnamed.CategoryItem as x50
import unnamed.DeviceType as ey1
import androidx.lifecycle.viewmodel.MutableCreationExtras as gu3
import unnamed.AnyContinuation as ur0

/**
 * Abstract base whose instances act as ny0 and gm0 decoders: structural calls hand back the same
 * object, while every primitive or string read ends in decodeValue and throws; subclasses must
 * provide transform.
 */
public abstract class ComposeUtils : ny0, gm0 {

    public companion object {

        @JvmField
        public val ZERO: Int = 0

        // vectors filled with positive infinity
        @JvmField
        public val POS_INF_1: jh = jh(
            Float.POSITIVE_INFINITY)
        @JvmField
        public val POS_INF_2: kh = kh(
            Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY)
        @JvmField
        public val POS_INF_3: lh = lh(
            Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY)
        @JvmField
        public val POS_INF_4: mh = mh(
            Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY)

        // vectors filled with negative infinity
        @JvmField
        public val NEG_INF_1: jh = jh(
            Float.NEGATIVE_INFINITY)
        @JvmField
        public val NEG_INF_2: kh = kh(
            Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY)
        @JvmField
        public val NEG_INF_3: lh = lh(
            Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY)
        @JvmField
        public val NEG_INF_4: mh = mh(
            Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY)

        /**
         * Created once, while the companion initializes, from a fixed key, false and an m3 built
         * with tag 4; every caller shares this one instance instead of building a new el0.
         */
        @JvmField
        public val CONTENT_LAMBDA: el0 = el0(-1960011314, false, m3(4.toByte()))

        /**
         * CODE_1000, the ad(1007) built in the init block, CODE_1008 and CODE_1002 are constructed
         * in exactly this textual order, because Kotlin runs companion property initializers and
         * init blocks from top to bottom.
         */
        @JvmField
        public val CODE_1000: ad = ad(1000)

        init {
            // The ad built here is stored in no field; only whatever its constructor does by
            // itself outlasts this block.
            ad(1007)
        }

        @JvmField
        public val CODE_1008: ad = ad(1008)

        @JvmField
        public val CODE_1002: ad = ad(1002)

        /**
         * Holds no data; its identity alone makes it usable as a shared monitor object.
         */
        @JvmField
        public val LOCK: Any = Any()

        /**
         * Returns ci1.u for an empty list, a new Collections.singletonList for one element, and
         * the argument itself for two or more. So a list [a, b] comes back as the same object,
         * while [a] is replaced by a fresh immutable one-element wrapper.
         */
        @JvmStatic
        public fun optimizeReadOnlyList(list: List<*>): List<*> {
            val size: Int = list.size
            if (size != 0) {
                if (size != 1) {
                    return list
                }
                return singletonListOf(list[0])
            }
            return ci1.u
        }

        /**
         * Runs block through hj4.l on the coroutine context already held in the thread local db.i
         * for this thread, or on yh1.u when none is set. db.a() is called before any check. When
         * db.k() is true and db.l() false, a thread context that carries an lf6 element is refused
         * with the oo.l message and null is returned, since such an element means this thread is
         * already inside a suspending transaction begun on another coroutine context.
         */
        @JvmStatic
        public fun runInTransaction(
            db: v85,
            readOnly: Boolean,
            inTransaction: Boolean,
            block: oz1,
        ): Any? {
            val transactionContext: ThreadLocal<*> = db.i
            db.a()
            if (db.k() && !db.l()) {
                val current = transactionContext.get() as ss0?
                if ((if (current != null) current.L(lf6.v) as lf6? else null) != null) {
                    oo.l("Cannot access database on a different coroutine context inherited from a suspending transaction.")
                    return null
                }
            }
            val current = transactionContext.get() as ss0?
            val context: ss0 = current ?: yh1.u
            return hj4.l(xu0(context, db, inTransaction, readOnly, block, null))
        }

        /**
         * Suspending entry point written as an explicit state machine on a yu0 frame whose field A
         * holds the resume label. A continuation that is already a yu0 with the sign bit of A set
         * is a resumption: the bit is cleared and that frame reused; anything else gets a new
         * frame wrapping the caller. Label 0 is the first entry, label 3 resumes after
         * resolveContext suspended, and labels 1, 2 and 4 resume after a delegated call and simply
         * return what it produced.
         */
        @JvmStatic
        public fun withTransaction(
            continuation: rr0,
            block: oz1,
            db: v85,
        ): Any? {
            val frame: yu0
            // Int.MIN_VALUE is the sign bit of A, so a frame resumed with A equal to Int.MIN_VALUE
            // + 3 is left at 3 after the subtraction and continues in the label 3 branch.
            if (continuation is yu0 && (continuation.A and Int.MIN_VALUE) != 0) {
                continuation.A = continuation.A - Int.MIN_VALUE
                frame = continuation
            } else {
                frame = yu0(continuation)
            }
            var result: Any? = frame.z
            val suspended = ct0.COROUTINE_SUSPENDED
            var currentBlock: oz1 = block
            var currentDb: v85 = db
            when (frame.A) {
                0 -> {
                    dd4.r(result)
                    // When db.k() holds, the whole block goes to x85.d0 inside a bv0 task and its
                    // return value, possibly the suspend marker, is returned directly; A is set to
                    // 1 first so a later resume lands in the branch that just returns the result.
                    if (currentDb.k()) {
                        val task = bv0(0.toByte(), null, currentBlock, currentDb)
                        frame.A = 1
                        return x85.d0(frame, task, currentDb)
                    }
                    if (currentDb.k() && currentDb.o() && currentDb.l()) {
                        val task = av0(1.toByte(), null, currentBlock, currentDb)
                        frame.A = 2
                        return currentDb.r(false, task, frame)
                    }
                    // db and block are parked in frame fields x and y before resolveContext is
                    // called, because if it suspends this method returns and its locals are gone;
                    // branch 3 reads them back from the frame.
                    frame.x = currentDb
                    frame.y = currentBlock as v36
                    frame.A = 3
                    // When resolveContext returns the COROUTINE_SUSPENDED marker, the frame stays
                    // at label 3 and the marker is passed straight up to the caller.
                    result = resolveContext(currentDb, true, frame)
                    if (result === suspended) {
                        return suspended
                    }
                }
                1, 2, 4 -> {
                    dd4.r(result)
                    return result
                }
                3 -> {
                    currentBlock = frame.y as oz1
                    currentDb = frame.x
                    dd4.r(result)
                }
                else -> {
                    oo.l("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // Both the direct path and label 3 arrive here with result holding the resolved
            // context. The frame fields are cleared before the final call so the frame no longer
            // references db or block, and A becomes 4 so that a resume after nm2.a0 suspends only
            // returns its result.
            val context = result as ss0
            val task = k(null, currentBlock, currentDb)
            frame.x = null
            frame.y = null
            frame.A = 4
            return nm2.a0(context, task, frame)
        }

        /**
         * Same state-machine shape as withTransaction, on a cv0 frame whose resume label is C and
         * where the sign bit of C marks a resumption. Fields x, y, z and A hold db, block,
         * readOnly and shouldBeginTransaction across a suspension inside resolveContext (label 2),
         * and labels 1 and 3 return the value delivered by the call that was resumed.
         */
        @JvmStatic
        public fun withTransactionSuspend(
            continuation: rr0,
            db: v85,
            isReadOnly: Boolean,
            inTransaction: Boolean,
            block: oz1,
        ): Any? {
            val frame: cv0
            if (continuation is cv0 && (continuation.C and Int.MIN_VALUE) != 0) {
                continuation.C = continuation.C - Int.MIN_VALUE
                frame = continuation
            } else {
                frame = cv0(continuation)
            }
            var result: Any? = frame.B
            val suspended = ct0.COROUTINE_SUSPENDED
            var readOnly: Boolean = isReadOnly
            var shouldBeginTransaction: Boolean = inTransaction
            val currentBlock: oz1
            val currentDb: v85
            when (frame.C) {
                0 -> {
                    dd4.r(result)
                    // When db.k(), db.o() and db.l() all hold, the work goes to db.r with readOnly
                    // and a vu0 task built from both flags and block, skipping resolveContext
                    // entirely; C is set to 1 first.
                    if (db.k() && db.o() && db.l()) {
                        val task = vu0(shouldBeginTransaction, readOnly, db, null, block, 1.toByte())
                        frame.C = 1
                        return db.r(readOnly, task, frame)
                    }
                    currentDb = db
                    frame.x = db
                    currentBlock = block
                    frame.y = block
                    frame.z = readOnly
                    frame.A = shouldBeginTransaction
                    frame.C = 2
                    result = resolveContext(db, shouldBeginTransaction, frame)
                    if (result === suspended) {
                        return suspended
                    }
                }
                1, 3 -> {
                    dd4.r(result)
                    return result
                }
                2 -> {
                    // Branch 2 takes all four values from the frame rather than from the
                    // parameters, since they were saved exactly for this resume.
                    shouldBeginTransaction = frame.A
                    readOnly = frame.z
                    currentBlock = frame.y
                    currentDb = frame.x
                    dd4.r(result)
                }
                else -> {
                    oo.l("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // C is set to 3 before nm2.a0 so that, if that call suspends, the next resume returns
            // its result unchanged through the 1, 3 branch.
            val context = result as ss0
            val task = wu0(null, currentDb, readOnly, shouldBeginTransaction, currentBlock)
            frame.x = null
            frame.y = null
            frame.C = 3
            return nm2.a0(context, task, frame)
        }

        /**
         * Accepts toIndex anywhere in 0..size. For size 5, toIndex 5 returns quietly, 6 goes to
         * jz0.i with a message built from 6, 5 and the toIndex fragments, and -1 goes to oo.h with
         * the fromIndex message, whose fromIndex value is always written as 0.
         */
        @JvmStatic
        public fun checkToIndex(size: Int, toIndex: Int) {
            if (toIndex >= 0) {
                if (toIndex <= size) {
                    return
                }
                jz0.i(z82.g(toIndex, size, "toIndex (", ") is greater than size (", ")."))
                return
            }
            oo.h(z82.n("fromIndex (0) is greater than toIndex (", ").", toIndex))
        }

        /**
         * Builds an xf starting at initialValue with mm2.k, 0.01f and 8 passed through unchanged.
         */
        @JvmStatic
        public fun animatableOf(initialValue: Float): xf {
            return xf(initialValue, mm2.k, 0.01f, 8)
        }

        /**
         * Values above Int.MAX_VALUE clamp to it and values below Int.MIN_VALUE clamp to that;
         * everything else uses Math.round, which rounds half up, so 2.5 gives 3 and -2.5 gives -2,
         * and the Long it returns always fits an Int after the two clamps. NaN is reported through
         * oo.h, and 0 is returned if that call comes back.
         */
        @JvmStatic
        public fun roundToInt(value: Double): Int {
            if (!value.isNaN()) {
                if (value > 2.147483647E09) {
                    return Int.MAX_VALUE
                }
                if (value < -2.147483648E09) {
                    return Int.MIN_VALUE
                }
                return Math.round(value).toInt()
            }
            oo.h("Cannot round NaN value.")
            return 0
        }

        /**
         * Emits one layout node for the image in state. The model in state.a becomes an
         * ImageRequest: a request whose s.e is null is rebuilt with a SizeResolver derived from
         * contentScale, and any non-request model becomes a new request built from the context
         * read through composer.j(ja.b). Both rebuilds are kept in a composer slot and redone only
         * when the model, resolver or context reports a change. The request is then validated and
         * passed, with the loader, equality delegate and drawing arguments, to xq0, which is
         * chained onto modifier through modifier.d.
         */
        @JvmStatic
        public fun asyncImageContent(
            state: bm,
            contentDescription: String?,
            modifier: tp3,
            transform: oz1,
            onState: oz1?,
            alignment: d7?,
            contentScale: ar0,
            alpha: Float,
            colorFilter: vx?,
            filterQuality: Int,
            clipToBounds: Boolean,
            composer: x02,
            changed: Int,
            changed1: Int,
        ) {
            composer.e0(1236588022)
            val stateChanged: Boolean = composer.f(state)
            // Each argument owns a three-bit slot: state at bits 1-3, contentDescription at 4-6,
            // modifier at 7-9 and so on up to filterQuality at 28-30, with clipToBounds in dirty1.
            // A slot the caller left at 0 is filled with the value for a true check (4, 32, 256 …)
            // or a false one (2, 16, 128 …); slots the caller set are kept, except state,
            // transform and onState, which are always checked.
            var dirty: Int = (if (stateChanged) 4 else 2) or changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(contentDescription)) 32 else 16)
            }
            var dirtyAll: Int = (if ((changed and 0x180) == 0) dirty or (if (composer.f(modifier)) 256 else 128) else dirty) or
                (if (composer.h(transform)) 2048 else 1024) or
                (if (composer.h(onState)) 16384 else 8192)
            if ((0x30000 and changed) == 0) {
                dirtyAll = dirtyAll or (if (composer.f(alignment)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirtyAll = dirtyAll or (if (composer.f(contentScale)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirtyAll = dirtyAll or (if (composer.c(alpha)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirtyAll = dirtyAll or (if (composer.f(colorFilter)) 67108864 else 33554432)
            }
            if ((0x30000000 and changed) == 0) {
                dirtyAll = dirtyAll or (if (composer.d(filterQuality)) 536870912 else 268435456)
            }
            val dirty1: Int = if ((changed1 and 6) == 0) changed1 or (if (!composer.g(clipToBounds)) 2 else 4) else changed1
            // 0x12492493 selects bit 0 plus the lowest bit of every slot, and 306783378 is
            // 0x12492492, the pattern where each slot holds its false-check value and bit 0 is
            // clear. So U gets true as its second argument when any slot came out 4, 32, 256 …, or
            // clipToBounds's slot in dirty1 is not 2; when U returns false, composer.X() runs
            // instead of the body.
            if (composer.U(dirtyAll and 1, (0x12492493 and dirtyAll) != 306783378 || (dirty1 and 3) != 2)) {
                val model: Any? = state.a
                composer.d0(-329318062)
                val isRequest: Boolean = model is jg2
                val empty: v8 = bm0.a
                var request: jg2
                if (isRequest) {
                    composer.d0(-1008942344)
                    request = model as jg2
                    // A request whose s.e is already set is used as given, with no cached rebuild
                    // and no size resolver lookup.
                    if (request.s.e == null) {
                        composer.d0(-1008854118)
                        val sizeResolver: dq5 = gn6.a(contentScale, composer)
                        val invalid: Boolean = composer.f(model) or composer.f(sizeResolver)
                        var cached: Any? = composer.P()
                        // The non-short-circuit or means composer.f is called for both model and
                        // sizeResolver on every pass, even when the first already reports a
                        // change.
                        if (invalid || cached === empty) {
                            val builder: gg2 = gg2(request)
                            builder.j = sizeResolver
                            cached = builder.a()
                            composer.m0(cached)
                        }
                        request = cached as jg2
                        m54.t(composer, false, false, false)
                    } else {
                        composer.d0(-1008902292)
                        composer.q(false)
                        composer.q(false)
                        composer.q(false)
                    }
                } else {
                    composer.d0(-1008595950)
                    // For a non-request model the context from composer.j(ja.b) joins the model
                    // and the size resolver among the values whose change forces a new request.
                    val context: Context = composer.j(ja.b) as Context
                    val sizeResolver: dq5 = gn6.a(contentScale, composer)
                    val invalid: Boolean = composer.f(context) or composer.f(model) or composer.f(sizeResolver)
                    var cached: Any? = composer.P()
                    if (invalid || cached === empty) {
                        val builder = gg2(context)
                        builder.c = model
                        builder.j = sizeResolver
                        cached = builder.a()
                        composer.m0(cached)
                    }
                    request = cached as jg2
                    composer.q(false)
                    composer.q(false)
                }
                // The checks run on request.b: a gg2 that was never built, or a request with c set
                // or with a lifecycle found through fp0.z and ng2.e, is reported through oo.h and
                // ends this call. An ImageBitmap, ImageVector or n94 is only reported to gn6.c by
                // its type name, and processing continues.
                val data: Any? = request.b
                if (data is gg2) {
                    oo.h("Unsupported type: ImageRequest.Builder. Did you forget to call ImageRequest.Builder.build()?")
                    return
                }
                if (data is xb) {
                    gn6.c("ImageBitmap")
                }
                if (data is rg2) {
                    gn6.c("ImageVector")
                }
                if (data is n94) {
                    gn6.c("Painter")
                }
                if (request.c != null) {
                    oo.h("request.target must be null.")
                    return
                }
                if ((fp0.z(request, ng2.e) as yx2?) != null) {
                    oo.h("request.lifecycle must be null.")
                    return
                }
                var previewHandler: am? = null
                val imageLoader: h15 = state.c
                val modelEquality: ql = state.b
                // The preview handler is read from u23.a only when composer.j(rk2.a) yields true;
                // otherwise null is passed to xq0.
                if (composer.j(rk2.a) as Boolean) {
                    composer.d0(2019030948)
                    previewHandler = composer.j(u23.a) as am
                    composer.q(false)
                } else {
                    composer.d0(2019088453)
                    composer.q(false)
                }
                val nodeModifier: tp3 = modifier.d(
                    xq0(request, imageLoader, modelEquality, transform, onState, filterQuality, alignment,
                        contentScale, alpha, colorFilter, clipToBounds, previewHandler, contentDescription))
                // The node is created through rs2.n0 when composer.S is true and p0() is called
                // otherwise; then rk4.o writes the fb.k measure policy, the locals, the
                // materialized modifier and the key hash, each through its matching q7 setter,
                // with rk4.m called between the locals and the modifier.
                val measurePolicy: fb = fb.k
                val hash: Int = composer.T.hashCode()
                val materialized: tp3 = fp0.J(composer, nodeModifier)
                val locals: oc4 = composer.l()
                composer.g0()
                if (composer.S) {
                    composer.k(rs2.n0)
                } else {
                    composer.p0()
                }
                rk4.o(q7.B, composer, measurePolicy)
                rk4.o(q7.A, composer, locals)
                rk4.m(composer)
                rk4.o(q7.z, composer, materialized)
                rk4.o(q7.C, composer, hash)
                composer.q(true)
            } else {
                composer.X()
            }
            // When composer.u() yields a scope, its d field receives a pl holding every argument
            // together with the caller's original changed and changed1 words, not the computed
            // dirty words.
            val scope: v15? = composer.u()
            if (scope != null) {
                scope.d = pl(state, contentDescription, modifier, transform, onState, alignment, contentScale, alpha,
                    colorFilter, filterQuality, clipToBounds, changed, changed1)
            }
        }

        /**
         * Math.round(Float) rounds half up and saturates at the Int bounds, so 0.5f gives 1, -0.5f
         * gives 0 and 3e10f gives Int.MAX_VALUE. NaN is reported through oo.h and 0 is returned if
         * that call comes back.
         */
        @JvmStatic
        public fun roundToInt(value: Float): Int {
            if (!value.isNaN()) {
                return Math.round(value)
            }
            oo.h("Cannot round NaN value.")
            return 0
        }

        /**
         * Default-argument entry for asyncImageContent: bits of defaults say which optional
         * arguments are replaced, 0x100 giving a null onLoading, 0x400 alignment cy0.A, 0x1000
         * alpha 1.0f and 0x4000 filterQuality 1. With defaults 0x1400, for instance, alignment and
         * alpha are replaced while onLoading and filterQuality are used as passed. model, the
         * equality delegate from composer.j(t23.a) and imageLoader form the bm state.
         */
        @JvmStatic
        public fun asyncImage(
            model: Any?,
            contentDescription: String?,
            imageLoader: h15,
            modifier: tp3,
            onLoading: oz1?,
            onSuccess: oz1?,
            alignment: d7?,
            contentScale: ar0,
            alpha: Float,
            filterQuality: Int,
            composer: x02,
            changed: Int,
            changed1: Int,
            defaults: Int,
        ) {
            val loading: oz1? = if ((defaults and 0x100) != 0) null else onLoading
            val align: d7? = if ((defaults and 0x400) != 0) cy0.A else alignment
            val opacity: Float = if ((defaults and 0x1000) != 0) 1.0f else alpha
            val quality: Int = if ((defaults and 0x4000) != 0) 1 else filterQuality
            val shifted: Int = changed shr 3
            val state = bm(model, composer.j(t23.a) as ql, imageLoader)
            // onLoading and onSuccess are wrapped in one sl4 only when at least one is non-null;
            // with both null, asyncImageContent receives no state callback at all.
            val onState: sl4? = if (loading == null && onSuccess == null) null else sl4(null, loading, onSuccess, 14.toByte())
            val shifted1: Int = changed1 shl 15
            // Repacks the caller's slots into asyncImageContent's order: contentDescription keeps
            // bits 4-6, modifier moves from bits 10-12 to 7-9 through changed shr 3, and bits 1-15
            // of changed1 shifted left by 15 fill bits 16-30. dirty1 brings bits 16-18 of changed1
            // down to bits 1-3, and the transform xl.P, a null color filter and clipToBounds true
            // are fixed here.
            val dirty: Int = (changed and 0x70) or (shifted and 0x380) or (0x70000 and shifted1) or
                (0x380000 and shifted1) or (0x1c00000 and shifted1) or (0xe000000 and shifted1) or
                (shifted1 and 0x70000000)
            val dirty1: Int = (changed1 shr 15) and 0xe
            asyncImageContent(state, contentDescription, modifier, xl.P, onState, align, contentScale, opacity, null,
                quality, true, composer, dirty, dirty1)
        }

        /**
         * Math.round(Double) already saturates at the Long bounds, so 1e19 gives Long.MAX_VALUE;
         * only NaN needs the oo.h report, after which 0L is returned if that call comes back.
         */
        @JvmStatic
        public fun roundToLong(value: Double): Long {
            if (!value.isNaN()) {
                return Math.round(value)
            }
            oo.h("Cannot round NaN value.")
            return 0L
        }

        @JvmStatic
        public fun dialog(onDismissRequest: mz1, properties: y61, content: el0, composer: x02, changed: Int) {
            composer.e0(826668973)
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composer.h(onDismissRequest)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(properties)) 32 else 16)
            }
            val dirtyAll: Int = if ((changed and 0x180) == 0) dirty or (if (composer.h(content)) 256 else 128) else dirty
            if (composer.U(dirtyAll and 1, (dirtyAll and 0x93) != 146)) {
                val view: View = composer.j(ja.f) as View
                val density: s41 = composer.j(zm0.h) as s41
                val layoutDirection: yr2 = composer.j(zm0.n) as yr2
                val parentComposition: v02 = e47.E(composer)
                val currentContent: kv3 = rk4.n(content, composer)
                var cachedId: Any? = composer.P()
                val empty: v8 = bm0.a
                if (cachedId === empty) {
                    cachedId = k4(10.toByte())
                    composer.m0(cachedId)
                }
                // The UUID comes from po4.m with an empty key array and the k4 initializer kept in
                // the slot just above, so the initializer object is created only on the first
                // pass.
                val dialogId: UUID = po4.m(arrayOfNulls<Any>(0), cachedId as mz1, composer, 48) as UUID
                val securePolicy: Byte = properties.g
                val viewChanged: Boolean = composer.f(view) or composer.f(density)
                val invalid: Boolean = composer.d(securePolicy.toInt()) or viewChanged or composer.f(null)
                var cachedDialog: Any? = composer.P()
                if (invalid || cachedDialog === empty) {
                    // The dialog is given the id from po4.m together with the view, density and
                    // layout direction read from the composer locals above.
                    val created = a71(onDismissRequest, properties, view, layoutDirection, density, dialogId)
                    val wrapper = el0(-1338939603, true, ab(currentContent, 0.toByte()))
                    val dialogLayout: x61 = created.B
                    dialogLayout.setParentCompositionContext(parentComposition)
                    dialogLayout.E.setValue(wrapper)
                    dialogLayout.I = true
                    dialogLayout.e()
                    composer.m0(created)
                    cachedDialog = created
                }
                val dialog: a71 = cachedDialog as a71
                val dialogChanged: Boolean = composer.h(dialog)
                var dispose: Any? = composer.P()
                if (dialogChanged || dispose === empty) {
                    dispose = bb(dialog, 0.toByte())
                    composer.m0(dispose)
                }
                x37.c(dialog, dispose as oz1, composer)
                // The cb update is rebuilt when the dialog object changes, when onDismissRequest's
                // slot reads 4 or properties's slot reads 32 (their changed values), or when the
                // layout direction ordinal reports a change.
                val invalid1: Boolean = composer.h(dialog) or ((dirtyAll and 0xe) == 4) or ((dirtyAll and 0x70) == 32) or
                    composer.d(layoutDirection.ordinal)
                var update: Any? = composer.P()
                if (invalid1 || update === empty) {
                    val created = cb(dialog, onDismissRequest, properties, layoutDirection, 0.toByte())
                    composer.m0(created)
                    update = created
                }
                x37.v(update as mz1, composer)
            } else {
                composer.X()
            }
            val scope: v15? = composer.u()
            if (scope != null) {
                scope.d = db(0.toByte(), changed, content, onDismissRequest, properties)
            }
        }

        /**
         * Runs block on a coroutine tied to the calling thread and parks that thread until it
         * finishes. When context has no element under e18.x, an event loop from wa6.a() is added
         * to it; otherwise the thread's current loop from wa6.a.get(), which may be null, is used.
         * In both cases e47.r merges the context with yh1.u, and g81.a is added when the result is
         * neither g81.a itself nor already holds an e18.x element.
         */
        @JvmStatic
        public fun runBlocking(context: ss0, block: c02): Any? {
            val interceptorKey: e18 = e18.x
            val interceptor: us0? = context.L(interceptorKey) as us0?
            val empty: yh1 = yh1.u
            val eventLoop: mm1?
            var newContext: ss0
            if (interceptor == null) {
                eventLoop = wa6.a()
                newContext = e47.r(empty, context.G(eventLoop), true)
                val defaultDispatcher: c21 = g81.a
                if (newContext !== defaultDispatcher && newContext.L(interceptorKey) == null) {
                    newContext = newContext.G(defaultDispatcher)
                }
            } else {
                eventLoop = wa6.a.get() as mm1?
                newContext = e47.r(empty, context, true)
                val defaultDispatcher: c21 = g81.a
                if (newContext !== defaultDispatcher && newContext.L(interceptorKey) == null) {
                    newContext = newContext.G(defaultDispatcher)
                }
            }
            // The cy coroutine records this thread and the loop; n0 starts block with
            // CoroutineStart.DEFAULT, and only then does a0(false) run on the loop, before any
            // parking.
            val coroutine = cy(newContext, Thread.currentThread(), eventLoop)
            coroutine.n0(et0.DEFAULT, coroutine, block)
            val loop: mm1? = coroutine.y
            if (loop != null) {
                loop.a0(false)
            }
            try {
                while (true) {
                    // Each pass asks the loop through b0() how long to park, or uses
                    // Long.MAX_VALUE without a loop, checks W() for completion and otherwise parks
                    // with the coroutine as blocker. An interrupt is turned into
                    // B(InterruptedException()) on the coroutine and the loop keeps waiting for it
                    // to finish; Y(false) runs in finally even if parking throws.
                    val parkNanos: Long = if (loop != null) loop.b0() else Long.MAX_VALUE
                    if (coroutine.W()) {
                        break
                    }
                    LockSupport.parkNanos(coroutine, parkNanos)
                    if (Thread.interrupted()) {
                        coroutine.B(InterruptedException())
                    }
                }
            } finally {
                if (loop != null) {
                    loop.Y(false)
                }
            }
            // The final state from Q(), passed through bo2.a, is either the plain result, returned
            // as is, or a wj0 whose field a is thrown on the calling thread.
            val state: Any? = bo2.a(coroutine.Q())
            val failure: wj0? = state as? wj0
            if (failure != null) {
                throw failure.a
            }
            return state
        }

        /**
         * Emits one layout node with the fb.b measure policy, stored in a composer slot on the
         * first pass and reused afterwards, and composes content inside that node.
         */
        @JvmStatic
        public fun layout(modifier: tp3, content: c02, composer: x02, changed: Int) {
            composer.e0(1090521195)
            val dirty: Int = (if (composer.f(modifier)) 4 else 2) or changed or (if (composer.h(content)) 32 else 16)
            if (composer.U(dirty and 1, (dirty and 0x13) != 18)) {
                var cached: Any? = composer.P()
                if (cached === bm0.a) {
                    cached = fb.b
                    composer.m0(cached)
                }
                val measurePolicy: f93 = cached as f93
                val hash: Int = composer.T.hashCode()
                val locals: oc4 = composer.l()
                val materialized: tp3 = fp0.J(composer, modifier)
                // Only content's slot survives the shifts: bits 4-6 of dirty move to bits 1-3 of
                // the flag content.o receives, while the other terms and the added 6 are dropped
                // by the final shr 6 and 0xe. With content reported changed (32) content.o gets 4;
                // with 16 it gets 2.
                val contentChanged: Int =
                    (((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6
                composer.g0()
                if (composer.S) {
                    composer.k(rs2.n0)
                } else {
                    composer.p0()
                }
                rk4.o(q7.B, composer, measurePolicy)
                rk4.o(q7.A, composer, locals)
                rk4.o(q7.C, composer, hash)
                rk4.m(composer)
                rk4.o(q7.z, composer, materialized)
                content.o(composer, (contentChanged shr 6) and 0xe)
                composer.q(true)
            } else {
                composer.X()
            }
            val scope: v15? = composer.u()
            if (scope != null) {
                scope.d = f52(2.toByte(), changed, modifier, content)
            }
        }

        @JvmStatic
        public fun throwCountOverflow(): Nothing =
            throw ArithmeticException("Count overflow has happened.")

        /**
         * Renders one download as a clickable surface: onClick and onLongClick go to fe4.b,
         * modifier is widened by bq5.e with 1.0f and given an na1 key handler built around
         * onLongClick, and the body is an f58.C lambda over the item, the colors from rr5.b and
         * status, drawn inside a t95.b(12.0f) shape.
         */
        @JvmStatic
        public fun downloadRow(
            item: Download,
            status: String,
            onClick: mz1,
            onLongClick: mz1,
            modifier: tp3,
            composer: x02,
            changed: Int,
        ) {
            composer.e0(1467727116)
            val dirty: Int = changed or (if (composer.f(item)) 4 else 2) or (if (composer.f(status)) 32 else 16) or
                (if (composer.h(onClick)) 256 else 128) or (if (composer.h(onLongClick)) 2048 else 1024) or
                (if (composer.f(modifier)) 16384 else 8192)
            if (composer.U(dirty and 1, (dirty and 0x2493) != 9362)) {
                val colors: jq5 = composer.j(rr5.b) as jq5
                val shape: s95 = t95.b(12.0f)
                val fillModifier: tp3 = bq5.e(modifier, 1.0f)
                // (dirty and 0x1c00) == 2048 means onLongClick's slot holds its changed value, so
                // the key handler is rebuilt only then or when the slot still returns the bm0.a
                // marker.
                val longClickChanged: Boolean = (dirty and 0x1c00) == 2048
                var keyHandler: Any? = composer.P()
                if (longClickChanged || keyHandler === bm0.a) {
                    keyHandler = na1(onLongClick, 0.toByte())
                    composer.m0(keyHandler)
                }
                // The flag word moves onClick's slot from bits 7-9 (shr 6) to bits 1-3 and
                // onLongClick's from bits 10-12 (shr 3) to bits 7-9, matching their first and
                // third positions in fe4.b; 24960 and 12264 are fixed words.
                fe4.b(onClick, a17.R(fillModifier, keyHandler as oz1), onLongClick, false, shape, 0L, 0L, null, 0L, 0,
                    null, 1.0f, false, f58.C(1568006835, ma1(item, colors, status, 0.toByte()), composer), composer,
                    ((dirty shr 6) and 0xe) or ((dirty shr 3) and 0x380), 24960, 12264)
            } else {
                composer.X()
            }
            val scope: v15? = composer.u()
            if (scope != null) {
                scope.d = p61(item, status, onClick, onLongClick, modifier, changed, 2.toByte())
            }
        }

        @JvmStatic
        public fun throwIndexOverflow(): Nothing =
            throw ArithmeticException("Index overflow has happened.")

        /**
         * Downloads screen: a header with back button and title, then either an empty state or a
         * hint above a lazy list of downloads, plus a confirm dialog whenever pendingDelete holds
         * an item. The passed viewModel is used only when bit 0 of changed is set and composer.B()
         * is false; otherwise an sa1 is obtained from the current ViewModelStoreOwner through
         * wt7.D, hj4.f and ch4.H, and a missing owner ends the call after oo.l.
         */
        @JvmStatic
        public fun downloadsScreen(onOpen: c02, onBack: mz1, viewModel: sa1?, composer: x02, changed: Int) {
            composer.e0(620358731)
            // 0x80 fills viewModel's slot (bits 7-9) with its unchanged value without any check,
            // and dirtyInner later clears that slot again with 0x380.inv().
            val dirty: Int = changed or (if (composer.h(onOpen)) 4 else 2) or (if (composer.h(onBack)) 32 else 16) or 0x80
            var model: sa1?
            if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                composer.Z()
                val vm: sa1
                val dirtyInner: Int
                if ((changed and 1) != 0 && !composer.B()) {
                    composer.X()
                    vm = viewModel!!
                    dirtyInner = dirty and 0x380.inv()
                } else {
                    val owner: fr6? = d33.a(composer)
                    if (owner == null) {
                        oo.l("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val factory: ar6 = wt7.D(hj4.g(owner), composer)
                    val extras: nt0 = hj4.f(owner)
                    vm = ch4.H(y35.a(sa1::class.java), owner, null, factory, extras, composer) as sa1
                    dirtyInner = dirty and 0x380.inv()
                }
                model = vm
                composer.r()
                // downloads follows vm.c through x37.F; pendingDelete starts as rk4.l(null) and
                // the same holder is passed to the list content, to the dr confirm callback and to
                // the se dismiss callback.
                val downloads: kv3 = x37.F(vm.c, composer)
                var cachedPending: Any? = composer.P()
                val empty: v8 = bm0.a
                if (cachedPending === empty) {
                    cachedPending = rk4.l(null)
                    composer.m0(cachedPending)
                }
                val pendingDelete: kv3 = cachedPending as kv3
                val spacing: nq5 = composer.j(rr5.d) as nq5
                val cachedFocus: Any? = composer.P()
                // The focus requester is taken from the slot when one is stored there and
                // otherwise created through m54.f(composer).
                val focus: iw1 = (if (cachedFocus === empty) m54.f(composer) else cachedFocus) as iw1
                val rootModifier: tp3 = p60.f0(uj3.a(composer, bq5.c))
                val column: oi0 = mi0.a(pk.b, cy0.I, composer, 0)
                val hash: Int = composer.T.hashCode()
                val locals: oc4 = composer.l()
                val materialized: tp3 = fp0.J(composer, rootModifier)
                composer.g0()
                val inserting: Boolean = composer.S
                val nodeFactory: yf2 = rs2.n0
                if (inserting) {
                    composer.k(nodeFactory)
                } else {
                    composer.p0()
                }
                // The four q7 setters are kept in locals because the header row below writes its
                // own measure policy, locals, hash and modifier through the very same setters.
                val setMeasurePolicy: f8 = q7.B
                rk4.o(setMeasurePolicy, composer, column)
                val setLocals: f8 = q7.A
                rk4.o(setLocals, composer, locals)
                val setHash: ul0 = q7.C
                rk4.o(setHash, composer, hash)
                rk4.m(composer)
                val setModifier: f8 = q7.z
                rk4.o(setModifier, composer, materialized)
                composer.d0(-809331890)
                val base: qp3 = qp3.b
                val fillModifier: tp3 = bq5.e(base, 1.0f)
                val horizontal: Float = spacing.a
                val vertical: Float = spacing.b
                // The header uses spacing.a horizontally and, vertically, spacing.b on ey1.TV
                // devices or 8.0f on any other device.
                val headerModifier: tp3 = xr.M(fillModifier, horizontal, if (composer.j(rr5.a) === ey1.TV) vertical else 8.0f)
                val row: da5 = ca5.a(mk(12.0f, true, b9(24.toByte())), cy0.G, composer, 48)
                val hash1: Int = composer.T.hashCode()
                val locals1: oc4 = composer.l()
                val materialized1: tp3 = fp0.J(composer, headerModifier)
                composer.g0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.p0()
                }
                rk4.o(setMeasurePolicy, composer, row)
                rk4.o(setLocals, composer, locals1)
                m54.q(hash1, composer, setHash, composer)
                rk4.o(setModifier, composer, materialized1)
                z10.b(R.drawable.ic_sky_arrow_back, zl5.X(R.string.vod_back, composer), onBack, null, 0L, 0L, composer,
                    (dirtyInner shl 3) and 0x380, 56)
                val title: String = zl5.X(R.string.vod_downloads, composer)
                val typographyLocal: ge1 = rr5.c
                val titleStyle: ma6 = (composer.j(typographyLocal) as sr5).a
                val colorsLocal: ge1 = rr5.b
                val titleColor: Long = (composer.j(colorsLocal) as jq5).f
                var semantics: Any? = composer.P()
                if (semantics === empty) {
                    semantics = g51(8.toByte())
                    composer.m0(semantics)
                }
                q96.b(title, yi5.a(base, false, semantics as oz1), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 0, 0, 131064)
                composer.q(true)
                if ((downloads.getValue() as List<*>).isEmpty()) {
                    composer.d0(-808809293)
                    ow0.h(R.drawable.ic_sky_download, zl5.X(R.string.vod_downloads_empty_title, composer),
                        zl5.X(R.string.vod_downloads_empty_body, composer), xr.P(base, 0.0f, 32.0f, 0.0f, 0.0f, 13), null,
                        composer, 0, 16)
                    composer.q(false)
                    composer.q(false)
                } else {
                    composer.d0(-808599795)
                    composer.q(false)
                    val hint: String = zl5.X(R.string.vod_downloads_hint, composer)
                    val hintStyle: ma6 = (composer.j(typographyLocal) as sr5).d
                    val hintColor: Long = (composer.j(colorsLocal) as jq5).h
                    q96.b(hint, xr.M(base, horizontal, 4.0f), hintColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle,
                        composer, 0, 0, 131064)
                    val padding = i74(horizontal, 8.0f, horizontal, vertical)
                    val arrangement = mk(8.0f, true, b9(24.toByte()))
                    // The list content n4 is rebuilt when downloads or vm report a change or
                    // onOpen's slot reads 4; it also captures the focus requester and
                    // pendingDelete.
                    val invalid: Boolean = composer.f(downloads) or ((dirtyInner and 0xe) == 4) or composer.h(vm)
                    var content: Any? = composer.P()
                    if (invalid || content === empty) {
                        val created = n4(downloads, vm, onOpen, focus, pendingDelete, 7.toByte())
                        composer.m0(created)
                        content = created
                    }
                    x37.n(null, null, padding, arrangement, null, null, false, null, content as oz1, composer, 0, 491)
                    var focusEffect: Any? = composer.P()
                    if (focusEffect === empty) {
                        // The focus effect y60 is built once and passed to x37.j together with
                        // kl6.a, a value that does not depend on any of this screen's inputs.
                        focusEffect = y60(focus, null, 8.toByte())
                        composer.m0(focusEffect)
                    }
                    x37.j(focusEffect as c02, composer, kl6.a)
                    composer.q(false)
                }
                composer.q(true)
                // The dialog appears only while pendingDelete holds a Download; a null value skips
                // it entirely.
                val pending: Download? = pendingDelete.getValue() as Download?
                if (pending == null) {
                    composer.d0(-134751209)
                    composer.q(false)
                } else {
                    composer.d0(-134751208)
                    // A download still in progress gets the cancel wording for both title and
                    // button, any other gets the delete wording; the body embeds downloadSubtitle
                    // of that item.
                    val inProgress: Boolean = pending.isInProgress()
                    val dialogTitle: String = zl5.X(
                        if (inProgress) R.string.vod_download_cancel else R.string.vod_download_delete, composer)
                    val dialogBody: String = zl5.Y(R.string.vod_download_delete_body,
                        arrayOf<Any?>(downloadSubtitle(pending, composer)), composer)
                    val confirmLabel: String = zl5.X(
                        if (inProgress) R.string.vod_download_cancel else R.string.vod_download_delete, composer)
                    val invalid: Boolean = composer.h(vm) or composer.f(pending)
                    var onConfirm: Any? = composer.P()
                    if (invalid || onConfirm === empty) {
                        onConfirm = dr(vm, pending, pendingDelete, 8.toByte())
                        composer.m0(onConfirm)
                    }
                    var onDismiss: Any? = composer.P()
                    if (onDismiss === empty) {
                        onDismiss = se(pendingDelete, 24.toByte())
                        composer.m0(onDismiss)
                    }
                    gy0.d(dialogTitle, dialogBody, confirmLabel, onConfirm as mz1, onDismiss as mz1, true, null, composer,
                        221184, 64)
                    composer.q(false)
                }
            } else {
                composer.X()
                model = viewModel
            }
            val scope: v15? = composer.u()
            if (scope != null) {
                scope.d = a6(onOpen, onBack, model, changed, 7.toByte())
            }
        }

        /**
         * Converts an IconCompat into a platform Icon by its type in compat.a, then applies
         * compat.g as tint list and compat.h as tint mode unless that mode is
         * iconCompatDefaultTintMode. Type -1 returns compat.b directly with no tint applied, and
         * unknown types are reported through oo.h and yield null.
         */
        @JvmStatic
        public fun toIcon(compat: IconCompat, context: Context?): Icon? {
            val type: Int = compat.a
            var packageName: String? = null
            val icon: Icon
            when (type) {
                -1 -> return compat.b as Icon
                1 -> icon = Icon.createWithBitmap(compat.b as Bitmap)
                2 -> {
                    if (type == -1) {
                        val resource: Any = compat.b
                        if (Build.VERSION.SDK_INT >= 28) {
                            packageName = ai.p(resource)
                        } else {
                            try {
                                packageName = resource.javaClass.getMethod("getResPackage").invoke(resource) as String?
                            } catch (e: IllegalAccessException) {
                                Log.e("IconCompat", "Unable to get icon package", e)
                            } catch (e: InvocationTargetException) {
                                Log.e("IconCompat", "Unable to get icon package", e)
                            } catch (e: NoSuchMethodException) {
                                Log.e("IconCompat", "Unable to get icon package", e)
                            }
                        }
                    } else {
                        if (type != 2) {
                            wl4.n(compat, "called getResPackage() on ")
                            return null
                        }
                        // The resource package is compat.j when non-empty, otherwise the text
                        // before the first ':' in compat.b; for compat.b equal to
                        // pkg:drawable/icon and no compat.j the package is pkg, and compat.e is
                        // then passed as the resource id.
                        val resPackage: String? = compat.j
                        packageName = if (resPackage != null && !TextUtils.isEmpty(resPackage)) {
                            compat.j
                        } else {
                            (compat.b as String).split(":")[0]
                        }
                    }
                    icon = Icon.createWithResource(packageName, compat.e)
                }
                // Type 3 decodes from the byte array in compat.b, with compat.e as offset and
                // compat.f as length.
                3 -> icon = Icon.createWithData(compat.b as ByteArray, compat.e, compat.f)
                4 -> icon = Icon.createWithContentUri(compat.b as String)
                5 -> {
                    val sdk: Int = Build.VERSION.SDK_INT
                    val bitmap: Any = compat.b
                    // From API 26 the bitmap goes through fn.i; older releases get
                    // iconCompatLegacyBitmap's result wrapped as a plain bitmap icon.
                    icon = if (sdk >= 26) {
                        fn.i(bitmap as Bitmap)
                    } else {
                        Icon.createWithBitmap(iconCompatLegacyBitmap(bitmap as Bitmap))
                    }
                }
                6 -> {
                    if (Build.VERSION.SDK_INT >= 30) {
                        icon = f3.a(compat.d())
                    } else {
                        // Below API 30 a context is required and is checked before any I/O.
                        // Content and file URIs are opened through the content resolver, while any
                        // other scheme treats compat.b as a file path. A failed open is logged,
                        // reported through ks2.h and yields null; a stream that opened is closed
                        // by use once decoding ends.
                        if (context == null) {
                            throw IllegalArgumentException(
                                "Context is required to resolve the file uri of the icon: " + compat.d())
                        }
                        val uri: Uri = compat.d()
                        val scheme: String? = uri.scheme
                        val stream: InputStream?
                        if ("content" != scheme && "file" != scheme) {
                            stream = try {
                                FileInputStream(File(compat.b as String))
                            } catch (e: FileNotFoundException) {
                                Log.w("IconCompat", "Unable to load image from path: $uri", e)
                                null
                            }
                        } else {
                            stream = try {
                                context.contentResolver.openInputStream(uri)
                            } catch (e: Exception) {
                                Log.w("IconCompat", "Unable to load image from URI: $uri", e)
                                null
                            }
                        }
                        if (stream == null) {
                            ks2.h(compat.d(), "Cannot load adaptive icon from uri: ")
                            return null
                        }
                        val decoded = stream.use { BitmapFactory.decodeStream(it) }
                        icon = if (Build.VERSION.SDK_INT >= 26) {
                            fn.i(decoded)
                        } else {
                            Icon.createWithBitmap(iconCompatLegacyBitmap(decoded))
                        }
                    }
                }
                else -> {
                    oo.h("Unknown type")
                    return null
                }
            }
            val tintList: ColorStateList? = compat.g
            if (tintList != null) {
                icon.setTintList(tintList)
            }
            val tintMode: PorterDuff.Mode? = compat.h
            // The identity comparison skips setTintMode only when the mode is the very same object
            // as iconCompatDefaultTintMode.
            if (tintMode != null && tintMode !== iconCompatDefaultTintMode) {
                icon.setTintMode(tintMode)
            }
            return icon
        }

        /**
         * Vertical list of filter entries with its own focus tracking. focused holds the jr1 entry
         * that last had focus, starting as null, and the ak3 effect built from locked, onSelect
         * and focused is passed to x37.j along with the focused entry. When requestInitialFocus is
         * true a y60 focus effect is also set up for the list's focus requester.
         */
        @JvmStatic
        public fun filterList(
            filters: List<*>,
            selected: rt6,
            onSelect: oz1,
            locked: Boolean,
            requestInitialFocus: Boolean,
            modifier: tp3,
            composer: x02,
            changed: Int,
        ) {
            composer.e0(-1618171389)
            var dirty: Int = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.f(filters) else composer.h(filters)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(selected)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onSelect)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(locked)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(requestInitialFocus)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 131072 else 65536)
            }
            if (composer.U(dirty and 1, (0x12493 and dirty) != 74898)) {
                val colors: jq5 = composer.j(rr5.b) as jq5
                var cachedFocused: Any? = composer.P()
                val empty: v8 = bm0.a
                if (cachedFocused === empty) {
                    cachedFocused = rk4.l(null)
                    composer.m0(cachedFocused)
                }
                // focused and the focus requester are both created on the first pass and read back
                // from the slots afterwards.
                val focused: kv3 = cachedFocused as kv3
                val cachedFocus: Any? = composer.P()
                val focus: iw1 = (if (cachedFocus === empty) m54.f(composer) else cachedFocus) as iw1
                // The y60 initial-focus effect is created and handed to x37.j only when
                // requestInitialFocus is true; otherwise no focus effect is set up here.
                if (requestInitialFocus) {
                    composer.d0(-284529051)
                    var focusEffect: Any? = composer.P()
                    if (focusEffect === empty) {
                        focusEffect = y60(focus, null, 29.toByte())
                        composer.m0(focusEffect)
                    }
                    x37.j(focusEffect as c02, composer, kl6.a)
                } else {
                    composer.d0(-230402561)
                }
                composer.q(false)
                val focusedFilter: jr1? = focused.getValue() as jr1?
                val selectBits: Int = dirty and 0x380
                // The select effect is rebuilt when onSelect's slot reads 256 or locked's reads
                // 2048, that is, when either was reported changed.
                val invalid: Boolean = (selectBits == 256) or ((dirty and 0x1c00) == 2048)
                var selectEffect: Any? = composer.P()
                if (invalid || selectEffect === empty) {
                    selectEffect = ak3(locked, onSelect, focused, null)
                    composer.m0(selectEffect)
                }
                x37.j(selectEffect as c02, composer, focusedFilter)
                val listModifier: tp3 = j10.L(modifier, focus)
                val spacingLocal: ge1 = rr5.d
                val padding: i74 = xr.b((composer.j(spacingLocal) as nq5).a, 16.0f, (composer.j(spacingLocal) as nq5).b, 2)
                val arrangement = mk(4.0f, true, b9(24.toByte()))
                // The list content tt is rebuilt when filters changed (slot 4, or bit 8 set and
                // composer.h reports it), selected's slot reads 32, colors reports a change or
                // onSelect's slot reads 256.
                val invalid1: Boolean = ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && composer.h(filters))) or
                    ((dirty and 0x70) == 32) or composer.f(colors) or (selectBits == 256)
                var content: Any? = composer.P()
                if (invalid1 || content === empty) {
                    val created = tt(filters, selected, colors, focus, onSelect, focused)
                    composer.m0(created)
                    content = created
                }
                x37.n(listModifier, null, padding, arrangement, null, null, false, null, content as oz1, composer, 0, 490)
            } else {
                composer.X()
            }
            val scope: v15? = composer.u()
            if (scope != null) {
                scope.d = e46(filters, selected, onSelect, locked, requestInitialFocus, modifier, changed)
            }
        }

        @JvmStatic
        public fun throwUnsupported(): Nothing = throw UnsupportedOperationException()

        /**
         * Hidden channels screen: a header with back button, title, a weighted spacer and, for a
         * non-empty list, a show-all button; below it nothing while the list is null, an empty
         * state when it is empty, or a hint and a lazy list otherwise. The view model comes from
         * the argument or the ViewModelStoreOwner in the same way as in downloadsScreen.
         */
        @JvmStatic
        public fun hiddenChannelsScreen(onBack: mz1, viewModel: n82?, composer: x02, changed: Int) {
            composer.e0(-679191370)
            // 0x10 fills viewModel's slot at bits 4-6 with its unchanged value, and dirtyInner
            // clears that slot again with 0x70.inv().
            val dirty: Int = changed or (if (composer.h(onBack)) 4 else 2) or 0x10
            var model: n82?
            if (composer.U(dirty and 1, (dirty and 0x13) != 18)) {
                composer.Z()
                val vm: n82
                val dirtyInner: Int
                if ((changed and 1) != 0 && !composer.B()) {
                    composer.X()
                    dirtyInner = dirty and 0x70.inv()
                    vm = viewModel!!
                } else {
                    val owner: fr6? = d33.a(composer)
                    if (owner == null) {
                        oo.l("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val factory: ar6 = wt7.D(hj4.g(owner), composer)
                    val extras: nt0 = hj4.f(owner)
                    vm = ch4.H(y35.a(n82::class.java), owner, null, factory, extras, composer) as n82
                    dirtyInner = dirty and 0x70.inv()
                }
                model = vm
                composer.r()
                // channels follows vm.d through x37.F and is read twice below: once for the
                // show-all button and once for the body.
                val channels: zw5 = x37.F(vm.d, composer)
                val spacing: nq5 = composer.j(rr5.d) as nq5
                val cachedFocus: Any? = composer.P()
                val empty: v8 = bm0.a
                val focus: iw1 = (if (cachedFocus === empty) m54.f(composer) else cachedFocus) as iw1
                val rootModifier: tp3 = p60.f0(uj3.a(composer, bq5.c))
                val column: oi0 = mi0.a(pk.b, cy0.I, composer, 0)
                val hash: Int = composer.T.hashCode()
                val locals: oc4 = composer.l()
                val materialized: tp3 = fp0.J(composer, rootModifier)
                composer.g0()
                val inserting: Boolean = composer.S
                val nodeFactory: yf2 = rs2.n0
                if (inserting) {
                    composer.k(nodeFactory)
                } else {
                    composer.p0()
                }
                val setMeasurePolicy: f8 = q7.B
                rk4.o(setMeasurePolicy, composer, column)
                val setLocals: f8 = q7.A
                rk4.o(setLocals, composer, locals)
                val setHash: ul0 = q7.C
                rk4.o(setHash, composer, hash)
                rk4.m(composer)
                val setModifier: f8 = q7.z
                rk4.o(setModifier, composer, materialized)
                composer.d0(971416259)
                val base: qp3 = qp3.b
                val fillModifier: tp3 = bq5.e(base, 1.0f)
                val horizontal: Float = spacing.a
                val vertical: Float = spacing.b
                val headerModifier: tp3 = xr.M(fillModifier, horizontal, if (composer.j(rr5.a) === ey1.TV) vertical else 8.0f)
                val row: da5 = ca5.a(mk(12.0f, true, b9(24.toByte())), cy0.G, composer, 48)
                val hash1: Int = composer.T.hashCode()
                val locals1: oc4 = composer.l()
                val materialized1: tp3 = fp0.J(composer, headerModifier)
                composer.g0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.p0()
                }
                rk4.o(setMeasurePolicy, composer, row)
                rk4.o(setLocals, composer, locals1)
                m54.q(hash1, composer, setHash, composer)
                rk4.o(setModifier, composer, materialized1)
                z10.b(R.drawable.ic_sky_arrow_back, zl5.X(R.string.designsystem_back, composer), onBack, null, 0L, 0L,
                    composer, (dirtyInner shl 6) and 0x380, 56)
                val title: String = zl5.X(R.string.settings_hidden_channels, composer)
                val typographyLocal: ge1 = rr5.c
                val titleStyle: ma6 = (composer.j(typographyLocal) as sr5).a
                val colorsLocal: ge1 = rr5.b
                val titleColor: Long = (composer.j(colorsLocal) as jq5).f
                var semantics: Any? = composer.P()
                if (semantics === empty) {
                    semantics = y72(2.toByte())
                    composer.m0(semantics)
                }
                q96.b(title, yi5.a(base, false, semantics as oz1), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 0, 0, 131064)
                // an6.c with gt2(1.0f, true) places a weighted element between the title and the
                // show-all button.
                an6.c(composer, gt2(1.0f, true))
                val current: List<*>? = channels.getValue() as List<*>?
                if (current != null && !current.isEmpty()) {
                    composer.d0(817777386)
                    val showAllLabel: String = zl5.X(R.string.settings_hidden_show_all, composer)
                    val modelChanged: Boolean = composer.h(vm)
                    var showAll: Any? = composer.P()
                    if (modelChanged || showAll === empty) {
                        // f6 receives vm with n82::class.java, the name showAll and the signature
                        // showAll()V, and it is rebuilt only when vm reports a change.
                        val created = f6(0, vm, n82::class.java, "showAll", "showAll()V", 0, 22.toByte())
                        composer.m0(created)
                        showAll = created
                    }
                    z10.a(showAllLabel, showAll as mz1, null, iq5.SECONDARY, R.drawable.ic_sky_visibility, false, false,
                        composer, 3072, 228)
                } else {
                    composer.d0(-418568346)
                }
                composer.q(false)
                composer.q(true)
                // A null list renders nothing below the header, while an empty list gets the ow0.h
                // empty state.
                val hidden: List<*>? = channels.getValue() as List<*>?
                if (hidden != null) {
                    if (!hidden.isEmpty()) {
                        composer.d0(972467778)
                        composer.q(false)
                        val hint: String = zl5.X(R.string.settings_hidden_hint, composer)
                        val hintStyle: ma6 = (composer.j(typographyLocal) as sr5).d
                        val hintColor: Long = (composer.j(colorsLocal) as jq5).g
                        q96.b(hint, xr.P(xr.N(base, horizontal, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7), hintColor, 0L, null,
                            0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131064)
                        val padding: i74 = xr.b(horizontal, horizontal, vertical, 2)
                        val arrangement = mk(4.0f, true, b9(24.toByte()))
                        val listModifier: tp3 = bq5.n(base, 0.0f, 1100.0f, 1)
                        val invalid: Boolean = composer.h(hidden) or composer.h(vm)
                        var content: Any? = composer.P()
                        if (invalid || content === empty) {
                            content = gf(hidden, focus, vm, 20.toByte())
                            composer.m0(content)
                        }
                        x37.n(listModifier, null, padding, arrangement, null, null, false, null, content as oz1, composer,
                            6, 490)
                        // The focus effect xf1 is rebuilt whenever the list object reports a
                        // change, and x37.j receives the first channel's id t60.a, or null, as its
                        // last argument; for a list starting with an entry whose a is 7 that
                        // argument is 7.
                        val first: t60? = ph0.d1(hidden) as t60?
                        val firstId: Long? = if (first != null) first.a else null
                        val listChanged: Boolean = composer.h(hidden)
                        var focusEffect: Any? = composer.P()
                        if (listChanged || focusEffect === empty) {
                            focusEffect = xf1(hidden, focus, null, 2.toByte())
                            composer.m0(focusEffect)
                        }
                        x37.j(focusEffect as c02, composer, firstId)
                        composer.q(false)
                    } else {
                        composer.d0(972252514)
                        ow0.h(R.drawable.ic_sky_visibility, zl5.X(R.string.settings_hidden_empty_title, composer),
                            zl5.X(R.string.settings_hidden_empty_body, composer),
                            xr.P(base, 0.0f, 32.0f, 0.0f, 0.0f, 13), null, composer, 0, 16)
                        composer.q(false)
                        composer.q(false)
                    }
                } else {
                    composer.q(false)
                }
                composer.q(true)
            } else {
                composer.X()
                model = viewModel
            }
            val scope: v15? = composer.u()
            if (scope != null) {
                scope.d = f52(16.toByte(), changed, onBack, model)
            }
        }

        /**
         * Adjusts the range [range] after the text covered by [deleted] is removed.
         */
        @JvmStatic
        public fun clampRange(
            range: Long,
            deleted: Long,
        ): Long {
            // start and end are read from range, and the deleted span's bounds are read the same
            // way. The first test, written with non-short-circuit and, asks whether the two spans
            // overlap, each beginning before the other ends; touching spans do not count.
            var start: Int = ca6.f(range)
            var end: Int = ca6.e(range)
            val deletedStart: Int = ca6.f(deleted)
            val rangeEnd: Int = ca6.e(range)
            if ((deletedStart < rangeEnd) and (ca6.f(range) < ca6.e(deleted))) {
                // Overlap has three cases: a range wholly inside the deletion collapses to a point
                // at the deletion's start; a deletion wholly inside the range shortens end by
                // ca6.d(deleted); otherwise a deletion starting after start cuts end back to the
                // deletion's start, and one starting at or before start moves start to the
                // deletion's start and shortens end by ca6.d(deleted).
                if ((ca6.f(deleted) <= ca6.f(range)) and (ca6.e(range) <= ca6.e(deleted))) {
                    start = ca6.f(deleted)
                    end = start
                } else if ((ca6.f(range) <= ca6.f(deleted)) and (ca6.e(deleted) <= ca6.e(range))) {
                    end -= ca6.d(deleted)
                } else {
                    val otherStart: Int = ca6.f(deleted)
                    if (start >= ca6.e(deleted) || otherStart > start) {
                        end = ca6.f(deleted)
                    } else {
                        start = ca6.f(deleted)
                        end -= ca6.d(deleted)
                    }
                }
            } else if (end > ca6.f(deleted)) {
                // Without overlap, a deletion lying before the range (end past the deletion's
                // start) shifts both bounds left by ca6.d(deleted), while a deletion after the
                // range leaves them unchanged; the result is repacked through dd4.h.
                start -= ca6.d(deleted)
                end -= ca6.d(deleted)
            }
            return dd4.h(start, end)
        }

        /**
         * Discover screen for one contentType and section: an adaptive grid inside a full-size box
         * whose rows come from the view model's state, with one focus requester per id kept in a
         * map. The view model is requested under the key modern-discover:<contentType>:<section>,
         * which differs for every pair, and created with an f72 initializer through lg7.M extras.
         */
        @JvmStatic
        public fun discoverScreen(
            contentType: vq0,
            section: s71,
            title: String,
            onItemClick: oz1,
            onAction: mz1,
            viewModel: sl3?,
            composer: x02,
            changed: Int,
        ) {
            composer.e0(1473464655)
            // contentType and section are compared by ordinal through composer.d, and 0x10000
            // fills viewModel's slot at bits 16-18 with its unchanged value; dirtyInner later
            // clears that slot with 0x70000.inv().
            val dirty: Int = changed or (if (composer.d(contentType.ordinal)) 4 else 2) or
                (if (composer.d(section.ordinal)) 32 else 16) or (if (composer.f(title)) 256 else 128) or
                (if (composer.h(onItemClick)) 2048 else 1024) or (if (composer.h(onAction)) 16384 else 8192) or 0x10000
            var model: sl3?
            if (composer.U(dirty and 1, (0x12493 and dirty) != 74898)) {
                composer.Z()
                val empty: v8 = bm0.a
                val dirtyInner: Int
                val vm: sl3
                if ((changed and 1) != 0 && !composer.B()) {
                    composer.X()
                    dirtyInner = dirty and 0x70000.inv()
                    vm = viewModel!!
                } else {
                    val key = "modern-discover:$contentType:$section"
                    // The initializer is rebuilt when contentType's slot reads 4 or section's
                    // reads 32, the values set when either ordinal reported a change.
                    val invalid: Boolean = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
                    var initializer: Any? = composer.P()
                    if (invalid || initializer === empty) {
                        initializer = f72(contentType, section, 13.toByte())
                        composer.m0(initializer)
                    }
                    val owner: fr6? = d33.a(composer)
                    if (owner == null) {
                        oo.l("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val factory: ar6 = wt7.D(hj4.g(owner), composer)
                    val extras: gu3 = lg7.M(hj4.f(owner), initializer as oz1)
                    vm = ch4.H(y35.a(sl3::class.java), owner, key, factory, extras, composer) as sl3
                    dirtyInner = dirty and 0x70000.inv()
                }
                model = vm
                composer.r()
                val state: kv3 = x37.F(vm.c, composer)
                val colors: jq5 = composer.j(rr5.b) as jq5
                val spacing: nq5 = composer.j(rr5.d) as nq5
                val isTv: Boolean = composer.j(rr5.a) === ey1.TV
                // The map is made on the first pass and read back from its slot on later ones, so
                // requesters stored under an id stay the same object from pass to pass.
                var cachedMap: Any? = composer.P()
                if (cachedMap === empty) {
                    cachedMap = HashMap<String, iw1>()
                    composer.m0(cachedMap)
                }
                @Suppress("UNCHECKED_CAST")
                val focusRequesters: HashMap<String, iw1> = cachedMap as HashMap<String, iw1>
                val gridState: ju2 = lu2.a(0, composer, 3)
                // hasRows is false while rl3.a is empty; it is one of the inputs that rebuild the
                // pl3 effect and is also x37.j's last argument.
                val hasRows: Boolean = !(state.getValue() as rl3).a.isEmpty()
                val invalid: Boolean = composer.g(hasRows) or composer.h(vm) or composer.f(gridState) or
                    composer.f(state) or composer.g(isTv) or composer.h(focusRequesters)
                var effect: Any? = composer.P()
                if (invalid || effect === empty) {
                    effect = pl3(hasRows, vm, gridState, isTv, state, focusRequesters, null)
                    composer.m0(effect)
                }
                // The pl3 effect receives the grid state, the map and the device type, so its
                // rebuild also follows changes in any of those.
                x37.j(effect as c02, composer, hasRows)
                val fill: gr1 = bq5.c
                val boxModifier: tp3 = uj3.a(composer, fill)
                val box: f93 = hz.c(cy0.w, false)
                val hash: Int = composer.T.hashCode()
                val locals: oc4 = composer.l()
                val materialized: tp3 = fp0.J(composer, boxModifier)
                composer.g0()
                if (composer.S) {
                    composer.k(rs2.n0)
                } else {
                    composer.p0()
                }
                rk4.o(q7.B, composer, box)
                rk4.o(q7.A, composer, locals)
                rk4.o(q7.C, composer, hash)
                rk4.m(composer)
                rk4.o(q7.z, composer, materialized)
                // Cells come from y32 with 140.0f on TV and 104.0f elsewhere, and both row and
                // column spacing are 16.0f.
                val columns = y32(if (isTv) 140.0f else 104.0f)
                val gridModifier: tp3 = p60.f0(fill)
                val horizontal: Float = spacing.a
                val padding: i74 = xr.b(horizontal, horizontal, spacing.b, 2)
                val rowSpacing = mk(16.0f, true, b9(24.toByte()))
                val columnSpacing = mk(16.0f, true, b9(24.toByte()))
                val invalid1: Boolean = composer.f(spacing) or ((0xe000 and dirtyInner) == 16384) or composer.f(colors) or
                    composer.g(isTv) or ((dirtyInner and 0x380) == 256) or composer.f(state) or
                    composer.h(focusRequesters) or composer.h(vm) or ((dirtyInner and 0x1c00) == 2048) or
                    composer.g(hasRows)
                var content: Any? = composer.P()
                // The grid content ol3 is rebuilt when spacing, onAction (slot 16384), colors,
                // isTv, title (256), state, the map, vm, onItemClick (2048) or hasRows report a
                // change.
                if (invalid1 || content === empty) {
                    val created = ol3(hasRows, spacing, onAction, colors, isTv, title, state, vm, onItemClick,
                        focusRequesters)
                    composer.m0(created)
                    content = created
                }
                d87.d(columns, gridModifier, gridState, padding, columnSpacing, rowSpacing, null, false, null,
                    content as oz1, composer, 0, 912)
                composer.q(true)
            } else {
                composer.X()
                model = viewModel
            }
            val scope: v15? = composer.u()
            if (scope != null) {
                scope.d = e6(contentType, section, title, onItemClick, onAction, model, changed)
            }
        }

        /**
         * Sums m over the bw2 entries in layoutInfo.l, divides by their count with integer
         * division and adds layoutInfo.r: entries with m of 100, 120 and 131 give 351 / 3 = 117,
         * plus r. An empty list returns 0 and r is not added.
         */
        @JvmStatic
        public fun averageItemSize(layoutInfo: aw2): Int {
            val items: List<*> = layoutInfo.l
            if (items.isEmpty()) {
                return 0
            }
            val size: Int = items.size
            var total: Int = 0
            for (index in 0 until size) {
                total += (items[index] as bw2).m
            }
            return total / items.size + layoutInfo.r
        }

        /**
         * Retrieve a focus state object, or create one if it doesn't exist.
         */
        @JvmStatic
        public fun getOrCreateState(
            id: String,
            map: HashMap<String, iw1>,
        ): iw1 {
            // The first call for an id creates an iw1 and stores it, so every later call with the
            // same id returns that same requester as long as the map still holds it.
            var result: iw1? = map[id]
            if (result == null) {
                result = iw1()
                map[id] = result
            }
            return result
        }

        /**
         * VOD grid for one filter: text styles chosen from columnCount, an empty state once paging
         * has finished with no items, otherwise a lazy grid with a restored scroll position and,
         * on TV, focus restoration.
         */
        @JvmStatic
        public fun vodGrid(
            filter: rt6,
            items: kw2,
            scrollPosition: q94?,
            onItemAction: c02,
            onItemClick: oz1,
            onItemLongClick: oz1,
            locked: Boolean,
            modifier: tp3,
            columns: a42,
            columnCount: Int?,
            composer: x02,
            changed: Int,
        ) {
            composer.e0(-1460030127)
            var dirty: Int = if ((changed and 6) == 0) (if (composer.f(filter)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(items)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(scrollPosition)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(onItemAction)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(onItemClick)) 16384 else 8192)
            }
            val dirty2: Int = (if ((changed and 0x30000) == 0) {
                dirty or (if (composer.h(onItemLongClick)) 131072 else 65536)
            } else {
                dirty
            }) or (if (composer.g(locked)) 1048576 else 524288)
            var dirty3: Int = (if ((changed and 0xc00000) == 0) {
                dirty2 or (if (composer.f(modifier)) 8388608 else 4194304)
            } else {
                dirty2
            }) or (if (composer.f(columns)) 67108864 else 33554432)
            if ((changed and 0x30000000) == 0) {
                dirty3 = dirty3 or (if (composer.f(columnCount)) 536870912 else 268435456)
            }
            if (composer.U(dirty3 and 1, (dirty3 and 0x12492493) != 306783378)) {
                val spacing: nq5 = composer.j(rr5.d) as nq5
                val typography: sr5 = composer.j(rr5.c) as sr5
                val textStyles: vr4
                // Styles follow the column count: null or up to 3 columns use typography.a() with
                // 1 as vr4's third argument; 4 or 5 use typography.c() with 2; 6 or more use
                // copies of typography.c() and typography.d set to ne4.r(13) with ne4.r(17) and
                // ne4.r(12) with ne4.r(16), also with 2.
                if (columnCount != null && columnCount > 3) {
                    if (columnCount <= 5) {
                        textStyles = vr4(typography.c(), typography.d, 2)
                    } else {
                        textStyles = vr4(
                            ma6.a(typography.c(), 0L, ne4.r(13), null, null, null, 0L, null, null, ne4.r(17), null, null,
                                16646141),
                            ma6.a(typography.d, 0L, ne4.r(12), null, null, null, 0L, null, null, ne4.r(16), null, null,
                                16646141), 2)
                    }
                } else {
                    textStyles = vr4(typography.a(), typography.d, 1)
                }
                // isLoaded is true when items.d().a is a NotLoading state; only then does a count
                // of 0 from items.b() show the empty state, so a grid that is still loading takes
                // the grid path.
                val isLoaded: Boolean = items.d().a is g23
                if (isLoaded && items.b() == 0) {
                    composer.d0(-623112562)
                    val box: f93 = hz.c(cy0.A, false)
                    val hash: Int = composer.T.hashCode()
                    val locals: oc4 = composer.l()
                    val materialized: tp3 = fp0.J(composer, modifier)
                    composer.g0()
                    if (composer.S) {
                        composer.k(rs2.n0)
                    } else {
                        composer.p0()
                    }
                    rk4.o(q7.B, composer, box)
                    rk4.o(q7.A, composer, locals)
                    rk4.o(q7.C, composer, hash)
                    rk4.m(composer)
                    rk4.o(q7.z, composer, materialized)
                    val favorites: ot6 = ot6.a
                    // The favorites filter gets the favorite-border icon and any other filter the
                    // movie icon; nt6.a, ot6.a and qt6.a each have their own message, and any
                    // other filter falls back to vod_empty_body.
                    ow0.h(if (filter == favorites) R.drawable.ic_sky_favorite_border else R.drawable.ic_sky_movie,
                        zl5.X(R.string.vod_empty_title, composer),
                        zl5.X(
                            if (filter == nt6.a) R.string.vod_empty_continue
                            else if (filter == favorites) R.string.vod_empty_favorites
                            else if (filter == qt6.a) R.string.vod_empty_watchlist
                            else R.string.vod_empty_body, composer), null, null, composer, 0, 24)
                    composer.q(true)
                    composer.q(false)
                    val scope: v15? = composer.u()
                    if (scope != null) {
                        // The empty branch stores its own es6 (tag 1) and returns, so the scope
                        // update at the end of the method runs only for the grid path.
                        scope.d = es6(filter, items, scrollPosition, onItemAction, onItemClick, onItemLongClick, locked,
                            modifier, columns, columnCount, changed, 1.toByte())
                    }
                    return
                }
                composer.d0(-622433135)
                composer.q(false)
                // composer.b0 receives an6.m(filter) before any of the remembered values below are
                // read.
                composer.b0(1365400814, an6.m(filter))
                val positionChanged: Boolean = (dirty3 and 0x380) == 256
                var initializer: Any? = composer.P()
                val empty: v8 = bm0.a
                if (positionChanged || initializer === empty) {
                    initializer = ya0(scrollPosition, 3.toByte())
                    composer.m0(initializer)
                }
                // restoredFocus comes from po4.m with a ya0 initializer over scrollPosition, which
                // is rebuilt when scrollPosition's slot reads 256.
                val restoredFocus: kv3 = po4.m(arrayOfNulls<Any>(0), initializer as mz1, composer, 0) as kv3
                // lu2.a receives scrollPosition.v when a position exists and 0 otherwise; a saved
                // v of 42 passes 42.
                val gridState: ju2 = lu2.a(
                    if (scrollPosition != null) (scrollPosition.v as Number).toInt() else 0, composer, 2)
                val cachedFocus: Any? = composer.P()
                val focus: iw1 = (if (cachedFocus === empty) m54.f(composer) else cachedFocus) as iw1
                var cachedRestore: Any? = composer.P()
                if (cachedRestore === empty) {
                    // pendingRestore is created once, true when a scroll position was given at
                    // that time, and is read by the TV restore effect below.
                    cachedRestore = rk4.l(scrollPosition != null)
                    composer.m0(cachedRestore)
                }
                val pendingRestore: kv3 = cachedRestore as kv3
                val gridModifier: tp3 = j10.L(modifier, iw1.b)
                val deviceLocal: ge1 = rr5.a
                val device: Any? = composer.j(deviceLocal)
                val tv: ey1 = ey1.TV
                // On TV the start padding is 8.0f instead of spacing.a; the other sides use
                // spacing.a and spacing.b on every device.
                val padding: i74 = xr.b(if (device === tv) 8.0f else spacing.a, spacing.a, spacing.b, 2)
                val rowSpacing = mk(12.0f, true, b9(24.toByte()))
                val columnSpacing = mk(12.0f, true, b9(24.toByte()))
                // The cell content ut is rebuilt when items (slot 32 or composer.h), locked
                // (1048576), textStyles, restoredFocus, onItemAction (2048), onItemClick (16384)
                // or onItemLongClick (131072) report a change.
                val invalid: Boolean = ((dirty3 and 0x70) == 32 || composer.h(items)) or
                    ((0x380000 and dirty3) == 1048576) or composer.f(textStyles) or composer.f(restoredFocus) or
                    ((dirty3 and 0x1c00) == 2048) or ((0xe000 and dirty3) == 16384) or ((0x70000 and dirty3) == 131072)
                var content: Any? = composer.P()
                if (invalid || content === empty) {
                    val created = ut(items, locked, textStyles, focus, restoredFocus, onItemAction, onItemClick,
                        onItemLongClick)
                    composer.m0(created)
                    content = created
                }
                // (dirty3 shr 24) and 0xe moves the columns slot from bits 25-27 to bits 1-3, the
                // first slot of d87.d.
                d87.d(columns, gridModifier, gridState, padding, columnSpacing, rowSpacing, null, false, null,
                    content as oz1, composer, (dirty3 shr 24) and 0xe, 912)
                if (composer.j(deviceLocal) === tv) {
                    composer.d0(-619938627)
                    // Restoration is set up only on TV and only once paging has loaded at least
                    // one item; mb0 is rebuilt when that readiness flips and receives
                    // pendingRestore and the focus requester.
                    val shouldRestore: Boolean = isLoaded && items.b() > 0
                    val restoring: Boolean = pendingRestore.getValue() as Boolean
                    val restoreChanged: Boolean = composer.g(shouldRestore)
                    var restoreEffect: Any? = composer.P()
                    if (restoreChanged || restoreEffect === empty) {
                        restoreEffect = mb0(shouldRestore, pendingRestore, focus, null, 1.toByte())
                        composer.m0(restoreEffect)
                    }
                    x37.k(shouldRestore, restoring, restoreEffect as c02, composer)
                    composer.q(false)
                } else {
                    composer.d0(-619611887)
                    composer.q(false)
                }
                composer.q(false)
            } else {
                composer.X()
            }
            val scope: v15? = composer.u()
            if (scope == null) {
                return
            }
            scope.d = es6(filter, items, scrollPosition, onItemAction, onItemClick, onItemLongClick, locked, modifier,
                columns, columnCount, changed, 0.toByte())
        }

        /**
         * VOD screen for one contentType: collects the view model's categories, filter key, paged
         * items, parental state and column count, builds the filter list, shows an unlock dialog
         * while pendingUnlock is set, and passes everything to vodContent. The view model is
         * requested under the key vod:<contentType> and created through an mp5 initializer when no
         * usable one was passed.
         */
        @JvmStatic
        public fun vodScreen(
            contentType: vq0,
            onItemClick: oz1,
            onSearch: mz1,
            onBack: mz1,
            viewModel: os6?,
            composer: x02,
            changed: Int,
        ) {
            composer.e0(549665325)
            // 0x2000 fills viewModel's slot (bits 13-15) with its unchanged value, and dirtyInner
            // clears that slot again with 0xe000.inv().
            val dirty: Int = changed or (if (composer.d(contentType.ordinal)) 4 else 2) or
                (if (composer.h(onItemClick)) 32 else 16) or (if (composer.h(onSearch)) 256 else 128) or
                (if (composer.h(onBack)) 2048 else 1024) or 0x2000
            var model: os6?
            if (composer.U(dirty and 1, (dirty and 0x2493) != 9362)) {
                composer.Z()
                val empty: v8 = bm0.a
                val dirtyInner: Int
                val vm: os6
                if ((changed and 1) != 0 && !composer.B()) {
                    composer.X()
                    dirtyInner = dirty and 0xe000.inv()
                    vm = viewModel!!
                } else {
                    val key = "vod:$contentType"
                    val typeChanged: Boolean = (dirty and 0xe) == 4
                    var initializer: Any? = composer.P()
                    if (typeChanged || initializer === empty) {
                        initializer = mp5(contentType, 12.toByte())
                        composer.m0(initializer)
                    }
                    val owner: fr6? = d33.a(composer)
                    if (owner == null) {
                        oo.l("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val factory: ar6 = wt7.D(hj4.g(owner), composer)
                    val extras: gu3 = lg7.M(hj4.f(owner), initializer as oz1)
                    vm = ch4.H(y35.a(os6::class.java), owner, key, factory, extras, composer) as os6
                    dirtyInner = dirty and 0xe000.inv()
                }
                model = vm
                composer.r()
                val categories = x37.F(vm.g, composer)
                val filterKey = x37.F(vm.i, composer)
                val items: kw2 = mw2.a(vm.j, composer)
                val parental = x37.F(vm.f, composer)
                val gridColumns = x37.F(vm.k, composer)
                val pin: df4 = cf4.H(composer)
                val filterKeyChanged: Boolean = composer.f(filterKey)
                var initializer: Any? = composer.P()
                if (filterKeyChanged || initializer === empty) {
                    initializer = ri5(filterKey, 4.toByte())
                    composer.m0(initializer)
                }
                // selectedKey is seeded by ri5 from filterKey through po4.m; the initializer is
                // rebuilt when the filterKey state object changes, and the uf0 effect built from
                // vm and selectedKey is passed to x37.j with the current selection.
                val selectedKey: kv3 = po4.m(arrayOfNulls<Any>(0), initializer as mz1, composer, 0) as kv3
                var cachedUnlock: Any? = composer.P()
                if (cachedUnlock === empty) {
                    cachedUnlock = rk4.l(null)
                    composer.m0(cachedUnlock)
                }
                val pendingUnlock: kv3 = cachedUnlock as kv3
                val selected: String? = selectedKey.getValue() as String?
                val invalid: Boolean = composer.h(vm) or composer.f(selectedKey)
                var selectEffect: Any? = composer.P()
                if (invalid || selectEffect === empty) {
                    selectEffect = uf0(22.toByte(), null, vm, selectedKey)
                    composer.m0(selectEffect)
                }
                x37.j(selectEffect as c02, composer, selected)
                val isMovie: Boolean = contentType === vq0.MOVIE
                composer.d0(-52567698)
                // Filters are added in a fixed order: the continue entry when ct4.a() is true,
                // recent, favorites, the watchlist entry when ct4.a() is true, all, then one entry
                // per category with mt6 of its a and its b, d and e. With the flag on and two
                // categories that gives seven entries; with it off, five.
                val filters: iz2 = createListBuilder()
                val flagsLocal: ge1 = gt4.a
                if ((composer.j(flagsLocal) as ct4).a()) {
                    composer.d0(-1208605107)
                    val label: String = zl5.X(R.string.vod_filter_continue, composer)
                    filters.add(jr1(nt6.a, label, null, false))
                } else {
                    composer.d0(1188039605)
                }
                composer.q(false)
                val recentLabel: String = zl5.X(
                    if (isMovie) R.string.vod_filter_recent_movies else R.string.vod_filter_recent_series, composer)
                filters.add(jr1(pt6.a, recentLabel, null, false))
                val favoritesLabel: String = zl5.X(R.string.vod_filter_favorites, composer)
                filters.add(jr1(ot6.a, favoritesLabel, null, false))
                if ((composer.j(flagsLocal) as ct4).a()) {
                    composer.d0(-1208592345)
                    val label: String = zl5.X(R.string.vod_filter_watchlist, composer)
                    filters.add(jr1(qt6.a, label, null, false))
                } else {
                    composer.d0(1188429461)
                }
                composer.q(false)
                val allLabel: String = zl5.X(
                    if (isMovie) R.string.vod_filter_all_movies else R.string.vod_filter_all_series, composer)
                filters.add(jr1(lt6.a, allLabel, null, false))
                val categoryList: List<*>? = categories.getValue() as List<*>?
                for (entry in categoryList ?: ci1.u) {
                    val category: x50 = entry as x50
                    // A null category list is replaced by ci1.u before iterating.
                    filters.add(jr1(mt6(category.a), category.b, category.d, category.e))
                }
                val filterList: iz2 = buildReadOnly(filters)
                composer.q(false)
                val unlock: st6? = pendingUnlock.getValue() as st6?
                if (unlock == null) {
                    composer.d0(-1628777478)
                    composer.q(false)
                } else {
                    composer.d0(-1628777477)
                    val name: String = unlock.d
                    val unlockChanged: Boolean = composer.h(vm) or composer.f(unlock)
                    var onConfirm: Any? = composer.P()
                    if (unlockChanged || onConfirm === empty) {
                        onConfirm = cl4(vm, unlock, pendingUnlock, 11.toByte())
                        composer.m0(onConfirm)
                    }
                    var onDismiss: Any? = composer.P()
                    if (onDismiss === empty) {
                        onDismiss = qm5(pendingUnlock, 22.toByte())
                        composer.m0(onDismiss)
                    }
                    an6.a(name, onConfirm as mz1, onDismiss as mz1, composer, 384)
                    composer.q(false)
                }
                val title: String = zl5.X(if (isMovie) R.string.vod_movies else R.string.vod_series, composer)
                val filter: rt6 = an6.n(selectedKey.getValue() as String?)
                val scrollPosition: q94? = vm.l
                val modelChanged: Boolean = composer.h(vm)
                var onItemAction: Any? = composer.P()
                if (modelChanged || onItemAction === empty) {
                    onItemAction = np5(vm, 6.toByte())
                    composer.m0(onItemAction)
                }
                val itemAction: c02 = onItemAction as c02
                // locked is pa4.a() of the current parental value and is passed on to both the
                // grid and the filter list.
                val locked: Boolean = (parental.getValue() as pa4).a()
                val selectChanged: Boolean = composer.h(pin) or composer.f(parental) or composer.f(selectedKey)
                var onFilterSelect: Any? = composer.P()
                if (selectChanged || onFilterSelect === empty) {
                    // onFilterSelect and onOpen both capture the pin state and parental state,
                    // while onLongPress instead captures vm, selectedKey and pendingUnlock; each
                    // is rebuilt only when the values it captures report a change.
                    onFilterSelect = sl4(pin, parental, selectedKey, 15.toByte())
                    composer.m0(onFilterSelect)
                }
                val filterSelect: oz1 = onFilterSelect as oz1
                val clickChanged: Boolean = composer.h(pin) or composer.f(parental) or ((dirtyInner and 0x70) == 32)
                var onOpen: Any? = composer.P()
                if (clickChanged || onOpen === empty) {
                    onOpen = sl4(pin, parental, onItemClick, 16.toByte())
                    composer.m0(onOpen)
                }
                val open: oz1 = onOpen as oz1
                val longClickChanged: Boolean = composer.f(selectedKey) or composer.h(vm)
                var onLongPress: Any? = composer.P()
                if (longClickChanged || onLongPress === empty) {
                    onLongPress = sl4(vm, selectedKey, pendingUnlock, 17.toByte())
                    composer.m0(onLongPress)
                }
                val longPress: oz1 = onLongPress as oz1
                val columnCount: Int = (gridColumns.getValue() as Number).toInt()
                val cycleChanged: Boolean = composer.h(vm)
                var onCycleColumns: Any? = composer.P()
                if (cycleChanged || onCycleColumns === empty) {
                    onCycleColumns = b26(0, vm, os6::class.java, "cycleGridColumns", "cycleGridColumns()V", 0, 4.toByte())
                    composer.m0(onCycleColumns)
                }
                // 4096 is vodContent's first flag word; (dirtyInner shr 6) and 0x7e moves
                // onSearch's slot from bits 7-9 to 1-3 and onBack's from 10-12 to 4-6, their slots
                // in vodContent's second word.
                vodContent(title, filterList, filter, items, scrollPosition, itemAction, locked, filterSelect, open,
                    longPress, onSearch, onBack, columnCount, onCycleColumns as mz1, composer, 4096,
                    (dirtyInner shr 6) and 0x7e)
                val unlockFnChanged: Boolean = composer.h(vm)
                var unlockFn: Any? = composer.P()
                if (unlockFnChanged || unlockFn === empty) {
                    unlockFn = gb0(2, vm, os6::class.java, "unlock",
                        "unlock(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 21.toByte())
                    composer.m0(unlockFn)
                }
                // cf4.g runs last with the pin state and an unlock reference built from
                // os6.unlock's suspending signature, rebuilt only when vm changes.
                cf4.g(pin, unlockFn as c02, null, composer, 0)
            } else {
                composer.X()
                model = viewModel
            }
            val scope: v15? = composer.u()
            if (scope != null) {
                scope.d = p61(contentType, onItemClick, onSearch, onBack, model, changed, 12.toByte())
            }
        }

        /**
         * Lays out the VOD page: a header row with back, title, a weighted spacer, a TV-only
         * column-cycle button labelled with columnCount and a search button, then the body. On TV
         * the body is a row with a 300-wide filterList sidebar and a vodGrid using
         * z32(columnCount); elsewhere it is a horizontal chip row above a vodGrid with y32(108.0f)
         * and no column count.
         */
        @JvmStatic
        public fun vodContent(
            title: String,
            filters: List<*>,
            selectedFilter: rt6,
            items: kw2,
            scrollPosition: q94?,
            onItemAction: c02,
            locked: Boolean,
            onFilterSelect: oz1,
            onItemClick: oz1,
            onItemLongClick: oz1,
            onSearch: mz1,
            onBack: mz1,
            columnCount: Int,
            onCycleColumns: mz1,
            composer: x02,
            changed: Int,
            changed1: Int,
        ) {
            composer.e0(-1049984595)
            val dirtyHead: Int = changed or (if (composer.f(title)) 4 else 2) or (if (composer.f(filters)) 32 else 16) or
                (if (composer.f(selectedFilter)) 256 else 128)
            val itemsChanged: Boolean = composer.h(items)
            val dirty: Int = dirtyHead or (if (itemsChanged) 2048 else 1024) or
                (if (composer.f(scrollPosition)) 16384 else 8192) or (if (composer.h(onItemAction)) 131072 else 65536) or
                (if (composer.g(locked)) 1048576 else 524288) or (if (composer.h(onFilterSelect)) 8388608 else 4194304) or
                (if (composer.h(onItemClick)) 67108864 else 33554432) or
                (if (composer.h(onItemLongClick)) 536870912 else 268435456)
            var dirty1: Int = if ((changed1 and 6) == 0) changed1 or (if (composer.h(onSearch)) 4 else 2) else changed1
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.h(onBack)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.d(columnCount)) 256 else 128)
            }
            val dirty1All: Int = if ((changed1 and 0xc00) == 0) {
                dirty1 or (if (composer.h(onCycleColumns)) 2048 else 1024)
            } else {
                dirty1
            }
            // The second U argument is false only when both words read fully unchanged: 0x12492493
            // against 306783378 covers the ten slots in dirty, and 0x493 against 1170 covers the
            // four slots in dirty1All.
            if (composer.U(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1All and 0x493) != 1170)) {
                val spacing: nq5 = composer.j(rr5.d) as nq5
                val isTv: Boolean = composer.j(rr5.a) === ey1.TV
                val fill: gr1 = bq5.c
                val rootModifier: tp3 = p60.f0(uj3.a(composer, fill))
                val column: oi0 = mi0.a(pk.b, cy0.I, composer, 0)
                val hash: Int = composer.T.hashCode()
                val locals: oc4 = composer.l()
                val materialized: tp3 = fp0.J(composer, rootModifier)
                composer.g0()
                val inserting: Boolean = composer.S
                val nodeFactory: yf2 = rs2.n0
                if (inserting) {
                    composer.k(nodeFactory)
                } else {
                    composer.p0()
                }
                val setMeasurePolicy: f8 = q7.B
                rk4.o(setMeasurePolicy, composer, column)
                val setLocals: f8 = q7.A
                rk4.o(setLocals, composer, locals)
                val setHash: ul0 = q7.C
                rk4.o(setHash, composer, hash)
                rk4.m(composer)
                val setModifier: f8 = q7.z
                rk4.o(setModifier, composer, materialized)
                val base: qp3 = qp3.b
                val headerModifier: tp3 = xr.M(bq5.e(base, 1.0f), spacing.a, if (isTv) spacing.b else 8.0f)
                val row: da5 = ca5.a(mk(12.0f, true, b9(24.toByte())), cy0.G, composer, 48)
                val hash1: Int = composer.T.hashCode()
                val locals1: oc4 = composer.l()
                val materialized1: tp3 = fp0.J(composer, headerModifier)
                composer.g0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.p0()
                }
                rk4.o(setMeasurePolicy, composer, row)
                rk4.o(setLocals, composer, locals1)
                m54.q(hash1, composer, setHash, composer)
                rk4.o(setModifier, composer, materialized1)
                z10.b(R.drawable.ic_sky_arrow_back, zl5.X(R.string.vod_back, composer), onBack, null, 0L, 0L, composer,
                    (dirty1All shl 3) and 0x380, 56)
                val titleStyle: ma6 = (composer.j(rr5.c) as sr5).a
                val titleColor: Long = (composer.j(rr5.b) as jq5).f
                var semantics: Any? = composer.P()
                val empty: v8 = bm0.a
                if (semantics === empty) {
                    semantics = xn6(20.toByte())
                    composer.m0(semantics)
                }
                q96.b(title, yi5.a(base, false, semantics as oz1), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, dirty and 0xe, 0, 131064)
                if (!(1.0f > 0.0)) {
                    sj2.a("invalid weight; must be greater than zero")
                }
                // The spacer's weight is 1.0f; the comparison with Float.MAX_VALUE would cap any
                // larger weight at that value.
                an6.c(composer, gt2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true))
                if (isTv) {
                    composer.d0(1653238158)
                    val columnsLabel: String = zl5.Y(R.string.vod_grid_columns, arrayOf<Any?>(columnCount), composer)
                    z10.a(columnsLabel, onCycleColumns, null, iq5.GHOST, R.drawable.ic_sky_grid_view, false, false,
                        composer, ((dirty1All shr 6) and 0x70) or 0xc00, 228)
                    composer.q(false)
                } else {
                    composer.d0(1653588923)
                    composer.q(false)
                }
                z10.b(R.drawable.ic_sky_search, zl5.X(R.string.vod_search, composer), onSearch, null, 0L, 0L, composer,
                    (dirty1All shl 6) and 0x380, 56)
                composer.q(true)
                if (isTv) {
                    composer.d0(-1743261947)
                    val body: da5 = ca5.a(pk.a, cy0.F, composer, 0)
                    val hash2: Int = composer.T.hashCode()
                    val locals2: oc4 = composer.l()
                    val materialized2: tp3 = fp0.J(composer, fill)
                    composer.g0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    rk4.o(setMeasurePolicy, composer, body)
                    rk4.o(setLocals, composer, locals2)
                    m54.q(hash2, composer, setHash, composer)
                    rk4.o(setModifier, composer, materialized2)
                    // The sidebar asks for initial focus only when no scrollPosition was given, so
                    // with a saved position it does not request focus.
                    val noRestore: Boolean = scrollPosition == null
                    val sidebarModifier: tp3 = bq5.c(bq5.m(base, 300.0f), 1.0f)
                    val shifted: Int = dirty shr 3
                    // The filterList word is assembled slot by slot: filters from bits 4-6 and
                    // selectedFilter from 7-9 (dirty shr 3) land at 1-3 and 4-6, onFilterSelect
                    // from 22-24 (shr 15) at 7-9, locked from 19-21 (shr 9) at 10-12, and 0x30000
                    // sets bits 16-17 in the modifier slot.
                    filterList(filters, selectedFilter, onFilterSelect, locked, noRestore, sidebarModifier, composer,
                        (shifted and 0x70) or ((shifted and 0xe) or 0x30000) or ((dirty shr 15) and 0x380) or
                            ((dirty shr 9) and 0x1c00))
                    if (!(1.0f > 0.0)) {
                        sj2.a("invalid weight; must be greater than zero")
                    }
                    // The grid takes a gt2 weight of 1.0f wrapped by bq5.c with 1.0f, and z32
                    // turns columnCount into its column setting.
                    val gridModifier: tp3 = bq5.c(gt2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), 1.0f)
                    val gridColumns = z32(columnCount)
                    val shiftedA: Int = dirty shr 6
                    val shiftedB: Int = dirty shr 12
                    // vodGrid's word: selectedFilter (bits 7-9), items, scrollPosition and
                    // onItemAction move down by 6 to slots 1-3 through 10-12; onItemClick and
                    // onItemLongClick move down by 12 to 13-15 and 16-18; locked stays at 19-21;
                    // columnCount's slot from dirty1All bits 7-9 shifts left 21 to 28-30; 0x40
                    // sets bit 6 in the items slot.
                    vodGrid(selectedFilter, items, scrollPosition, onItemAction, onItemClick, onItemLongClick, locked,
                        gridModifier, gridColumns, columnCount, composer,
                        (shiftedA and 0x1c00) or ((shiftedA and 0xe) or 0x40 or (shiftedA and 0x70) or (shiftedA and 0x380)) or
                            (shiftedB and 0xe000) or (shiftedB and 0x70000) or (dirty and 0x380000) or
                            ((dirty1All shl 21) and 0x70000000))
                    composer.q(true)
                    composer.q(false)
                } else {
                    composer.d0(-1742843044)
                    val chipPadding: i74 = xr.a(spacing.a, 0.0f, 2)
                    val chipSpacing = mk(8.0f, true, b9(24.toByte()))
                    val rowModifier: tp3 = xr.P(base, 0.0f, 0.0f, 0.0f, 8.0f, 7)
                    // The chip row content sl4 is rebuilt when filters (32), selectedFilter (256)
                    // or onFilterSelect (8388608) read as changed.
                    val invalid: Boolean = ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256) or
                        ((0x1c00000 and dirty) == 8388608)
                    var chips: Any? = composer.P()
                    if (invalid || chips === empty) {
                        chips = sl4(filters, selectedFilter, onFilterSelect, 18.toByte())
                        composer.m0(chips)
                    }
                    x37.o(rowModifier, null, chipPadding, chipSpacing, null, null, false, null, chips as oz1, composer, 0,
                        490)
                    val gridColumns = y32(108.0f)
                    val shiftedA: Int = dirty shr 6
                    val shiftedB: Int = dirty shr 12
                    // Off TV the grid gets fill as modifier and null columnCount; 0x30c00040 sets
                    // bit 6, bits 22-23 in the modifier slot and bits 28-29 in the columnCount
                    // slot, instead of copying them from dirty1All.
                    vodGrid(selectedFilter, items, scrollPosition, onItemAction, onItemClick, onItemLongClick, locked, fill,
                        gridColumns, null, composer,
                        (shiftedA and 0x1c00) or
                            ((shiftedA and 0xe) or 0x30c00040 or (shiftedA and 0x70) or (shiftedA and 0x380)) or
                            (shiftedB and 0xe000) or (shiftedB and 0x70000) or (dirty and 0x380000))
                    composer.q(false)
                }
                composer.q(true)
            } else {
                composer.X()
            }
            val scope: v15? = composer.u()
            if (scope != null) {
                scope.d = gs6(title, filters, selectedFilter, items, scrollPosition, onItemAction, locked, onFilterSelect,
                    onItemClick, onItemLongClick, onSearch, onBack, columnCount, onCycleColumns, changed, changed1)
            }
        }

        /**
         * An empty vararg array gives a new empty ArrayList; otherwise the elements are passed
         * through qk with true and copied into a new ArrayList.
         */
        @JvmStatic
        public fun newArrayListOf(vararg elements: Any?): ArrayList<Any?> {
            if (elements.size == 0) {
                return ArrayList()
            }
            return ArrayList(qk(elements, true))
        }

        /**
         * Computes the index of the last entry whose key is smaller or equal to [key].
         */
        @JvmStatic
        public fun findIndexForKey(key: Int, nodes: ov3): Int {
            // Searches the first nodes.w entries of nodes.u, sorted by key a, for the last entry
            // whose key is at most key. For keys [0, 10, 20, 30] and key 25: mid 1 has 10, low
            // becomes 2, 25 < 20 fails; mid 2 has 20, low becomes 3, 25 < 30 holds, so 2 is
            // returned. When key is below every entry, or nodes is empty, 0 is returned.
            var high: Int = nodes.w - 1
            var low: Int = 0
            while (low < high) {
                val mid: Int = (high - low) / 2 + low
                val entries: Array<Any?> = nodes.u
                val midKey: Int = (entries[mid] as cm2).a
                if (midKey == key) {
                    return mid
                }
                if (midKey >= key) {
                    high = mid - 1
                    continue
                }
                low = mid + 1
                // low = mid + 1 never exceeds high here, so entries[low] is inside the searched
                // range; the next key being larger proves mid is the last one not above key.
                if (key < (entries[low] as cm2).a) {
                    return mid
                }
            }
            return low
        }

        /**
         * Standard binary search over the whole list using lg7.m as the comparison;
         * checkToIndex(size, size) always passes. A hit returns its index, a miss returns
         * -(insertion point + 1): searching 4 in [1, 3, 5] ends with low 2 and returns -3.
         */
        @JvmStatic
        public fun binarySearch(list: ArrayList<*>, element: Comparable<*>?): Int {
            val size: Int = list.size
            checkToIndex(list.size, size)
            var high: Int = size - 1
            var low: Int = 0
            while (low <= high) {
                val mid: Int = (low + high) ushr 1
                // ushr 1 halves the sum as an unsigned value, so the midpoint stays non-negative
                // even if low + high overflows Int.
                val cmp: Int = lg7.m(list[mid] as Comparable<*>?, element)
                if (cmp < 0) {
                    low = mid + 1
                    continue
                }
                if (cmp <= 0) {
                    return mid
                }
                high = mid - 1
            }
            return -(low + 1)
        }

        /**
         * With a parent, the bounds are the parent's L for xr with true. Without one the rect runs
         * from 0,0 to the size from k(), whose high 32 bits are the width and low 32 the height;
         * k() of (300 shl 32) or 200 gives 0, 0, 300, 200.
         */
        @JvmStatic
        public fun getBounds(xr: xr2): l35 {
            val parent: xr2? = xr.C()
            if (parent != null) {
                return parent.L(xr, true)
            }
            return l35(0.0f, 0.0f, (xr.k() shr 32).toInt().toFloat(), (xr.k() and 0xffffffffL).toInt().toFloat())
        }

        @JvmStatic
        public fun getBoundingBox(
            xr: xr2,
            includeOffset: Boolean,
        ): l35 {
            // Everything is measured against the root found by getRootNode; its size from k()
            // gives the clamp limits, with width in the high 32 bits and height in the low.
            val rootCoordinates: xr2 = getRootNode(xr)
            val rootWidth: Float = (rootCoordinates.k() shr 32).toInt().toFloat()
            val rootHeight: Float = (rootCoordinates.k() and 0xffffffffL).toInt().toFloat()
            val bounds: l35 = rootCoordinates.L(xr, includeOffset)

            // clip to root bounds
            var x1: Float = bounds.a
            // Each edge is clamped to 0..width or 0..height only when includeOffset is true; a
            // left edge of -10 on a 100-wide root becomes 0 and a right edge of 130 becomes 100.
            if (includeOffset) {
                if (x1 < 0.0f) x1 = 0.0f
                if (x1 > rootWidth) x1 = rootWidth
            }
            var y1: Float = bounds.b
            if (includeOffset) {
                if (y1 < 0.0f) y1 = 0.0f
                if (y1 > rootHeight) y1 = rootHeight
            }
            var x2: Float = bounds.c
            if (includeOffset) {
                if (x2 < 0.0f) x2 = 0.0f
                if (x2 > rootWidth) x2 = rootWidth
            }
            var y2: Float = bounds.d
            if (includeOffset) {
                if (y2 < 0.0f) y2 = 0.0f
                if (y2 > rootHeight) y2 = rootHeight
            }
            // Once an axis has collapsed to zero width or height, l35.e is returned without
            // transforming any corner.
            if (x1 == x2 || y1 == y2) {
                return l35.e
            }

            // convert the corners to root coordinates
            val rxy1: Long = rootCoordinates.d((x1.toRawBits().toLong() shl 32) or (y1.toRawBits().toLong() and 0xffffffffL))
            val rxy2: Long = rootCoordinates.d((x2.toRawBits().toLong() shl 32) or (y1.toRawBits().toLong() and 0xffffffffL))
            val rxy3: Long = rootCoordinates.d((x2.toRawBits().toLong() shl 32) or (y2.toRawBits().toLong() and 0xffffffffL))
            val rxy4: Long = rootCoordinates.d((y2.toRawBits().toLong() and 0xffffffffL) or (x1.toRawBits().toLong() shl 32))

            // The four corners, each packed as x bits in the high half and y bits in the low half,
            // go through root.d; taking the min and max of the transformed x and y values yields a
            // rect that still covers the area when the transform rotates or flips it.
            val rx1: Float = Float.fromBits((rxy1 shr 32).toInt())
            val rx2: Float = Float.fromBits((rxy2 shr 32).toInt())
            val rx4: Float = Float.fromBits((rxy4 shr 32).toInt())
            val rx3: Float = Float.fromBits((rxy3 shr 32).toInt())
            val rootRectLeft: Float = Math.min(rx1, Math.min(rx2, Math.min(rx4, rx3)))
            val rootRectRight: Float = Math.max(rx1, Math.max(rx2, Math.max(rx4, rx3)))

            val ry1: Float = Float.fromBits((rxy1 and 0xffffffffL).toInt())
            val ry2: Float = Float.fromBits((rxy2 and 0xffffffffL).toInt())
            val ry4: Float = Float.fromBits((rxy4 and 0xffffffffL).toInt())
            val ry3: Float = Float.fromBits((rxy3 and 0xffffffffL).toInt())
            val rootRectTop: Float = Math.min(ry1, Math.min(ry2, Math.min(ry4, ry3)))
            val rootRectBottom: Float = Math.max(ry1, Math.max(ry2, Math.max(ry4, ry3)))

            return l35(rootRectLeft, rootRectTop, rootRectRight, rootRectBottom)
        }

        /**
         * Calls builder.i() and sets w to true, then returns the builder itself when v is positive
         * and the shared iz2.x otherwise, so every empty result is that same one object.
         */
        @JvmStatic
        public fun buildReadOnly(builder: iz2): iz2 {
            builder.i()
            builder.w = true
            if (builder.v > 0) {
                return builder
            }
            return iz2.x
        }

        /**
         * Returns a kv3 that starts false and is created once; a k effect built with
         * interactionSource and that state is passed to x37.j keyed by the source argument.
         */
        @JvmStatic
        public fun collectInteractionAsState(interactionSource: lu3, composer: x02, changed: Int): kv3 {
            var cached: Any? = composer.P()
            val empty: v8 = bm0.a
            if (cached === empty) {
                cached = rk4.l(false)
                composer.m0(cached)
            }
            val state: kv3 = cached as kv3
            // The source counts as changed when its slot (changed and 0xe) is 4, or when the slot
            // is 0 and composer.f reports it: for slot 0, 0 xor 6 = 6 > 4 asks composer.f; for 2,
            // 2 xor 6 = 4 does not, and 2 and 6 is 2, not 4; for 4, 4 and 6 = 4 rebuilds without
            // asking.
            val invalid: Boolean = (((changed and 0xe) xor 6) > 4 && composer.f(interactionSource)) || (changed and 6) == 4
            var effect: Any? = composer.P()
            if (invalid || effect === empty) {
                effect = k(27.toByte(), null, interactionSource, state)
                composer.m0(effect)
            }
            x37.j(effect as c02, composer, interactionSource)
            return state
        }

        /**
         * Orders packed edges: an entry with bit 0 set sorts before one without; otherwise by the
         * float in the high 32 bits, and among equal floats an entry with bit 1 set sorts first.
         * With a at 3.0 and b at 5.0, both start bits equal, the result is signum(-2.0) = -1.
         */
        @JvmStatic
        public fun compareEdges(a: Long, b: Long): Int {
            val isAStart: Boolean = isStartBit(a)
            if (isAStart != isStartBit(b)) {
                if (isAStart) {
                    return -1
                }
                return 1
            }
            // A NaN difference gives signum NaN, which toInt turns into 0, so such pairs compare
            // as equal.
            val order: Int = Math.signum(unpackFloatHigh(a) - unpackFloatHigh(b)).toInt()
            // When either float is negative, or both entries agree on bit 1, the float order is
            // returned as is even if it is 0.
            if (Math.min(unpackFloatHigh(a), unpackFloatHigh(b)) < 0.0f || isEndBit(a) == isEndBit(b)) {
                return order
            }
            if (isEndBit(a)) {
                return -1
            }
            return 1
        }

        /**
         * Sums the lengths as a Long so an overflowing total can be detected before allocation;
         * arrays of sizes 2 and 3 give a 5-element result with the second array copied starting at
         * index 2.
         */
        @JvmStatic
        public fun concatLongArrays(vararg arrays: LongArray): LongArray {
            var length: Long = 0L
            for (array: LongArray in arrays) {
                length += array.size.toLong()
            }
            val intLength: Int = length.toInt()
            // zl5.i receives the total and the message along with whether the Long total survives
            // the round trip through Int; a total above Int.MAX_VALUE makes that flag false.
            zl5.i(length, "the total number of elements (%s) in the arrays must fit in an int", length == intLength.toLong())
            val result = LongArray(intLength)
            var pos: Int = 0
            for (array: LongArray in arrays) {
                System.arraycopy(array, 0, result, pos, array.size)
                pos += array.size
            }
            return result
        }

        /**
         * From API 28 the Handler comes from ai.e(looper). Older releases reach the
         * Handler(Looper, Callback, boolean) constructor by reflection with a null callback and
         * true, falling back to a plain Handler(looper) when access, instantiation or lookup
         * fails.
         */
        @JvmStatic
        public fun createHandler(looper: Looper): Handler {
            if (Build.VERSION.SDK_INT >= 28) {
                return ai.e(looper)
            }
            try {
                return Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType).newInstance(looper, null, true)
            } catch (e: IllegalAccessException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InvocationTargetException) {
                // A failure thrown by the constructor itself is not swallowed: RuntimeException
                // and Error causes are rethrown directly, and any other cause is wrapped in a
                // RuntimeException.
                val cause: Throwable? = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
        }

        // Creates an empty file at [path] when nothing exists there yet.
        @JvmStatic
        public fun closeQuietly(fileSystem: vq1, path: fb4) {
            if (!fileSystem.r(path)) {
                val closeable: Closeable = fileSystem.y(path, false)
                try {
                    // RuntimeException from close is rethrown, while any other exception from
                    // closing is dropped; nothing is done when fileSystem.r(path) already reports
                    // true.
                    closeable.close()
                } catch (rethrown: RuntimeException) {
                    throw rethrown
                } catch (ignored: Exception) {
                }
                return
            }
        }

        @JvmStatic
        public fun createListBuilder(): iz2 = iz2(10)

        // Deletes the contents of [directory]; the first failure is rethrown after all children were tried.
        @JvmStatic
        public fun deleteRecursively(
            fileSystem: vq1,
            directory: fb4,
        ) {
            // A directory that cannot be listed because it is missing ends the call quietly with
            // nothing deleted.
            val children: List<*> = try {
                fileSystem.s(directory)
            } catch (e: FileNotFoundException) {
                return
            }
            var failure: IOException? = null
            for (entry in children) {
                val child: fb4 = entry as fb4
                try {
                    // When fileSystem.t(child).c is true the child's contents are removed first,
                    // so l(child) then acts on a child already emptied; only the first IOException
                    // is kept and later ones are dropped.
                    if (fileSystem.t(child).c) {
                        deleteRecursively(fileSystem, child)
                    }
                    fileSystem.l(child)
                } catch (e: IOException) {
                    if (failure == null) {
                        failure = e
                    }
                }
            }
            if (failure != null) {
                throw failure
            }
        }

        /**
         * Returns presentation-ready status text for the current download.
         */
        @JvmStatic
        public fun downloadStatusText(item: Download, composer: x02): String {
            // Status ordinal 0 gives the queued text, 1 the progress text, 2 the done text with
            // the downloaded size, and 3 an error text; any other ordinal throws what z82.d
            // returns.
            val totalBytes: Long = item.totalBytes
            val downloadedBytes: Long = item.downloadedBytes
            val ctx: Context = composer.j(ja.b) as Context
            val ordinal: Int = item.status.ordinal
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw z82.d(composer, -1163874013, false)
                        }
                        composer.d0(-1163858333)
                        // A null error and DownloadError.UNKNOWN share the generic failure string;
                        // every other error has its own.
                        val errorRes: Int = when (item.error) {
                            null -> R.string.vod_download_fail_unknown
                            DownloadError.INSUFFICIENT_SPACE -> R.string.vod_download_fail_storage
                            DownloadError.NETWORK -> R.string.vod_download_fail_network
                            DownloadError.INVALID_PLAYLIST -> R.string.vod_download_fail_format
                            DownloadError.NOT_FOUND -> R.string.vod_download_fail_missing
                            DownloadError.UNKNOWN -> R.string.vod_download_fail_unknown
                        }
                        val text: String = zl5.X(errorRes, composer)
                        composer.q(false)
                        return text
                    }
                    composer.d0(-1163861772)
                    val text: String = zl5.Y(R.string.vod_download_done,
                        arrayOf<Any?>(Formatter.formatShortFileSize(ctx, downloadedBytes)), composer)
                    composer.q(false)
                    return text
                }
                composer.d0(-1163870394)
                val text: String
                // With totalBytes above 0 both sizes are shown through
                // Formatter.formatShortFileSize; a total of 0 or less shows only the downloaded
                // amount with the unknown-total string.
                if (totalBytes > 0L) {
                    composer.d0(-1720222981)
                    text = zl5.Y(R.string.vod_download_progress,
                        arrayOf<Any?>(
                            Formatter.formatShortFileSize(ctx, downloadedBytes),
                            Formatter.formatShortFileSize(ctx, totalBytes)),
                        composer)
                    composer.q(false)
                } else {
                    composer.d0(-1720107382)
                    text = zl5.Y(R.string.vod_download_progress_unknown,
                        arrayOf<Any?>(Formatter.formatShortFileSize(ctx, downloadedBytes)), composer)
                    composer.q(false)
                }
                composer.q(false)
                return text
            }
            return z82.j(composer, -1163873244, R.string.vod_download_queued, composer, false)
        }

        /**
         * Joins the parts passed through dl.p0 with ph0.h1 and the separator ' · '. An episode
         * needs both season and episode set and gets the title, the formatted season and episode,
         * and the episode title; any other item gets the title and its original title.
         */
        @JvmStatic
        public fun downloadSubtitle(item: Download, composer: x02): String {
            val title: String = item.title
            composer.d0(-2010263611)
            val season: Int? = item.season
            val episode: Int? = item.episode
            val subtitle: String
            if (season != null && episode != null) {
                val episodeTitle: String? = item.episodeTitle
                // The episode title becomes null, and so is not a separate part, when fz5.N with
                // true matches it against the title; for an original title the check is fz5.N with
                // false, in the opposite argument order.
                val extra: String? = if (episodeTitle != null && !fz5.N(episodeTitle, title, true)) episodeTitle else null
                subtitle = ph0.h1(dl.p0(arrayOf<String?>(title,
                    zl5.Y(R.string.vod_download_episode, arrayOf<Any?>(season, episode), composer), extra)),
                    " \u00b7 ", null, null, null, 62)
            } else {
                val originalTitle: String? = item.originalTitle
                subtitle = ph0.h1(dl.p0(arrayOf<String?>(title,
                    if (originalTitle != null && !fz5.N(title, originalTitle, false)) originalTitle else null)),
                    " \u00b7 ", null, null, null, 62)
            }
            composer.q(false)
            return subtitle
        }

        /**
         * Finds the paragraph with b at or below offset and c above it. For paragraphs [0,5),
         * [5,12), [12,20) and offset 5, mid 1 matches and 1 is returned. An offset past the last
         * paragraph's c is reported through vj2.a first.
         */
        @JvmStatic
        public fun findParagraphIndex(offset: Int, paragraphs: List<*>): Int {
            val lastParagraphEnd: Int = (ph0.i1(paragraphs) as u94).c
            if (offset > (ph0.i1(paragraphs) as u94).c) {
                vj2.a("Index $offset should be less or equal than last line's end $lastParagraphEnd")
            }
            var end: Int = paragraphs.size - 1
            var start: Int = 0
            var result: Int = 0
            while (true) {
                if (start > end) {
                    result = -(start + 1)
                    break
                }
                // The search keeps going until start passes end; on a miss the result becomes
                // -(start + 1) and the range check below reports it.
                result = (start + end) ushr 1
                val paragraph: u94 = paragraphs[result] as u94
                val cmp: Int = if (paragraph.b > offset) {
                    1
                } else if (paragraph.c <= offset) {
                    -1
                } else {
                    0
                }
                if (cmp < 0) {
                    start = result + 1
                    continue
                }
                if (cmp <= 0) {
                    break
                }
                end = result - 1
            }
            // A negative or out-of-range result is reported through vj2.a with the size, the
            // offset and a dump of paragraphs from oz2.a, and is still returned if that call comes
            // back.
            if (result >= 0 && result < paragraphs.size) {
                return result
            }
            val size: Int = paragraphs.size
            val paragraphsDebug: String = oz2.a(paragraphs, null, eo3(12.toByte()), 31)
            vj2.a(z82.s(result, size, "Found paragraph index ", " should be in range [0, ", ").\nDebug info: index=")
                .append(offset).append(", paragraphs=[").append(paragraphsDebug).append("]").toString())
            return result
        }

        /**
         * Same search as findParagraphIndex over the d and e fields with lineIndex, without the
         * bounds check: a hit returns its index and a miss returns -(start + 1).
         */
        @JvmStatic
        public fun findLineIndex(lineIndex: Int, paragraphs: List<*>): Int {
            var end: Int = paragraphs.size - 1
            var start: Int = 0
            while (start <= end) {
                val middle: Int = (start + end) ushr 1
                val paragraph: u94 = paragraphs[middle] as u94
                val cmp: Int = if (paragraph.d > lineIndex) {
                    1
                } else if (paragraph.e <= lineIndex) {
                    -1
                } else {
                    0
                }
                if (cmp < 0) {
                    start = middle + 1
                    continue
                }
                if (cmp <= 0) {
                    return middle
                }
                end = middle - 1
            }
            return -(start + 1)
        }

        /**
         * Offsets at or below 0 give the first paragraph and offsets at or past the last
         * paragraph's g give the last, so the search only runs for values inside; inside it
         * matches f at or below offset and g above it.
         */
        @JvmStatic
        public fun findParagraphForOffset(paragraphs: ArrayList<*>, offset: Float): Int {
            if (offset <= 0.0f) {
                return 0
            }
            if (offset >= (ph0.i1(paragraphs) as u94).g) {
                return paragraphs.size - 1
            }
            var end: Int = paragraphs.size - 1
            var start: Int = 0
            while (start <= end) {
                val middle: Int = (start + end) ushr 1
                val paragraph: u94 = paragraphs[middle] as u94
                val cmp: Int = if (paragraph.f > offset) {
                    1
                } else if (paragraph.g <= offset) {
                    -1
                } else {
                    0
                }
                if (cmp < 0) {
                    start = middle + 1
                    continue
                }
                if (cmp <= 0) {
                    return middle
                }
                end = middle - 1
            }
            return -(start + 1)
        }

        /**
         * Starts at the paragraph holding the range's first position and walks forward until a
         * paragraph's b reaches the range's end, calling block.b for each one whose b differs from
         * its c.
         */
        @JvmStatic
        public fun forEachParagraphInRange(
            range: Long,
            block: oz1,
            paragraphs: ArrayList<*>,
        ) {
            var index: Int = findParagraphIndex(ca6.f(range), paragraphs)
            val count: Int = paragraphs.size
            while (index < count) {
                val paragraph: u94 = paragraphs[index] as u94
                if (paragraph.b >= ca6.e(range)) {
                    break
                }
                // Paragraphs whose b equals c are passed over without calling block.
                if (paragraph.b != paragraph.c) {
                    block.b(paragraph)
                }
                index++
            }
        }

        /**
         * Climbs C() parents to the topmost coordinates; when that node is an nz3 it then follows
         * Q links to the last one, and that final node is returned instead.
         */
        @JvmStatic
        public fun getRootNode(xr: xr2): xr2 {
            var isolatedNode: xr2 = xr
            var parent: xr2? = xr.C()
            while (parent != null) {
                isolatedNode = parent
                parent = parent.C()
            }
            var node: nz3 = isolatedNode as? nz3 ?: return isolatedNode
            var next: nz3? = node.Q
            while (next != null) {
                node = next
                next = node.Q
            }
            return node
        }

        /**
         * Picks one MIME type from all the items' a.g.p values: any video type returns video/mp4
         * at once; otherwise any audio type gives audio/mp4; otherwise the last matching image
         * type counts, heic being reported as image/heif and avif as image/avif; otherwise
         * application/mp4.
         */
        @JvmStatic
        public fun pickMimeType(items: ArrayList<*>): String {
            val size: Int = items.size
            var hasAudio: Boolean = false
            var bestImageMime: String? = null
            for (index in 0 until size) {
                val mime: String? = (items[index] as me6).a.g.p
                if (hj3.m(mime)) {
                    return "video/mp4"
                }
                if (hj3.i(mime)) {
                    hasAudio = true
                    continue
                }
                // Image types other than heic and avif leave bestImageMime as it was, so items
                // [heic, png] still give image/heif and [heic, avif] give image/avif.
                if (hj3.k(mime)) {
                    if (Objects.equals(mime, "image/heic")) {
                        bestImageMime = "image/heif"
                        continue
                    }
                    if (Objects.equals(mime, "image/avif")) {
                        bestImageMime = "image/avif"
                    }
                }
            }
            if (hasAudio) {
                return "audio/mp4"
            }
            if (bestImageMime != null) {
                return bestImageMime
            }
            return "application/mp4"
        }

        /**
         * Reads the lf6 element from the continuation's context and takes its u as the transaction
         * context, which may be null.
         */
        @JvmStatic
        public fun resolveContext(db: v85, inTransaction: Boolean, continuation: ur0): ss0 {
            val element: lf6? = continuation.n().L(lf6.v) as lf6?
            val transactionContext: ss0? = if (element != null) element.u else null
            // When db.k() holds: an existing transaction context is combined with db.a.u through
            // G; without one, inTransaction chooses db.b, otherwise db.a.u is used as is.
            if (db.k()) {
                if (transactionContext != null) {
                    return db.a.u.G(transactionContext)
                }
                if (inTransaction) {
                    return db.b
                }
                return db.a.u
            }
            // When db.k() is false the result is db.a.u combined through G with the transaction
            // context or, when there is none, with yh1.u.
            return db.a.u.G(transactionContext ?: yh1.u)
        }

        /**
         * Returns the float stored in the high 32 bits of [value].
         */
        @JvmStatic
        public fun unpackFloatHigh(value: Long): Float =
            Float.fromBits((value shr 32).toInt())

        /**
         * An empty collection gives ll2(0, -1, 1), where the end is below the start.
         */
        @JvmStatic
        public fun indices(collection: Collection<*>): ll2 {
            return ll2(0, collection.size - 1, 1)
        }

        /**
         * Returns -1 for an empty list.
         */
        @JvmStatic
        public fun lastIndex(list: List<*>): Int {
            return list.size - 1
        }

        /**
         * Folds the high 32 bits into the low ones the same way Long.hashCode does: for (1 shl 32)
         * or 1 the halves cancel to 0, while 5 stays 5.
         */
        @JvmStatic
        public fun hashLong(value: Long): Int {
            return (value xor (value ushr 32)).toInt()
        }

        // Tests bit 1 of [value].
        @JvmStatic
        public fun isEndBit(value: Long): Boolean {
            return (value and 2L) != 0L
        }

        // Tests bit 0 of [value].
        @JvmStatic
        public fun isStartBit(value: Long): Boolean {
            return (value and 1L) != 0L
        }

        @JvmStatic
        public fun singletonListOf(element: Any?): List<Any?> {
            return Collections.singletonList(element)
        }

        /**
         * A non-empty call returns a List view over the vararg array through asList, with no copy;
         * an empty call returns ci1.u.
         */
        @JvmStatic
        public fun listOfArray(vararg elements: Any?): List<*> {
            if (elements.size > 0) {
                return elements.asList()
            }
            return ci1.u
        }

        /**
         * Same behaviour as newArrayListOf: a new empty ArrayList for no elements, otherwise a
         * copy through qk with true.
         */
        @JvmStatic
        public fun arrayListOfVarargs(vararg elements: Any?): ArrayList<Any?> {
            if (elements.size == 0) {
                return ArrayList()
            }
            return ArrayList(qk(elements, true))
        }

        /** Updater.set in the form the UI files call it (ComposeUpdates.set). */
        @JvmStatic
        public fun set(setter: kotlin.Function2<*, *, *>, composer: androidx.compose.runtime.Composer, value: Any?) {
            ComposeUpdates.set(setter, composer, value)
        }

        /** The step the UI files call after setting the composite key hash (ComposeUpdates.afterKeyHash). */
        @JvmStatic
        public fun markKeyHash(composer: androidx.compose.runtime.Composer) {
            ComposeUpdates.afterKeyHash(composer)
        }

        // ---- kcore: the calls the other screens' compiled code makes on this holder ----

        /** A list of the elements (listOf(*elements)). */
        @JvmStatic
        public fun listOf(vararg elements: Any?): List<Any?> = elements.asList()

        /** A list of one element. */
        @JvmStatic
        public fun listOfOne(element: Any?): List<Any?> = Collections.singletonList(element)

        /** A list of one element (Collections.singletonList). */
        @JvmStatic
        public fun singletonList(element: Any?): List<Any?> = Collections.singletonList(element)

        /** stringResource(id). */
        @JvmStatic
        public fun stringResource(id: Int, composer: androidx.compose.runtime.Composer): String = zl5.X(id, composer)

        /** updateChangedFlags (the restart lambdas' changed word). */
        @JvmStatic
        public fun updateFlags(flags: Int): Int = zl5.a0(flags)

        /** The placeholder look of a loading block: the raised surface colour in a rounded shape. */
        @JvmStatic
        public fun placeholder(modifier: tp3): tp3 = placeholderModifier(modifier)

        /** The view-model factory to create through (the owner's factory with initializer support, wt7.D, as a ViewModelFactory). */
        @JvmStatic
        public fun rememberFactory(factory: androidx.lifecycle.ViewModelProvider.Factory, composer: androidx.compose.runtime.Composer):
            ViewModelFactory = ScreenViewModelFactory(wt7.D(factory, composer))

        /** Updater.set under the name the guide's timeline calls it by. */
        @JvmStatic
        public fun setNodeValue(setter: kotlin.Function2<*, *, *>, composer: androidx.compose.runtime.Composer, value: Any?) {
            ComposeUpdates.set(setter, composer, value)
        }

        // home: the guide timeline's forms (its composer view, ComposeContext).
        /** Updater.set with the timeline's composer view. */
        @JvmStatic
        public fun setNodeValue(setter: kotlin.Function2<*, *, *>, composer: ComposeContext, value: Any?) {
            // Unwraps the ComposeContext to its composer first, so both setNodeValue forms end in
            // the same ComposeUpdates.set call.
            ComposeUpdates.set(setter, composer.composer, value)
        }

        /** rememberUpdatedState(value): the state the timeline's pointer handlers read. */
        @JvmStatic
        public fun rememberUpdated(value: Any?, composer: ComposeContext): androidx.compose.runtime.State<Any?> =
            composeValue(composer.composer) { androidx.compose.runtime.rememberUpdatedState(value) }

        /** Modifier.shadow in its default-arguments form (see RuntimeHelpers.shadow). */
        @JvmStatic
        public fun shadow(modifier: tp3?, elevation: Float, shape: androidx.compose.ui.graphics.Shape, ambientColor: Long, spotColor: Long,
            mask: Int): tp3 = RuntimeHelpers.shadow(modifier, elevation, shape, ambientColor, spotColor, mask)

        /** Whether an interaction source is focused, as state (collectIsFocusedAsState; the VOD player's seek bar). */
        @JvmStatic
        public fun collectFocusState(interactionSource: lu3, composer: x02, changed: Int): androidx.compose.runtime.State<Boolean> =
            composeValue(composer) { interactionSource.collectIsFocusedAsState() }

        /** rememberUpdatedState(value) (the guide timeline's callbacks and scale). */
        @JvmStatic
        public fun rememberUpdated(value: Any?, composer: x02): androidx.compose.runtime.State<Any?> =
            composeValue(composer) { androidx.compose.runtime.rememberUpdatedState(value) }

        /** createListBuilder under the name the group menu calls it by. */
        @JvmStatic
        public fun createDefaultList(): iz2 = createListBuilder()

        /** buildReadOnly under the name the group menu calls it by. */
        @JvmStatic
        public fun toImmutable(builder: iz2): iz2 = buildReadOnly(builder)

        /** downloadsScreen under the name the browse panel calls it by. */
        @JvmStatic
        public fun DownloadsScreen(onOpen: c02, onBack: mz1, viewModel: sa1?, composer: x02, changed: Int) =
            downloadsScreen(onOpen, onBack, viewModel, composer, changed)
    }

    /**
     * Every typed read on this decoder, here and in B, C, E, b, c, l, s, u and v, ends in
     * decodeValue, so a subclass must override any read it needs; the indexed element reads below
     * forward to these and throw the same way.
     */
    override fun A(): Byte = decodeValue()

    override fun B(): Short = decodeValue()

    override fun C(): Float = decodeValue()

    /**
     * Element reads ignore descriptor and index and forward to the matching plain read: D to v, e
     * to C, g to E, h to c, j to A, k to s, m to B, r to l and z to b.
     */
    override fun D(descriptor: bk5, index: Int): Long {
        return v()
    }

    override fun E(): Double = decodeValue()

    /**
     * Inline element decoding asks p for the decoder of descriptor.j(index), and p returns this
     * object, so the same decoder handles the inline value.
     */
    override fun a(descriptor: fv4, index: Int): ny0 {
        return p(descriptor.j(index))
    }

    override fun b(): Boolean = decodeValue()

    override fun c(): Char = decodeValue()

    override fun e(descriptor: bk5, index: Int): Float {
        return C()
    }

    override fun g(descriptor: fv4, index: Int): Double {
        return E()
    }

    /**
     * Throws ik5 with a message containing y35.a(javaClass); its Nothing result lets each typed
     * read use it directly as its body.
     */
    public fun decodeValue(): Nothing {
        throw ik5("${y35.a(javaClass)} can't retrieve untyped values")
    }

    override fun h(descriptor: fv4, index: Int): Char {
        return c()
    }

    override fun j(descriptor: fv4, index: Int): Byte {
        return A()
    }

    override fun k(descriptor: bk5, index: Int): String {
        return s()
    }

    override fun l(): Int = decodeValue()

    override fun m(descriptor: fv4, index: Int): Short {
        return B()
    }

    /**
     * Ending a structure does nothing here, in line with t, which returns this object as its own
     * structure decoder.
     */
    override fun n(descriptor: bk5) {
    }

    override fun p(descriptor: bk5): ny0 = this

    /**
     * Serializable elements ignore previousValue and go straight to d(deserializer).
     */
    override fun q(descriptor: bk5, index: Int, deserializer: nq2, previousValue: Any?): Any? {
        return d(deserializer)
    }

    override fun r(descriptor: bk5, index: Int): Int {
        return l()
    }

    override fun s(): String = decodeValue()

    override fun t(descriptor: bk5): gm0 {
        return this
    }

    override fun u(descriptor: bk5): Int = decodeValue()

    override fun v(): Long = decodeValue()

    /**
     * Because w() returns true, x below never takes its null path unless a subclass overrides w to
     * return false.
     */
    override fun w(): Boolean = true

    /**
     * x returns null only when deserializer.e().c() is false and w() is false; otherwise it
     * decodes through d(deserializer) like q.
     */
    override fun x(descriptor: bk5, index: Int, deserializer: nq2, previousValue: Any?): Any? {
        if (!deserializer.e().c() && !w()) {
            return null
        }
        return d(deserializer)
    }

    override fun z(descriptor: bk5, index: Int): Boolean {
        return b()
    }

    public abstract fun transform(name: String, values: List<*>): List<*>
}
