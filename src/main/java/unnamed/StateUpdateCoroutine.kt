/*
 * Holds three helpers: two start db.runUpdate with a ResponseBlock, and notifyChannel hands filter
 * to sink.
 */
package unnamed

internal suspend fun CoroutineScope.updateStateWithDb(db: AppDatabase, flag: Boolean, flag2: Boolean, sink: ProgressListener): Any? {
    // skip is true only when flag is set and the primary or secondary check reports not ready.
    val needsUpdate = !db.isPrimaryReady() || !db.isSecondaryReady()
    val skip = needsUpdate && flag
    return db.runUpdate(flag2, ResponseBlock(skip, flag2, db, null, sink, 0))
}

internal suspend fun CoroutineScope.updateStateWithSink(db: AppDatabase, flag: Boolean, flag2: Boolean, sink: ProgressListener): Any? {
    // flag and flag2 switch places here compared with updateStateWithDb.
    return db.runUpdate(flag, ResponseBlock(flag2, flag, db, null, sink, 1))
}

internal suspend fun CoroutineScope.notifyChannel(flag: Boolean, flag2: Boolean, sink: ProgressListener, filter: ChannelFilter) {
    // When flag is false, the filter is sent, 250 ms later if flag2 is set.
    if (!flag) {
        if (flag2) {
            Delays.delay(250L)
        }
        sink.accept(filter)
    }
}
