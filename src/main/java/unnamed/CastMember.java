/*
 * A serializable cast-member record with a person id, a name, and an optional character and photo
 * url. One constructor is plain. The other is used by the serializer and takes a bitmask saying
 * which fields were present in the input.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class CastMember {
    public final long personId;
    public final String name;
    public final String character;
    public final String photoUrl;
    public static final CastMemberCompanion Companion = new CastMemberCompanion();

    /**
     * Two members are equal only when the id, the name and both optional fields all match.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CastMember)) {
                return false;
            }
        } else {
            return true;
        }
        CastMember castMember = (CastMember) other;
        if (this.personId == castMember.personId && Coroutines.areEqual(this.name, castMember.name) && Coroutines.areEqual(this.character, castMember.character) && Coroutines.areEqual(this.photoUrl, castMember.photoUrl)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Seeds the hash with the id's hash times 31 and mixes in the name. Each null optional
        // field adds 0.
        int result = ArrayGrowth.mixString(this.name, Long.hashCode(this.personId) * 31, 31);
        return ((result + (this.character == null ? 0 : this.character.hashCode())) * 31) + (this.photoUrl != null ? this.photoUrl.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = BitHashUtil.builderWithLong(this.personId, "CastMember(personId=", ", name=", this.name);
        PathFormatter.appendPairs(builder, ", character=", this.character, ", photoUrl=", this.photoUrl);
        return builder.append(")").toString();
    }

    /**
     * Bits 1 and 2 of i mark personId and name, and both are required. Bit 4 marks character and
     * bit 8 marks photoUrl; each absent one becomes null. For example, i = 3 keeps only the
     * required fields, while i = 5 lacks bit 2 and goes to throwMissingFields.
     */
    public CastMember(int i, long personId, String name, String character, String photoUrl) {
        if (3 != (i & 3)) {
            SerializationUtil.throwMissingFields(i, 3, CastMemberSerializer.INSTANCE.descriptor());
            // Reached only if throwMissingFields returns; throwing null raises a
            // NullPointerException, so construction never completes with missing fields.
            throw null;
        }
        this.personId = personId;
        this.name = name;
        if ((i & 4) == 0) {
            this.character = null;
        } else {
            this.character = character;
        }
        if ((i & 8) == 0) {
            this.photoUrl = null;
        } else {
            this.photoUrl = photoUrl;
        }
    }

    public CastMember(long personId, String name, String character, String photoUrl) {
        this.personId = personId;
        this.name = name;
        this.character = character;
        this.photoUrl = photoUrl;
    }
}
