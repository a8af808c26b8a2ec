/*
 * A one-argument function object wrapping ViewParent.getParent, held in the shared PARENT_GETTER
 * instance with that method's name and JVM signature.
 */
package unnamed;

import android.view.ViewParent;

public final class ParentFunction extends n02 implements ProgressListener {

    public static final ParentFunction PARENT_GETTER = new ParentFunction(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    public ParentFunction(int arity, Class owner, String member, String signature, int flags) {
        super(arity, owner, member, signature, flags);
    }


    @Override
    public final Object invoke(Object obj) {
        ViewParent parent = (ViewParent) obj;

        // getClass makes a null argument throw NullPointerException before getParent is reached.
        parent.getClass();

        return parent.getParent();
    }

}
