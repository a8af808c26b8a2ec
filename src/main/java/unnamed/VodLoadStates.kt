package unnamed

// The item state of the movie and series screens (MovieDetailViewModel, SeriesDetailViewModel):
// loading, not found, or the loaded title. VodScreens reads it as LoadState and LoadSuccess(data),
// DetailContentLambda as VodState, VodLoading, VodNotFound and VodLoaded(item).

/** The item state of a details screen. */
interface VodState

/** The loaded title ([item]: a MovieDto or a SeriesDto). */
open class VodLoaded(@JvmField val item: Any?) : LoadState(false, false), VodState {
    override fun equals(other: Any?): Boolean = other is VodLoaded && other.item == item
    override fun hashCode(): Int = item.hashCode()
}

/** The loaded title, as VodScreens reads it ([data] is [item]). */
class LoadSuccess(@JvmField val data: Any?) : VodLoaded(data)

/** The title is being read. */
object VodLoading : LoadState(true, false), VodState

/** No such title is stored (or it left the provider's catalog). */
object VodNotFound : LoadState(false, true), VodState

/** The first item state of a screen (SeriesDetailViewModel's playback state starts with it). */
object InitialPlayback {
    @JvmField val VALUE: Any = VodLoading
}
