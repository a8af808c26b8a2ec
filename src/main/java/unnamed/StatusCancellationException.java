/*
 * Cancellation exception that carries an integer status code and sets no message.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class StatusCancellationException extends CancellationException {
   public final int code;

   public StatusCancellationException(int code) {
      super();
      this.code = code;
   }
}
