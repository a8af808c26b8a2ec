/*
 * Adds no behaviour; it only constructs a BaseTask for the given owner.
 */
package unnamed;

public final class StateWrapper extends BaseTask {
    public StateWrapper(TaskOwner owner) {
        super(owner);
    }
}
