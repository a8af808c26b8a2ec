/*
 * Registers as a cancellation listener that dispatches on kind. Kind 0 cancels the target as a
 * FlushJob with a null argument. Any other kind treats the target as a PendingRequest and, when
 * the request and its result sink are non-null, offers and then completes that sink with
 * UnitValue.INSTANCE.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelAction implements CancellationSignal.OnCancelListener {
  public final byte kind;
  public final Object target;

  public CancelAction(Object target, byte kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onCancel() {
    byte b = this.kind;
    Object obj = this.target;
    switch (b) {
      case 0:
        ((FlushJob) obj).cancel(null);
        return;
      default:
        PendingRequest pendingRequest = (PendingRequest) obj;
        if (pendingRequest != null) {
          ResultSink resultSink = pendingRequest.resultSink;
          if (resultSink != null) {
            resultSink.offer(UnitValue.INSTANCE);
          }
          ResultSink resultSink2 = pendingRequest.resultSink;
          if (resultSink2 != null) {
            resultSink2.complete(UnitValue.INSTANCE);
            return;
          }
          return;
        }
        return;
    }
  }
}
