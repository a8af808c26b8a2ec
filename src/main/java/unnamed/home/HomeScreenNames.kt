@file:OptIn(InternalComposeApi::class)

package unnamed.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import unnamed.ActionCallback

// Names that HomeScreenKt uses for other things than the package's classes of those names mean
// (the renamer gave one name to several classes): HomeScreenKt imports these by single-type
// imports. ContentLambda is there a composable lambda (ComposableLambdaImpl), not the toast and
// title lambda; SectionContent the body of a lazy list section, not the settings row's restart;
// Channel and ComposableLambdas hold two home banners besides the lambda factory.

/**
 * A composable lambda (ComposableLambda) as HomeScreenKt names it: made by key, tracking flag and
 * block as ComposableLambdaImpl is, or around one that rememberComposableLambda gave; render runs
 * it with the composer and changed flags.
 */
class ContentLambda private constructor(private val lambda: ComposableLambda) : ComposableLambda by lambda {
    constructor(key: Int, tracked: Boolean, block: Any) : this(composableLambdaInstance(key, tracked, block))

    fun render(composer: Composer, changed: Int?): Any? = lambda.invoke(composer, changed ?: 0)

    internal companion object {
        // One wrapper per remembered lambda, so a remembered lambda stays the same object for the
        // composer's change checks.
        private val wrappers = WeakHashMap<ComposableLambda, WeakReference<ContentLambda>>()

        @Synchronized fun of(lambda: ComposableLambda): ContentLambda =
            wrappers[lambda]?.get() ?: ContentLambda(lambda).also { wrappers[lambda] = WeakReference(it) }
    }
}

/** ComposableLambdas (rememberComposableLambda) as HomeScreenKt calls it, and its two banners. */
object ComposableLambdas {
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer): ContentLambda =
        ContentLambda.of(unnamed.ComposableLambdas.composableLambda(key, block, composer))

    /**
     * The second banner over the classic home's grid, whose action is the home's edit-groups
     * action. Its body is not in the first commit; it draws nothing.
     */
    @JvmStatic fun Banner(onAction: ActionCallback, modifier: Modifier, unused: Any?, composer: Composer, changed: Int) {
    }
}

/**
 * The first banner over the classic home's grid (HomeScreenKt.HomeContent), whose action is the
 * home's edit-groups action. Its body is not in the first commit; it draws nothing.
 */
object Channel {
    @JvmStatic fun Notice(onAction: ActionCallback, modifier: Modifier, unused: Any?, composer: Composer, changed: Int) {
    }
}

/** A lazy list section's body (HomeScreenKt.SectionWithTitle, kind 0): runs the section's content. */
class SectionContent(private val content: Any, private val kind: Byte) : Function3<Any?, Composer, Int, Any?> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int): Any? {
        @Suppress("UNCHECKED_CAST")
        return (content as Function2<Composer, Int, Any?>).invoke(composer, changed shr 3 and 14)
    }
}
