/*
 * Compose modifier element that carries a speed and a value into a FloatValueNode. create copies
 * both into a new node, and update copies them onto the existing node. equals and hashCode use
 * both fields, so Compose can tell whether an update is needed.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

import kotlin.jvm.internal.Intrinsics;

final class FloatValueElement extends ModifierNodeElement {
   public final float speed;
   public final Object value;

   public FloatValueElement(float speed, Object value) {
      super();
      this.speed = speed;
      this.value = value;
   }

   @Override
   public final Modifier.Node create() {
      FloatValueNode node = new FloatValueNode();
      node.speed = this.speed;
      node.value = this.value;
      return node;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof FloatValueElement) {
         FloatValueElement element = (FloatValueElement)other;
         if (element.speed == this.speed && Intrinsics.areEqual(element.value, this.value)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void update(Modifier.Node modifier) {
      // update only ever receives a node made by create, so the cast to FloatValueNode holds.
      FloatValueNode node = (FloatValueNode)modifier;
      node.speed = this.speed;
      node.value = this.value;
   }

   @Override
   public final int hashCode() {
      // Combines as 31 times the speed hash plus the value hash, with a null value counting as 0.
      int speedHash = Float.hashCode(this.speed) * 31;
      Object value = this.value;
      int valueHash;
      if (value != null) {
         valueHash = value.hashCode();
      } else {
         valueHash = 0;
      }

      return speedHash + valueHash;
   }
}
