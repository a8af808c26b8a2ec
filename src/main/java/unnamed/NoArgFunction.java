package unnamed;

import kotlin.jvm.functions.Function0;

/** A callback without arguments (kotlin Function0) that the app's own code makes. */
public interface NoArgFunction extends Function0 {
}
