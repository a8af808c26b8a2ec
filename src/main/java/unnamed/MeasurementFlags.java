/*
 * Declares one boolean config flag from FlagSource.factory, defaulting to false.
 */
package unnamed;

public final class MeasurementFlags {
    public static final ConfigFlag disableFirebaseInstanceId = FlagSource.factory.booleanFlag("measurement.integration.disable_firebase_instance_id", false);
}
