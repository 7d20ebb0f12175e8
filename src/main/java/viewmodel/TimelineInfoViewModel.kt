package viewmodel

import com.talsania.mooos.core.base.BaseViewModel

/**
 * The timeline information page's view model; the page shows fixed text, so it holds no state.
 */
class TimelineInfoViewModel : BaseViewModel()
