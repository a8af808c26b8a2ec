/*
 * One callback whose behaviour is picked by kind and applied to a shared ImageResourceHolder. Kind
 * 3 registers a kind 4 task and an eo3 on a cw1, so kind 4 later runs with d40 states.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.focus.FocusEnterExitScope;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;

public final class ObserverTask implements oz1 {
    public final byte kind;
    public final ImageResourceHolder holder;

    public ObserverTask(ImageResourceHolder holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object b(Object obj) {
        Unit unit = kl6.a;
        ImageResourceHolder holder = this.holder;
        switch (this.kind) {
            case 0: {
                GraphicsLayerScope target = (GraphicsLayerScope) obj;
                target.getClass();
                target.setAlpha(holder.e.g());
                return unit;
            }
            case 1:
                // Same holder.a call as kind 2, but this kind returns Boolean.TRUE instead of
                // unit.
                holder.a((Integer) obj);
                return Boolean.TRUE;
            case 2:
                holder.a((Integer) obj);
                return unit;
            case 3: {
                FocusProperties callbacks = (FocusProperties) obj;
                callbacks.getClass();
                callbacks.setOnEnter(new ObserverTask(holder, (byte) 4));
                callbacks.setOnExit(new eo3((byte) 8));
                return unit;
            }
            case 4: {
                FocusEnterExitScope state = (FocusEnterExitScope) obj;
                state.getClass();
                int status = FocusDirections.value(state);
                // Only status 5 or 6 triggers DelayTimer.a; any exception from it, or from
                // building its argument, is swallowed.
                if (status == 5 || status == 6) {
                    try {
                        DelayTimer.a(holder.b(holder.d.g()));
                    } catch (Throwable ignored) {
                        // Failures here are deliberately ignored.
                    }
                }
                return unit;
            }
            default:
                // The value from xf.d() must be a Number; it is passed on as a float.
                holder.c(((Number) ((Animatable) obj).getValue()).floatValue());
                return unit;
        }
    }
}
