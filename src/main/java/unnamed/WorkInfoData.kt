package unnamed

/**
 * One page of a VOD shelf's hero pager: what the hero card shows for a movie or series.
 * WorkInfoFlowProducer builds it from a VOD item and its loaded details (WorkInfoData(key, title,
 * summary, poster, hasDetailsPoster, rating, quality)); SettingsSectionLambda's kind 0 draws it
 * (title b, summary c, picture d, full picture e, quality badge g), DeckItemContent crossfades
 * between the pages. The fields keep the shortened names the Java readers use.
 */
class WorkInfoData(
    /** The item's stable key: its kind's name and id. */
    @JvmField val a: String,
    /** The title. */
    @JvmField val b: String,
    /** A short summary (the first sentence of the description, or the year); null for none. */
    @JvmField val c: String?,
    /** The picture's URL. */
    @JvmField val d: String?,
    /** True when the picture is the details' own poster: it is drawn once across the card. */
    @JvmField val e: Boolean,
    /** The rating, null for none. */
    @JvmField val f: Float?,
    /** The picture quality badge, null for none. */
    @JvmField val g: ControlSize?,
) {
    /** The rating (f) under the name DeckItemContent's hero badge reads it. */
    @JvmField val progress: Float? = f
}
