package unnamed

/**
 * An entry of an options sheet (the player's options, the group menu): its icon, what it does and
 * its label. The action is a no-argument function.
 */
class MenuItem(
    @JvmField val icon: Int,
    @JvmField val onClick: Function<*>,
    @JvmField val label: String,
) {
    /** Runs the entry's action. */
    fun run() {
        @Suppress("UNCHECKED_CAST")
        when (val action = onClick) {
            is Function0<*> -> action.invoke()
            is Function2<*, *, *> -> (action as Function2<Any?, Any?, Any?>).invoke(null, null)
        }
    }
}
