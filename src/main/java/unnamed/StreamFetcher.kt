package unnamed

/** A fetcher of streams by URL (HttpStreamFetcher, under the name StreamSource). */
interface StreamFetcher
