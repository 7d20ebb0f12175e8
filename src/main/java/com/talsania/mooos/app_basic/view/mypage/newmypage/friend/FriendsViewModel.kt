/*
 * Extends NewMyPageViewModel with the list item type used by the friend screens and with a
 * nickname search that posts a filtered copy of friends through postFriends.
 */
package com.talsania.mooos.app_basic.view.mypage.newmypage.friend

import androidx.recyclerview.widget.DiffUtil

import app.animation.ListItem

import com.talsania.mooos.app_basic.entity.Friend

import app.viewmodel.NewMyPageViewModel

class FriendsViewModel : NewMyPageViewModel() {
    class FriendItem(
        val friend: Friend,
        private val click: () -> Unit
    ) : ListItem {
        enum class ViewType { Cell }

        override fun getViewType(): ViewType = ViewType.Cell

        fun onClick() = click.invoke()

        /**
         * Both checks use the same Friend equality, so DiffUtil treats a changed Friend as a
         * different item rather than the same item with new content.
         */
        fun isContentSame(newItem: FriendItem) =
            friend == newItem.friend
        fun isItemSame(newItem: FriendItem) =
            friend == newItem.friend

        companion object {
            fun createDiffCallback() = object : DiffUtil.ItemCallback<FriendItem>() {
                override fun areItemsTheSame(oldItem: FriendItem, newItem: FriendItem) =
                    oldItem.isItemSame(newItem)

                override fun areContentsTheSame(oldItem: FriendItem, newItem: FriendItem) =
                    oldItem.isContentSame(newItem)
            }
        }
    }

    fun filterFriends(searchText: String?) {
        arrayListOf<FriendItem>().clear()

        // Null or empty text posts the whole list. Otherwise nicknames are matched
        // case-insensitively as substrings, so "ab" keeps "Abby" and "Crab", and friends with no
        // nickname are dropped.
        searchText?.let {
            if (it.isEmpty()) {
                postFriends(friends)
            } else {
                postFriends(
                    friends?.filter { item ->
                        item.friend.nickname?.contains(searchText, ignoreCase = true) == true
                    }?.toCollection(arrayListOf())
                )
            }
        } ?: postFriends(friends)
    }
}
