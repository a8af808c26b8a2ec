/*
 * BaseTask subclass that only passes its reporter to the superclass.
 */
package unnamed;

public final class WrapperAdapter extends BaseTask {
    public WrapperAdapter(TaskOwner reporter) {
        super(reporter);
    }
}
