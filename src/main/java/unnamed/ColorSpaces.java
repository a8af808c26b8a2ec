package unnamed;

/** The color space of VodScreens' seeded colors: sRGB, as jshared's ColorSpaceRef holds it. */
public final class ColorSpaces {
    public static final ColorSpaceRef DEFAULT =
            new ColorSpaceRef(androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getSrgb().getId(),
                    androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getSrgb());

    private ColorSpaces() {
    }
}
