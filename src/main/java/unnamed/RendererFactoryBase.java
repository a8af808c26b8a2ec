/*
 * Lets a caller set decoder fallback and the codec selector by plain field writes, which are
 * copied into the parent factory's setters each time renderers are created. The codec adapter
 * factory is built once per instance and handed back whenever the parent asks for one.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

/** DefaultRenderersFactory whose decoder fallback, codec selector and codec adapter factory are set by field. */
public class RendererFactoryBase extends DefaultRenderersFactory {
    /**
     * False until set; read only when renderers are created, so a write reaches only renderers
     * built after it.
     */
    public boolean enableDecoderFallback;
    public MediaCodecSelector codecSelector;
    public final MediaCodecAdapter.Factory codecAdapterFactory;

    public RendererFactoryBase(Context context) {
        super(context);
        this.codecSelector = MediaCodecSelector.DEFAULT;
        // One adapter factory per instance, shared by all renderers this factory builds.
        this.codecAdapterFactory = new AsyncCodecAdapterFactory(context);
    }

    @Override
    public Renderer[] createRenderers(Handler eventHandler, VideoRendererEventListener videoRendererEventListener,
            AudioRendererEventListener audioRendererEventListener, TextOutput textRendererOutput,
            MetadataOutput metadataRendererOutput) {
        // Copying the fields here, just before the parent builds renderers, is what makes field
        // writes take effect.
        setEnableDecoderFallback(enableDecoderFallback);
        setMediaCodecSelector(codecSelector);
        return super.createRenderers(eventHandler, videoRendererEventListener, audioRendererEventListener,
                textRendererOutput, metadataRendererOutput);
    }

    @Override
    protected MediaCodecAdapter.Factory getCodecAdapterFactory() {
        // Returned in place of the parent's own adapter factory.
        return codecAdapterFactory;
    }
}
