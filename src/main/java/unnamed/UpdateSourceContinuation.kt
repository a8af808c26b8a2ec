/*
 * Renames a saved source: it loads the source, sets its name from the title, writes it back
 * encoded under the channel's key and returns Success. A missing source gives a storage ApiFailure
 * instead.
 */
package unnamed

import com.lorreza.skyiptv.core.common.AppError

suspend fun updateSource(channelId: Long, title: String?, sourceRepository: ArchiveLoader): Any? {
    val currentConfig = sourceRepository.getSource(channelId) ?: return ApiFailure(AppError.Storage("source"))
    val trimmedTitle = StringHelpers.trim(title).toString()
    // An empty trimmed title stores a null name instead of an empty one.
    val newTitle = if (trimmedTitle.length > 0) trimmedTitle else null
    val updatedConfig: ArchiveSource = when (currentConfig) {
        is XtreamCredentials -> currentConfig.copy(name = newTitle)
        is UrlSourceConfig -> UrlSourceConfig(currentConfig.url, newTitle, currentConfig.epgUrl)
        is XtreamSourceConfig -> currentConfig.copy(name = newTitle)
    }
    sourceRepository.store.storeString(ArchiveLoader.keyFor(channelId), SourceEncoder.encode(updatedConfig))
    return Success(Unit)
}
