/*
 * Builder that only passes the given TaskOwner to the BaseTask constructor.
 */
package unnamed;

public final class LiteMessageBuilder extends BaseTask {
    public LiteMessageBuilder(TaskOwner uri) {
        super(uri);
    }
}
