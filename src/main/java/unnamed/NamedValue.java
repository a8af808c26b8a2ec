/*
 * Immutable pairing of a name string with its ProgramValues value.
 */
package unnamed;

public final class NamedValue {

    public final String name;
    public final ProgramValues value;

    public NamedValue(String name, ProgramValues value) {
        this.name = name;
        this.value = value;
    }
}
