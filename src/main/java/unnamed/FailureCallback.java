/*
 * Listener given the Throwable of a failed operation through onFailure.
 */
package unnamed;

public interface FailureCallback extends BaseListener {
    void onFailure(Throwable t);
}
