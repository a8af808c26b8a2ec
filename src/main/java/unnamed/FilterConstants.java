package unnamed;

import kotlinx.coroutines.Job;

/** Constants the code reads under this name: the coroutine context key of the Job. */
public final class FilterConstants {
    public static final Job.Key jobKey = Job.Key;
    /** The classification value of a track that has none (PlayerUtils2.isHidden). */
    public static final Object NONE = new Object();
    /** The marker of a lazy value not computed yet (kotlin's UNINITIALIZED_VALUE, SafeLazy). */
    public static final FilterConstants UNINITIALIZED = new FilterConstants();

    private FilterConstants() {
    }
}
