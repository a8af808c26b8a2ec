/*
 * Passes the five lists held since construction to the cleaner's update, in a fixed order.
 */
package unnamed

class ProviderRefresher(
    private val cleaner: UserPrefsCleaner,
    private val firstList: List<Any?>,
    private val secondList: List<Any?>,
    private val thirdList: List<Any?>,
    private val fourthList: List<Any?>,
    private val fifthList: List<Any?>,
) {
    suspend fun run() {
        cleaner.update(firstList, secondList, thirdList, fourthList, fifthList)
    }
}
