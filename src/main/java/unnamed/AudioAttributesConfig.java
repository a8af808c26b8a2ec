/*
 * Holds the integer fields of a media3 AudioAttributes and turns them into one through its
 * Builder.
 */
package unnamed;

import androidx.media3.common.AudioAttributes;

/** Audio attributes of the player (content type, flags, usage, capture policy, spatialization). */
public final class AudioAttributesConfig {
    public final int contentType;
    public final int flags;
    public final int usage;
    public final int allowedCapturePolicy;
    public final int spatializationBehavior;

    public AudioAttributesConfig(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior,
            boolean unused1, boolean unused2) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.allowedCapturePolicy = allowedCapturePolicy;
        this.spatializationBehavior = spatializationBehavior;
    }

    /**
     * Each call builds a new AudioAttributes from the stored ints; the values go to the Builder
     * unchecked, so they must already be the media3 constants each setter expects.
     */
    public AudioAttributes build() {
        return new AudioAttributes.Builder()
                .setContentType(contentType)
                .setFlags(flags)
                .setUsage(usage)
                .setAllowedCapturePolicy(allowedCapturePolicy)
                .setSpatializationBehavior(spatializationBehavior)
                .build();
    }
}
