@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.ComposableLambda

/**
 * A ContentList entry's row (ContentList.addEntry): a menu item whose text is the entry's content,
 * with the trailing content when there is one; a click runs the entry's action. The first commit
 * has no body for it; this is the menu row its arguments describe.
 */
class EntryContent(
    private val content: TwoArgFunction,
    private val list: ContentList,
    private val trailing: ComposableLambda?,
    private val action: NoArgFunction,
) : Function3<Any?, Composer, Int, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int): Any? {
        val text = content as @Composable () -> Unit
        val trailingIcon = trailing as (@Composable () -> Unit)?
        compose(composer) {
            DropdownMenuItem(text = text, onClick = { action.invoke() }, trailingIcon = trailingIcon)
        }
        return Unit
    }
}
