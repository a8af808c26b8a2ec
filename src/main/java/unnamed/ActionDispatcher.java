/*
 * Runs one of thirteen fixed operations on an nf3 owner, chosen by a byte fixed at construction.
 * a(controller) switches on that byte. Most branches take owner.j, call its u(), then invoke one
 * method on its t field. A few branches use the controller, or check t before acting. Only owner
 * and kind are stored, so the two typed constructors differ only in the kind they fix.
 */
package unnamed;

import android.os.Bundle;

public final class ActionDispatcher implements mf3 {
    /**
     * Selects the switch branch in a. Values 0 to 11 have their own case; every other byte,
     * including negative ones, takes the default branch that calls stop().
     */
    public final byte kind;
    public final nf3 owner;

    /**
     * Fixes kind 5; the xz argument is not kept.
     */
    public ActionDispatcher(nf3 owner, xz4 xz) {
        this.kind = (byte) 5;
        this.owner = owner;
    }

    /**
     * Fixes kind 4; hl and bundle are not kept, so that branch only forwards the controller to
     * owner.j.m.
     */
    public ActionDispatcher(nf3 owner, hl5 hl, Bundle bundle) {
        this.kind = (byte) 4;
        this.owner = owner;
    }

    public ActionDispatcher(nf3 owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * kind and owner are read once into locals and never reassigned, so every call on one instance
     * takes the same branch.
     */
    @Override
    public final void a(rd3 controller) {
        byte kind = this.kind;
        nf3 owner = this.owner;
        switch (kind) {
            case 0: {
                ue3 stub = owner.j;
                stub.u();
                stub.t.T();
                return;
            }
            case 1: {
                ue3 stub = owner.j;
                stub.u();
                stub.t.S();
                return;
            }
            case 2: {
                ue3 stub = owner.j;
                stub.u();
                stub.t.A();
                return;
            }
            case 3: {
                ue3 stub = owner.j;
                stub.u();
                mn4 player = stub.t;
                String marker = dn6.a;
                // q0() runs only when t is non-null and G(1) returns true; otherwise nothing
                // happens after u().
                if (player != null && player.G(1)) {
                    player.q0();
                }
                return;
            }
            case 4: {
                owner.j.m(controller);
                return;
            }
            case 5: {
                ue3 stub = owner.j;
                stub.u();
                // Acts only when f0() returns non-null. It fetches e, calls q(controller),
                // null-checks e through getClass(), then builds eu7.k(new ol5(-6)) and drops the
                // result.
                if (stub.t.f0() != null) {
                    v8 handler = stub.e;
                    stub.q(controller);
                    handler.getClass();
                    eu7.k(new ol5(-6));
                }
                return;
            }
            case 6: {
                ue3 stub = owner.j;
                stub.u();
                stub.t.u();
                return;
            }
            case 7: {
                ue3 stub = owner.j;
                stub.u();
                stub.t.n();
                return;
            }
            case 8: {
                ue3 stub = owner.j;
                stub.u();
                stub.t.U();
                return;
            }
            case 9: {
                ue3 stub = owner.j;
                // Unlike the other branches, u() is not called first; getClass() only makes a null
                // j throw.
                stub.getClass();
                yg2 future = eu7.k(Boolean.TRUE);
                pe3 task = new pe3(stub, controller, true);
                l9 executor = new l9(stub, (byte) 2);
                // Registers a q02 holding the eu7.k(Boolean.TRUE) value and a pe3 built from the
                // stub and controller, paired with an l9 on the same stub.
                future.a(new q02(future, task, (byte) 0), executor);
                return;
            }
            case 10: {
                ue3 stub = owner.j;
                stub.u();
                mn4 player = stub.t;
                // When dn6.c0(player, stub.p) holds, dn6.K(player) runs instead; only otherwise
                // does the same G(1) check as kind 3 decide whether q0() runs.
                if (dn6.c0(player, stub.p)) {
                    dn6.K(player);
                } else if (player != null && player.G(1)) {
                    player.q0();
                }
                return;
            }
            case 11: {
                ue3 stub = owner.j;
                stub.u();
                stub.t.b();
                return;
            }
            // Reached for kind 12 and above and for negative kinds.
            default: {
                ue3 stub = owner.j;
                stub.u();
                stub.t.stop();
                return;
            }
        }
    }
}
