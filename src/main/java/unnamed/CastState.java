package unnamed;

/** A cast session as its controls show it: the device, the playback state, position and duration in milliseconds. */
public final class CastState {
    public final String deviceName;
    public final PlaybackState playback;
    public final long position;
    public final long duration;

    public CastState(String deviceName, PlaybackState playback, long position, long duration) {
        this.deviceName = deviceName;
        this.playback = playback;
        this.position = position;
        this.duration = duration;
    }
}
