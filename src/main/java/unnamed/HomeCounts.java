/*
 * Immutable value that holds three channel counts, with equality, hashing and toString all built
 * from the same three fields.
 */
package unnamed;

public final class HomeCounts {
    public final int allChannels;
    public final int favorites;
    public final int recentlyWatched;

    /**
     * Arguments come in the order allChannels, recentlyWatched, favorites, which differs from the
     * field declaration order.
     */
    public HomeCounts(int allChannels, int recentlyWatched, int favorites) {
        this.allChannels = allChannels;
        this.recentlyWatched = recentlyWatched;
        this.favorites = favorites;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeCounts)) {
            return false;
        }
        HomeCounts homeCounts = (HomeCounts) obj;
        // Fields are compared in constructor order, so HomeCounts(3, 1, 2) equals only another
        // instance holding exactly 3, 1 and 2.
        if (this.allChannels != homeCounts.allChannels) {
            return false;
        }
        if (this.recentlyWatched == homeCounts.recentlyWatched) {
            return this.favorites == homeCounts.favorites;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal instances give equal hashes, since only these three ints feed the result.
        return Integer.hashCode(this.favorites) + BuilderUtil.mixHash(this.recentlyWatched, Integer.hashCode(this.allChannels) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = BuilderUtil.builderOf(this.allChannels, this.recentlyWatched, "HomeCounts(allChannels=", ", recentlyWatched=", ", favorites=");
        return BuilderUtil.finish(this.favorites, ")", sb);
    }
}
