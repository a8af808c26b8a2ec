/*
 * Holds one immutable snapshot of a cloud backup's state: sign-in and premium flags, whether a
 * backup exists, when and from which device it was made, an item count, storage use and quota, a
 * deletion time and the auto-backup switch. Every construction path ends in the full constructor,
 * which also fills the alias fields from the same arguments, so each alias always equals its
 * primary field. equals, hashCode and toString cover only the eleven primary fields.
 */
package unnamed;

public final class CloudBackupStatus {
    public final boolean auto;
    public final Long deletesAt;
    public final String fromDevice;
    public final boolean loaded;
    public final boolean premium;
    public final long quotaBytes;
    public final boolean signedIn;
    public final Integer playlists;
    public final boolean exists;
    public final Long updatedAt;
    public final long usedBytes;
    // The same fields under the names the cloud settings (PlayerUtils2) read.
    public final boolean isLoaded;
    public final boolean isPremium;
    public final boolean hasBackup;
    public final Long keptUntil;
    public final Long lastBackup;
    public final String lastDevice;
    public final Integer lastItemCount;
    public final boolean autoBackup;
    /** The last backup's time and device under the names the cloud backup card reads (settings part). */
    public final Long lastBackupAt;
    public final String lastBackupDevice;

    // bits set in mask select the default value of the matching field
    public CloudBackupStatus(boolean premium, boolean exists, Long updatedAt, String fromDevice, Integer playlists,
            long usedBytes, long quotaBytes, Long deletesAt, boolean auto, int mask) {
        // loaded and signedIn have no parameter: each is true unless bit 1 or bit 2 is set. Other
        // bits replace an argument with false, null or 0, except 0x400, which forces auto to true.
        // Example: mask 0x401 gives loaded false, signedIn true and auto true, and keeps every
        // other argument.
        this((mask & 1) == 0, (mask & 2) == 0, (mask & 4) != 0 ? false : premium, (mask & 8) != 0 ? false : exists,
                (mask & 0x10) != 0 ? null : updatedAt, (mask & 0x20) != 0 ? null : fromDevice,
                (mask & 0x40) != 0 ? null : playlists, (mask & 0x80) != 0 ? 0L : usedBytes,
                (mask & 0x100) == 0 ? quotaBytes : 0L, (mask & 0x200) != 0 ? null : deletesAt,
                (mask & 0x400) != 0 ? true : auto);
    }

    /**
     * updatedAt feeds three fields (updatedAt, lastBackup, lastBackupAt), and fromDevice feeds
     * three (fromDevice, lastDevice, lastBackupDevice).
     */
    public CloudBackupStatus(boolean loaded, boolean signedIn, boolean premium, boolean exists, Long updatedAt,
            String fromDevice, Integer playlists, long usedBytes, long quotaBytes, Long deletesAt, boolean auto) {
        this.loaded = loaded;
        this.signedIn = signedIn;
        this.premium = premium;
        this.exists = exists;
        this.updatedAt = updatedAt;
        this.fromDevice = fromDevice;
        this.playlists = playlists;
        this.usedBytes = usedBytes;
        this.quotaBytes = quotaBytes;
        this.deletesAt = deletesAt;
        this.auto = auto;
        this.isLoaded = loaded;
        this.isPremium = premium;
        this.hasBackup = exists;
        this.keptUntil = deletesAt;
        this.lastBackup = updatedAt;
        this.lastDevice = fromDevice;
        this.lastItemCount = playlists;
        this.autoBackup = auto;
        this.lastBackupAt = updatedAt;
        this.lastBackupDevice = fromDevice;
    }

    /**
     * Returns a new status equal to status except for auto; the full constructor rebuilds the
     * aliases, so autoBackup follows the new value. status must not be null, since its fields are
     * read directly.
     */
    public static CloudBackupStatus copy(CloudBackupStatus status, boolean auto) {
        boolean loaded = status.loaded;
        boolean signedIn = status.signedIn;
        boolean premium = status.premium;
        boolean exists = status.exists;
        Long updatedAt = status.updatedAt;
        String fromDevice = status.fromDevice;
        Integer playlists = status.playlists;
        long usedBytes = status.usedBytes;
        long quotaBytes = status.quotaBytes;
        Long deletesAt = status.deletesAt;
        return new CloudBackupStatus(loaded, signedIn, premium, exists, updatedAt, fromDevice, playlists, usedBytes, quotaBytes, deletesAt, auto);
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once. Otherwise primitives are compared with == and reference
        // fields through Equality.areEqual; aliases are skipped because they always mirror the
        // compared fields.
        if (this != other) {
            return other instanceof CloudBackupStatus && this.loaded == ((CloudBackupStatus) other).loaded && this.signedIn == ((CloudBackupStatus) other).signedIn && this.premium == ((CloudBackupStatus) other).premium && this.exists == ((CloudBackupStatus) other).exists && Equality.areEqual(this.updatedAt, ((CloudBackupStatus) other).updatedAt) && Equality.areEqual(this.fromDevice, ((CloudBackupStatus) other).fromDevice) && Equality.areEqual(this.playlists, ((CloudBackupStatus) other).playlists) && this.usedBytes == ((CloudBackupStatus) other).usedBytes && this.quotaBytes == ((CloudBackupStatus) other).quotaBytes && Equality.areEqual(this.deletesAt, ((CloudBackupStatus) other).deletesAt) && this.auto == ((CloudBackupStatus) other).auto;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain over loaded, signedIn, premium, exists, updatedAt,
        // fromDevice, playlists, usedBytes, quotaBytes, deletesAt and auto, in that order.
        // Booleans and longs pass through the HashMixer and ArrayGrowth helpers, and a null
        // reference field adds 0.
        int result = HashMixer.hashBoolean(HashMixer.hashBoolean(HashMixer.hashBoolean(Boolean.hashCode(this.loaded) * 31, 31, this.signedIn), 31, this.premium), 31, this.exists);
        Long updated = this.updatedAt;
        int hashCode = (result + (updated == null ? 0 : updated.hashCode())) * 31;
        String device = this.fromDevice;
        int hashCode2 = (hashCode + (device == null ? 0 : device.hashCode())) * 31;
        Integer count = this.playlists;
        int hashCode3 = ArrayGrowth.hashLong(ArrayGrowth.hashLong((hashCode2 + (count == null ? 0 : count.hashCode())) * 31, 31, this.usedBytes), 31, this.quotaBytes);
        Long deletes = this.deletesAt;
        int hashCode4 = HashMixer.hashBoolean((hashCode3 + (deletes == null ? 0 : deletes.hashCode())) * 31, 31, this.auto);
        // Adds the constant Boolean.hashCode(false), which is 1237, to every result, matching the
        // fixed busy=false that toString prints.
        return Boolean.hashCode(false) + hashCode4;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CloudBackupStatus(loaded=");
        sb.append(this.loaded);
        sb.append(", signedIn=");
        sb.append(this.signedIn);
        sb.append(", premium=");
        sb.append(this.premium);
        sb.append(", exists=");
        sb.append(this.exists);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", fromDevice=");
        sb.append(this.fromDevice);
        sb.append(", playlists=");
        sb.append(this.playlists);
        sb.append(", usedBytes=");
        sb.append(this.usedBytes);
        // appendLong receives the quotaBytes label, its value and the next label, so the chain
        // that follows starts with the deletesAt value.
        ArrayGrowth.appendLong(sb, ", quotaBytes=", this.quotaBytes, ", deletesAt=");
        // busy=false is a literal, and no field backs it.
        return sb.append(this.deletesAt).append(", auto=").append(this.auto).append(", busy=false)").toString();
    }
}
