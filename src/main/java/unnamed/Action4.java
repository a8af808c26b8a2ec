package unnamed;

import kotlin.jvm.functions.Function4;

/** A four-argument function (kotlin Function4: composable lambdas with a scope) that the app's own code makes. */
public interface Action4 extends Function4 {
    /** The body under the name some lambda classes give it (ListItemLambda); invoke hands on to it. */
    default Object Content(Object first, Object second, Object third, Object fourth) {
        return renderItem(first, second, third, fourth);
    }

    /** The body under the name VodDetailsRenderer gives it. */
    default Object renderItem(Object first, Object second, Object third, Object fourth) {
        throw new UnsupportedOperationException(getClass().getName() + " has no body");
    }

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth) {
        return Content(first, second, third, fourth);
    }
}
