package unnamed;

/** The graph as ScheduleReceiver reads it (AppGraph). */
public interface ScheduleEntryPoint {
}
