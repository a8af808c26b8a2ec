package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import coil3.compose.AsyncImagePainter

/**
 * Callbacks (merged set of Function1 lambdas).
 * Case 14: coil's image state callback of ComposeUtils.asyncImage: a loading state goes to the
 * loading callback and a success to the success callback.
 * Case 15: the VOD screen's filter choice: a locked category, while the parental lock is closed,
 * asks for the PIN first; the filter's key becomes the selected one.
 * Case 16: the VOD screen's title click: a locked title, while the parental lock is closed, asks for
 * the PIN first; then the title opens.
 * Case 17: the VOD screen's long press on a title: under a category filter it asks to lock or unlock
 * that category (the lock dialog); otherwise it marks the title a favourite or not.
 * Case 18: the VOD screen's filter chips (lazy-row content, phones), one chip per filter entry.
 */
class sl4(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, mode: Byte) : oz1 {
    @JvmField val mode: Int = mode.toInt()

    @Suppress("UNCHECKED_CAST")
    override fun b(p0: Any?): Any? {
        when (mode) {
            14 -> when (p0) {
                is AsyncImagePainter.State.Loading -> (second as oz1?)?.b(p0)
                is AsyncImagePainter.State.Success -> (third as oz1?)?.b(p0)
                else -> {}
            }
            15 -> {
                val entry = p0 as jr1
                val select = mz1 { (third as MutableState<Any?>).value = entry.a.key }
                if (entry.d && ((second as State<*>).value as pa4).a()) (first as df4).a(select) else select.a()
            }
            16 -> {
                val item = p0 as VodItem
                val open = mz1 { (third as oz1).b(item) }
                if (item.isLocked && ((second as State<*>).value as pa4).a()) (first as df4).a(open) else open.a()
            }
            17 -> {
                val vm = first as os6
                val filter = rt6.of((second as State<*>).value as String?)
                val category = if (filter is mt6) vm.g.value?.firstOrNull { it.id == filter.a } else null
                if (category != null) {
                    (third as MutableState<Any?>).value = st6(category.id, category.name, category.locked)
                } else {
                    vm.toggleFavorite(p0 as VodItem)
                }
            }
            18 -> {
                val scope = p0 as LazyListScope
                val entries = first as List<jr1>
                val selected = second as rt6
                val onSelect = third as oz1
                scope.items(entries.size, key = { index -> entries[index].a.key }) { index ->
                    val entry = entries[index]
                    SettingsItem(entry.b, entry.a == selected, { onSelect.b(entry) }, Modifier, currentComposer, 0)
                }
            }
            else -> throw IllegalStateException("mode $mode")
        }
        return kotlin.Unit
    }
}
