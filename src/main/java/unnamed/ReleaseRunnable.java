/*
 * Runnable that releases the owner's current resource, if there is one; both kinds do the same
 * thing.
 */
package unnamed;

public final class ReleaseRunnable implements Runnable {
    public final byte kind;
    public final ReleaseOwner owner;

    public ReleaseRunnable(ReleaseOwner releaseOwner, byte b) {
        this.kind = b;
        this.owner = releaseOwner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ReleaseOwner releaseOwner = this.owner;
        switch (this.kind) {
            case 0:
                // The resource is read when run executes, not at construction, so whatever is set
                // at that moment is released, and null does nothing.
                Releasable releasable = releaseOwner.resource;
                if (releasable != null) {
                    releasable.release();
                    break;
                }
                break;
            default:
                Releasable releasable2 = releaseOwner.resource;
                if (releasable2 != null) {
                    releasable2.release();
                    break;
                }
                break;
        }
    }
}
