package unnamed.premium

import unnamed.SkyColors

/**
 * The theme's colours as the premium screens read them (their name for it, kept apart by the
 * package from unnamed.PlayerState, the player's state): CompositionLocals.PLAYER_STATE gives one
 * over the current SkyColors.
 */
class PlayerState(colors: SkyColors) {
    @JvmField val primaryText: Long = colors.textPrimary
    @JvmField val secondaryText: Long = colors.textSecondary
    @JvmField val tertiaryText: Long = colors.textTertiary
    @JvmField val accent: Long = colors.accent
    @JvmField val error: Long = colors.danger
    @JvmField val surface: Long = colors.surface
    @JvmField val cardBackground: Long = colors.surfaceRaised
    @JvmField val iconTint: Long = colors.textSecondary
}
