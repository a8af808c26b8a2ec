package unnamed

/**
 * A PlayerState2's selected value: its item. The first commit names it StateValue, the name the
 * Compose State already has here (ComposeKotlinJoins), so SelectionMatcher and StateUpdateFunction
 * name it SelectionValue.
 */
class SelectionValue(@JvmField val item: StateItem?)
