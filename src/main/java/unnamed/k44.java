/*
 * A k54 whose a only calls writer.i and ignores its other arguments; the shared instance c passes
 * defaults 3, so both values are 0.
 */
package unnamed;

public final class k44 extends k54 {
   public static final k44 c = new k44(0, 0, 3);

   public k44(int first, int second, int defaults) {
      super(first, second, defaults);
   }

   @Override
   public final void a(md0 args, ek host, fs5 writer, d55 tracker, l54 context) {
      writer.i();
   }
}
