package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument callback (kotlin Function1) that the app's own code makes. */
public interface ArgCallback extends Function1 {
}
