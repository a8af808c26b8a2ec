package unnamed

/** The search screen's model: ResumableTask case 13 searches through its source. */
class SearchViewModel(@JvmField val searchSource: SearchSource)
