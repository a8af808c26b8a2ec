/*
 * Serializable value type for a playlist with a required uri and name and an optional EPG url and
 * user agent. The mask-taking constructor serves deserialization, while the other is for direct
 * use. equals, hashCode and toString all cover the same four fields.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class M3uFile implements Playlist {
    public static final M3uFileCompanion Companion = new M3uFileCompanion();
    public final String uri;
    public final String name;
    public final String epgUrl;
    public final String userAgent;

    /**
     * All four low bits of seenMask must be set, one per field, so 15 is required. A mask such as
     * 7 has a bit clear, which calls throwMissingFields, and the throw that follows keeps
     * construction from completing.
     */
    public M3uFile(int seenMask, String uri, String name, String epgUrl, String userAgent) {
        if (15 != (seenMask & 15)) {
            SerializationUtils.throwMissingFields(seenMask, 15, M3uFileSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.uri = uri;
        this.name = name;
        this.epgUrl = epgUrl;
        this.userAgent = userAgent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof M3uFile)) {
            return false;
        }
        M3uFile m3uFile = (M3uFile) obj;
        return Coroutines.areEqual(this.uri, m3uFile.uri) && Coroutines.areEqual(this.name, m3uFile.name) && Coroutines.areEqual(this.epgUrl, m3uFile.epgUrl) && Coroutines.areEqual(this.userAgent, m3uFile.userAgent);
    }

    @Override
    public final int hashCode() {
        // A null epgUrl or userAgent adds 0, so two files that both lack these fields hash alike,
        // which matches equals.
        int hash = ArrayGrowth.combineHash(this.name, this.uri.hashCode() * 31, 31);
        String epgUrl = this.epgUrl;
        int hashWithEpg = (hash + (epgUrl == null ? 0 : epgUrl.hashCode())) * 31;
        String userAgent = this.userAgent;
        return hashWithEpg + (userAgent != null ? userAgent.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return PathFormatter.finish(PathFormatter.builderOf("M3uFile(uri=", this.uri, ", name=", this.name, ", epgUrl="), this.epgUrl, ", userAgent=", this.userAgent, ")");
    }

    public M3uFile(String uri, String name, String epgUrl, String userAgent) {
        // getClass() throws NullPointerException for a null uri or name. epgUrl and userAgent may
        // stay null.
        uri.getClass();
        name.getClass();
        this.uri = uri;
        this.name = name;
        this.epgUrl = epgUrl;
        this.userAgent = userAgent;
    }
}
