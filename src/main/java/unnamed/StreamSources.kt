package unnamed

/** The providers' sources by id, their catalog sources and the stored titles, as StreamResolver reads them. */
class StreamSources(@JvmField val repository: MediaRepository, @JvmField val loader: ArchiveLoader, @JvmField val index: ArchiveIndex)
