/*
 * Immutable value for one category row: provider, generation, content kind, remote id, display
 * name and sort position. equals and hashCode both cover all six fields in the same order, so
 * equal rows hash alike and can be used as keys; toString renders them for logging.
 */
package unnamed;

public final class CategoryEntity {

    public final long providerId;

    public final int generation;

    public final ContentType kind;

    public final String remoteId;

    public final String name;

    public final int sortIndex;

    public CategoryEntity(long providerId, int generation, ContentType kind, String remoteId, String name, int sortIndex) {
        // getClass on kind throws NullPointerException when kind is null, so a category cannot be
        // built without a kind.
        kind.getClass();
        this.providerId = providerId;
        this.generation = generation;
        this.kind = kind;
        this.remoteId = remoteId;
        this.name = name;
        this.sortIndex = sortIndex;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CategoryEntity)) {
            return false;
        }
        CategoryEntity that = (CategoryEntity) object;
        // kind is compared by reference, while remoteId and name are compared with equals, so both
        // must be non-null on this side.
        return this.providerId == that.providerId
                && this.generation == that.generation
                && this.kind == that.kind
                && this.remoteId.equals(that.remoteId)
                && this.name.equals(that.name)
                && this.sortIndex == that.sortIndex;
    }

    @Override
    public final int hashCode() {
        // The hash is chained with multiplier 31. Each step folds the next field into the running
        // value, following the order equals uses and starting from the hash of a zero id.
        int withProviderId = BitHashUtil.hashLong(Long.hashCode(0L) * 31, 31, this.providerId);
        int withGeneration = BitHashUtil.hashInt(this.generation, withProviderId, 31);
        int hashCode = this.kind.hashCode();
        int withRemoteId = ArrayGrowth.hashString(this.remoteId, (withGeneration + hashCode) * 31, 31);
        int withName = ArrayGrowth.hashString(this.name, withRemoteId, 31);
        int withSortIndex = BitHashUtil.hashInt(this.sortIndex, withName, 31);
        // Integer.hashCode(0) is zero, so the result equals withSortIndex.
        return Integer.hashCode(0) + withSortIndex;
    }

    @Override
    public final String toString() {
        // id and itemCount appear in the text as the literal 0; they are not read from fields.
        return "CategoryEntity(id=0, providerId=" + this.providerId + ", generation=" + this.generation + ", kind=" + this.kind + ", remoteId=" + this.remoteId + ", name=" + this.name + ", sortIndex=" + this.sortIndex + ", itemCount=0)";
    }
}
