/*
 * Encodes and decodes an AddM3uKey as a structure with a single boolean element, fromFile, using
 * one descriptor built in the static block. Encoding opens a composite for that descriptor, writes
 * element 0 and closes it. Decoding reads element indices until -1, then builds the key from the
 * value read and a bitmask of the elements seen.
 */
package unnamed;

public final class AddM3uKeySerializer implements l12 {
   public static final AddM3uKeySerializer INSTANCE;
   private static final bk5 descriptor;

   static {
      AddM3uKeySerializer serializer = new AddM3uKeySerializer();
      INSTANCE = serializer;
      eq4 generatedDescriptor = new eq4("com.lorreza.skyiptv.navigation.AddM3uKey", serializer, 1);
      generatedDescriptor.l("fromFile", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final void a(i04 encoder, Object value) {
      AddM3uKey key = (AddM3uKey)value;
      key.getClass();
      bk5 descriptor = AddM3uKeySerializer.descriptor;
      i04 composite = encoder.k(descriptor);
      composite.s(descriptor, 0, key.fromFile);
      composite.N(descriptor);
   }

   @Override
   public final nq2[] d() {
      return new nq2[]{ky.a};
   }

   @Override
   public final Object c(ny0 decoder) {
      bk5 descriptor = AddM3uKeySerializer.descriptor;
      gm0 composite = decoder.t(descriptor);
      boolean fromFile = false;
      // Bit 0 records that fromFile was read; if the input ends at once, the key is built with 0
      // and fromFile false.
      int seen = 0;
      int reading = 1;

      while(reading != 0) {
         int index = composite.f(descriptor);
         if(index != -1) {
            if(index == 0) {
               fromFile = composite.z(descriptor, 0);
               seen = 1;
            } else {
               oo.g(index);
               return null;
            }
         } else {
            reading = 0;
         }
      }

      composite.n(descriptor);
      return new AddM3uKey(seen, fromFile);
   }

   @Override
   public final bk5 e() {
      return descriptor;
   }
}
