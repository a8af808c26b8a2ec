/*
 * Splits a scroll delta between edge-stretch effects and the scrolling content. Fast path: when
 * the shared OverscrollOwner has a ready effect state with a non-empty size, part of the delta
 * first relaxes edges that are already pulled. The rest goes to the holder's owner through
 * applyDelta, and whatever that leaves may pull edges further. Otherwise the whole delta goes
 * straight to applyDelta. Offsets are packed as two floats in one long and decoded with
 * Float.intBitsToFloat.
 */
package unnamed;

import android.widget.EdgeEffect;

public final class OverscrollConsumer
{
    /**
     * Shared owner: each call writes its source here and reads back its effect state, size and
     * holder.
     */
    public final OverscrollOwner state;
    
    public OverscrollConsumer(final OverscrollOwner state) {
        this.state = state;
    }
    
    /**
     * Returns the packed total consumed by the edges and by the content. The leftover that pulls
     * edges is not added to it.
     */
    public final long consumeOverscroll(final int source, final long offset) {
        final OverscrollOwner state = this.state;
        // Stored as a byte, so source2 below sees the truncated value; sources 1 and 2 pass
        // through unchanged.
        state.source = (byte)source;
        final OverscrollEffectState effectState = state.effectState;
        if (effectState != null && state.isReady()) {
            final byte source2 = state.source;
            // The content handler comes from the holder. Its applyDelta receives only what the
            // edges do not take.
            final OverscrollOwner consumer = (OverscrollOwner) state.holder.value;
            final EdgeEffects edgeEffects = effectState.edgeEffects;
            // A zero-size area gets no stretch handling, and the content takes the delta as is.
            if (PackedSize.isEmpty(effectState.size)) {
                final long consumed = consumer.applyDelta(consumer.factor, offset, consumer.source);
                return new Offsets(consumed).packed;
            }
            // Before any delta is applied, each edge that is still pulling gets a zero pull.
            // Setting hasPendingAbsorb means this block runs again only after that flag is
            // cleared.
            if (!effectState.hasPendingAbsorb) {
                if (EdgeEffects.isPulling(edgeEffects.top)) {
                    effectState.pullTop(0L);
                }
                if (EdgeEffects.isPulling(edgeEffects.right)) {
                    effectState.pullRight(0L);
                }
                if (EdgeEffects.isPulling(edgeEffects.bottom)) {
                    effectState.pullBottom(0L);
                }
                if (EdgeEffects.isPulling(edgeEffects.left)) {
                    effectState.pullLeft(0L);
                }
                effectState.hasPendingAbsorb = true;
            }
            final int flags = Overscroll.FLAGS;
            float scale;
            // Source 2 pulls edges four times as strongly; other sources use 1. For example, a y
            // delta of -10 is pulled as -40.
            if (source2 == 2) {
                scale = 4.0f;
            }
            else {
                scale = 1.0f;
            }
            final long scaledOffset = Offsets.scaleBy(scale, offset);
            // Packed offsets hold x in the high 32 bits and y in the low 32 bits.
            final int yBits = (int)(offset & 0xFFFFFFFFL);
            float consumedY;
            // Negative y relaxes a pulling bottom edge and positive y a pulling left edge. With
            // neither, none of y is consumed here.
            if (Float.intBitsToFloat(yBits) != 0.0f) {
                if (EdgeEffects.isPulling(edgeEffects.bottom) && Float.intBitsToFloat(yBits) < 0.0f) {
                    final float pulled = effectState.pullBottom(scaledOffset);
                    if (!EdgeEffects.isPulling(edgeEffects.bottom)) {
                        // An edge that is no longer pulling after this pull has its effect
                        // finished at once.
                        edgeEffects.bottomEffect().finish();
                    }
                    // If the edge took the whole scaled delta, the original component counts as
                    // consumed exactly, which avoids a rounding error from dividing back.
                    // Otherwise the pulled amount is unscaled. With scale 4 and y = -10, a pull of
                    // -40 gives -10 and a pull of -20 gives -5.
                    consumedY = pulled == Float.intBitsToFloat((int)(scaledOffset & 0xFFFFFFFFL)) ? Float.intBitsToFloat(yBits) : pulled / scale;
                }
                else if (EdgeEffects.isPulling(edgeEffects.left) && Float.intBitsToFloat(yBits) > 0.0f) {
                    final float pulled = effectState.pullLeft(scaledOffset);
                    if (!EdgeEffects.isPulling(edgeEffects.left)) {
                        edgeEffects.leftEffect().finish();
                    }
                    consumedY = pulled == Float.intBitsToFloat((int)(scaledOffset & 0xFFFFFFFFL)) ? Float.intBitsToFloat(yBits) : pulled / scale;
                }
                else {
                    consumedY = 0.0f;
                }
            }
            else {
                consumedY = 0.0f;
            }
            final int xBits = (int)(offset >> 32);
            float consumedX;
            if (Float.intBitsToFloat(xBits) != 0.0f) {
                float pulled;
                // x mirrors y: negative x relaxes a pulling top edge, and positive x a pulling
                // right edge.
                if (EdgeEffects.isPulling(edgeEffects.top) && Float.intBitsToFloat(xBits) < 0.0f) {
                    pulled = effectState.pullTop(scaledOffset);
                    if (!EdgeEffects.isPulling(edgeEffects.top)) {
                        edgeEffects.topEffect().finish();
                    }
                    if (pulled == Float.intBitsToFloat((int)(scaledOffset >> 32))) {
                        consumedX = Float.intBitsToFloat(xBits);
                    }
                    else {
                        consumedX = pulled / scale;
                    }
                }
                else if (!EdgeEffects.isPulling(edgeEffects.right) || !(Float.intBitsToFloat(xBits) > 0.0f)) {
                    consumedX = 0.0f;
                }
                else {
                    pulled = effectState.pullRight(scaledOffset);
                    if (!EdgeEffects.isPulling(edgeEffects.right)) {
                        edgeEffects.rightEffect().finish();
                    }
                    if (pulled == Float.intBitsToFloat((int)(scaledOffset >> 32))) {
                        consumedX = Float.intBitsToFloat(xBits);
                    }
                    else {
                        consumedX = pulled / scale;
                    }
                }
            }
            else {
                consumedX = 0.0f;
            }
            // Repacks the two consumed components, with x in the high half.
            final long consumed = (long)Float.floatToRawIntBits(consumedX) << 32 | Float.floatToRawIntBits(consumedY) & 0xFFFFFFFFL;
            // Any nonzero edge consumption changes the stretch, so the effect state is
            // invalidated.
            if (!Offsets.isEqual(consumed, 0L)) {
                effectState.invalidateState();
            }
            final long remaining = Offsets.minus(offset, consumed);
            // The content receives only what the edges left. leftover is what the content could
            // not use.
            final long childDelta = consumer.applyDelta(consumer.factor, remaining, consumer.source);
            final long childConsumed = new Offsets(childDelta).packed;
            final long leftover = Offsets.minus(remaining, childConsumed);
            // Three conditions together trigger releaseAll, which lets every edge go: delta was
            // left for the content, the content used some of it, and an edge is still pulling.
            if ((Float.intBitsToFloat((int)(remaining >> 32)) != 0.0f || Float.intBitsToFloat((int)(remaining & 0xFFFFFFFFL)) != 0.0f)
                    && (Float.intBitsToFloat((int)(childConsumed >> 32)) != 0.0f
                    || Float.intBitsToFloat((int)(childConsumed & 0xFFFFFFFFL)) != 0.0f)
                    && (EdgeEffects.isPulling(edgeEffects.top) || EdgeEffects.isPulling(edgeEffects.bottom) || EdgeEffects.isPulling(edgeEffects.right) || EdgeEffects.isPulling(edgeEffects.left))) {
                effectState.releaseAll();
            }
            int needsInvalidate;
            // Only source 1 turns the content's leftover into new pulls, and components within
            // ±0.5 are ignored. A leftover x of 0.3 pulls nothing, 0.8 pulls the top edge and -0.8
            // the right edge. y likewise pulls the bottom edge above 0.5 and the left edge below
            // -0.5.
            if (source2 == 1) {
                final int leftoverXBits = (int)(leftover >> 32);
                int pulledX;
                if (Float.intBitsToFloat(leftoverXBits) > 0.5f) {
                    effectState.pullTop(leftover);
                    pulledX = 1;
                }
                else if (!(Float.intBitsToFloat(leftoverXBits) < -0.5f)) {
                    pulledX = 0;
                }
                else {
                    effectState.pullRight(leftover);
                    pulledX = 1;
                }
                final int leftoverYBits = (int)(leftover & 0xFFFFFFFFL);
                int pulledY;
                if (Float.intBitsToFloat(leftoverYBits) > 0.5f) {
                    effectState.pullBottom(leftover);
                    pulledY = 1;
                }
                else if (!(Float.intBitsToFloat(leftoverYBits) < -0.5f)) {
                    pulledY = 0;
                }
                else {
                    effectState.pullLeft(leftover);
                    pulledY = 1;
                }
                if (pulledX != 0 || pulledY != 0) {
                    needsInvalidate = 1;
                }
                else {
                    needsInvalidate = 0;
                }
            }
            else {
                needsInvalidate = 0;
            }
            // When any delta reached the content, stretched edges facing the original delta's
            // direction are released: top for negative x, right for positive x, bottom for
            // negative y, left for positive y. stretched records whether any such edge is still
            // stretched afterwards.
            if (!Offsets.isEqual(remaining, 0L)) {
                boolean stretched;
                if (EdgeEffects.isStretched(edgeEffects.top) && Float.intBitsToFloat(xBits) < 0.0f) {
                    final EdgeEffect effect = edgeEffects.topEffect();
                    final float delta = Float.intBitsToFloat(xBits);
                    if (effect instanceof ThresholdEdgeEffect) {
                        final ThresholdEdgeEffect thresholdEffect = (ThresholdEdgeEffect) effect;
                        // A ThresholdEdgeEffect adds the delta to its running total and releases
                        // only once the absolute total exceeds releaseThreshold; other effects
                        // release at once. With a threshold of 5, deltas of -3 and then -3 reach 6
                        // and release on the second call.
                        if (Math.abs(thresholdEffect.accumulatedDelta += delta) > thresholdEffect.releaseThreshold) {
                            thresholdEffect.onRelease();
                        }
                    }
                    else {
                        effect.onRelease();
                    }
                    stretched = EdgeEffects.isStretched(edgeEffects.top);
                }
                else {
                    stretched = false;
                }
                if (EdgeEffects.isStretched(edgeEffects.right) && Float.intBitsToFloat(xBits) > 0.0f) {
                    final EdgeEffect effect = edgeEffects.rightEffect();
                    final float delta = Float.intBitsToFloat(xBits);
                    if (effect instanceof ThresholdEdgeEffect) {
                        final ThresholdEdgeEffect thresholdEffect = (ThresholdEdgeEffect) effect;
                        if (Math.abs(thresholdEffect.accumulatedDelta += delta) > thresholdEffect.releaseThreshold) {
                            thresholdEffect.onRelease();
                        }
                    }
                    else {
                        effect.onRelease();
                    }
                    if (!stretched && !EdgeEffects.isStretched(edgeEffects.right)) {
                        stretched = false;
                    }
                    else {
                        stretched = true;
                    }
                }
                if (EdgeEffects.isStretched(edgeEffects.bottom) && Float.intBitsToFloat(yBits) < 0.0f) {
                    final EdgeEffect effect = edgeEffects.bottomEffect();
                    final float delta = Float.intBitsToFloat(yBits);
                    if (effect instanceof ThresholdEdgeEffect) {
                        final ThresholdEdgeEffect thresholdEffect = (ThresholdEdgeEffect) effect;
                        if (Math.abs(thresholdEffect.accumulatedDelta += delta) > thresholdEffect.releaseThreshold) {
                            thresholdEffect.onRelease();
                        }
                    }
                    else {
                        effect.onRelease();
                    }
                    if (!stretched && !EdgeEffects.isStretched(edgeEffects.bottom)) {
                        stretched = false;
                    }
                    else {
                        stretched = true;
                    }
                }
                if (EdgeEffects.isStretched(edgeEffects.left) && Float.intBitsToFloat(yBits) > 0.0f) {
                    final EdgeEffect effect = edgeEffects.leftEffect();
                    final float delta = Float.intBitsToFloat(yBits);
                    if (effect instanceof ThresholdEdgeEffect) {
                        final ThresholdEdgeEffect thresholdEffect = (ThresholdEdgeEffect) effect;
                        if (Math.abs(thresholdEffect.accumulatedDelta += delta) > thresholdEffect.releaseThreshold) {
                            thresholdEffect.onRelease();
                        }
                    }
                    else {
                        effect.onRelease();
                    }
                    if (!stretched && !EdgeEffects.isStretched(edgeEffects.left)) {
                        stretched = false;
                    }
                    else {
                        stretched = true;
                    }
                }
                // Invalidate if an edge was newly pulled or one of the checked edges stays
                // stretched.
                needsInvalidate = !stretched && needsInvalidate == 0 ? 0 : 1;
            }
            if (needsInvalidate != 0) {
                effectState.invalidateState();
            }
            return Offsets.plus(consumed, childConsumed);
        }
        // Fallback when the owner has no effect state or is not ready. The whole delta goes to the
        // owner's own applyDelta with the original int source.
        return state.applyDelta(state.factor, offset, source);
    }
}
