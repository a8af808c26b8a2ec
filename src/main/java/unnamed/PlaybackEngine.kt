package unnamed

/** The player behind a player screen ([PlayerController]); the screen's cards take it. */
interface PlaybackEngine
