/*
 * Collects ExoPlayer settings in public fields and turns them into a player in create(), which
 * starts an ExoPlayer.Builder from the context and renderers factory. Each supplier and the audio
 * attributes are passed on only when set; otherwise the builder keeps its own default.
 */
package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

import com.google.common.base.Supplier;

/** The player controller's ExoPlayer settings; create() builds the player with ExoPlayer.Builder. */
public final class PlayerBuilder {
    public final Context context;
    public final RenderersFactory renderersFactory;
    public boolean buildCalled;
    /**
     * The suppliers are raw, so create() casts what get() returns; a supplier of the wrong type
     * throws ClassCastException there.
     */
    public Supplier trackSelectorSupplier;
    public Supplier bandwidthMeterSupplier;
    public Supplier loadControlSupplier;
    public AudioAttributesConfig audioAttributes;
    public boolean handleAudioFocus;
    public boolean handleAudioBecomingNoisy;
    public int wakeMode;
    public boolean wakeModeSet;

    public PlayerBuilder(Context context, RenderersFactory renderersFactory) {
        this.context = context;
        this.renderersFactory = renderersFactory;
    }

    public ExoPlayer create() {
        ExoPlayer.Builder builder = new ExoPlayer.Builder(context, renderersFactory);
        if (trackSelectorSupplier != null) {
            builder.setTrackSelector((TrackSelector) trackSelectorSupplier.get());
        }
        if (bandwidthMeterSupplier != null) {
            builder.setBandwidthMeter((BandwidthMeter) bandwidthMeterSupplier.get());
        }
        if (loadControlSupplier != null) {
            builder.setLoadControl((LoadControl) loadControlSupplier.get());
        }
        if (audioAttributes != null) {
            // handleAudioFocus takes effect only through this call, so it is ignored while
            // audioAttributes is null.
            builder.setAudioAttributes(audioAttributes.build(), handleAudioFocus);
        }
        // Always applied, so the field's default false is passed when it was never set.
        builder.setHandleAudioBecomingNoisy(handleAudioBecomingNoisy);
        // The flag tells an unset wake mode apart from a mode whose value is 0.
        if (wakeModeSet) {
            builder.setWakeMode(wakeMode);
        }
        // Every create() call asks each supplier again and builds a separate player.
        return builder.build();
    }
}
