package unnamed

/**
 * The favorites DAO (SkyDatabase.favoriteDao()).
 */
class FavoriteDao(val database: AppDatabase)
