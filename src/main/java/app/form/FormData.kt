package app.form

/** The form data TextFormBinding holds for its subclasses; the binding reads none of its members. */
interface FormData
