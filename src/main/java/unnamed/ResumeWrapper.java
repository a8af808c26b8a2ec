/*
 * Resumes a suspended call: invokeSuspend saves the result, sets the sign bit of label, and
 * re-enters handler.handle with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeWrapper extends Continuation2 {
  public Object result;
  public int label;
  public final ResumeHandler handler;

  public ResumeWrapper(ResumeHandler resumeHandler, Continuation continuation) {
    super(continuation);
    this.handler = resumeHandler;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return handler.handle(null, this);
  }
}
