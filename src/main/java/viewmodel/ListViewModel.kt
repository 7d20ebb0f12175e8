package viewmodel

import app.viewmodel.NewMyPageViewModel
import com.jakewharton.rxrelay3.PublishRelay
import com.talsania.mooos.app_basic.entity.Friend
import io.reactivex.rxjava3.core.Observable

/**
 * The friend list of another customer (FriendCustomerBottomSheet, layout section binding): the
 * friends of the target customer, loaded like my own with the target id as the customer_id.
 */
class ListViewModel : NewMyPageViewModel() {
    val leadingIconClick = PublishRelay.create<Unit>()
    val trailingIconClick = PublishRelay.create<Unit>()

    /** A tapped friend; the sheet opens that friend's profile. */
    val itemClicks: Observable<Friend>
        get() = selectedFriendSubject

    /** The header's leading icon asks the host to navigate on, the trailing one closes the sheet. */
    val navigateRequests: Observable<Unit>
        get() = leadingIconClick
    val dismissRequests: Observable<Unit>
        get() = trailingIconClick

    fun setTargetId(customerId: String) {
        searchKeyword = customerId
    }

    fun reload() = loadFriends()
}
