/*
 * Moves one item up or down within a group's ordered list and saves the new order. The job reads
 * the group name and current items from OrderDao. It finds the item by id and shifts it by offset,
 * clamped to the list bounds. It then writes every entry's value in the new order inside a
 * transaction.
 */
package unnamed

import java.util.ArrayList
import unnamed.CategoryRepository as ContentType
import unnamed.CategoryPrefsItem as FlagUpdateOperator
import kotlinx.coroutines.flow.first

class ReorderItemJob(
    private val contentType: ContentType,
    private val groupId: Long,
    private val kind: ListKind,
    private val offset: Int,
    private val itemId: Long
) {

    suspend fun run() {
        // An unknown group ends the job without any change.
        val name = (contentType.dao as OrderDao).findName(groupId) ?: return

        val current = (contentType.dao as OrderDao).observeItems(groupId, kind).first().toMutableList()
        val index = indexOf(current)

        if (index < 0) return

        // With 5 items, index 1 and offset -3, the target clamps to 0. With 3 items, index 2 and
        // offset +1, it clamps to 2, equals index, and nothing is saved.
        val newIndex = clamp(index + offset, 0, current.size - 1)
        if (newIndex == index) return

        // Removing first shortens the list, so add places the item at exactly newIndex in the
        // final order.
        val item = current.removeAt(index)
        current.add(newIndex, item)

        val values = ArrayList<Any?>(current.size)
        for (entry in current) {
            values.add(entry.value)
        }

        saveOrder(name, values)
    }

    private fun indexOf(items: List<FlagUpdateOperator>): Int {
        for ((index, item) in items.withIndex()) {
            if (item.id == itemId) {
                return index
            }
        }
        return -1
    }

    private fun clamp(value: Int, min: Int, max: Int): Int {
        return when {
            value < min -> min
            value > max -> max
            else -> value
        }
    }

    private suspend fun saveOrder(name: String, values: List<Any?>) {
        val dao = contentType.dao as OrderDao
        runInTransaction(SaveOrderTask(dao, name, kind, values, null), dao.database)
    }

}
