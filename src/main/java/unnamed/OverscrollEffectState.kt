/*
 * Drives Android edge effects for overscroll. edgeEffects holds the effects, and size keeps the
 * container as packed floats, width high and height low. Each pull method turns a delta into a
 * fraction of that size, applies it to one slot and returns the distance taken. fling lets showing
 * edges take part of a packed velocity, hands the rest to the supplied action, then makes the
 * edges absorb what the action left and releases them. releaseAll and invalidateState write
 * releaseTrigger so that readers of that state see a change, and init picks the node by SDK level.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.widget.EdgeEffect

public class OverscrollEffectState(
    context: Context,
    public val density: Density,
    embeddedColor: Long,
    lastPollTime: OverscrollListener
) {
    /**
     * Every pull, fling and release below works on this holder; its config is unpacked from
     * embeddedColor.
     */
    public val edgeEffects: EdgeEffectHolder = EdgeEffectHolder(context, Config.fromPacked(embeddedColor))

    /**
     * invalidateState writes Unit here each time; with a never-equal policy, each write counts as
     * a change although the value never differs.
     */
    public val releaseTrigger: SnapshotState = SnapshotState(Unit, NeverEqualPolicy.shared)

    // Packed pair of floats; the initial value marks it as unspecified
    public var totalDistance: Long = 9205357640488583168L

    /**
     * Always true, so invalidateState always writes the trigger.
     */
    public val isEnabled: Boolean = true
    /**
     * Set back to false by fling once the action has returned.
     */
    public var hasPendingAbsorb: Boolean = false

    /**
     * Width sits in the high 32 bits and height in the low 32, both as float bits; the pull
     * methods divide by these halves, so a zero half yields Infinity or NaN there.
     */
    public var size: Long = 0L
        set(value) {
            // Read before the assignment so effects are released only when an already non-zero
            // size changes, not when the first size replaces 0.
            val wasZero: Boolean = PackedSize.isPackedEqual(this.size, 0L)

            val isChanged: Boolean = PackedSize.isPackedEqual(value, this.size).not()

            field = value

            if (isChanged) {
                // Rounds each float half to an Int and repacks them in the same layout for the
                // holder and for setSize.
                val horizontal = roundFloatToInt(Float.fromBits((value shr 32).toInt()))
                val vertical = roundFloatToInt(Float.fromBits((value and 0xffffffffL).toInt()))
                val packedSize: Long = (vertical.toLong() and 0xffffffffL) or (horizontal.toLong() shl 32)

                edgeEffects.packedValue = packedSize

                val width = (packedSize shr 32).toInt()
                val height = (packedSize and 0xffffffffL).toInt()
                // Bottom and left slots, and their extra counterparts, get (width, height); top
                // and right slots get the pair swapped.
                edgeEffects.bottom?.setSize(width, height)
                edgeEffects.left?.setSize(width, height)
                edgeEffects.top?.setSize(height, width)
                edgeEffects.right?.setSize(height, width)
                edgeEffects.extraBottom?.setSize(width, height)
                edgeEffects.extraLeft?.setSize(width, height)
                edgeEffects.extraTop?.setSize(height, width)
                edgeEffects.extraRight?.setSize(height, width)
            }
            if (!wasZero && isChanged) {
                releaseAll()
            }
        }

    public var lastValue: Long = -1L

    public val overscrollImpl: DelegatingNode

    init {
        val phaseValue = OverscrollStateCallback(this, 0)
        val result = EmptyHitResults

        val syncedState = PointerHandlerHolder(null, null, phaseValue)

        // SDK 31 and later use OverscrollNodeApi31; older releases use OverscrollNodeLegacy, the
        // only one also given lastPollTime.
        val node: DelegatingNode =
            if (Build.VERSION.SDK_INT >= 31) OverscrollNodeApi31(syncedState, this, edgeEffects)
            else OverscrollNodeLegacy(syncedState, this, edgeEffects, lastPollTime)

        this.overscrollImpl = node
    }

    /**
     * True when any of the four main slots has a non-zero distance; absent slots count as zero,
     * and below SDK 31 distance is taken as 0, so the result is always false there.
     */
    public val isActive: Boolean
        get() {
            val bottomZero = edgeEffects.bottom?.let { (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(it) else 0f) == 0f } ?: true
            val leftZero = edgeEffects.left?.let { (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(it) else 0f) == 0f } ?: true
            val topZero = edgeEffects.top?.let { (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(it) else 0f) == 0f } ?: true
            val rightZero = edgeEffects.right?.let { (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(it) else 0f) == 0f } ?: true

            return if (bottomZero && leftZero && topZero) rightZero.not() else true
        }

    public suspend fun fling(selectedRange: Long, action: suspend (Long) -> PackedVelocity) {
        // With an empty size the whole velocity goes to action, and its returned value is unused.
        if (PackedSize.isEmpty(size)) {
            action(selectedRange)
        } else {
            val holder = edgeEffects

            // A showing edge takes velocity first: the top slot when x is negative, the right slot
            // when x is positive, both measured against the width; the right branch negates the
            // velocity going in and the result coming out.
            val left: Float =
                if (EdgeEffectHolder.hasEffect(holder.top) && PackedVelocity.x(selectedRange) < 0.0f)
                    computeDelta(
                        holder.topEffect(),
                        PackedVelocity.x(selectedRange),
                        Float.fromBits((size shr 32).toInt()),
                        density
                    )
                else if (EdgeEffectHolder.hasEffect(holder.right) && PackedVelocity.x(selectedRange) > 0.0f)
                    -computeDelta(
                        holder.rightEffect(),
                        -PackedVelocity.x(selectedRange),
                        Float.fromBits((size shr 32).toInt()),
                        density
                    )
                else
                    0.0f

            // The same split for y against the height: bottom slot on negative y, left slot on
            // positive y.
            val result = if (EdgeEffectHolder.hasEffect(holder.bottom) && PackedVelocity.y(selectedRange) < 0.0f)
                computeDelta(
                    holder.bottomEffect(),
                    PackedVelocity.y(selectedRange),
                    Float.fromBits((size and 0xffffffffL).toInt()),
                    density
                )
            else if (EdgeEffectHolder.hasEffect(holder.left) && PackedVelocity.y(selectedRange) > 0.0f)
                -computeDelta(
                    holder.leftEffect(),
                    -PackedVelocity.y(selectedRange),
                    Float.fromBits((size and 0xffffffffL).toInt()),
                    density
                )
            else
                0.0f

            val createJsonElement: Long = packOffset(left, result)

            if (createJsonElement != 0L) {
                invalidateState()
            }
            // If the edges took c of velocity v, action receives v − c.
            val requestNewObjectEvent = PackedVelocity.minus(selectedRange, createJsonElement)

            // action returns what it consumed, so file is what nobody used; passing (0, 800) and
            // getting back (0, 600) leaves (0, 200) for the bottom slot to absorb.
            val file = PackedVelocity.minus(requestNewObjectEvent, action(requestNewObjectEvent).packedValue)
            this.hasPendingAbsorb = false
            if (PackedVelocity.x(file) > 0.0f) {
                val topEdge = holder.topEffect()
                val x2 = roundFloatToInt(PackedVelocity.x(file))

                // From SDK 31 onAbsorb is always called; below that, only when the effect has
                // finished.
                if (Build.VERSION.SDK_INT >= 31) {
                    topEdge.onAbsorb(x2)
                } else if (topEdge.isFinished) {
                    topEdge.onAbsorb(x2)
                }
            } else if (PackedVelocity.x(file) < 0.0f) {
                val rightEdge = holder.rightEffect()
                // Negated so the right slot's onAbsorb gets a positive value, as the left slot's
                // does below.
                val h = -roundFloatToInt(PackedVelocity.x(file))

                if (Build.VERSION.SDK_INT >= 31) {
                    rightEdge.onAbsorb(h)
                } else if (rightEdge.isFinished) {
                    rightEdge.onAbsorb(h)
                }
            }
            if (PackedVelocity.y(file) > 0.0f) {
                val bottomEdge = holder.bottomEffect()
                val w = roundFloatToInt(PackedVelocity.y(file))

                if (Build.VERSION.SDK_INT >= 31) {
                    bottomEdge.onAbsorb(w)
                } else if (bottomEdge.isFinished) {
                    bottomEdge.onAbsorb(w)
                }
            } else if (PackedVelocity.y(file) < 0.0f) {
                val leftEdge = holder.leftEffect()
                val h2 = -roundFloatToInt(PackedVelocity.y(file))

                if (Build.VERSION.SDK_INT >= 31) {
                    leftEdge.onAbsorb(h2)
                } else if (leftEdge.isFinished) {
                    leftEdge.onAbsorb(h2)
                }
            }

            // Releases the edges after absorbing; releaseAll invalidates again if any is still
            // unfinished.
            releaseAll()
        }
    }

    /**
     * Divides totalDistance by size half by half, using defaultPosition(size) while totalDistance
     * holds the unspecified marker; the mask clears both sign bits for that test. For example,
     * totalDistance (50, 30) with size (200, 100) gives (0.25, 0.3).
     */
    public fun getScale(): Long {
        val cachedSize = if ((totalDistance and 0x7fffffff7fffffffL) == 9205357640488583168L) defaultPosition(size) else totalDistance
        val scaleX = Float.fromBits((cachedSize shr 32).toInt()) / Float.fromBits((size shr 32).toInt())
        val scaleY = Float.fromBits((cachedSize and 0xffffffffL).toInt()) / Float.fromBits((size and 0xffffffffL).toInt())

        // Both halves of the result are float bits
        return (scaleY.toRawBits().toLong() and 0xffffffffL) or (scaleX.toRawBits().toLong() shl 32)
    }

    public fun invalidateState() {
        if (isEnabled) {
            releaseTrigger.value = Unit
        }
    }

    /**
     * Takes the y half of f as a negated fraction of the height and pulls the left slot with
     * displacement 1 − scaleX; from SDK 31 the pull is replaced by what onPullDistance returns,
     * then scaled back to pixels.
     */
    public fun pullLeft(f: Long): Float {
        val scale = getScale()
        val sX = Float.fromBits((scale shr 32).toInt())
        val y = Float.fromBits((f and 0xffffffffL).toInt())
        val h2 = y / Float.fromBits((size and 0xffffffffL).toInt())

        val leftEffect = edgeEffects.leftEffect()

        var pull = -h2
        if (Build.VERSION.SDK_INT >= 31) {
            pull = EdgeEffectApi31.onPullDistance(leftEffect, pull, 1.0f - sX)
        } else {
            leftEffect.onPull(pull, 1.0f - sX)
        }

        val result = Float.fromBits((size and 0xffffffffL).toInt()) * -pull

        // If the effect still has distance, the full y counts as taken; below SDK 31 distance
        // reads 0 and pull is unchanged, so y = 30 over height 300 pulls -0.1 and returns 30.
        return if ((if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(leftEffect) else 0f) == 0f)
            result
        else
            y
    }

    /**
     * Works like pullLeft, but on the x half against the width, on the top slot, without negation
     * and with displacement 1 − scaleY.
     */
    public fun pullTop(f: Long): Float {
        val scale = getScale()
        val sY = Float.fromBits((scale and 0xffffffffL).toInt())
        val u = Float.fromBits((f shr 32).toInt())
        var vU = u / Float.fromBits((size shr 32).toInt())

        val topEffect = edgeEffects.topEffect()
        val invScale = 1.0f - sY

        if (Build.VERSION.SDK_INT >= 31) {
            vU = EdgeEffectApi31.onPullDistance(topEffect, vU, invScale)
        } else {
            topEffect.onPull(vU, invScale)
        }

        val result = Float.fromBits((size shr 32).toInt()) * vU

        return if ((if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(topEffect) else 0f) == 0f)
            result
        else
            u
    }

    /**
     * Negated x fraction against the width on the right slot, with scaleY itself as displacement.
     */
    public fun pullRight(f: Long): Float {
        val yScale = Float.fromBits((getScale() and 0xffffffffL).toInt())
        val x = Float.fromBits((f shr 32).toInt())
        val res = x / Float.fromBits((size shr 32).toInt())

        val rightEffect = edgeEffects.rightEffect()

        var animFloat = -res

        if (Build.VERSION.SDK_INT >= 31) {
            animFloat = EdgeEffectApi31.onPullDistance(rightEffect, animFloat, yScale)
        } else {
            rightEffect.onPull(animFloat, yScale)
        }

        val y2 = Float.fromBits((size shr 32).toInt()) * -animFloat

        return if ((if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(rightEffect) else 0f) == 0f)
            y2
        else
            x
    }

    /**
     * Positive y fraction against the height on the bottom slot, with scaleX itself as
     * displacement.
     */
    public fun pullBottom(f: Long): Float {
        val xScale = Float.fromBits((getScale() shr 32).toInt())
        val vec = Float.fromBits((f and 0xffffffffL).toInt())
        var y = vec / Float.fromBits((size and 0xffffffffL).toInt())

        val bottomEffect = edgeEffects.bottomEffect()

        if (Build.VERSION.SDK_INT >= 31) {
            y = EdgeEffectApi31.onPullDistance(bottomEffect, y, xScale)
        } else {
            bottomEffect.onPull(y, xScale)
        }

        val y2 = Float.fromBits((size and 0xffffffffL).toInt()) * y

        val check = if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(bottomEffect) else 0f
        return if (check == 0f) y2 else vec
    }

    /**
     * Releases the four main slots, treating absent ones as finished, and invalidates only if any
     * is still unfinished, so a fully settled set writes no state.
     */
    public fun releaseAll() {
        var pending = false

        with(edgeEffects) {
            with(bottom) {
                this?.onRelease()
                pending = (this?.isFinished ?: true).not()
            }
            with(left) {
                this?.onRelease()
                pending = pending or ((this?.isFinished ?: true).not())
            }
            with(top) {
                this?.onRelease()
                pending = pending or ((this?.isFinished ?: true).not())
            }
            with(right) {
                this?.onRelease()
                pending = pending or ((this?.isFinished ?: true).not())
            }
        }
        if (pending) {
            invalidateState()
        }
    }
}
