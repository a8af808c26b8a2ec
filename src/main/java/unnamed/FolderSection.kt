package unnamed

/** A provider's root folders (SyncRequestStep's other state, under the name BackupSection). */
data class FolderSection(val providerId: Long?, val folders: List<RootFolderEntity>)
