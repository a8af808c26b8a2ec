/*
 * serializer() returns the shared static rt3.a, typed as nq2, on every call.
 */
package unnamed;

public final class SerializerHolder {

   public final nq2 serializer() {
      return rt3.a;
   }
}
