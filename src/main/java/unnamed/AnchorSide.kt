package unnamed

/**
 * The side of its anchor a popup is placed on (AnchoredPopupLayout), or NONE when it stays centred.
 * The order is ActionBlock kind 0's: it puts the indicator on the popup's left edge for ordinal 0,
 * its right edge for 1, its top for 2 and its bottom otherwise.
 */
enum class AnchorSide { RIGHT, LEFT, BELOW, ABOVE, NONE }
