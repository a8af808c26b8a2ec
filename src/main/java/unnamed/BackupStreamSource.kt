package unnamed

/** Where TaskCoroutine kind 1 reads a backup file from: a content URI or a file path. */
sealed interface StreamProvider

/** A backup file by its content URI. */
data class ContentUriProvider(@JvmField val uri: String) : StreamProvider

/** A backup file by its path. */
data class FilePathProvider(@JvmField val path: String) : StreamProvider
