/*
 * Composes one menu item row. o casts its first argument to the composer and draws a vertically
 * centred Row whose body is row; its second argument is not read. Each slot provides
 * LocalContentColor from the bi3 colours for the current enabled value, so an icon or text that
 * reads the content colour follows the enabled state. The icon slots are skipped when their lambda
 * is null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A drop-down menu item's row: the leading icon, the text taking the room left (12dp from each
 * icon), the trailing icon, each in its colour for the enabled state.
 */
class hi3(
    @JvmField val leadingIcon: c02?, @JvmField val colors: bi3, @JvmField val enabled: Boolean,
    @JvmField val trailingIcon: c02?, @JvmField val text: ComposableLambdaImpl,
) : c02 {
    /**
     * Every call to o composes the whole row again from the stored fields.
     */
    override fun o(p0: Any?, p1: Any?): Any? {
        val composer = p0 as Composer
        compose(composer) {
            androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                row(this)
            }
        }
        return kotlin.Unit
    }

    @androidx.compose.runtime.Composable
    private fun row(scope: RowScope) = with(scope) {
        // defaultMinSize keeps each icon slot at least 24dp wide even for a smaller icon, and lets
        // a wider icon grow.
        if (leadingIcon != null) {
            CompositionLocalProvider(LocalContentColor provides colors.leadingIconColor(enabled)) {
                Box(Modifier.defaultMinSize(minWidth = 24.dp)) { leadingIcon.o(currentComposer, 0) }
            }
        }
        CompositionLocalProvider(LocalContentColor provides colors.textColor(enabled)) {
            // Padding of 12dp is added only on a side that has an icon. For example, with only a
            // trailing icon the text has 0dp at the start and 12dp at the end.
            Box(Modifier.weight(1f).padding(start = if (leadingIcon != null) 12.dp else 0.dp, end = if (trailingIcon != null) 12.dp else 0.dp)) {
                text.invoke(currentComposer, 0)
            }
        }
        // The trailing icon is measured after the weighted text box, so it keeps its own width and
        // the text takes what remains.
        if (trailingIcon != null) {
            CompositionLocalProvider(LocalContentColor provides colors.trailingIconColor(enabled)) {
                Box(Modifier.defaultMinSize(minWidth = 24.dp)) { trailingIcon.o(currentComposer, 0) }
            }
        }
    }
}
