package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendFetch extends v36 implements c02 {

   public final byte variant;


   public final PremiumManager client;

   public final w35 args;


   public final String key;


   public SuspendFetch(PremiumManager missingClient, w35 missingArguments, String key, Continuation completion, byte variant) {
       super(2, completion);
       this.variant = variant;
       this.client = missingClient;
       this.args = missingArguments;
      this.key = key;
   }

   /**
    * Both variants take the same path here and in s.
    */
   @Override
   public final Object o(Object scope, Object completion) {

               Unit unit = kl6.a;
       CoroutineScope coroutineScope = (CoroutineScope) scope;
               Continuation continuation = (Continuation) completion;
               switch (this.variant) {
                   case (byte)0:
                           return ((SuspendFetch) this.q(continuation, coroutineScope)).s(unit);
                   default:
                           return ((SuspendFetch) this.q(continuation, coroutineScope)).s(unit);
               }
   }

   @Override
   public final Continuation q(Continuation completion, Object value) {
       // Variant 0 stays 0 in the copy, and any other variant becomes 1.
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
               // A failed result is rethrown before the client is called. args.u must hold a
               // String.
               EpgUiUtils.rethrowIfFailed(result);
               return manager.client.e((String) args.u, key);
           default:
               EpgUiUtils.rethrowIfFailed(result);
               return manager.client.e((String) args.u, key);
       }
   }
}
