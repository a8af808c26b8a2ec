package unnamed.discover

import unnamed.BackupEntry
import unnamed.VodItem

/**
 * A discover row as SettingsSyncTask.collectEntries builds it (imported there by name, as the package's
 * BackupSection is the catalog import's pair): its TMDB list and the stored titles it shows.
 */
typealias BackupSection = Pair<BackupEntry, List<VodItem>>
