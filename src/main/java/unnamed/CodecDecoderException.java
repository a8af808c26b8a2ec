/*
 * Wraps a decoder IllegalStateException, naming the codec in the message and keeping the platform
 * error code when the cause is a MediaCodec.CodecException.
 */
package unnamed;

import android.media.MediaCodec;

public class CodecDecoderException extends BaseDecoderException {
    public final int errorCode;

    public CodecDecoderException(IllegalStateException cause, CodecInfo codecInfo) {
        super("Decoder failed: " + (codecInfo == null ? null : codecInfo.name), cause);
        boolean isCodecException = cause instanceof MediaCodec.CodecException;
        if (isCodecException) {
            ((MediaCodec.CodecException) cause).getDiagnosticInfo();
        }
        // Any other cause leaves errorCode at 0.
        this.errorCode = isCodecException ? ((MediaCodec.CodecException) cause).getErrorCode() : 0;
    }
}
