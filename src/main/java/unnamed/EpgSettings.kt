package unnamed

import kotlinx.coroutines.flow.Flow

// The settings as the EPG sync (CacheCleaner) reads them: the guide's window in days.

val SettingsRepository.data: Flow<AppSettings> get() = settingsState

val AppSettings.pastDays: Int get() = epgPastDays

val AppSettings.futureDays: Int get() = epgFutureDays
