package unnamed

/** An item row's layout (ContentRowComposable hands it to ItemRows.row; the first commit shows no member). */
class ItemLayout
