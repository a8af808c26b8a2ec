package unnamed;

/**
 * A callback without arguments (kotlin Function0) that the app's own code makes; some callers name
 * invoke run or call. It is also an mz1 (the same Function0 whose invoke the code names a()), so it
 * passes where an mz1 is declared, and a NoArgFunction (BrowseContent's onDeepLinkConsumed). As a
 * function object it is a SuspendableTarget too (SectionContentLambda keeps its actions in such fields).
 */
public interface ActionCallback extends mz1, NoArgFunction, SuspendableTarget {
    @Override
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }

    default Object run() {
        return invoke();
    }

    default Object call() {
        return invoke();
    }
}
