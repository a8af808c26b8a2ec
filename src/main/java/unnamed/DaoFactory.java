/*
 * Builds a data-access object over the stored database when invoked, choosing its class by mode.
 * Each call of invoke constructs a new instance.
 */
package unnamed;

import com.lorreza.skyiptv.core.database.SkyDatabase_Impl;

import kotlin.jvm.functions.Function0;

/**
 * Creates one DAO of the database, chosen by mode, on first access.
 */
public final class DaoFactory implements Function0 {
    public final SkyDatabase_Impl database;
    /**
     * Modes 0 to 6 each select one class.
     */
    public final byte mode;

    public DaoFactory(SkyDatabase_Impl database, byte mode) {
        this.database = database;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        SkyDatabase_Impl db = this.database;
        switch (this.mode) {
            case 0:
                return new UserPrefsCleaner(db);
            case 1:
                return new ContentProvider(db);
            case 2:
                return new ChannelRepository(db);
            case 3:
                return new ProviderMapper(db);
            case 4:
                return new FavoriteDao(db);
            case 5:
                return new EpgRepository(db);
            case 6:
                return new MediaRepository(db);
            // Any other mode, including negative byte values, gives a CategoryRepository.
            default:
                return new CategoryRepository(db);
        }
    }
}
