package unnamed;

import kotlin.Lazy;

/** kotlin.Lazy under the name the files use. */
public interface LazyAdapter<T> extends Lazy<T> {
}
