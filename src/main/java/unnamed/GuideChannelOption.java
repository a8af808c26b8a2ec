/*
 * Value object naming a guide channel by source id, XMLTV id and display name. Both strings must
 * be non-null, and equals uses all three fields.
 */
package unnamed;

public final class GuideChannelOption {
    public final long sourceId;
    public final String xmltvId;
    public final String name;

    public GuideChannelOption(long sourceId, String xmltvId, String name) {
        // Calling getClass on each string throws NullPointerException at construction when it is
        // null, so equals, hashCode and toString can dereference both fields without checks.
        xmltvId.getClass();
        name.getClass();
        this.sourceId = sourceId;
        this.xmltvId = xmltvId;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuideChannelOption)) {
            return false;
        }
        GuideChannelOption other = (GuideChannelOption) obj;
        if (this.sourceId != other.sourceId) {
            return false;
        }
        // Strings are compared by value through Coroutines.areEqual after the cheaper primitive id
        // check has already passed.
        if (!Coroutines.areEqual(this.xmltvId, other.xmltvId)) {
            return false;
        }
        if (!Coroutines.areEqual(this.name, other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() + ArrayGrowth.mixHash(this.xmltvId, Long.hashCode(this.sourceId) * 31, 31);
    }

    @Override
    public final String toString() {
        return BitHashUtil.closeWith(
                BitHashUtil.builderOf(this.sourceId, "GuideChannelOption(sourceId=", ", xmltvId=", this.xmltvId),
                ", name=",
                this.name,
                ")");
    }
}
