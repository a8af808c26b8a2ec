package unnamed

/** An Int held in Compose state (mutableIntStateOf), as the code names it. */
typealias IntValueHolder = androidx.compose.runtime.MutableIntState
