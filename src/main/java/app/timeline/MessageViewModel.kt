package app.timeline

/** The view model RefreshListBinding3 holds for its subclasses; the binding reads none of its members. */
interface MessageViewModel
