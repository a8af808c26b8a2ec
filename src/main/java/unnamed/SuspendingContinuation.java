/*
 * Continuation for CloudBackupManager.runSync. Resuming stores the value in result, sets the top
 * bit of resumeFlags and calls runSync(false, this) again, returning what it returns.
 */
package unnamed;

public final class SuspendingContinuation extends Continuation2 {
    public int resumeFlags;
    public boolean started;
    public Object result;
    public final CloudBackupManager owner;

    public SuspendingContinuation(CloudBackupManager cloudBackupManager, Continuation2 continuation2) {
        super(continuation2);
        owner = cloudBackupManager;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        result = obj;
        resumeFlags |= Integer.MIN_VALUE;
        return owner.runSync(false, this);
    }
}
