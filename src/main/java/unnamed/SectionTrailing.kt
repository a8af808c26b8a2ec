package unnamed

/** A section's trailing part, which SectionContentLambda kind 0 hands Queries.sectionScaffold (the first commit shows no member). */
class SectionTrailing
