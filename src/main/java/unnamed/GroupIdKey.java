package unnamed;

/** A live group's channel filter as the modern home's live tab keys its rows (MainTabContent): the group's category id. */
public final class GroupIdKey extends CategoryFilter implements HomeFilter {
    public GroupIdKey(long categoryId) {
        super(categoryId);
    }
}
