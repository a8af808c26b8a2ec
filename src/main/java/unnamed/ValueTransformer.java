/*
 * Passes a token, its index and the context to ServiceOwner.dispatch, together with the wrapped
 * delegate and a follow-up action that variant chooses.
 */
package unnamed;

public final class ValueTransformer implements TokenHandler {
    public final byte variant;
    public final TokenHandler delegate;

    public ValueTransformer(TokenHandler delegate, byte b) {
        this.variant = b;
        this.delegate = delegate;
    }

    @Override
    public final Object handle(HandlerContext context, Token token, int index) {
        switch (this.variant) {
            case 0:
                if (context == null) {
                    ServiceOwner.dispatch(null, token, index, this.delegate, new IndexedTokenAction(token, index, (byte) 2));
                    throw null;
                }
                throw new ClassCastException();
            default:
                // RetryAction receives the same index, context and token, so dispatch gets them
                // both directly and inside the action.
                return ServiceOwner.dispatch(context, token, index, this.delegate, new RetryAction(index, context, token));
        }
    }
}
