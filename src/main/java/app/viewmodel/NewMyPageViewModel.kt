/*
 * Holds my-page state: a friends list with its count and an overflow counter, the selected tab,
 * and item lists, all exposed as LiveData, plus relays for one-shot events. loadFriends runs on
 * every onStart and fetches friends for searchKeyword. It wraps each friend in a FriendItem whose
 * callback emits that friend on selectedFriendSubject. onTabSelected updates tabLive and emits on
 * tabSubject, which CollectionTabFragment consumes to switch pages.
 */
package app.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.facade.CustomerSelfUseCase
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.Friend
import com.talsania.mooos.app_basic.view.mypage.newmypage.friend.FriendsViewModel
import com.talsania.mooos.core.base.BaseViewModel
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.kotlin.subscribeBy

open class NewMyPageViewModel : BaseViewModel() {
    /**
     * The last loaded list, set together with friendsLive by loadFriends.
     */
    var friends: List<FriendsViewModel.FriendItem>? = null
    var selectedTab = 0
    var searchKeyword: String? = null

    val friendsLive = MutableLiveData<List<FriendsViewModel.FriendItem>>(emptyList())
    val friendsObservable: LiveData<List<FriendsViewModel.FriendItem>>
        get() = friendsLive

    val friendCountLive = MutableLiveData(0)
    val friendCount: LiveData<Int>
        get() = friendCountLive
    val overflowCountLive = MutableLiveData(0)

    // Tab
    val tabLive = MutableLiveData(0)

    // Callbacks
    val selectedFriendSubject = PublishRelay.create<Friend>()
    val tabSubject = PublishRelay.create<Int>()
    val loadMoreSubject = PublishRelay.create<com.talsania.mooos.app_basic.entity.ItemInfo>()

    protected val itemsLive = MutableLiveData<List<Any>>(emptyList())
    val items: LiveData<List<Any>>
        get() = itemsLive

    protected val subItemsLive = MutableLiveData<List<Any>>(emptyList())
    val subItems: LiveData<List<Any>>
        get() = subItemsLive

    fun postFriends(friends: List<FriendsViewModel.FriendItem>?) {
        // A null list is stored as an empty list, so observers never see null.
        friendsLive.value = friends ?: emptyList()
    }

    fun onTabSelected(position: Int) {
        // Reselecting the current tab does nothing, so tabSubject emits only real changes. For
        // example, choosing tab 1 twice emits once.
        if (tabLive.value?.let { origin -> position == origin } == true) return

        tabLive.value = position
        tabSubject.accept(position)
    }

    fun loadFriends() {
        // When disabled, nothing is fetched and the counters keep their previous values.
        if (!AppDisplayConfig.isFriendListEnabled()) return
        CustomerSelfUseCase
            .getFriends(searchKeyword)
            .setLoading()
            .handleError()
            .subscribeBy { friends ->
                friendCountLive.value = friends.size

                // Friends beyond six count as overflow, capped at 99. For example, 10 friends give
                // 4 and 120 give 99.
                if (friends.size > 6) {
                    val overflow = friends.size - 6
                    overflowCountLive.value = if (overflow > 99) 99 else overflow
                } else {
                    overflowCountLive.value = 0
                }

                ArrayList<FriendsViewModel.FriendItem>().let { list ->
                    friends
                        .map {
                            FriendsViewModel.FriendItem(it) {
                                selectedFriendSubject.accept(it)
                            }
                        }
                        .map { list.add(it) }

                    this@NewMyPageViewModel.friends = list
                    friendsLive.value = list
                }
            }
            .disposedBySelf()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        loadFriends()
    }
}
