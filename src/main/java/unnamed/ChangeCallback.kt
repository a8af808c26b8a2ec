package unnamed

/**
 * The settings pickers' choices, picked by kind: each hands onUpdate the change that sets one
 * setting to the chosen value (7 playback mode, 12 decoding, 13 quality cap, 14 buffer, 15 live
 * format, 17 aspect, 18 playlist refresh, 19 guide refresh, 20 and 21 guide days back and ahead,
 * 22 tile size, 23 logo background, 24 live TV layout, 25 screensaver, 26 PIN relock, 27 theme,
 * 28 start screen).
 */
class ChangeCallback(private val onUpdate: ProgressListener, private val kind: Byte) : ProgressListener {
    override fun invoke(value: Any?): Any? {
        // 16: the subtitle appearance sets size, style and position together.
        if (kind.toInt() == 16) {
            val a = value as SubtitleAppearance
            return onUpdate.invoke(SettingChange(20, a.size, SettingChange(21, a.style, SettingChange(22, a.position))))
        }
        return onUpdate.invoke(SettingChange(CHANGE_FIELDS.getValue(kind.toInt()), value))
    }

    private companion object {
        val CHANGE_FIELDS = mapOf(
            7 to 10, 12 to 11, 13 to 15, 14 to 12, 15 to 14, 17 to 16, 18 to 32, 19 to 33, 20 to 34, 21 to 35,
            22 to 9, 23 to 8, 24 to 6, 25 to 30, 26 to 31, 27 to 0, 28 to 3,
        )
    }
}

/**
 * The settings dialogs' choices, picked by kind: 4 is a picker's own choice (onSelect with the
 * value, then the dialog closes); 0 the UI style, 1 the custom DNS server (which becomes the DNS
 * mode), 2 the user agent and 3 the accent each set their setting through onUpdate and close.
 */
class CallbackAdapter(private val onUpdate: ProgressListener, private val onDismiss: ActionCallback, private val kind: Byte) : ProgressListener {
    override fun invoke(value: Any?): Any? {
        when (kind.toInt()) {
            0 -> onUpdate.invoke(SettingChange(1, value))
            1 -> onUpdate.invoke(SettingChange(39, value, SettingChange(38, DnsMode.CUSTOM)))
            2 -> onUpdate.invoke(SettingChange(37, value))
            3 -> onUpdate.invoke(SettingChange(2, value))
            else -> onUpdate.invoke(value)
        }
        return onDismiss.invoke()
    }
}

/**
 * A settings change that sets the field at index (AppSettings' declaration order, as copy takes
 * them) to value, after the change then, if any.
 */
class SettingChange(private val index: Int, private val value: Any?, private val then: ProgressListener? = null) : ProgressListener {
    override fun invoke(settings: Any?): Any? {
        val s = (then?.invoke(settings) ?: settings) as AppSettings
        val v = arrayOfNulls<Any?>(41)
        v[index] = value
        fun b(i: Int) = v[i] as Boolean? ?: false
        fun n(i: Int) = v[i] as Int? ?: 0
        val flags = if (index < 32) (1 shl index).inv() else -1
        val flags2 = if (index >= 32) 511 and (1 shl (index - 32)).inv() else 511
        return AppSettings.copy(
            s, v[0] as ThemeMode?, v[1] as UiStyle?, v[2] as Accent?, v[3] as StartupPage?, v[4] as Long?, v[5] as ChannelLayout?,
            v[6] as LiveTvLayout?, v[7] as ChannelLayout?, v[8] as LogoBackground?, v[9] as ChannelTileSize?, v[10] as PlaybackMode?,
            v[11] as VideoDecoding?, v[12] as BufferMode?, b(13), v[14] as LiveFormat?, v[15] as QualityCap?, v[16] as AspectMode?,
            v[17] as String?, v[18] as String?, b(19), v[20] as SubtitleSize?, v[21] as SubtitleStyle?, n(22), n(23), b(24), b(25),
            b(26), b(27), b(28), v[29] as Long?, n(30), n(31), v[32] as ClockFormat?, v[33] as EpgRefresh?, n(34), n(35), b(36),
            v[37] as String?, v[38] as DnsMode?, v[39] as String?, v[40] as String?, flags, flags2,
        )
    }
}
