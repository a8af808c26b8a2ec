package unnamed.channels

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/**
 * An int state the Java screens make (new ea4(0)) and read by g and write by h: the channel list's
 * and search screen's refresh counters, the trailer player's state and interaction count. The
 * package unnamed's ea4 is a Kotlin alias of MutableIntState, which Java does not see, so the
 * screens import this one.
 */
class ea4(initial: Int) : MutableIntState by mutableIntStateOf(initial) {
    fun g(): Int = intValue

    fun h(value: Int) {
        intValue = value
    }
}
