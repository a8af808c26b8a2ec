/*
 * Fills the ordinal-to-case table that switches over ScaleFit read, once at class load. Ordinals 0
 * to 4 give cases 1 to 5, and any later ordinal keeps 0.
 */
package unnamed;

import android.widget.ImageView;

/**
 * Lookup table from ScaleFit ordinals to switch case numbers 1..5. Each store catches
 * NoSuchFieldError so that a missing constant cannot fail class initialisation.
 */
public abstract class ScaleTypeMapping {
    public static final int[] $SwitchMap$unnamed$ScaleFit;

    static {
        // The table is sized from ScaleFit.values(), so it covers every constant, including those
        // without a case.
        int[] fitMapping = new int[ScaleFit.values().length];
        try {
            fitMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fitMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fitMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            fitMapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            fitMapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        // A second table keyed by ImageView.ScaleType ordinal: FIT_START gives 1, FIT_CENTER 2,
        // FIT_END 3 and CENTER_INSIDE 4, and every other type stays 0.
        int[] scaleTypeMapping = new int[ImageView.ScaleType.values().length];
        try {
            scaleTypeMapping[ImageView.ScaleType.FIT_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypeMapping[ImageView.ScaleType.FIT_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypeMapping[ImageView.ScaleType.FIT_END.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypeMapping[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ScaleFit = fitMapping;
    }
}
