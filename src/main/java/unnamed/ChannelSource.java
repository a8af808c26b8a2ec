/*
 * Returns a list of items for an optional Integer argument and reports whether any items exist.
 */
package unnamed;

import java.util.List;

public interface ChannelSource {
    List getItems(Integer num);

    boolean hasItems();
}
