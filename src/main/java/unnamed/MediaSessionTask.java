/*
 * Packs a kind byte, a value and a boolean flag into one object that serves three callback roles.
 * accept installs the value as the player's new pm and forwards it, with the flag, as message 31
 * to the internal player's handler. b hands a yh4's a field and the flag to an aj4. k turns the
 * value into media items and asks the session to set them: kind picks how the value is parsed, and
 * the flag decides whether the session's current index and position are kept.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;

import java.util.List;
import java.util.Objects;

public final class MediaSessionTask implements yz2, ug3, iq0 {
    public final byte kind;
    public final boolean flag;
    public final Object value;

    public MediaSessionTask(byte kind, Object value, boolean flag) {
        this.kind = kind;
        this.value = value;
        this.flag = flag;
    }

    /**
     * Fixes kind at 0 and treats any nonzero flag as true, so 2 and -1 both give true.
     */
    public MediaSessionTask(yh4 value, int flag) {
        this.kind = 0;
        this.value = value;
        this.flag = flag != 0;
    }

    @Override
    public void accept(Object obj) {
        pm attributes = (pm) this.value;
        ro1 player = (ro1) ((mn4) obj).a;
        b03 listeners = player.m;
        // P0 runs before l0 is read, so it executes even when the rest of the method is skipped.
        player.P0();
        if (!player.l0) {
            // Objects.equals accepts nulls, so an equal value causes no F0 call and no event 20,
            // but the handler message below is still sent.
            if (!Objects.equals(player.d0, attributes)) {
                player.d0 = attributes;
                player.F0(1, 3, attributes);
                listeners.c(20, new o4(attributes, (byte) 13));
            }
            ap1 internalPlayer = player.l;
            pm currentAttributes = player.d0;
            v46 handler = internalPlayer.A;
            handler.getClass();
            u46 message = v46.d();
            // The flag travels as arg1, either 1 or 0, and the stored d0 rides as the message
            // object.
            message.a = handler.a.obtainMessage(31, this.flag ? 1 : 0, 0, currentAttributes);
            message.b();
            listeners.b();
        }
    }

    @Override
    public void b(Object obj) {
        yh4 holder = (yh4) this.value;
        ((aj4) obj).E(holder.a, this.flag ? 1 : 0);
    }

    @Override
    public Object k(ue3 session, rd3 controller, int sequence) {
        // Starting values: index -1 and this start position stay in effect whenever flag is true.
        long startPositionMs = -9223372036854775807L;
        int startIndex = -1;
        boolean flag = this.flag;
        Object value = this.value;
        // Kind 1 reads a list of Bundles through an IBinder; every other kind reads a single
        // Bundle.
        switch (this.kind) {
            case 1: {
                IBinder binder = (IBinder) value;
                o45 items;
                try {
                    List bundles = k10.a(binder);
                    hh2 builder = mh2.m();
                    for (int index = 0; index < bundles.size(); index++) {
                        Bundle bundle = (Bundle) bundles.get(index);
                        bundle.getClass();
                        builder.c(pb3.a(controller.c, bundle));
                    }
                    items = builder.f();
                } catch (RuntimeException e) {
                    j10.j0("MediaSessionStub", "Ignoring malformed Bundle for MediaItem", e);
                    return eu7.j(e);
                }
                // With flag false, session.u() runs before each read of t, and the current index
                // and position replace the starting values.
                if (!flag) {
                    session.u();
                    startIndex = session.t.F();
                }
                if (!flag) {
                    session.u();
                    startPositionMs = session.t.W();
                }
                return session.o(controller, items, startIndex, startPositionMs);
            }
            default: {
                Bundle bundle = (Bundle) value;
                pb3 item;
                try {
                    item = pb3.a(controller.c, bundle);
                } catch (RuntimeException e) {
                    j10.j0("MediaSessionStub", "Ignoring malformed Bundle for MediaItem", e);
                    return eu7.j(e);
                }
                o45 items = mh2.s(item);
                if (!flag) {
                    session.u();
                    startIndex = session.t.F();
                }
                if (!flag) {
                    session.u();
                    startPositionMs = session.t.W();
                }
                return session.o(controller, items, startIndex, startPositionMs);
            }
        }
    }
}
