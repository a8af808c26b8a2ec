package unnamed

/** What a MatchListener waits for (compared by identity); the first commit gives it no members. */
interface Target
