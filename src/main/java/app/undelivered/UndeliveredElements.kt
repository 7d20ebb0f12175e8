package app.undelivered

/** Wraps [handler] into a callback that reports a failure of [handler] for the undelivered [element]. */
internal fun <E : Any> createHandler(
    handler: (E) -> Unit,
    element: E,
    context: c6.f_2
): (Throwable) -> Unit = { reportUndelivered(handler, element, context) }

internal fun <Elements : Any> reportUndelivered(
    handler: (Elements) -> Unit,
    element: Elements,
    context: c6.f_2
) {
    // A null result means the handler finished normally, so nothing is reported to the context.
    callHandler(handler, element)?.let { exception ->
        G7.K_2.a(context, exception)
    }
}

/** Calls [handler]; a new failure is added as suppressed to [exception] unless it is that exception's cause. */
internal fun <E : Any> callHandler(
    handler: (E) -> Unit,
    element: E,
    exception: UndeliveredElementException? = null
): UndeliveredElementException? {
    try {
        handler.invoke(element)
    } catch (ex: Throwable) {
        // Identity check: a failure that is already this exception's cause is not suppressed onto
        // it again.
        if (exception != null && exception.cause !== ex)
            exception.addSuppressed(ex) else {
            return UndeliveredElementException("Exception in undelivered element handler for $element", ex)
        }
    }
    // When the handler succeeds, the passed exception (possibly null) is returned unchanged.
    return exception
}
