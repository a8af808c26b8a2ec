package unnamed

// ProviderSuspendLambda kind 4's view of ScopedStateHolder (the EPG match screen's holder, which
// builds it): its repository is the holder's channel cache, whose channel repository's database
// the EPG links are read from, on the IO dispatcher.

/** The payload of ProviderSuspendLambda kind 4. */
typealias SourceAdapter = ScopedStateHolder

val ScopedStateHolder.repository: ChannelCache get() = ownerScope

val ChannelCache.mediaRepository: Any get() = MediaRepository((repository as ChannelRepository).db)

val ChannelCache.dispatcher: Any get() = kotlinx.coroutines.Dispatchers.IO
