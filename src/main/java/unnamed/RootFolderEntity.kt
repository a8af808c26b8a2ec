package unnamed

/** A root folder row, as SyncRequestStep hands a list of them on with their provider. */
class RootFolderEntity
