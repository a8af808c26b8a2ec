package unnamed

/** A dialog's state as SelectionUpdater sets it: hidden (the first commit names no other). */
enum class DialogState { HIDDEN }
