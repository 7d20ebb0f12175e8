/*
 * Shared state for the my-page screens: the search keyword, friend list data and the selected tab.
 * Each onStart fetches friends for the current keyword when the friend list is enabled.
 * buildFriendItems then posts the total count, a capped overflow count and one item per friend.
 * Each item's callback forwards its friend to friendSelectedSubject. selectTab updates selectedTab
 * and pushes the index through tabSubject, which the collection pager follows.
 */
package app.mypage

import com.jakewharton.rxrelay3.PublishRelay
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.facade.CustomerFacade
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.Friend
import com.talsania.mooos.app_basic.view.mypage.newmypage.friend.FriendsViewModel.FriendItem
import com.talsania.mooos.core.base.BaseViewModel
import io.reactivex.rxjava3.kotlin.subscribeBy

open class MyPageViewModel : BaseViewModel() {

    /*=======================================================
        PROPERTIES
    =======================================================*/

    var pageIndex: Int = 0

    /**
     * Sent to getFriends on each load, and read by CollectionTabFragment to choose the adapter
     * mode.
     */
    var keyword: String? = null

    /*=======================================================
        FRIEND
    =======================================================*/

    private val friendsState = MutableLiveData<List<FriendItem>>(emptyList())

    /**
     * The full number of friends from the last load, never capped.
     */
    val friendCount = MutableLiveData(0)

    /**
     * Written only by buildFriendItems, from the load result.
     */
    var excessCount = MutableLiveData(0)
        private set

    /**
     * Emits a friend each time that friend's item callback runs.
     */
    val friendSelectedSubject = PublishRelay.create<Friend>()

    /*=======================================================
        TAB
    =======================================================*/

    val selectedTab = MutableLiveData(0)

    /**
     * The type allows null, but selectTab emits only non-null indexes.
     */
    val tabSubject = PublishRelay.create<Int?>()

    /*=======================================================
        FRIEND DATA
    =======================================================*/

    var friends: List<FriendItem>? = null
        /**
         * The same list that is posted to friendsState, readable without observing; null until the
         * first load.
         */
        private set

    /*=======================================================
        REFRESH
    =======================================================*/

    val refreshSubject = PublishRelay.create<com.talsania.mooos.app_basic.entity.ItemInfo>()

    /*=======================================================
        loadingData
    =======================================================*/

    protected val loadingState = MutableLiveData<Any>(emptyList<Any>())


    /*=======================================================
        errorData
    =======================================================*/

    protected val errorState = MutableLiveData<Any>(emptyList<Any>())


    /*=======================================================
        FRIENDS
    =======================================================*/

    fun setFriends(friends: List<FriendItem>?) {
        // Null is replaced with an empty list, so observers never receive null.
        friendsState.postValue(friends ?: emptyList())
    }

    val friendsData: LiveData<List<FriendItem>>
        get() = friendsState

    /*=======================================================
        loadingData
    =======================================================*/

    val loadingData: LiveData<Any>
        get() = loadingState


    /*=======================================================
        errorData
    =======================================================*/

    val errorData: LiveData<Any>
        get() = errorState


    /*=======================================================
        TAB
    =======================================================*/
    fun selectTab(tab: Int) {
        // value holds the last tab applied on the main thread, not one still pending from
        // postValue.
        val oldTab = selectedTab.value
        // For example, with tab 1 applied, selectTab(1) does nothing and selectTab(2) posts 2 and
        // emits 2.
        if (oldTab == null || tab != oldTab) {
            selectedTab.postValue(tab)
            tabSubject.accept(tab)
        }
    }

    /*=======================================================
        LIFE CYCLE
    =======================================================*/

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Friends reload every time the owner reaches onStart.
        loadFriends()
    }

    fun loadFriends() {
        // When disabled, nothing is fetched and the friend LiveData keep their previous values.
        if (AppDisplayConfig.isFriendListEnabled()) {
            CustomerFacade.getFriends(keyword)
                .setLoading()
                .handleError()
                .subscribeBy(
                    onSuccess = ::buildFriendItems
                ).disposedBySelf()
        }
    }

    private fun buildFriendItems(listFriends: List<Friend>) {
        friendCount.postValue(listFriends.size)

        // Friends beyond six go into excessCount, capped at 99: 8 friends gives 2, 110 gives 99.
        // With six or fewer, excessCount is set to 0.
        if (listFriends.size > 6) {
            (listFriends.size - 6).let { count ->
                excessCount.postValue(if (count > 99) 99 else count)
            }
        } else {
            // Resets the overflow count so a shorter list does not keep an earlier load's count.
            excessCount.postValue(0)
        }

        // Items keep the order of listFriends, and each lambda captures its own friend.
        val items = arrayListOf<FriendItem>().apply {
            listFriends.forEach { friend ->
                add(FriendItem(friend) {
                    notifyFriendSelected(friend)
                })
            }
        }
        // friends is assigned before the post, so it is already current when observers receive
        // items.
        this.friends = items
        friendsState.postValue(items)
    }

    private fun notifyFriendSelected(friend: Friend) {
        friendSelectedSubject.accept(friend)
    }
}
