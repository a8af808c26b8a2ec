package unnamed

/**
 * The series screen's episode downloads (VodScreens.SeriesScreen builds it for the episode cards):
 * the downloads by episode id, and the actions on them: play a downloaded episode, retry a failed
 * one (by its download id), download an episode, open the downloads screen.
 */
class DownloadActions(
    @JvmField val downloads: Map<*, *>,
    @JvmField val onPlay: Function1<Any?, Any?>,
    @JvmField val onRetry: Function1<Any?, Any?>,
    @JvmField val onDownload: Function2<Any?, Any?, Any?>,
    @JvmField val onOpenDownloads: Function0<Any?>,
) {
    /** The download of an episode; null when it has none. */
    fun downloadOf(episodeId: Long): Download? = downloads[episodeId] as Download?
}
