package model

import com.talsania.mooos.core.base.BaseViewModel

/** The view model of the classic free plan screen that ItemBinding holds; the binding reads none of its members. */
open class ItemModel : BaseViewModel()
