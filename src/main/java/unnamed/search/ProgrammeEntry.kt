package unnamed.search

import unnamed.Programme

/**
 * A programme found by the search, with the name of its channel (ListItemLambda's programme
 * results). In package unnamed that name is the guide's XMLTV entry (GuideTypes), so this class
 * lives here and its users import it.
 */
class ProgrammeEntry(@JvmField val programme: Programme, @JvmField val channelName: String?)
