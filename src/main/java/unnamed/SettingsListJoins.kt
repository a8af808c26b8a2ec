package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// settings: the names SettingsListLambda2 (the discover list's lazy column: a header, one row per
// title, a footer) calls.

/** LazyListScope.item and items under their shortened names. */
object rt2 {
    /** item(key, contentType, content); mask bits 0 and 1 leave key and content type at null. */
    @JvmStatic fun a0(scope: LazyListScope, key: Any?, contentType: Any?, content: Function3<*, *, *, *>, mask: Int) {
        @Suppress("UNCHECKED_CAST")
        val body = composableAs<@Composable LazyItemScope.() -> Unit>(content)
        scope.item(if (mask and 1 != 0) null else key, if (mask and 2 != 0) null else contentType, body)
    }

    /** items(count, key, contentType, itemContent). */
    @JvmStatic fun b0(scope: LazyListScope, count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Function4<*, *, *, *, *>) {
        @Suppress("UNCHECKED_CAST")
        val body = composableAs<@Composable LazyItemScope.(Int) -> Unit>(itemContent)
        @Suppress("UNCHECKED_CAST")
        scope.items(count, key as ((Int) -> Any)?, contentType as (Int) -> Any?, body)
    }
}

/**
 * The discover list's item kinds (R8 merged its stateless objects into one class): 24 the header's,
 * 26 the loading footer's and 27 the end footer's content type; 25 a title's key (its TMDB id).
 */
class dz2(kind: Byte) : oz1 {
    @JvmField val kind: Int = kind.toInt()

    override fun b(p0: Any?): Any? = when (kind) {
        25 -> (p0 as RelatedTitle).tmdbId
        else -> throw IllegalStateException("kind $kind is a content type")
    }

    override fun equals(other: Any?): Boolean = other is dz2 && other.kind == kind

    override fun hashCode(): Int = kind

    override fun toString(): String = "dz2($kind)"
}

/** A list item's key by its index (kind 19: items(list, key)'s index form): the key of list[index]. */
class yc(@JvmField val key: Function1<Any?, Any?>, @JvmField val list: List<*>, kind: Byte) : oz1 {
    override fun b(p0: Any?): Any? = key.invoke(list[p0 as Int])
}

/** A list item's content type by its index (kind 14: items(list)'s default): none. */
class d61(@JvmField val list: List<*>, kind: Byte) : oz1 {
    override fun b(p0: Any?): Any? = null
}
