package app.panel

import com.talsania.mooos.core.base.BaseViewModel

/** The view model of the classic plan detail screen that InfoPanelBinding holds; the binding reads none of its members. */
open class InfoPanelViewModel : BaseViewModel()
