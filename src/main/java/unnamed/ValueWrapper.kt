package unnamed

/** What ValueFactory makes for kinds other than 0: its source's adapter, wrapped. */
class ValueWrapper(@JvmField val adapter: ProviderSourceAdapter)
