/*
 * Relays each int it receives to the owning relay's player as a message with codes 1 and 19 plus
 * the value, and ignores values once the player has been released.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class IntListener implements IntConsumer {
    public final PlayerEventRelay owner;

    public IntListener(PlayerEventRelay owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(int value) {
        PlayerCore player = this.owner.player;
        if (player.released) {
            return;
        }
        player.sendMessage(1, 19, value);
    }
}
