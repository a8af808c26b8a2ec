/*
 * Carries two indices and a kind byte and applies them to one of three receivers: an mn4 session's
 * player, an aj4, or a qd3 together with a sequence number.
 */
package unnamed;

import android.os.RemoteException;

public final class MoveItemOperation implements yz2, te3, iq0 {
    public final byte kind;
    public final int toIndex;
    public final int fromIndex;

    public MoveItemOperation(int first, int second, byte kind) {
        this.kind = kind;
        this.toIndex = first;
        this.fromIndex = second;
    }

    @Override
    public void accept(Object obj) {
        byte kind = this.kind;
        mn4 session = (mn4) obj;
        switch (kind) {
            // Kind 2 ignores both indices. Any other kind moves an item.
            case 2:
                session.u0();
                ((ro1) session.a).P0();
                return;
            default:
                {
                    session.u0();
                    ro1 player = (ro1) session.a;
                    int fromIndex = this.fromIndex;
                    int toIndex = this.toIndex;
                    // Moves the one-item range that starts at toIndex to fromIndex. Equal indices
                    // make no call.
                    if (toIndex != fromIndex) {
                        player.x0(toIndex, toIndex + 1, fromIndex);
                    }
                    return;
                }
        }
    }

    @Override
    public void b(Object obj) {
        int fromIndex = this.fromIndex;
        ((aj4) obj).O(toIndex, fromIndex);
    }

    @Override
    public void f(qd3 session, int sequence) throws RemoteException {
        session.e(sequence, toIndex, fromIndex);
    }
}
