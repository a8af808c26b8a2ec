package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * An item content of a lazy list's items(...) as the app writes it (scope, index, composer,
 * changed): ProgramListContent's channel and title tiles.
 */
public interface Callback4 extends Function4 {
}
