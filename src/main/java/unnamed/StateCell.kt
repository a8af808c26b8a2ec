package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A MutableStateFlow as KeyAndSubtitleHandler writes it: update(expected, value) is kotlinx's
 * StateFlowImpl.updateState (a null expected value sets unconditionally, else compare-and-set).
 * The live player's view model hands its visible-channel and browse-filter flows out so
 * (PlayerViewModel2.progressFlow and filterState).
 */
class StateCell(@JvmField val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
    fun update(expected: Any?, value: Any?): Boolean =
        if (expected == null) {
            flow.value = value
            true
        } else {
            flow.compareAndSet(expected, value)
        }
}
