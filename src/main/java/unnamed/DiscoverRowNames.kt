package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * The TMDB lists that SettingsSyncTask.collectEntries reads for a movie or series tab's discover
 * rows (ModernHomeScreen), in [dispatcher]: one list matched to the stored titles of a provider
 * (EpgLoadCoroutine).
 */
class CatalogRows(@JvmField val dispatcher: CoroutineContext, private val repository: MediaRepository2) {
    suspend fun loadItems(type: ContentType, entry: BackupEntry, id: Long): List<VodItem> = EpgLoadCoroutine(repository, type, entry, id)()
}

class CatalogRepository(@JvmField val catalog: CatalogRows)
