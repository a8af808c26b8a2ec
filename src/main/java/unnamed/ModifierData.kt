package unnamed

/** The modifier data a sectioned screen takes (SectionContentLambda kind 1 hands it SectionScreens.sectionWithNav; the first commit shows no member). */
class ModifierData
