package unnamed

/**
 * The subtitle settings the player shows before the settings are read: the settings' defaults
 * (normal size, white with outline, position 8). PlayerViewModel2 starts its subtitle flow with it.
 */
class NoValue : SubtitleSettings(SubtitleSize.NORMAL, SubtitleStyle.WHITE_OUTLINE, 8)
