/*
 * Fans one apply call out to every wrapped PlayerRenderersFactory in array order, passing the same
 * EditBuffer to each; the array is stored as given.
 */
package unnamed;

public final class ListenerGroup
implements PlayerRenderersFactory {
    public final PlayerRenderersFactory[] listeners;

    @Override
    public final void apply(EditBuffer editBuffer) {
        PlayerRenderersFactory[] listeners = this.listeners;
        for (PlayerRenderersFactory listener : listeners) {
            listener.apply(editBuffer);
        }
    }

    public ListenerGroup(PlayerRenderersFactory[] listeners) {
        this.listeners = listeners;
    }
}
