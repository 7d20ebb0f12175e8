package app.viewmodel

/** The action handler ContentBindingBase holds for its subclasses; no binding reads its members. */
interface ViewModelHolder
