package unnamed

/**
 * What ItemActionHandler hands an item's action to, with whether it may run (the item selectable and
 * the feature on). Not the left-out ActionDispatcher.java, a copy of media3-session code that the
 * renamer gave the same name.
 */
interface ActionDispatcher {
    fun dispatch(action: ItemAction, enabled: Boolean)
}
