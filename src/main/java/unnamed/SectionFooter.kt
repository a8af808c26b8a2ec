package unnamed

/** A section's footer, which SectionContentLambda kind 0 hands Queries.sectionScaffold (the first commit shows no member). */
class SectionFooter
