/*
 * Checked exception for a decoder that failed to start. It carries the decoder name, whether the
 * failure is recoverable, optional codec info and a diagnostic tag.
 */
package unnamed;

public final class DecoderInitException extends Exception {
    public final AudioCodecInfo codecInfo;
    public final boolean recoverable;
    public final String decoderName;
    public final String diagnosticInfo;

    public DecoderInitException(String message, Throwable cause, String decoderName,
                                boolean recoverable, AudioCodecInfo codecInfo, String diagnosticInfo) {
        super(message, cause);
        this.decoderName = decoderName;
        this.recoverable = recoverable;
        this.codecInfo = codecInfo;
        this.diagnosticInfo = diagnosticInfo;
    }

    public DecoderInitException(Format format, DecoderCause cause, boolean recoverable,
                                int errorCode) {
        // The message is built from the error code and the format, and codecInfo is left null. The
        // code is folded into the diagnostic name, with a neg_ prefix for negative codes: -5 gives
        // the suffix neg_5, and 5 gives 5.
        this("Decoder init failed: [" + errorCode + "], " + format,
                cause, format.name, recoverable, /* codecInfo= */ null,
                "androidx.media3.exoplayer.mediacodec.MediaCodecRenderer_" + (errorCode < 0 ? "neg_" : "") + Math.abs(errorCode));
    }
}
