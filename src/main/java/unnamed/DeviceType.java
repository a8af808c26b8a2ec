package unnamed;

/** The kind of device the UI lays itself out for (ThemeLocals.deviceType). */
public enum DeviceType implements DeviceKind {
    TV,
    MOBILE
}
