/*
 * Shared empty callback, used as a default until a real action is set.
 */
package app.prompt

internal val NoOpAction: () -> Unit = {}
