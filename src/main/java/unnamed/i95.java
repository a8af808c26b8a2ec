package unnamed;

import androidx.room.RoomOpenDelegate;

/**
 * Room's open delegate: schema version and identity hashes, table creation and validation.
 */
public abstract class i95 extends RoomOpenDelegate {
    public i95(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }
}
