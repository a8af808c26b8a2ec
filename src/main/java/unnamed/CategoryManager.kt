package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorreza.skyiptv.core.database.SkyDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The group editor: the categories of one kind of a provider with the user's names,
// visibility, locks and order (user_category_prefs), and the view model that edits them.

/**
 * A category as the group editor lists it (CategoryLoader kind 0): the provider's remote id and
 * name, the user's name if any, its item count, and whether the user hid or locked it.
 */
open class IdItem(
    @JvmField val id: Long,
    @JvmField val remoteId: String,
    @JvmField val originalName: String,
    @JvmField val customName: String?,
    @JvmField val itemCount: Int,
    @JvmField val hidden: Boolean,
    @JvmField val locked: Boolean,
) {
    /** The name shown: the user's if set. */
    @JvmField val name: String = customName ?: originalName
    /** Whether the category is shown (not hidden). */
    @JvmField val enabled: Boolean = !hidden

    override fun equals(other: Any?): Boolean = other is IdItem && other.id == id && other.remoteId == remoteId &&
        other.originalName == originalName && other.customName == customName && other.itemCount == itemCount &&
        other.hidden == hidden && other.locked == locked

    override fun hashCode(): Int = ((((id.hashCode() * 31 + remoteId.hashCode()) * 31 + name.hashCode()) * 31 + itemCount) * 31 +
        hidden.hashCode()) * 31 + locked.hashCode()

    override fun toString(): String = "IdItem(id=$id, name=$name, hidden=$hidden, locked=$locked)"
}

/** The row under the name CategoryLoader builds it by. */
class CategoryPrefsItem(id: Long, remoteId: String, originalName: String, customName: String?, itemCount: Int, hidden: Boolean, locked: Boolean) :
    IdItem(id, remoteId, originalName, customName, itemCount, hidden, locked)

/**
 * The group editor's view model: runs its screen's tasks (dispatch/launch: the Java coroutine
 * objects the menus build) and the edits they make.
 */
abstract class PlaybackViewModel : ViewModel() {
    /** Runs a task of the screen in the view model's scope. */
    fun dispatch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    /** The same as dispatch (the name the group menu's tasks use). */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    /** The categories as the editor lists them, in the user's order. */
    abstract val items: StateFlow<List<CategoryPrefsItem>>

    /** Gives a category the user's name (null or blank restores the provider's). */
    abstract suspend fun rename(id: Long, name: String?)

    /** Hides or shows categories. */
    abstract suspend fun setHidden(ids: Collection<Long>, hidden: Boolean)

    /** Locks or unlocks categories (the parental PIN guards locked ones). */
    abstract suspend fun setLocked(ids: Collection<Long>, locked: Boolean)

    /** Moves a category by offset places (negative: up). */
    abstract suspend fun move(id: Long, offset: Int)

    /** Moves a category to the top or the bottom. */
    abstract suspend fun moveToEdge(id: Long, top: Boolean)

    /** Stores the categories' order as the ids give it. */
    abstract suspend fun saveOrder(ids: List<Long>)
}

/** The group editor of one provider's categories of one kind, over the category prefs (CategoryRepository). */
class CategoryManagerViewModel(
    @JvmField val type: ContentType,
    @JvmField val providerId: Long,
    private val database: SkyDatabase,
) : PlaybackViewModel() {
    private val repository = CategoryRepository(database)
    private val mediaType = MediaType2.valueOf(type.name)

    @Suppress("UNCHECKED_CAST")
    override val items: StateFlow<List<CategoryPrefsItem>> =
        observeTables(database, arrayOf("category", "provider", "user_category_prefs")) { c ->
            CategoryLoader(providerId, null, type, 0.toByte()).invoke(c) as List<CategoryPrefsItem>
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList())

    private suspend fun sourceKey(): String? = repository.delayMillis(providerId)?.sourceKey

    private suspend fun current(): List<CategoryPrefsItem> =
        database.withTransactionSuspend(readOnly = true, inTransaction = false) {
            @Suppress("UNCHECKED_CAST")
            (CategoryLoader(providerId, null, type, 0.toByte()).invoke(this) as List<CategoryPrefsItem>)
        }

    /**
     * The first commit's rename (EpisodeSyncContinuation variant 0): trimmed and cut to 80
     * characters; a blank name or the provider's restores the provider's.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun rename(id: Long, name: String?) {
        (EpisodeSyncContinuation(this, providerId, type, id, name, null) as suspend (Any?) -> Any?).invoke(null)
    }

    /** The category stores of the editor's database (EpisodeSyncContinuation's holder). */
    val itemStore: OrderDao get() = OrderDao(repository)
    val orderStore: OrderDao get() = OrderDao(repository)

    /**
     * The provider's source key with category id of kind type (its name and remote id), in the
     * form EpisodeSyncContinuation calls it (the continuation last); null when there is no such category.
     */
    fun lookupItem(providerId: Long, type: ContentType, id: Long, continuation: Continuation<Any?>): Any? =
        (suspend {
            val key = repository.delayMillis(providerId)?.sourceKey
            database.withTransactionSuspend(readOnly = true, inTransaction = false) {
                @Suppress("UNCHECKED_CAST")
                (CategoryLoader(providerId, null, type, 0.toByte()).invoke(this) as List<CategoryPrefsItem>).firstOrNull { it.id == id }
            }?.let { kotlin.Pair(key, it) }
        }).startCoroutineUninterceptedOrReturn(continuation)

    override suspend fun setHidden(ids: Collection<Long>, hidden: Boolean) {
        val key = sourceKey() ?: return
        for (item in current()) if (item.id in ids) repository.refreshCached(key, mediaType, item.remoteId, hidden)
    }

    override suspend fun setLocked(ids: Collection<Long>, locked: Boolean) {
        val key = sourceKey() ?: return
        for (item in current()) if (item.id in ids) repository.refreshUncached(key, mediaType, item.remoteId, locked)
    }

    /** The first commit's move (ReorderItemJob): clamped to the list, saved as the whole order. */
    override suspend fun move(id: Long, offset: Int) = ReorderItemJob(repository, providerId, type, offset, id).run()

    override suspend fun moveToEdge(id: Long, top: Boolean) {
        val order = current().map { it.id }.toMutableList()
        if (!order.remove(id)) return
        if (top) order.add(0, id) else order.add(id)
        saveOrder(order)
    }

    override suspend fun saveOrder(ids: List<Long>) {
        val key = sourceKey() ?: return
        val byId = current().associateBy { it.id }
        val remoteIds = ArrayList<String>()
        for (id in ids) byId[id]?.let { remoteIds.add(it.remoteId) }
        repository.fetchEach(key, mediaType, remoteIds)
    }
}
