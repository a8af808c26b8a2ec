/*
 * One callback whose behaviour is picked by kind and applied to a shared ImageResourceHolder. Kind
 * 3 registers a kind 4 task and an eo3 on a cw1, so kind 4 later runs with d40 states.
 */
package unnamed;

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
                v75 target = (v75) obj;
                target.getClass();
                target.c(holder.e.g());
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
                cw1 callbacks = (cw1) obj;
                callbacks.getClass();
                callbacks.c(new ObserverTask(holder, (byte) 4));
                callbacks.d(new eo3((byte) 8));
                return unit;
            }
            case 4: {
                d40 state = (d40) obj;
                state.getClass();
                int status = state.a;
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
                holder.c(((Number) ((xf) obj).d()).floatValue());
                return unit;
        }
    }
}
