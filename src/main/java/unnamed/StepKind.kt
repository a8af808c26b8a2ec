package unnamed

/** The kinds of step stepDispatchCoroutine walks through by ordinal: skipped, run, or run the other way. */
enum class StepKind { SKIP, RUN, ALTERNATE }
