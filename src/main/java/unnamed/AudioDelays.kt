package unnamed

import android.content.Context
import android.content.SharedPreferences

/** The audio delays (ms) the VOD player saved per item key (SaveAudioDelayTask writes, LoadTask reads). */
object AudioDelays {
    private fun prefs(context: Context): SharedPreferences = context.getSharedPreferences("audio_delays", Context.MODE_PRIVATE)

    @JvmStatic
    fun save(context: Context, key: String, delayMs: Int) {
        prefs(context).edit().putInt(key, delayMs).apply()
    }

    /** The saved delay of [key]; null when none was saved. */
    @JvmStatic
    fun load(context: Context, key: String): Int? = prefs(context).let { if (it.contains(key)) it.getInt(key, 0) else null }
}
