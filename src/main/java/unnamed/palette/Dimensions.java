package unnamed.palette;

/**
 * The theme's dimensions (Dimens, which extends this) under the name and fields some screens read
 * them by: PhoneOnboardingScreens and PremiumScreens cast the dimensions local to Dimensions and
 * read paddingHorizontal, paddingVertical, cardPadding, iconBoxSize and iconSize (dp). The package
 * unnamed's Dimensions is the player's own sizes, so those files import this one.
 */
public abstract class Dimensions {
    public final float iconSize;
    public final float paddingHorizontal;
    public final float paddingVertical;
    public final float cardPadding;
    /** The box an icon sits in: the icon with 6 dp each side. */
    public final float iconBoxSize;

    protected Dimensions(float iconSize, float horizontalPadding, float verticalPadding, float contentPadding) {
        this.iconSize = iconSize;
        this.paddingHorizontal = horizontalPadding;
        this.paddingVertical = verticalPadding;
        this.cardPadding = contentPadding;
        this.iconBoxSize = iconSize + 12.0F;
    }
}
