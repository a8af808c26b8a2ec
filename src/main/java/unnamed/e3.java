package unnamed;

/** An accessibility action of a node's info: its id and label (the action object and command unused here). */
public class e3 {
    public final Object action;
    public final int id;
    public final CharSequence label;
    public final Object command;

    public e3(Object action, int id, CharSequence label, Object command) {
        this.action = action;
        this.id = id;
        this.label = label;
        this.command = command;
    }
}
