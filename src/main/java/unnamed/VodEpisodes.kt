package unnamed

/**
 * The series' episode to play next, with its position (ms): the last played one while unfinished,
 * else the one after it; the first episode when none was played; null without episodes
 * (ModifierExt.selectEpisode, for SeasonScreen's play button).
 */
fun nextEpisodeOf(episodes: List<*>): Pair<Episode, Long>? {
    val list = episodes.filterIsInstance<Episode>()
    if (list.isEmpty()) return null
    val last = list.filter { it.lastPlayedAt != null }.maxByOrNull { it.lastPlayedAt!! } ?: return list.first() to 0L
    val resume = last.resume
    if (resume != null && !resume.completed) return last to resume.positionMs
    val next = list.getOrNull(list.indexOf(last) + 1) ?: return last to 0L
    return next to 0L
}
