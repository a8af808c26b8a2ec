package unnamed

/**
 * A value of the preview holder (ImageResourceHolder.d and e) as ObserverTask reads it (g). The
 * first commit does not hold it: a stand-in that refuses to run.
 */
class HolderValue<T> {
    fun g(): T = throw UnsupportedOperationException("the preview holder's value is not in the first commit")
}
