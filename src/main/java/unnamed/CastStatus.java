package unnamed;

/**
 * What the cast device is doing: its name, whether its player has reported a state since the last
 * load, that state, and the position and duration (ms). The mask of the (name, mask) constructor
 * and of copy$default marks the arguments that keep their default (bit 0 the name, 1 reported,
 * 2 the state, 3 the position, 4 the duration).
 */
public final class CastStatus {
    public final String deviceName;
    public final boolean reported;
    public final PlaybackState playback;
    public final long position;
    public final long duration;

    public CastStatus(String deviceName, boolean reported, PlaybackState playback, long position, long duration) {
        deviceName.getClass();
        playback.getClass();
        this.deviceName = deviceName;
        this.reported = reported;
        this.playback = playback;
        this.position = position;
        this.duration = duration;
    }

    /** A new status with the defaults: not reported, idle, at 0. */
    public CastStatus(String deviceName, int mask) {
        this(deviceName, false, PlaybackState.IDLE, 0L, 0L);
    }

    public static CastStatus copy$default(CastStatus status, String deviceName, boolean reported, PlaybackState playback,
            long position, long duration, int mask) {
        return new CastStatus(
                (mask & 1) != 0 ? status.deviceName : deviceName,
                (mask & 2) != 0 ? status.reported : reported,
                (mask & 4) != 0 ? status.playback : playback,
                (mask & 8) != 0 ? status.position : position,
                (mask & 16) != 0 ? status.duration : duration);
    }
}
