package unnamed

/** The entry store that ResumableTask cases 19 and 20 read. */
typealias EntryStore = EntryLookup
