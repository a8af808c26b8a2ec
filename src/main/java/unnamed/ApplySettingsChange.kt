/*
 * Writes a full settings snapshot back to preferences storage after applying an edit: the current
 * settings are parsed through the same writer, passed to the change, and each resulting field is
 * stored under its PrefKeys key. Enum fields become their constant names, while booleans, numbers
 * and strings go in unchanged; nullable fields go through putOrRemove.
 */
package unnamed

/**
 * The settings edit of SettingsRepository.update: the change maps the stored settings to new ones,
 * and every field is written back, enums by name(), a null optional removing its key. This is the
 * body of TaskCoroutine case 9 (the merged coroutine class, not yet in the build); once TaskCoroutine
 * compiles, update() can build TaskCoroutine((byte) 9, null, repository, change) instead.
 */
class ApplySettingsChange(val repository: SettingsRepository, val change: SettingsChange) : suspend (KeyedWriter) -> Unit {
    override suspend fun invoke(writer: KeyedWriter) {
        // Parsing from the writer means the change sees the values as they stand inside this edit;
        // the cast fails with ClassCastException if the change returns anything other than
        // AppSettings.
        val settings = change.invoke(repository.parseSettings(writer)) as AppSettings
        writer.put(PrefKeys.themeKey, settings.themeMode.name)
        writer.putOrRemove(PrefKeys.uiStyleKey, settings.uiStyle?.name)
        writer.put(PrefKeys.accentKey, settings.accent.name)
        writer.put(PrefKeys.startupPageKey, settings.startupPage.name)
        // A null active provider removes the key instead of storing a placeholder.
        writer.putOrRemove(PrefKeys.activeProviderKey, settings.activeProviderId)
        writer.put(PrefKeys.channelViewModeKey, settings.channelViewMode.name)
        writer.put(PrefKeys.liveTvLayoutKey, settings.liveTvLayout.name)
        writer.put(PrefKeys.liveChannelViewKey, settings.liveChannelView.name)
        writer.put(PrefKeys.logoBackgroundKey, settings.logoBackground.name)
        writer.put(PrefKeys.channelTileSizeKey, settings.channelTileSize.name)
        writer.put(PrefKeys.playbackModeKey, settings.playbackMode.name)
        writer.put(PrefKeys.videoDecodingKey, settings.videoDecoding.name)
        writer.put(PrefKeys.bufferModeKey, settings.bufferMode.name)
        writer.put(PrefKeys.adaptiveBufferKey, settings.adaptiveBuffer)
        writer.put(PrefKeys.liveStreamFormatKey, settings.liveStreamFormat.name)
        writer.put(PrefKeys.videoQualityCapKey, settings.videoQualityCap.name)
        // AspectMode.FIT, for example, is stored as the text FIT, so renaming a constant changes
        // what is saved.
        writer.put(PrefKeys.aspectModeKey, settings.aspectMode.name)
        writer.putOrRemove(PrefKeys.audioLanguageKey, settings.preferredAudioLanguage)
        writer.putOrRemove(PrefKeys.subtitleLanguageKey, settings.preferredSubtitleLanguage)
        writer.put(PrefKeys.subtitlesEnabledKey, settings.subtitlesEnabled)
        // This key is written as true on every update, whatever the edited settings hold.
        writer.put(PrefKeys.subtitlesDefaultOnKey, true)
        writer.put(PrefKeys.subtitleSizeKey, settings.subtitleSize.name)
        writer.put(PrefKeys.subtitleStyleKey, settings.subtitleStyle.name)
        writer.put(PrefKeys.subtitlePositionKey, settings.subtitlePosition)
        writer.put(PrefKeys.vodGridColumnsKey, settings.vodGridColumns)
        writer.put(PrefKeys.autoPipKey, settings.autoPictureInPicture)
        writer.put(PrefKeys.alwaysShowClockKey, settings.alwaysShowClock)
        writer.put(PrefKeys.startOnBootKey, settings.startOnBoot)
        writer.put(PrefKeys.movieInfoTmdbKey, settings.movieInfoEnabled)
        writer.put(PrefKeys.usageStatisticsKey, settings.usageStatistics)
        writer.putOrRemove(PrefKeys.usageConsentAtKey, settings.usageConsentAt)
        // Minute counts are stored as plain numbers, not as enum names.
        writer.put(PrefKeys.screensaverMinutesKey, settings.screensaverMinutes)
        writer.put(PrefKeys.parentalRelockMinutesKey, settings.parentalRelockMinutes)
        writer.put(PrefKeys.playlistRefreshKey, settings.playlistRefresh.name)
        writer.put(PrefKeys.epgRefreshKey, settings.epgRefresh.name)
        writer.put(PrefKeys.epgPastDaysKey, settings.epgPastDays)
        writer.put(PrefKeys.epgFutureDaysKey, settings.epgFutureDays)
        writer.put(PrefKeys.allowHttpKey, settings.allowHttpProviders)
        // The user agent goes through put, not putOrRemove, so this key is written on every
        // update.
        writer.put(PrefKeys.httpUserAgentKey, settings.httpUserAgent)
        writer.put(PrefKeys.dnsModeKey, settings.dnsMode.name)
        writer.putOrRemove(PrefKeys.customDnsKey, settings.customDns)
        writer.putOrRemove(PrefKeys.recordingFolderKey, settings.recordingFolderUri)
    }

    /**
     * Null removes the key, so a cleared optional leaves no entry at all; a non-null value is
     * written like any other field.
     */
    private fun <T> KeyedWriter.putOrRemove(key: androidx.datastore.preferences.core.Preferences.Key<T>, value: T?) {
        if (value == null) remove(key) else put(key, value)
    }
}
