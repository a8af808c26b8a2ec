package unnamed

/** The drag's running count that ScaledDragHandler's start and delta callbacks share (the first commit shows no member). */
class DragAccumulator
