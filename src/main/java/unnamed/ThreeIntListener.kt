package unnamed

/** A listener of three int values (ThreeIntConsumer hands them on). */
interface ThreeIntListener {
    fun onValues(first: Int, second: Int, third: Int)
}
