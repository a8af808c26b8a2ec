/*
 * Holds one ad group as parallel per-ad arrays (states, formats, durations, ids, metadata) plus a
 * count, and derives a uri array from the formats at construction. getNextStateIndex scans those
 * states forward to find the next ad to play. equals and hashCode compare the count and five of
 * the arrays by content. The static block builds twelve short string keys, one for each integer 0
 * to 11.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;

public final class AdGroup {
    public final int count;
    public final long[] durationsUs;
    public final int[] states;
    public final AdMetadata[] adStates;
    public final String[] ids;
    public final PlayableItem[] formats;
    public final Uri[] uris;
    /**
     * Each key is the base-36 text of its index, so keys 0 to 9 are "0" to "9", key 10 is "a" and
     * key 11 is "b".
     */
    public static final String FIELD_KEY_0;
    public static final String FIELD_KEY_1;
    public static final String FIELD_KEY_2;
    public static final String FIELD_KEY_3;
    public static final String FIELD_KEY_4;
    public static final String FIELD_KEY_5;
    public static final String FIELD_KEY_6;
    public static final String FIELD_KEY_7;
    public static final String FIELD_KEY_8;
    public static final String FIELD_KEY_9;
    public static final String FIELD_KEY_10;
    public static final String FIELD_KEY_11;

    static {
        // Reading this field makes sure MediaUtil is initialised before the keys are built.
        String deviceInfo = MediaUtil.deviceInfo;
        FIELD_KEY_0 = Integer.toString(0, 36);
        FIELD_KEY_1 = Integer.toString(1, 36);
        FIELD_KEY_2 = Integer.toString(2, 36);
        FIELD_KEY_3 = Integer.toString(3, 36);
        FIELD_KEY_4 = Integer.toString(4, 36);
        FIELD_KEY_5 = Integer.toString(5, 36);
        FIELD_KEY_6 = Integer.toString(6, 36);
        FIELD_KEY_7 = Integer.toString(7, 36);
        FIELD_KEY_8 = Integer.toString(8, 36);
        FIELD_KEY_9 = Integer.toString(9, 36);
        FIELD_KEY_10 = Integer.toString(10, 36);
        FIELD_KEY_11 = Integer.toString(11, 36);
    }

    /**
     * Only the lengths of states, formats and adStates are checked against each other. The arrays
     * are stored as given, not copied, so later writes by the caller show through.
     */
    public AdGroup(int count, int[] states, PlayableItem[] formats, long[] durationsUs, String[] ids, AdMetadata[] adStates) {
        Preconditions3.checkArgument(states.length == formats.length);
        Preconditions3.checkArgument(states.length == adStates.length);
        this.count = count;
        this.states = states;
        this.formats = formats;
        this.ids = ids;
        this.durationsUs = durationsUs;
        this.adStates = adStates;
        // uris has one slot per format, and a slot stays null where the format is null.
        Uri[] uris = new Uri[formats.length];
        this.uris = uris;
        for (int i = 0; i < uris.length; i++) {
            PlayableItem item = formats[i];
            uris[i] = item == null ? null : item.playbackConfig.uri;
        }
    }

    /**
     * Returns the first index after currentIndex whose state is 0 or 1, or states.length if there
     * is none. For example, with states {2, 3, 0} and currentIndex -1, indexes 0 and 1 are skipped
     * and 2 is returned; with currentIndex 2 the result is 3.
     */
    public final int getNextStateIndex(int currentIndex) {
        int index = currentIndex + 1;
        while (true) {
            int[] states = this.states;
            if (index < states.length) {
                int state = states[index];
                if (state != 0 && state != 1) {
                    index++;
                } else {
                    return index;
                }
            } else {
                return index;
            }
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so a subclass instance never equals an AdGroup. uris
        // is left out because it is derived from formats.
        if (obj != null && obj.getClass() == AdGroup.class) {
            AdGroup adGroup = (AdGroup) obj;
            if (this.count != adGroup.count || !Arrays.equals(this.formats, adGroup.formats) || !Arrays.equals(this.states, adGroup.states) || !Arrays.equals(this.durationsUs, adGroup.durationsUs) || !Arrays.equals(this.ids, adGroup.ids) || !Arrays.equals(this.adStates, adGroup.adStates)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds count and the arrays together with powers of 31 (961 is 31 squared, 29791 is 31
        // cubed). It uses the same fields as equals, so equal groups hash alike.
        int result = ((this.count * 31) - 1) * 961;
        int hashCode = (Arrays.hashCode(this.formats) + result) * 31;
        int hashCode2 = (Arrays.hashCode(this.states) + hashCode) * 31;
        int hashCode3 = ((Arrays.hashCode(this.durationsUs) + hashCode2) * 29791 + Arrays.hashCode(this.ids)) * 31;
        return (Arrays.hashCode(this.adStates) + hashCode3) * 31;
    }
}
