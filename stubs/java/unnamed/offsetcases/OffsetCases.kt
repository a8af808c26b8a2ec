// Stand-ins: the names of OffsetLambda's first-commit kinds 0 and 1 (an image pair node's draw
// lambdas: the secondary or the primary image placed by its alignment), which no file constructs.
// OffsetLambda imports them from here (a subpackage, so that they shadow nothing in unnamed).
// Nothing builds them.
package unnamed.offsetcases

import unnamed.LayoutNodeItem

enum class LayoutDirection { Ltr, Rtl }

abstract class DrawScope {
    companion object {
        @JvmStatic fun drawImage(scope: DrawScope, image: LayoutNodeItem, offset: Long): Unit = throw UnsupportedOperationException()
    }
}

class ImagePairNode(
    @JvmField val primaryImage: LayoutNodeItem,
    @JvmField val primarySize: Long,
    @JvmField val secondaryImage: LayoutNodeItem,
    @JvmField val secondarySize: Long,
    @JvmField val style: Style,
) {
    class Style(@JvmField val alignment: Alignment)
    interface Alignment { fun align(size: Long, space: Long, direction: LayoutDirection): Long }
}
