package unnamed

/**
 * The favorites DAO (SkyDatabase.favoriteDao()).
 */
class FavoriteDao(val database: AppDatabase) {
    /** A provider's live favorites (their stable keys, in the list's order), observed. */
    fun find(providerId: Long): kotlinx.coroutines.flow.Flow<List<String>> =
        observeTables(database, arrayOf("favorite", "provider")) {
            it.queryList("SELECT f.stableKey FROM favorite f JOIN provider p ON p.sourceKey = f.providerKey WHERE p.id = ? AND f.kind = 'LIVE' ORDER BY f.sortIndex, f.addedAt", providerId) { s -> s.getText(0) }
        }
}
