package unnamed

/** An item row's state (ContentRowComposable hands it to ItemRows.row; the first commit shows no member). */
class ItemState
