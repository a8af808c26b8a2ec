package unnamed

/** The editor DefaultEditorHolder makes once and supplies; the first commit gives it no members. */
class DefaultEditor
