/*
 * A BaseTask whose only addition is a constructor passing its TaskOwner upward.
 */
package unnamed;

public final class OwnedTask extends BaseTask {
    public OwnedTask(TaskOwner taskOwner) {
        super(taskOwner);
    }
}
