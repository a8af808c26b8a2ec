/*
 * Immutable value holding a series name with season and episode numbers. equals, hashCode and
 * toString all read the same three fields, so two instances with matching fields are
 * interchangeable as map keys.
 */
package unnamed;

public final class EpisodeInfo {
  public final String seriesName;
  public final int season;
  public final int episode;

  public EpisodeInfo(String seriesName, int season, int episode) {
    this.seriesName = seriesName;
    this.season = season;
    this.episode = episode;
  }

  @Override
  public boolean equals(Object other) {
    if(this == other) {
      return true;
    }
    if(!(other instanceof EpisodeInfo)) {
      return false;
    }
    if(!Objects2.equals(this.seriesName, ((EpisodeInfo)other).seriesName)) {
      return false;
    }
    if(this.season != ((EpisodeInfo)other).season) {
      return false;
    }
    return this.episode == ((EpisodeInfo)other).episode;
  }

  @Override
  public int hashCode() {
    // Calls seriesName.hashCode() directly, so hashing needs a non-null name even though equals
    // compares names through Objects2.
    return BitHashUtil.combine(this.season, this.seriesName.hashCode() * 0x1F, 0x1F) + Integer.hashCode(this.episode);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("EpisodeInfo(seriesName=");
    builder.append(this.seriesName);
    builder.append(", season=");
    builder.append(this.season);
    builder.append(", episode=");
    return BitHashUtil.appendValue(this.episode, ")", builder);
  }
}
