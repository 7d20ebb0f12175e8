package app.message

/** The view model ProgressListBinding holds for its subclasses; the binding reads none of its members. */
interface MessageViewModel
