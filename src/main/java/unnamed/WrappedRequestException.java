/*
 * Checked exception that wraps a failure and keeps the request descriptor it belongs to, so a
 * handler can tell which request failed.
 */
package unnamed;

public final class WrappedRequestException extends Exception {
   public final RequestDescriptor request;

   public WrappedRequestException(Exception cause, RequestDescriptor request) {
      super(cause);
      this.request = request;
   }
}
