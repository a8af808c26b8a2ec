package unnamed;

/** A category's filter (CategoryFilter) as the channel screen tests for it: its title is the category's name. */
public interface aa0 extends da0 {
}
