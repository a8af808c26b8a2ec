/*
 * Reports an unhandled duration unit by throwing IllegalArgumentException, with the message
 * followed by the unit.
 */
package unnamed;

/** Failures about duration units. */
public final class UnitErrors {
    private UnitErrors() {
    }

    public static void unknownUnit(Object unit, String message) {
        throw new IllegalArgumentException(message + unit);
    }
}
