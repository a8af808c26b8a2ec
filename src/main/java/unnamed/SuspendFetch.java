/*
 * Suspend lambda of arity two whose body returns manager.client.e, called with args.u as a String
 * and key. Every variant takes the same path. q rebuilds the lambda with a new completion, keeping
 * variant 0 as 0 and turning any other byte into 1. o creates such a copy and runs its body with
 * kl6.a.
 */
package unnamed;

public final class SuspendFetch extends SuspendLambda2 implements SuspendFunction2 {

   public final byte variant;


   public final PremiumManager client;

   public final w35 args;


   public final String key;


   public SuspendFetch(PremiumManager missingClient, w35 missingArguments, String key, rr0 completion, byte variant) {
       super(2, completion);
       this.variant = variant;
       this.client = missingClient;
       this.args = missingArguments;
      this.key = key;
   }

   @Override
   public final Object o(Object scope, Object completion) {

               kl6 unit = kl6.a;
       bt0 coroutineScope = (bt0) scope;
               rr0 continuation = (rr0) completion;
               switch (this.variant) {
                   case (byte)0:
                           return ((SuspendFetch) this.q(continuation, coroutineScope)).s(unit);
                   default:
                           return ((SuspendFetch) this.q(continuation, coroutineScope)).s(unit);
               }
   }

   @Override
   public final rr0 q(rr0 completion, Object value) {
       switch (this.variant) {
           case (byte)0:
                   String firstKey = this.key;
              return new SuspendFetch(this.client, this.args, firstKey, completion, (byte) 0);
           default:
                   String otherKey = this.key;
               return new SuspendFetch(this.client, this.args, otherKey, completion, (byte) 1);
       }
   }

   @Override
   public final Object s(Object result) {
       String key = this.key;
       w35 args = this.args;
       PremiumManager manager = this.client;
       byte variant = this.variant;
       switch (variant) {
           case (byte) 0:
               // The incoming result is handed to EpgUiUtils.rethrowIfFailed before any client
               // call. args.u is cast to String, so any other non-null type there throws
               // ClassCastException.
               EpgUiUtils.rethrowIfFailed(result);
               return manager.client.e((String) args.u, key);
           default:
               EpgUiUtils.rethrowIfFailed(result);
               return manager.client.e((String) args.u, key);
       }
   }
}
