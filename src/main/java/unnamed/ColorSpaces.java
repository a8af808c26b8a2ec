package unnamed;

/** The color space of VodScreens' seeded colors: sRGB, as jshared's ColorSpaceRef holds it. */
public final class ColorSpaces {
    public static final ColorSpaceRef DEFAULT = ii0.e;

    private ColorSpaces() {
    }
}
