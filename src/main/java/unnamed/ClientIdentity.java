/*
 * Value type naming a client by name, owner id and instance id, whose equality can ignore the
 * instance id.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;

public class ClientIdentity {
    public final int ownerId;
    public final String name;
    public final int instanceId;

    public ClientIdentity(String name, int instanceId, int ownerId) {
        this.name = name;
        this.instanceId = instanceId;
        this.ownerId = ownerId;
    }

    // A negative instance id on either side matches any instance.
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientIdentity)) {
            return false;
        }
        ClientIdentity other = (ClientIdentity) obj;
        int owner = this.ownerId;
        String ownName = this.name;
        int instance = this.instanceId;
        int otherOwner = other.ownerId;
        String otherName = other.name;
        int otherInstance = other.instanceId;
        // Example: (name x, instance -1, owner 5) equals (x, 3, 5), but (x, 2, 5) does not equal
        // (x, 3, 5); TextUtils.equals treats two null names as equal.
        return (instance < 0 || otherInstance < 0) ? TextUtils.equals(ownName, otherName) && owner == otherOwner : TextUtils.equals(ownName, otherName) && instance == otherInstance && owner == otherOwner;
    }

    /**
     * Hashes only the name and the owner, the two fields that both equals branches compare, so a
     * wildcard identity and a concrete one that compare equal also share a hash.
     */
    public final int hashCode() {
        return Objects.hash(this.name, Integer.valueOf(this.ownerId));
    }
}
