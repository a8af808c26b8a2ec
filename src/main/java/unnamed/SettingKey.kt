package unnamed

/** A premium-only setting that was touched without premium (MergedLambda case 12: start on boot). */
enum class SettingKey { START_ON_BOOT }
