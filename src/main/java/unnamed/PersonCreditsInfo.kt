package unnamed

/** A person of a title's cast with the stored titles of their TMDB credits (the details screens' person dialog and "more with" row). */
data class PersonCredits(@JvmField val person: CastMember, @JvmField val titles: List<VodItem>)
