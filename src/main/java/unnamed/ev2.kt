package unnamed

/** The items a lazy list keeps composed while they are pinned, in the order they were pinned. */
class ev2 : AbstractList<cv2>() {
    private val items = ArrayList<cv2>()

    override val size: Int get() = items.size
    override fun get(index: Int): cv2 = items[index]

    fun pin(item: cv2) { items.add(item) }
    fun release(item: cv2) { items.remove(item) }
}
