package unnamed;

import kotlin.jvm.functions.Function3;

/** A three-argument function (kotlin Function3) that the app's own code makes. */
public interface Action3 extends Function3 {
}
