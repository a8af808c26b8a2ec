package unnamed;

/**
 * The device type (DeviceType, which implements this) under the name the player header reads it
 * by (ComposeLambda3 kind 6): TV is DeviceType.TV, so an identity check against the theme's
 * device type holds.
 */
public interface DeviceKind {
    DeviceType TV = DeviceType.TV;
}
