package common

/**
 * A pending task; BaseScratchViewModel holds the one waiting to draw.
 */
interface CancelableRunnable : Runnable
