package unnamed

/** How a requested refresh runs (PeriodicRefreshTask asks for the default). */
enum class RefreshPolicy { DEFAULT }
