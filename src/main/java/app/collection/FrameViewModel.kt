package app.collection

import com.talsania.mooos.core.base.BaseViewModel

/**
 * View model of the collection main screen (MypageCollectionFragment); it keeps the selected tab,
 * -1 while none is selected.
 */
class FrameViewModel : BaseViewModel() {
    var selectedTabPosition = -1
}
