package unnamed;

public final class ShortToLongConverter implements ProgressListener {
   public final short value;

   public ShortToLongConverter(long longValue) {
      // Keeps only the low 16 bits. Example: 65535 becomes -1.
      value = (short) (int) longValue;
   }

   @Override
   public final Object invoke(Object input) {
      // Ignores the input and returns the stored value widened to long
       return Long.valueOf(value);
   }
}
