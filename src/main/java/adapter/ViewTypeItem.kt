package adapter

/** A row of a multi-type list: its view type picks the cell that shows it. */
interface ViewTypeItem {
    val viewType: Enum<*>
}
