/*
 * Binds a request to an endpoint and an owner; cancelling it cancels the owner's controller.
 */
package unnamed;

public final class CancellableRequest extends BaseRequest {
   public final RequestOwner owner;

   public CancellableRequest(RequestOwner owner, Endpoint endpoint) {
      super(endpoint, false);
      this.owner = owner;
   }

   @Override
   public final void cancel() {
      this.owner.controller.cancel();
   }
}
