package unnamed;

import java.util.List;

/** The composition's stack trace at a failure: its frames, and whether it is complete. */
public final class StackTraceInfo {
    public final List frames;
    public final boolean isComplete;

    public StackTraceInfo(List frames, boolean isComplete) {
        this.frames = frames;
        this.isComplete = isComplete;
    }
}
