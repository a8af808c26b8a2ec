package unnamed;

import kotlin.jvm.functions.Function0;

/** Merged no-argument lambdas over two captured values; mode picks the case. */
public final class FindFrom implements Function0<Object> {
    public final Object first;
    public final Object second;
    public final byte mode;

    public FindFrom(Object first, Object second, byte mode) {
        this.first = first;
        this.second = second;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 5:
                // CompiledRegex.matchSequence: the first match in the input
                return CompiledRegex.findFirst((CompiledRegex) this.first, (CharSequence) this.second);
            default:
                throw new IllegalStateException("FindFrom mode " + this.mode);
        }
    }
}
