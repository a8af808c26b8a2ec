/*
 * Describes an array of an existing type: it reuses the collection descriptor setup and reports
 * the element's serial name with "Array" appended.
 */
package unnamed;

public final class ArrayDescriptor extends CollectionDescriptor {
   public final String arrayName;

   public ArrayDescriptor(TypeDescriptor original) {
      super(original);
      StringBuilder name = new StringBuilder();
      name.append(original.getSerialName());
      name.append("Array");
      this.arrayName = name.toString();
   }

   @Override
   public final String getSerialName() {
      return this.arrayName;
   }
}
