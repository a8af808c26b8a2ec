/*
 * Each of these collector helpers picks an upstream flow from its inputs and forwards every value
 * of that flow into the current collector. When the id is missing, or settings are disabled, they
 * forward a ValueFlow over an empty list instead of querying the repository.
 */
package unnamed

private suspend fun FlowCollector2.collectEpgById(value: Long?, repository: MediaRepositoryViewModel, clear: MediaType2) {
    val not = if (value != null) repository.cache.observe(value, clear) else ValueFlow(emptyList<Any?>(), 6)
    forwardAll(this, not)
}

private suspend fun FlowCollector2.collectSettingsSync(
    value: BackupSection,
    repository: MediaRepositoryViewModel,
    section: MediaType2,
) {
    val id = value.first as Long?
    val enabled = value.second as Boolean
    // Settings are loaded only when an id exists and the flag is true, whereas collectWorkInfo
    // passes its flag on to workInfo.
    val flow = if (id != null && enabled) ValueFlow({ repository.settings(id, section) }, 9) else ValueFlow(emptyList<Any?>(), 6)
    forwardAll(this, flow)
}

private suspend fun FlowCollector2.collectWorkInfo(value: BackupSection, repository: MediaRepositoryViewModel, section: MediaType2) {
    val id = value.first as Long?
    val enabled = value.second as Boolean
    val flow = if (id == null) ValueFlow(emptyList<Any?>(), 6) else ValueFlow({ repository.workInfo(id, section, enabled) }, 9)
    forwardAll(this, flow)
}
