package unnamed

/** Where CompletionTask shows a message with its action (a channel's name in the given format, and an undo-like task). */
interface MessageHost {
    fun show(message: String, action: ActionCallback?)
}
