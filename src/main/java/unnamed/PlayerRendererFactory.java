/*
 * Builds the player's renderers from the base factory and wraps each audio-type renderer so it
 * reads a shared delay store. The constructor creates that store from the owner's millisecond
 * delay and hands it to the owner, so the store exists before any renderers are created.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import androidx.media3.common.C;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

/**
 * The renderers of a PlayerController's player; it keeps the controller's audio delay store, and its
 * audio renderers run shifted by that delay (OffsetRendererWrapper), as the tracks dialog sets it.
 */
public final class PlayerRendererFactory extends RendererFactoryBase {
    public final PlayerController owner;

    public PlayerRendererFactory(PlayerController owner, Context context) {
        super(context);
        this.owner = owner;
        AudioDelayStore store = new AudioDelayStore();
        // Converts milliseconds to microseconds; for example, 250 ms becomes 250000.
        store.delayMicros = owner.audioDelayMs * 1000L;
        owner.audioDelayStore = store;
    }

    @Override
    public Renderer[] createRenderers(Handler eventHandler, VideoRendererEventListener videoRendererEventListener,
            AudioRendererEventListener audioRendererEventListener, TextOutput textRendererOutput,
            MetadataOutput metadataRendererOutput) {
        Renderer[] renderers = super.createRenderers(eventHandler, videoRendererEventListener, audioRendererEventListener,
                textRendererOutput, metadataRendererOutput);
        // The store is read once per call, and each wrapper's lambda reads delayMicros every time
        // it is queried. Writes to this store therefore apply without rebuilding renderers, but a
        // different store later assigned to the owner is not seen.
        AudioDelayStore store = owner.audioDelayStore;
        for (int i = 0; i < renderers.length; i++) {
            if (renderers[i].getTrackType() == C.TRACK_TYPE_AUDIO) {
                renderers[i] = new OffsetRendererWrapper(renderers[i], () -> store.delayMicros);
            }
        }
        return renderers;
    }
}
