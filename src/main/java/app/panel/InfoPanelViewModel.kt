package app.panel

/** The view model InfoPanelBinding holds for its subclasses; the binding reads none of its members. */
interface InfoPanelViewModel
