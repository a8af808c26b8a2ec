package unnamed;

import android.content.Context;

/** The renderers of a PlayerController's player; it keeps the controller's audio delay store. */
public final class PlayerRendererFactory extends RendererFactoryBase {
    public final PlayerController owner;

    public PlayerRendererFactory(PlayerController owner, Context context) {
        super(context);
        this.owner = owner;
        AudioDelayStore store = new AudioDelayStore();
        store.delayMicros = owner.audioDelayMs * 1000L;
        owner.audioDelayStore = store;
    }
}
