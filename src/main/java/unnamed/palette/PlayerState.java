package unnamed.palette;

/**
 * The theme's colours (SkyColors, which extends this) under the name and fields some screens read
 * them by: PhoneOnboardingScreens and PremiumScreens cast the colours local to PlayerState and read
 * cardBackground, error, fieldBorder, highlight, iconTint, surfaceMuted and tertiaryText besides the
 * palette's own names. The package unnamed's PlayerState is the player's state, so those files
 * import this one. Packed ARGB colour values, as SkyColors holds them.
 */
public abstract class PlayerState {
    public final long background;
    public final long surface;
    public final long surfaceRaised;
    public final long outline;
    public final long textPrimary;
    public final long textSecondary;
    public final long textTertiary;
    public final long accent;
    public final long success;
    public final long warning;
    public final long primaryText;
    public final long secondaryText;
    /** The raised surface, as a card's background. */
    public final long cardBackground;
    /** The danger colour. */
    public final long error;
    /** The outline, as a text field's border. */
    public final long fieldBorder;
    /** The accent, as a highlight. */
    public final long highlight;
    /** The secondary text colour, as an icon's tint. */
    public final long iconTint;
    /** The plain surface, as a muted background. */
    public final long surfaceMuted;
    /** The tertiary text colour. */
    public final long tertiaryText;

    protected PlayerState(long background, long surface, long surfaceRaised, long surfaceFocused, long outline, long textPrimary, long textSecondary,
            long textTertiary, long accent, long onAccent, long accentContent, long accentSoft, long danger, long warning, long success, long scrim,
            boolean isDark) {
        this.background = background;
        this.surface = surface;
        this.surfaceRaised = surfaceRaised;
        this.outline = outline;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textTertiary = textTertiary;
        this.accent = accent;
        this.success = success;
        this.warning = warning;
        this.primaryText = textPrimary;
        this.secondaryText = textSecondary;
        this.cardBackground = surfaceRaised;
        this.error = danger;
        this.fieldBorder = outline;
        this.highlight = accent;
        this.iconTint = textSecondary;
        this.surfaceMuted = surface;
        this.tertiaryText = textTertiary;
    }
}
