/*
 * Holds a list of search results and whether a search is running, and mirrors both into fields a
 * and b. Equality, hashing and the string form use only items and searching.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

public final class SearchState {
  public final List items;
  public final boolean searching;

  public SearchState(List items, boolean searching) {
    // items must be non-null: getClass() throws before any field is set.
    items.getClass();
    this.items = items;
    this.searching = searching;
    this.a = items;
    this.b = searching;
  }

  /** settings: items and searching under the shortened names SettingsListLambda2 reads. */
  public final List a;
  public final boolean b;

  /**
   * Only bit 2 of defaultsMask is read, and it sets searching; items always starts as the empty
   * list. E.g. mask 2 gives an empty list with searching true, and mask 1 gives searching false.
   */
  public SearchState(int defaultsMask) {
    this(EmptyList.INSTANCE, (defaultsMask & 2) != 0);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SearchState)) {
      return false;
    }
    SearchState searchState = (SearchState) obj;
    if (!Coroutines.areEqual(this.items, searchState.items) || this.searching != searchState.searching) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Hashes the list times 31 plus the flag, in line with equals comparing those two fields.
    return Boolean.hashCode(this.searching) + (this.items.hashCode() * 31);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("State(items=");
    sb.append(this.items);
    sb.append(", searching=");
    sb.append(this.searching);
    sb.append(")");
    return sb.toString();
  }
}
