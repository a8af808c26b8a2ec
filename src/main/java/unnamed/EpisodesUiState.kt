package unnamed

/** A series' episode list as its screen holds it (progressSyncCoroutine reads the last one and the count). */
data class EpisodesUiState(@JvmField val episodes: List<Episode>)
