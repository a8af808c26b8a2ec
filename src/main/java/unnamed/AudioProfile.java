/*
 * Holds an audio format with either a maximum channel count or a set of channel masks from which
 * that count is derived. The static DEFAULT picks which form to use by API level. equals, hashCode
 * and toString cover all three fields, so profiles built either way compare consistently.
 */
package unnamed;

import android.os.Build;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class AudioProfile {
    /**
     * On API 33 and above it holds the masks returned by dn6.t for 1 through 10. Below API 33 it
     * holds a plain count of 10 and no masks.
     */
    public static final AudioProfile DEFAULT;
    public final int format;
    public final int maxChannelCount;
    /**
     * Null when the profile is built from a count alone.
     */
    public final yh2 channelMasks;

    static {
        AudioProfile audioProfile;
        if (Build.VERSION.SDK_INT >= 33) {
            xh2 builder = new xh2(4);
            for (int i = 1; i <= 10; i++) {
                builder.c(dn6.t(i));
            }
            audioProfile = new AudioProfile(2, builder.g());
        } else {
            audioProfile = new AudioProfile(2, 10);
        }
        DEFAULT = audioProfile;
    }

    public AudioProfile(int format, int maxChannelCount) {
        this.format = format;
        this.maxChannelCount = maxChannelCount;
        this.channelMasks = null;
    }

    public AudioProfile(int format, Set set) {
        this.format = format;
        yh2 masks = yh2.n(set);
        this.channelMasks = masks;
        Iterator it = masks.j_3();
        int maxCount = 0;
        while (it.hasNext()) {
            // A mask's channel count is its number of set bits, and the largest count is kept:
            // masks 0b11 and 0b111 give 3, and an empty set gives 0.
            maxCount = Math.max(maxCount, Integer.bitCount(((Integer) it.next()).intValue()));
        }
        this.maxChannelCount = maxCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioProfile)) {
            return false;
        }
        AudioProfile audioProfile = (AudioProfile) obj;
        return this.format == audioProfile.format && this.maxChannelCount == audioProfile.maxChannelCount && Objects.equals(this.channelMasks, audioProfile.channelMasks);
    }

    @Override
    public final int hashCode() {
        int i = ((this.format * 31) + this.maxChannelCount) * 31;
        yh2 masks = this.channelMasks;
        return i + (masks == null ? 0 : masks.hashCode());
    }

    @Override
    public final String toString() {
        return "AudioProfile[format=" + this.format + ", maxChannelCount=" + this.maxChannelCount + ", channelMasks=" + this.channelMasks + "]";
    }
}
