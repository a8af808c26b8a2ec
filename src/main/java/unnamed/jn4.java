/*
 * Forwards stored column values of WorkManager work specs to WorkTypeConverters: ints become a
 * work state, backoff policy, out-of-quota policy or network type, and byte arrays become a
 * network request or a set of content URI triggers.
 */
package unnamed;

import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkTypeConverters;
import androidx.work.impl.utils.NetworkRequestCompat;

import java.util.LinkedHashSet;

/** WorkManager's column converters under the names QueryArgs calls. */
public final class jn4 {
    private jn4() {}

    public static WorkInfo.State p(int value) { return WorkTypeConverters.intToState(value); }

    public static BackoffPolicy m(int value) { return WorkTypeConverters.intToBackoffPolicy(value); }

    public static OutOfQuotaPolicy o(int value) { return WorkTypeConverters.intToOutOfQuotaPolicy(value); }

    public static NetworkType n(int value) { return WorkTypeConverters.intToNetworkType(value); }

    public static NetworkRequestCompat C(byte[] bytes) { return WorkTypeConverters.toNetworkRequest$work_runtime_release(bytes); }

    /**
     * The decoded triggers are copied into a LinkedHashSet, so callers get that concrete type with
     * the decoded order kept.
     */
    public static LinkedHashSet e(byte[] bytes) { return new LinkedHashSet(WorkTypeConverters.byteArrayToSetOfTriggers(bytes)); }
}
