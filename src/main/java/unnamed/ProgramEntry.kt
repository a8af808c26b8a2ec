package unnamed

/** The programme that RecordingScheduleLambda schedules (a guide cell's title and times, epoch ms). */
class ProgramEntry(@JvmField val title: String, @JvmField val startTime: Long, @JvmField val endTime: Long)

/**
 * The channel that RecordingScheduleLambda schedules on: [id] is the provider's id and [url] the
 * channel's stable key, as ScheduledEntry keeps them (profileId, channelKey).
 */
class ScheduleChannel(@JvmField val id: Long, @JvmField val name: String, @JvmField val url: String, @JvmField val logo: String?)

/** RecordingScheduleLambda's result: the scheduled (or already present) entry, and for a new recording the first scheduled recording it overlaps. */
class ScheduleOutcome(@JvmField val entry: ScheduledEntry, @JvmField val conflict: ScheduledEntry?)
