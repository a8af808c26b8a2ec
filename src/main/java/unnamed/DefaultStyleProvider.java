/*
 * Style factory whose nodes always carry Alignments.DEFAULT. createNode builds a StyleSpecNode
 * holding that spec, and update writes the same spec back into an existing node.
 */
package unnamed;

public final class DefaultStyleProvider extends AbstractStyleFactory {
   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         DefaultStyleProvider provider;
         if (other instanceof DefaultStyleProvider) {
            provider = (DefaultStyleProvider)other;
         } else {
            provider = null;
         }

         // Anything other than a DefaultStyleProvider, including null, gives false. Otherwise the
         // result depends on the equals of Alignments.DEFAULT.
         if (provider == null) {
            result = false;
         } else {
            AlignmentSpec spec = Alignments.DEFAULT;
            if (spec.equals(spec)) {
               result = true;
            } else {
               result = false;
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The value is the same for every instance, so instances that compare equal also hash alike.
      return Float.hashCode(0.0F);
   }

   @Override
   public final LayoutModifier2 createNode() {
      AlignmentSpec spec = Alignments.DEFAULT;
      StyleSpecNode node = new StyleSpecNode();
      node.spec = spec;
      return node;
   }

   @Override
   public final void update(LayoutModifier2 node) {
      ((StyleSpecNode)node).spec = Alignments.DEFAULT;
   }
}
