/*
 * Thin wrapper over an Android Handler that hands out MessageHolder objects and forwards posting
 * and removal calls to the handler. The holders come from one static pool shared by every
 * instance. Each obtainMessage variant first takes a holder from that pool, then fills it with a
 * Message from the handler.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class HandlerWrapper {
    /**
     * Shared by every wrapper, so each access goes through a synchronized block on this list.
     */
    public static final ArrayList MESSAGE_POOL = new ArrayList(50);
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public static MessageHolder obtain() {
        ArrayList pool = MESSAGE_POOL;
        synchronized(pool) {
            MessageHolder holder;
            // Taking from the end means ArrayList removal shifts nothing; an empty pool yields a
            // fresh holder instead.
            if (pool.isEmpty()) {
                holder = new MessageHolder();
            } else {
                holder = (MessageHolder)pool.remove(pool.size() - 1);
            }

            return holder;
        }
    }

    public final MessageHolder obtainMessage(int what) {
        MessageHolder holder = obtain();
        holder.message = this.handler.obtainMessage(what);
        return holder;
    }

    public final MessageHolder obtainMessageWithArgs(int what, int arg1, int arg2) {
        MessageHolder holder = obtain();
        holder.message = this.handler.obtainMessage(what, arg1, arg2);
        return holder;
    }

    public final MessageHolder obtainMessageWithObject(int what, Object obj) {
        MessageHolder holder = obtain();
        holder.message = this.handler.obtainMessage(what, obj);
        return holder;
    }

    public final void post(Runnable runnable) {
        this.handler.post(runnable);
    }

    public final void removeAllCallbacksAndMessages() {
        // A null token makes Handler remove every pending callback and message of this handler.
        this.handler.removeCallbacksAndMessages((Object)null);
    }

    public final void removeMessages(int what) {
        boolean valid;
        // A what of 0 is rejected by passing false to checkArgument before any removal reaches the
        // handler.
        if (what != 0) {
            valid = true;
        } else {
            valid = false;
        }

        Preconditions3.checkArgument(valid);
        this.handler.removeMessages(what);
    }

    public final void sendEmptyMessage(int what) {
        this.handler.sendEmptyMessage(what);
    }
}
