package unnamed;

import kotlin.jvm.functions.Function2;

/** A suspend function of one argument and its continuation (kotlin Function2) that the app's own code makes. */
public interface GroupRef extends Function2 {
}
