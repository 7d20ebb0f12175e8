package app.live

import com.talsania.mooos.core.base.BaseViewModel

/**
 * The live-stream information page's view model; the page shows fixed text, so it holds no state.
 */
class LiveStreamingInfoViewModel : BaseViewModel()
