package app.binding.list

import adapter.ViewTypeItem

/** A row of a multi-type list, as ItemListAdapter and the setting items name it: one type with ViewTypeItem. */
typealias BaseItemInfoBinding = ViewTypeItem
