@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyKey

/** A semantics key as SkyUiKt makes it: name, whether it is important for accessibility, merge policy. */
class hj5(name: String, isImportantForAccessibility: Boolean, mergePolicy: kotlin.jvm.functions.Function2<Any?, Any?, Any?>) {
    @JvmField val key: SemanticsPropertyKey<Any?> =
        SemanticsPropertyKey(name, isImportantForAccessibility, { parent: Any?, child: Any? -> mergePolicy.invoke(parent, child) })
}
