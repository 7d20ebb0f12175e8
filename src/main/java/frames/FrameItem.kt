package frames

/** The item FrameBinding2 holds for its subclasses; the binding reads none of its members. */
interface FrameItem
