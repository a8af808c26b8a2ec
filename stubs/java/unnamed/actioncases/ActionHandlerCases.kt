// Stand-ins: the types that only the uncalled cases of the merged ActionHandler name under the
// names of library or app types they are not (a layout node's invalidation callbacks, an HTTP
// response, the backend's status and failure, a playlist source). Nothing in the app builds them;
// the package keeps them from standing for those types elsewhere.
package unnamed.actioncases

abstract class LayoutNode {
    abstract fun isAttached(): Boolean
    abstract fun invalidateLayer()
    abstract fun requestRelayout(force: Boolean)
    abstract fun requestLookaheadRelayout(force: Boolean)

    companion object {
        @JvmStatic fun requestRemeasure(node: LayoutNode, force: Boolean, mask: Int) = Unit
    }
}

class HttpResponse(@JvmField val status: Int, @JvmField val body: Body) {
    class Body(private val data: ByteArray) {
        fun bytes(): ByteArray = data
    }

    companion object {
        @JvmStatic fun header(response: HttpResponse, name: String): String? = null
    }
}

class PremiumStatus(trialEndsAt: Long?, token: String?, premiumActive: Boolean, trialActive: Boolean)

class ApiFailure(reason: Any?)

class PlaylistSource(source: Any?, name: String?)
