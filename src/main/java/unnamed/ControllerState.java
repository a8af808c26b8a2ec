/*
 * Plain data holder with three mutable boolean flags and a message string, and no behaviour of its
 * own.
 */
package unnamed;

public final class ControllerState {

    public boolean active;
    public boolean enabled;
    public boolean ended;
    public String message;

}
