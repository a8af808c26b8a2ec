/*
 * Immutable bundle of fourteen callbacks. HomeActionDispatcher shows two in use: onPlayChannel
 * takes a channel id and a filter, and onChannelActions takes the channel itself and a filter.
 * Equality and hashing span all fourteen fields in declaration order, so two bundles match only
 * when every callback matches.
 */
package unnamed;

public final class ModernHomeActions {
    /**
     * As the other types here show, c02 callbacks are invoked through o with two arguments, d02
     * through e with three, and mz1 through a with none.
     */
    public final oz1 onOpen;
    public final c02 onPlayChannel;
    public final c02 onPlayChannelPrivate;
    public final c02 onChannelActions;
    public final oz1 onOpenTitle;
    public final c02 onOpenVodCategory;
    public final d02 onOpenDiscover;
    public final mz1 onSearch;
    public final mz1 onSettings;
    public final mz1 onGuide;
    public final mz1 onAddPlaylist;
    public final mz1 onEditGroups;
    public final mz1 onPremium;
    public final d02 onReplayChannel;

    public ModernHomeActions(oz1 onOpen, c02 onPlayChannel, c02 onPlayChannelPrivate, c02 onChannelActions, oz1 onOpenTitle, c02 onOpenVodCategory, d02 onOpenDiscover, mz1 onSearch, mz1 onSettings, mz1 onGuide, mz1 onAddPlaylist, mz1 onEditGroups, mz1 onPremium, d02 onReplayChannel) {
        // Each getClass call fails fast with NullPointerException on a null argument before any
        // field is assigned.
        onOpen.getClass();
        onPlayChannel.getClass();
        onPlayChannelPrivate.getClass();
        onOpenTitle.getClass();
        onOpenVodCategory.getClass();
        onOpenDiscover.getClass();
        onSearch.getClass();
        onSettings.getClass();
        onGuide.getClass();
        onAddPlaylist.getClass();
        onEditGroups.getClass();
        onPremium.getClass();
        onReplayChannel.getClass();
        this.onOpen = onOpen;
        this.onPlayChannel = onPlayChannel;
        this.onPlayChannelPrivate = onPlayChannelPrivate;
        this.onChannelActions = onChannelActions;
        this.onOpenTitle = onOpenTitle;
        this.onOpenVodCategory = onOpenVodCategory;
        this.onOpenDiscover = onOpenDiscover;
        this.onSearch = onSearch;
        this.onSettings = onSettings;
        this.onGuide = onGuide;
        this.onAddPlaylist = onAddPlaylist;
        this.onEditGroups = onEditGroups;
        this.onPremium = onPremium;
        this.onReplayChannel = onReplayChannel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModernHomeActions)) {
            return false;
        }
        ModernHomeActions modernHomeActions = (ModernHomeActions) obj;
        // Compares field by field and stops at the first mismatch. onChannelActions is compared
        // with its own equals and the others through nm2.i, with onReplayChannel checked last.
        if (nm2.i(this.onOpen, modernHomeActions.onOpen) && nm2.i(this.onPlayChannel, modernHomeActions.onPlayChannel) && nm2.i(this.onPlayChannelPrivate, modernHomeActions.onPlayChannelPrivate) && this.onChannelActions.equals(modernHomeActions.onChannelActions) && nm2.i(this.onOpenTitle, modernHomeActions.onOpenTitle) && nm2.i(this.onOpenVodCategory, modernHomeActions.onOpenVodCategory) && nm2.i(this.onOpenDiscover, modernHomeActions.onOpenDiscover) && nm2.i(this.onSearch, modernHomeActions.onSearch) && nm2.i(this.onSettings, modernHomeActions.onSettings) && nm2.i(this.onGuide, modernHomeActions.onGuide) && nm2.i(this.onAddPlaylist, modernHomeActions.onAddPlaylist) && nm2.i(this.onEditGroups, modernHomeActions.onEditGroups) && nm2.i(this.onPremium, modernHomeActions.onPremium)) {
            return nm2.i(this.onReplayChannel, modernHomeActions.onReplayChannel);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Follows the same order as equals: start from onOpen's hash, then for each later field
        // multiply by 31 and add its hash. hashCode is called on every field directly, so the
        // result depends on none being null.
        int hash = this.onOpen.hashCode() * 31;
        int hash2 = (this.onPlayChannel.hashCode() + hash) * 31;
        int hash3 = (this.onPlayChannelPrivate.hashCode() + hash2) * 31;
        int hash4 = (this.onChannelActions.hashCode() + hash3) * 31;
        int hash5 = (this.onOpenTitle.hashCode() + hash4) * 31;
        int hash6 = (this.onOpenVodCategory.hashCode() + hash5) * 31;
        int hash7 = (this.onOpenDiscover.hashCode() + hash6) * 31;
        int hash8 = (this.onSearch.hashCode() + hash7) * 31;
        // Continues the chain inline instead of in separate variables:
        // (((((hash8+onSettings)*31+onGuide)*31+onAddPlaylist)*31+onEditGroups)*31+onPremium)*31,
        // with onReplayChannel added last.
        int hash9 = (this.onPremium.hashCode() + ((this.onEditGroups.hashCode() + ((this.onAddPlaylist.hashCode() + ((this.onGuide.hashCode() + ((this.onSettings.hashCode() + hash8) * 31)) * 31)) * 31)) * 31)) * 31;
        return this.onReplayChannel.hashCode() + hash9;
    }

    @Override
    public final String toString() {
        // Lists all fourteen callbacks in field order, using each one's own toString output.
        return "ModernHomeActions(onOpen=" + this.onOpen + ", onPlayChannel=" + this.onPlayChannel + ", onPlayChannelPrivate=" + this.onPlayChannelPrivate + ", onChannelActions=" + this.onChannelActions + ", onOpenTitle=" + this.onOpenTitle + ", onOpenVodCategory=" + this.onOpenVodCategory + ", onOpenDiscover=" + this.onOpenDiscover + ", onSearch=" + this.onSearch + ", onSettings=" + this.onSettings + ", onGuide=" + this.onGuide + ", onAddPlaylist=" + this.onAddPlaylist + ", onEditGroups=" + this.onEditGroups + ", onPremium=" + this.onPremium + ", onReplayChannel=" + this.onReplayChannel + ")";
    }
}
