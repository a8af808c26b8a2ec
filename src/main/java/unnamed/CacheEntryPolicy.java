/*
 * Declares the policy for an archive request's cached entry: an expiry check and a resolution
 * step.
 */
package unnamed;

import java.time.Instant;

public interface CacheEntryPolicy {
    boolean isExpired(ArchiveRequest request, Instant now);

    Result resolve2(ArchiveRequest request, Instant now);
}
