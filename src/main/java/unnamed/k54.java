/*
 * Base for operations holding two ints. Its a writes args.j(0) by default and its b returns null
 * by default. toString gives the simple name y35 reports for the runtime class, or an empty string
 * if that is null.
 */
package unnamed;

public abstract class k54 {
   public final int a;
   public final int b;

   // Bits of defaults mark which of the two values fall back to 0.
   public k54(int first, int second, int defaults) {
      // Bit 1 zeroes the first value and bit 2 the second, so (5, 7, 2) gives a = 5 and b = 0.
      this((defaults & 1) != 0 ? 0 : first, (defaults & 2) != 0 ? 0 : second);
   }

   public s02 b(md0 args) {
      return null;
   }

   public void a(md0 args, ek host, fs5 writer, d55 tracker, l54 context) {
      writer.a(args.j(0));
   }

   @Override
   public final String toString() {
      String name = y35.a(getClass()).getSimpleName();
      if(name == null) {
         name = "";
      }

      return name;
   }

   public k54(int a, int b) {
      this.a = a;
      this.b = b;
   }
}
