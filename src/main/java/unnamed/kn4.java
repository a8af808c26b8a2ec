package unnamed;

/** The source information of a composition group (ComposeStackTraceFrame takes it and drops it). */
public final class kn4 {
}
