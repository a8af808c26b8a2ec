package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

/** A reminder or recording of one programme, kept by [Store] in files/schedule.json. */
data class ScheduledEntry(
    @JvmField val id: String,
    @JvmField val kind: ScheduleKind,
    @JvmField val profileId: Long,
    @JvmField val channelName: String,
    @JvmField val channelKey: String,
    @JvmField val channelLogo: String?,
    @JvmField val title: String,
    @JvmField val startEpochMs: Long,
    @JvmField val endEpochMs: Long,
    @JvmField val status: ScheduleStatus,
    @JvmField val error: String?,
) {
    /** The programme's times under the names RecordingScheduleLambda reads. */
    val startTime: Long get() = startEpochMs
    val endTime: Long get() = endEpochMs

    companion object {
        /**
         * The entry with a new status and error (MergedLambda case 4: DONE with the result's
         * text, or FAILED); a set bit of [mask] keeps the field (512 the status, 1024 the error).
         */
        @JvmStatic
        fun update(entry: ScheduledEntry, status: ScheduleStatus, error: String?, mask: Int): ScheduledEntry =
            entry.copy(
                status = if (mask and 512 != 0) entry.status else status,
                error = if (mask and 1024 != 0) entry.error else error,
            )

        private fun text(value: String?) = if (value == null) JsonNull else JsonPrimitive(value)

        fun serializer(): KSerializer<ScheduledEntry> = JsonTreeSerializer({
            JsonObject(
                mapOf(
                    "id" to JsonPrimitive(it.id), "kind" to JsonPrimitive(it.kind.name),
                    "profileId" to JsonPrimitive(it.profileId), "channelName" to JsonPrimitive(it.channelName),
                    "channelKey" to JsonPrimitive(it.channelKey), "channelLogo" to text(it.channelLogo),
                    "title" to JsonPrimitive(it.title), "startEpochMs" to JsonPrimitive(it.startEpochMs),
                    "endEpochMs" to JsonPrimitive(it.endEpochMs), "status" to JsonPrimitive(it.status.name),
                    "error" to text(it.error),
                ),
            )
        }) { e ->
            val o = e.jsonObject
            fun s(name: String) = o.getValue(name).jsonPrimitive.content
            fun sn(name: String) = o[name]?.jsonPrimitive?.contentOrNull
            ScheduledEntry(
                s("id"), ScheduleKind.valueOf(s("kind")), o.getValue("profileId").jsonPrimitive.long, s("channelName"),
                s("channelKey"), sn("channelLogo"), s("title"), o.getValue("startEpochMs").jsonPrimitive.long,
                o.getValue("endEpochMs").jsonPrimitive.long, ScheduleStatus.valueOf(s("status")), sn("error"),
            )
        }
    }
}

enum class ScheduleStatus { SCHEDULED, DONE, FAILED }

/** What the activity holds of the schedule store (its `active` flag is set through [Store]). */
interface ReminderScheduling {
    suspend fun remove(id: String)

    suspend fun update(id: String, transform: (ScheduledEntry) -> ScheduledEntry)
}

typealias ScheduleStore = ReminderScheduling

typealias ReminderScheduler = Store

// The schedule store's helpers as its constructor names them: the channels, the recorder and the settings.
typealias Repo = ChannelRepository

typealias DaiService = RecordingManager

typealias Prefs = SettingsRepository
