package unnamed;

/** DeviceType under its shortened name. */
public final class ey1 {
    public static final DeviceType TV = DeviceType.TV;

    private ey1() {
    }
}
