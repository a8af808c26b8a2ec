package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * What WorkInfoFlowProducer reads its VOD shelf from (under the name MediaRepositoryViewModel): the
 * time each content type's list was last loaded for, the item store and the items' details.
 */
interface VodShelfStore {
    val cache: ConcurrentHashMap<ContentType, Long?>
    val store: ItemStore
    val detailsRepository: DetailsLoader
}

/** The VOD items' store and the context its queries run in. */
interface ItemStore {
    val ioContext: Any

    /** The items of a content type as of a time. */
    suspend fun items(type: ContentType, timestamp: Long): List<VodItem>
}

/** Loads an item's details (a ShelfItemDetails). */
interface DetailsLoader {
    suspend fun loadDetails(type: ContentType, id: Long): Any?
}

/** An item's details as the shelf's hero page reads them (under the name ItemDetails). */
interface ShelfItemDetails {
    val title: String?
    val summary: String?
    val description: String?
    val posterUrl: String?
    val rating: Float?
}
