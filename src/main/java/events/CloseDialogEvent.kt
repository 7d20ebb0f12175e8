package events

/** Posted on the EventBus to close every open BaseDialog whose event says so. */
class CloseDialogEvent(val isCloseDialog: Boolean)
