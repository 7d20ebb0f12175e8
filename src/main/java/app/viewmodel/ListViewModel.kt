package app.viewmodel

import com.talsania.mooos.core.base.BaseViewModel

/**
 * The BBS information page's view model; the page shows fixed text, so it holds no state.
 */
class ListViewModel : BaseViewModel()
