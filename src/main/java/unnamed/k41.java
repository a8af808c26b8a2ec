/*
 * Stores a source, a flag, a size and a producer; H0 and f0 both hand this node and a new kind-0
 * i41 to xr.J, so the two methods make the same call.
 */
package unnamed;

public final class k41 extends w31 implements um0, s14 {
   public pd O;
   public final lu3 K;
   public final boolean L;
   public final float M;
   public final j41 N;

   public k41(lu3 source, boolean flag, float size, j41 producer) {
      this.K = source;
      this.L = flag;
      this.M = size;
      this.N = producer;
   }

   @Override
   public final void H0() {
      xr.J(this, new i41(this, (byte)0));
   }

   @Override
   public final void f0() {
      xr.J(this, new i41(this, (byte)0));
   }
}
