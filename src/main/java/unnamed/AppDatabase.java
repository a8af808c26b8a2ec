package unnamed;

import androidx.room.RoomDatabase;

/**
 * The app's Room database type, as the DAOs and queries hold it.
 */
public abstract class AppDatabase extends RoomDatabase {
}
