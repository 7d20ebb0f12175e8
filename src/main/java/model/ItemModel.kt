package model

/** The model ItemBinding holds for its subclasses; the binding reads none of its members. */
interface ItemModel
