/*
 * Runs one of two ChannelRepository calls with the stored provider, token, server URL and
 * deadline, chosen by variant: zero refreshes and yields Unit, any other value loads and returns
 * its result.
 */
package unnamed

import unnamed.ChannelRepository as DelegateFactory

internal class FetchContinuation3(
    private val provider: DelegateFactory,
    private val token: String,
    private val serverUrl: String,
    private val deadline: Long,
    private val variant: Byte,
) {
    suspend fun invoke(): Any? =
        if (variant.toInt() == 0) {
            kotlin.Unit.also {
                DelegateFactory.refresh(provider, token, serverUrl, deadline)
            }
        } else {
            DelegateFactory.load(provider, token, serverUrl, deadline)
        }
}
