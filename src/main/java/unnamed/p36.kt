/*
 * Draws a surface around composable content: o composes one Box whose modifier chain paints the
 * shadow, fills the container colour within the shape, clips to that shape and marks the box a
 * traversal group, then runs the content inside.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * A surface's body: its shadow, container colour and shape around the content, which fills at
 * least the surface's minimum size.
 */
class p36(
    @JvmField val modifier: Modifier, @JvmField val shape: Shape, @JvmField val containerColor: Long,
    @JvmField val absoluteElevation: Float, @JvmField val shadowElevation: Float, @JvmField val content: ComposableLambdaImpl,
) : c02 {
    override fun o(p0: Any?, p1: Any?): Any? {
        val composer = p0 as Composer
        compose(composer) {
            // The shadow comes first and uses clip = false so it is drawn outside the shape. The
            // clip comes after the background so the content cannot paint past the shape's edges.
            // propagateMinConstraints hands the box's minimum size down to the content.
            Box(
                modifier.shadow(shadowElevation.dp, shape, clip = false)
                    .background(color(containerColor), shape)
                    .clip(shape)
                    .semantics(mergeDescendants = false) { isTraversalGroup = true },
                propagateMinConstraints = true,
            ) {
                content.invoke(currentComposer, 0)
            }
        }
        return kotlin.Unit
    }
}
