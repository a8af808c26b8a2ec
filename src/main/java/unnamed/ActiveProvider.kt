package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The provider the screens show (the one chosen in the settings, or else the first), as the VOD,
 * discover and hidden-channels view models follow it.
 */
fun activeProviderFlow(settings: SettingsRepository, providers: ArchiveLoader): Flow<ProviderRecord?> =
    combine(settings.settingsState, providers.archive()) { s, list ->
        list.firstOrNull { it.id == s.activeProviderId } ?: list.firstOrNull()
    }
