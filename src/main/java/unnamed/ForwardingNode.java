/*
 * A BaseTask that only hands its owner to the superclass.
 */
package unnamed;

public final class ForwardingNode extends BaseTask {
   public ForwardingNode(TaskOwner owner) {
      super(owner);
   }
}
