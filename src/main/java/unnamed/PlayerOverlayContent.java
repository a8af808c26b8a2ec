/*
 * Two-argument callback that captures a player, a modifier, two callbacks, two content slots and
 * call flags. When invoked, it replays them into Dispatch.render with the Composer it is given and
 * returns kl6.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerOverlayContent implements c02 {
    public final int changed;
    public final byte defaults;
    public final ExoPlayer player;
    public final Modifier modifier;
    public final oz1 firstCallback;
    public final c02 firstSlot;
    public final c02 secondSlot;
    public final oz1 secondCallback;

    public PlayerOverlayContent(ExoPlayer player, Modifier modifier, oz1 firstCallback, c02 firstSlot, c02 secondSlot, oz1 secondCallback, int changed, int defaults) {
        this.player = player;
        this.modifier = modifier;
        this.firstCallback = firstCallback;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.secondCallback = secondCallback;
        this.changed = changed;
        // Only the low 8 bits survive the cast: 0x101 becomes 1, and 0xFF becomes -1.
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        // obj must be an Composer and obj2 an Integer. The integer's value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of changed is set before zl5.a0 derives the flags for the call, so a changed value
        // of 4 enters as 5.
        int updatedFlags = zl5.a0(this.changed | 1);
        Dispatch.render(this.player, this.modifier, this.firstCallback, this.firstSlot, this.secondSlot, this.secondCallback, composer, updatedFlags, this.defaults);
        return kl6.a;
    }
}
