package unnamed

import kotlinx.coroutines.channels.SendChannel

// Written from WorkerTaskCoroutine kind 11, their only user (no first-commit code builds that kind).

/** An owner of a command channel: kind 11 sends it command 22 once. */
class OsInfo(@JvmField val commands: SendChannel<CommandMessage>)

/** A command by its code. */
class CommandMessage(@JvmField val code: Int)
