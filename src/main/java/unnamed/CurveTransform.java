/*
 * Maps a double through the shared CurveParams in the direction picked by the byte id, keeping the
 * value inside [minValue, maxValue].
 */
package unnamed;

public final class CurveTransform implements DoubleMapping {
   public final byte $id;
   public final CurveParams $value;

   public CurveTransform(CurveParams value, byte id) {
      this.$id = id;
      this.$value = value;
   }

   @Override
   public final double map(double x) {
      CurveParams params = this.$value;
      byte id = this.$id;
      // A nonzero id clamps the input before the inverse transform; zero clamps the output of the
      // forward transform instead.
      if (id != 0) {
         return params.inverseTransform.map(MathUtil.clamp(x, params.minValue, params.maxValue));
      } else {
         return MathUtil.clamp(params.forwardTransform.map(x), params.minValue, params.maxValue);
      }
   }
}
