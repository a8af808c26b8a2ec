package unnamed

import androidx.compose.ui.Modifier

/**
 * A modifier under the name the compiled screens keep Modifier.fillMaxSize() in (bq5.c): it is the
 * modifier it wraps (every Modifier member hands on to it, and it equals it).
 */
open class gr1(@JvmField val base: Modifier) : Modifier by base {
    override fun equals(other: Any?): Boolean = other === this || base == (if (other is gr1) other.base else other)
    override fun hashCode(): Int = base.hashCode()
    override fun toString(): String = base.toString()
}
