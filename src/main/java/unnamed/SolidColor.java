/*
 * Paint source that sets one fixed color and no shader. Equality, hash and text are all derived
 * from the stored color long.
 */
package unnamed;

import android.graphics.Shader;

public final class SolidColor extends ValueHolder {

   public final long color;


   public SolidColor(long color) {
      this.color = color;
   }

   @Override
   public final void a(float f, long size, te6 paint) {
      paint.u(1.0f);
      long transformedColor;
      // When f is anything but exactly 1, the color sent to paint.w is built from Color2.c(color)
      // multiplied by f. An f of exactly 1 keeps the stored color.
      if (f != 1.0f) {
         transformedColor = Color2.b(Color2.c(this.color) * f, this.color);
      } else {
         transformedColor = this.color;
      }
      paint.w(transformedColor);
      // A non-null shader held in paint.x is cleared with paint.A(null), so only the color remains
      // on the paint.
      if ( ((Shader) paint.x) != null) {
         paint.A((Shader) null);
      }
   }

   @Override
   public final boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof SolidColor) {
            long otherColor = ((SolidColor) obj).color;
            int h = Color2.h;
            if (fk6.a(this.color, otherColor)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int h = Color2.h;
      return Long.hashCode(this.color);
   }

   @Override
   public final String toString() {
      return BitHashUtil.o("SolidColor(value=", Color2.h(this.color), ")");
   }
}
