// Stand-in: the channel list's view model as MainActivityJob's uncalled case 0 reads it (its repository's favourite toggle).
package unnamed

class ChannelListViewModel(@JvmField val repository: ChannelFavorites)
