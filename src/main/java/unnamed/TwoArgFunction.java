package unnamed;

import kotlin.jvm.functions.Function2;

/** A two-argument function (kotlin Function2) that the app's own code makes. */
public interface TwoArgFunction extends Function2 {
}
