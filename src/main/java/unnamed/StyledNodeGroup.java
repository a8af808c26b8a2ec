/*
 * Group node of a vector tree: a name, translation, scale, rotation and pivot, plus parallel keys
 * and values lists. It has value equality over all of these and can be iterated through
 * NodeGroupIterator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StyledNodeGroup extends VectorTreeNode implements Iterable, MappedMarker {
   public final String name;
   public final float offsetX;
   public final float offsetY;
   public final float scaleX;
   public final float scaleY;
   public final float rotation;
   public final float pivotX;
   public final float pivotY;
   public final List keys;
   public final ArrayList values;

   public StyledNodeGroup(String name, float offsetX, float offsetY, float scaleX, float scaleY, float rotation, float pivotX, float pivotY, List keys, ArrayList values) {
      this.name = name;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.scaleX = scaleX;
      this.scaleY = scaleY;
      this.rotation = rotation;
      this.pivotX = pivotX;
      this.pivotY = pivotY;
      this.keys = keys;
      this.values = values;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         check: {
            if (other != null && other instanceof StyledNodeGroup) {
               StyledNodeGroup group = (StyledNodeGroup)other;
               // Float fields are compared with ==. name and keys go through Coroutines.equal, and
               // values uses ArrayList.equals, which compares elements in order.
               if (Coroutines.equal(this.name, group.name) && this.offsetX == group.offsetX && this.offsetY == group.offsetY && this.scaleX == group.scaleX && this.scaleY == group.scaleY && this.rotation == group.rotation && this.pivotX == group.pivotX && this.pivotY == group.pivotY && Coroutines.equal(this.keys, group.keys) && this.values.equals(group.values)) {
                  result = true;
                  break check;
               }
            }

            result = false;
         }
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // name must be non-null, because its hashCode is called directly. The float fields are
      // folded in order with factor 31 through PathFormatter.hashFloat.
      int hash = this.name.hashCode() * 31;
      hash = PathFormatter.hashFloat(this.offsetX, hash, 31);
      hash = PathFormatter.hashFloat(this.offsetY, hash, 31);
      hash = PathFormatter.hashFloat(this.scaleX, hash, 31);
      hash = PathFormatter.hashFloat(this.scaleY, hash, 31);
      hash = PathFormatter.hashFloat(this.rotation, hash, 31);
      hash = PathFormatter.hashFloat(this.pivotX, hash, 31);
      hash = PathFormatter.hashFloat(this.pivotY, hash, 31);
      // values' hash is added after the keys list is folded in, not multiplied.
      return ArrayGrowth.hashList(hash, 31, this.keys) + this.values.hashCode();
   }

   @Override
   public final Iterator iterator() {
      // Each call returns a new NodeGroupIterator over this group.
      return new NodeGroupIterator(this);
   }
}
