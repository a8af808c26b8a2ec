/*
 * Runs one of two suspendable jobs, picked by the constructor used, as a resumable state machine
 * in which `label` marks the resume point and is set before each suspending call. Mode 0 looks up
 * the stored pair for a series, content type and episode. It then cleans the given title and
 * writes it through a `TitleUpdate` inside a transaction on the item store's database. Mode 1
 * looks up a name for the series and awaits the first item list from the ordered store. It then
 * puts the listed ids first and writes the new key order with the old positions through an
 * `OrderUpdate` transaction. `invoke` always works on a fresh copy made by `create`.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE") // invokeSuspend(Any?) is the JVM invokeSuspend (SuspendBody)

package unnamed

import unnamed.CategoryManagerViewModel as TaggedHolder3
import unnamed.CategoryPrefsItem as ItemInfo
import unnamed.OrderDao as ItemStore

class EpisodeSyncContinuation : SuspendLambda2, SuspendBlock2 {

    /**
     * Resume point: mode 0 uses 0 to 2 and mode 1 uses 0 to 3; any other value reaches the
     * illegal-state branch.
     */
    var label: Byte = 0
    /**
     * Set to 0 by the first constructor and 1 by the second; `create` and `invokeSuspend` branch
     * on it, so each mode must cast `payload` to its own type.
     */
    val variant: Byte
    val holder: TaggedHolder3
    val seriesId: Long
    val episodeId: Long
    /**
     * A `ContentType` in mode 0 and the list of ids to put first in mode 1.
     */
    val payload: Any?
    var episodeTitle: String? = null

    /**
     * Mode 0: `episodeTitle` is the raw title to store.
     */
    constructor(
        holder: TaggedHolder3,
        seriesId: Long,
        contentType: ContentType,
        episodeId: Long,
        episodeTitle: String?,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        variant = 0
        this.holder = holder
        this.seriesId = seriesId
        payload = contentType
        this.episodeId = episodeId
        this.episodeTitle = episodeTitle
    }

    /**
     * Mode 1: `episodeTitle` starts null and later keeps the looked-up name across the suspension
     * of the flow read.
     */
    constructor(
        holder: TaggedHolder3,
        seriesId: Long,
        episodeId: Long,
        ids: List<*>,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        variant = 1
        this.holder = holder
        this.seriesId = seriesId
        this.episodeId = episodeId
        payload = ids
    }

    /**
     * The first argument is passed to `create`, which ignores it in both modes; the copy then
     * starts from label 0 with a Unit result.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val completion = o1 as CoroutineContinuation?
        return (create(completion, o) as EpisodeSyncContinuation).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return when (variant.toInt()) {
            0 -> EpisodeSyncContinuation(holder, seriesId, payload as ContentType, episodeId, episodeTitle, completion)
            else -> EpisodeSyncContinuation(holder, seriesId, episodeId, payload as List<*>, completion)
        }
    }

    /**
     * A first call starts at label 0; a resume enters with the result of the call that suspended,
     * and a failed result is rethrown first.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        when (variant.toInt()) {
            0 -> {
                val state = label.toInt()
                val found: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            // The title transaction has finished, so nothing is left but to
                            // rethrow a failure.
                            ResultChecker.rethrowIfFailed(result)
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecker.rethrowIfFailed(result)
                    found = result
                } else {
                    ResultChecker.rethrowIfFailed(result)
                    // Label 1 is stored before the lookup so that a resume with its result skips
                    // the lookup and goes straight to the pair handling.
                    label = 1
                    found = holder.lookupItem(seriesId, payload as ContentType, episodeId, this)
                    if (found === suspended) {
                        return suspended
                    }
                }
                // A null lookup result means no stored item, so nothing is written.
                val pair = found as ValuePair<*, *>?
                if (pair != null) {
                    val key = pair.first as String?
                    val info = pair.second as ItemInfo
                    // Trimmed and cut to 80 characters; dropped when empty or unchanged.
                    var newTitle: String? = episodeTitle
                        ?.let { StringOps.trim(it).toString() }
                        ?.let { StringOps.take(it, 80) }
                    // Example: "  Pilot  " becomes "Pilot"; if the stored title is already
                    // "Pilot", or the cleaned text is empty, null is passed on instead of a title.
                    if (newTitle == null || newTitle.length <= 0 || newTitle == info.title) {
                        newTitle = null
                    }
                    // The update receives the pair's key, the content type, the item's own key and
                    // the possibly null title.
                    val itemStore = holder.itemStore as ItemStore
                    val contentType = payload as ContentType
                    val infoKey = info.key
                    label = 2
                    val updated = Transactions.run(
                        this,
                        TitleUpdate(itemStore, key, contentType, infoKey, newTitle, null),
                        itemStore.database
                    )
                    if (updated === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            else -> {
                val ids = payload as List<*>
                val orderStore = holder.orderStore as OrderedItemStore
                val state = label.toInt()
                // The series id is the key for both the name lookup and the item flow.
                val id = seriesId
                val loaded: Any?
                val name: String?
                if (state != 0 && state != 1) {
                    if (state != 2) {
                        if (state == 3) {
                            ResultChecker.rethrowIfFailed(result)
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The name comes back from the field it was saved to before the flow read
                    // suspended.
                    name = episodeTitle
                    ResultChecker.rethrowIfFailed(result)
                    loaded = result
                } else {
                    val lookup: Any?
                    if (state != 0) {
                        ResultChecker.rethrowIfFailed(result)
                        lookup = result
                    } else {
                        ResultChecker.rethrowIfFailed(result)
                        val itemStore = holder.itemStore as ItemStore
                        label = 1
                        lookup = itemStore.findName(id, this)
                        if (lookup === suspended) {
                            return suspended
                        }
                    }
                    name = lookup as String?
                    if (name == null) {
                        return unit
                    }
                    val flow = orderStore.observeItems(id, episodeId)
                    // The name is saved in a field because locals do not survive the suspension
                    // that follows.
                    episodeTitle = name
                    label = 2
                    // Only the first list the flow emits is used.
                    loaded = FlowTerminals.awaitFirst(flow, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val items = loaded as List<*>
                // An empty list writes nothing.
                if (!items.isEmpty()) {
                    // The map is sized for the list length, with 16 as the smallest capacity.
                    val capacity = MapSizing.capacity(CollectionSizes.sizeOrDefault(items, 10))
                    val byId = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
                    for (item in items) {
                        byId[(item as OrderedItem).id] = item
                    }
                    // Items named in ids come first in that order, the rest keep their order.
                    val idSet = CollectionOps.toSet(ids)
                    val ordered = ArrayList<Any?>()
                    for (number in ids) {
                        // Each id must be a `Number`; ids with no matching item are skipped.
                        val item = byId[(number as Number).toLong()] as OrderedItem?
                        if (item != null) {
                            ordered.add(item)
                        }
                    }
                    val remaining = ArrayList<Any?>()
                    for (item in items) {
                        if (!idSet.contains((item as OrderedItem).id)) {
                            remaining.add(item)
                        }
                    }
                    // Example: items with ids 1, 2, 3 at positions 5, 3, 7 and ids [3, 1] give
                    // keys in item order 3, 1, 2, and sorted positions 3, 5, 7 are passed
                    // alongside them as a parallel list.
                    val combined = CollectionOps.concat(ordered, remaining)
                    val keys = ArrayList<Any?>(CollectionSizes.sizeOrDefault(combined, 10))
                    for (item in combined) {
                        keys.add((item as OrderedItem).key)
                    }
                    val positionList = ArrayList<Any?>(CollectionSizes.sizeOrDefault(items, 10))
                    for (item in items) {
                        positionList.add((item as OrderedItem).position)
                    }
                    var positions: List<*> = CollectionOps.sorted(positionList)
                    // Duplicate positions are replaced by a consecutive run from the first one.
                    if (CollectionOps.asSet(CollectionOps.toMutableCollection(positions)).size != positions.size) {
                        val count = items.size
                        val renumbered = ArrayList<Any?>(count)
                        for (offset in 0 until count) {
                            renumbered.add((CollectionOps.firstElement(positions) as Number).toInt() + offset)
                        }
                        positions = renumbered
                    }
                    // The saved name is no longer needed once it has been passed to the update.
                    episodeTitle = null
                    label = 3
                    val updated = Transactions.run(
                        this,
                        OrderUpdate(orderStore, name, keys, positions, null, 0),
                        orderStore.database
                    )
                    if (updated === suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }
}
