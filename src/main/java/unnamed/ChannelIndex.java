/*
 * Declares lookups over channels: a per-provider count and list, the total size, and the id at a
 * position.
 */
package unnamed;

import java.util.List;

public interface ChannelIndex {

   int countForProvider(long providerId);

   long getIdAt(int index);

   List listForProvider(long providerId);

   int size();
}
