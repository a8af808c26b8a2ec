/*
 * Two kinds of scheduled entry, reminder and recording, in that ordinal order.
 */
package unnamed;

public enum ScheduleKind {
    REMINDER,
    RECORDING;

    ScheduleKind() {
    }
}
