/*
 * Answers queries about what a lazy list currently shows, reading the list state for visible rows
 * and the paging items for data. Kind 0 returns a Pair of the visible row indices and the number
 * of loaded items; every other kind returns the titles of the visible rows.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.paging.compose.LazyPagingItems;
import java.util.ArrayList;
import kotlin.Pair;

public final class EpisodeListSupplier implements ActionCallback {
  public final byte kind;
  public final LazyListState source;
  public final LazyPagingItems series;

  public EpisodeListSupplier(LazyListState source, LazyPagingItems series, byte kind) {
    this.kind = kind;
    this.source = source;
    this.series = series;
  }

  @Override
  public final Object invoke() {
    switch(this.kind) {
      case 0: {
        Iterable entries = this.source.getLayoutInfo().getVisibleItemsInfo();
        ArrayList indices = new ArrayList<>(IterableSizes.sizeOrDefault(entries, 10));
        for(LazyListItemInfo entry : (Iterable<LazyListItemInfo>)entries) {
          indices.add(Integer.valueOf(entry.getIndex()));
        }
        // Counts only the loaded items of the snapshot, unlike the getItemCount call in the other
        // branch.
        Integer count = this.series.getItemSnapshotList().getItems().size();
        return new Pair(indices, count);
      }
      default: {
        Iterable entries = this.source.getLayoutInfo().getVisibleItemsInfo();
        ArrayList titles = new ArrayList<>();
        for(LazyListItemInfo entry : (Iterable<LazyListItemInfo>)entries) {
          int index = entry.getIndex();
          Number position = index;
          int size = this.series.getItemCount();
          String title = null;
          // A visible index at or past getItemCount is skipped. For example, with 5 items, visible
          // index 5 yields no title; null items and null titles are dropped as well.
          if(index >= size) {
            position = null;
          }
          if(position != null) {
            Channel2 channel = (Channel2)this.series.get(position.intValue());
            if(channel != null) {
              title = channel.title;
            }
          }
          if(title != null) {
            titles.add(title);
          }
        }
        return titles;
      }
    }
  }
}
