package unnamed;

/** The reminder store as MainActivity holds it (its syncSchedule); Store implements it. */
public interface ReminderScheduling {
}
