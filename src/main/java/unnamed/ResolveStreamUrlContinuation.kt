/*
 * Sets the state to the resolver's result for the item's kind and id, or to null when resolving is
 * off, no resolver exists or the URL is flagged.
 */
package unnamed

import android.content.Context

suspend fun resolveStreamUrl(state: yv4, useResolver: Boolean, resolver: ResultFetcher?, rawUrl: String?, context: Context, config: VodItem) {
    if (!useResolver || resolver == null) { state.value = null; return }
    if (rawUrl != null && PremiumStatusCache.checkPremiumFlag(context, rawUrl)) { state.value = null; return }
    state.value = resolver.fetchResult(config.kind, config.id)
}
