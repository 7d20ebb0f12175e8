package app.dialog2

/** The report reasons the report dialogs offer, under the name this package's callers use. */
typealias ReportReason = app.dialog.FeedbackCategory
