package unnamed

/** Where AnchoredPopupLayout places its popup: its top-left corner (px) and the anchor's side it is on. */
class Placement(@JvmField val x: Float, @JvmField val y: Float, @JvmField val side: AnchorSide)
