package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A kotlin function reference (FunctionReferenceImpl). FunctionReference, ReflectiveFunction and
 * BoundFunctionReference are the same type under other names and extend this one, so each cast
 * between the names holds. The code casts a reference to the function type of its arity under
 * several names (ActionCallback, ProgressListener, Action1, SuspendFunction2, Action3, BoundReference,
 * FunctionHandle), so this type is each of them.
 *
 * R8 merged the app's bound references into one class whose trailing (byte) mode picked the target
 * method; the code still passes that mode (5-10 the playlist form's onName, onServerUrl, onUsername,
 * onPassword, onEpgUrl, onUserAgent; 11 catchup; 16 toggleFavorite; 17 refresh; 25 load). Here the
 * reference calls the method it names on its bound receiver, which is what each of those cases did.
 * The first commit's merged references (n02's kinds: DispatchAction, CloseMenuAction...) are cast to
 * this type and to Action0 too, so n02 extends it.
 */
public class FunctionRef extends FunctionReferenceImpl
        implements BoundReference, FunctionHandle, ActionCallback, Action0, ProgressListener, Action1, SuspendFunction2, Action3,
        SuspendableTarget {
    public final byte mode;

    /** An unbound reference (n02's first form). */
    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.mode = -1;
    }

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this(arity, receiver, owner, name, signature, flags, (byte) -1);
    }

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte mode) {
        super(arity, receiver, owner, name, signature, flags);
        this.mode = mode;
    }

    /** Calls the named method of the bound receiver with these arguments; a void method gives Unit. */
    protected Object callTarget(Object... args) {
        Object receiver = getBoundReceiver();
        for (Class type = receiver.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.getName().equals(getName()) && method.getParameterCount() == args.length) {
                    try {
                        method.setAccessible(true);
                        Object result = method.invoke(receiver, args);
                        return method.getReturnType() == void.class ? Unit.INSTANCE : result;
                    } catch (InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                        if (cause instanceof Error) throw (Error) cause;
                        throw new RuntimeException(cause);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        throw new IllegalStateException("No method " + getSignature() + " on " + receiver.getClass().getName());
    }

    @Override
    public Object invoke() {
        return callTarget();
    }

    @Override
    public Object invoke(Object p1) {
        return callTarget(p1);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return callTarget(p1, p2);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return callTarget(p1, p2, p3);
    }
}
