package app.body

/** The view model BodyBinding holds for its subclasses; the binding reads none of its members. */
interface BodyViewModel
