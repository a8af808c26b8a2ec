// Stand-in: the stream flag PremiumStatusCache.checkPremiumFlag reads (4 s, cached per address);
// only resolveStreamUrl asks, and nothing calls that. No address is flagged here.
package unnamed

import android.content.Context

@Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
suspend fun readFlag(context: Context, key: String): Boolean = false
