package unnamed

import androidx.compose.runtime.MutableIntState

// Compose names of the intB files (library copies) joined to the real types.

typealias ItemList = MutableIntState

/** The int state's value under the name the files use. */
var MutableIntState.count: Int
    get() = intValue
    set(value) { intValue = value }
