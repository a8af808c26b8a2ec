package unnamed;

/**
 * The home header's actions: search, guide, grid/list toggle, refresh, cancel sync, premium and edit
 * groups. The home content reads the refresh, cancel and edit-groups actions under its own names
 * (onRefresh, onCancelSync, onReorder).
 */
public final class HomeActions {
    public final ActionCallback searchAction;
    public final ActionCallback guideAction;
    public final ActionCallback viewToggleAction;
    public final ActionCallback refreshAction;
    public final ActionCallback onCancelSync;
    public final ActionCallback premiumAction;
    public final ActionCallback editGroupsAction;
    public final ActionCallback onRefresh;
    public final ActionCallback onReorder;

    public HomeActions(ActionCallback search, ActionCallback guide, ActionCallback viewToggle, ActionCallback refresh,
            ActionCallback cancelSync, ActionCallback premium, ActionCallback editGroups) {
        this.searchAction = search;
        this.guideAction = guide;
        this.viewToggleAction = viewToggle;
        this.refreshAction = refresh;
        this.onCancelSync = cancelSync;
        this.premiumAction = premium;
        this.editGroupsAction = editGroups;
        this.onRefresh = refresh;
        this.onReorder = editGroups;
    }
}
