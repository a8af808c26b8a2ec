/*
 * Queues one of two background jobs, an EPG refresh or a logo prefetch, chosen by the constructor
 * used. Each passes its stored id, name, url and extra value, which is a nullable time or a media
 * type, and invoke returns Unit.
 */
package unnamed

import unnamed.CategoryRepository as LogoRepository
import unnamed.EpgRepository as SettingsRepository

class EnqueueCoroutine private constructor(
    private val kind: Byte,
    private val target: Any,
    private val id: String,
    private val extra: Any?,
    private val name: String,
    private val url: String,
) {
    constructor(repository: SettingsRepository, id: String, name: String, time: Long?, url: String) :
        this(0, repository, id, time, name, url)

    constructor(repository: LogoRepository, id: String, type: MediaType2, name: String, url: String) :
        this(1, repository, id, type, name, url)

    suspend operator fun invoke(): Any? {
        when (kind) {
            0.toByte() -> (target as SettingsRepository).enqueueEpgRefresh(id, name, extra as Long?, url)
            else -> (target as LogoRepository).enqueueLogoPrefetch(id, extra as MediaType2, name, url)
        }
        return Unit
    }
}
