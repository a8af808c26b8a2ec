package unnamed;

public abstract class AbstractStyleFactory implements NodeElementFactory {
   public LayoutModifier2 createNode() {
      return new NoOpSpec();
   }

   public void update(LayoutModifier2 node) {
      // fails on a node of the wrong type
      FocusKeyHandlerNode handlerNode = (FocusKeyHandlerNode)node;
   }
}
