package unnamed;

/**
 * The channel filter of a live group row of the modern home (HomeSectionComposable kind 0,
 * MediaRepositoryViewModel.groupItems): a ChannelFilter (GroupIdKey).
 */
public interface HomeFilter {
}
