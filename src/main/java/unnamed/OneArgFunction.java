package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument function (kotlin Function1) that the app's own code makes. */
public interface OneArgFunction extends Function1 {
}
