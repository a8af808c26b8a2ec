/*
 * A context element that acts the same for every kind except in the key it reports. G, L and x
 * hand this element and their argument to f58 helpers. t folds by applying the operation once to
 * the initial value and this element. The two shared instances carry kinds 1 and 2, so kind 0
 * comes only from a direct constructor call.
 */
package unnamed;

public final class ContextKeyElement implements qs0, rs0 {
   public static final sb key = new sb((byte) 4);
   public static final ContextKeyElement instanceOne = new ContextKeyElement((byte) 1);
   public static final ContextKeyElement instanceTwo = new ContextKeyElement((byte) 2);
   public final byte kind;

   public ContextKeyElement(byte kind) {
      this.kind = kind;
   }

   @Override
   public final ss0 G(ss0 context) {
      switch(this.kind) {
      case 0:
         return f58.B(this, context);
      case 1:
         return f58.B(this, context);
      default:
         return f58.B(this, context);
      }
   }

   @Override
   public final qs0 L(rs0 lookupKey) {
      switch(this.kind) {
      case 0:
         return f58.r(this, lookupKey);
      case 1:
         return f58.r(this, lookupKey);
      default:
         return f58.r(this, lookupKey);
      }
   }

   @Override
   public final rs0 getKey() {
      // Kind 0 reports the shared key, kind 1 reports instanceOne, and any other kind is its own
      // key, so instanceTwo keys itself.
      switch(this.kind) {
      case 0:
         return key;
      case 1:
         return instanceOne;
      default:
         return this;
      }
   }

   @Override
   public final Object t(c02 operation, Object initial) {
      switch(this.kind) {
      case 0:
         return operation.o(initial, this);
      case 1:
         return operation.o(initial, this);
      default:
         return operation.o(initial, this);
      }
   }

   @Override
   public final ss0 x(rs0 removedKey) {
      switch(this.kind) {
      case 0:
         return f58.z(this, removedKey);
      case 1:
         return f58.z(this, removedKey);
      default:
         return f58.z(this, removedKey);
      }
   }
}
