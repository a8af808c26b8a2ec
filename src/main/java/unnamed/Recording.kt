package unnamed

/**
 * A recording the VOD player (PlayerViewModel) opens: its file's path (an absolute path or a
 * content URI) and the name it shows; [from] makes one of a stored [RecordingItem].
 */
class Recording(@JvmField val path: String, @JvmField val name: String) {
    companion object {
        @JvmStatic
        fun from(item: RecordingItem): Recording = Recording(item.path, item.programTitle)
    }
}
