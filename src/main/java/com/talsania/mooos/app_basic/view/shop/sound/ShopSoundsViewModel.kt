/*
 * Loads paged, date-grouped shop sounds through ShopFacade and publishes them as LiveData for the
 * sounds screen. Each load uses the current soundType and statusFilter. A first-page load replaces
 * the list and emits on scrollToTopSubject, while a next-page load appends to the list.
 * updateSound changes an item's status in place and emits the group index on itemChangedSubject,
 * so the view redraws one row. SoundDateGroupItem wraps each group and supplies the DiffUtil rules
 * the adapter uses.
 */
package com.talsania.mooos.app_basic.view.shop.sound

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import com.talsania.mooos.app_basic.entity.ShopProduct.Sound
import com.talsania.mooos.app_basic.entity.ShopSoundGroupByDate
import com.talsania.mooos.core.base.BaseViewModel
import app.facade.ShopFacade
import io.reactivex.rxjava3.kotlin.subscribeBy
import adapter.ViewTypeItem
import app.util.acceptDefault
import com.jakewharton.rxrelay3.PublishRelay

class ShopSoundsViewModel : BaseViewModel() {
    val itemChangedSubject = PublishRelay.create<Int>()
    val scrollToTopSubject = PublishRelay.create<Unit>()
    private val _soundGroups = MutableLiveData<List<SoundDateGroupItem>>(emptyList())
    val soundGroups: LiveData<List<SoundDateGroupItem>>
        get() = _soundGroups
    /**
     * This flag holds the last response's hasMoreItems, and it is false when that field is absent.
     * The fragment checks it before asking for the next page.
     */
    var hasMore: Boolean = false
    var soundType: String? = null
    var statusFilter: String? = null

    override fun onFirstStart() {
        loadSounds()
        super.onFirstStart()
    }

    fun loadSounds(nextPage: Boolean = false){
        // The next page uses the dateGroup of the last loaded group as its cursor, while a first
        // page passes null. For example, with three groups loaded, the third group's dateGroup is
        // sent.
        val nextId = if(nextPage) _soundGroups.value?.lastOrNull()?.item?.dateGroup else null
        setLoading(ShopFacade.getSounds(nextId, soundType, statusFilter))
            .handleError()
            .subscribeBy(onSuccess = { sounds ->
                hasMore = sounds.hasMoreItems?: false
                val list = arrayListOf<SoundDateGroupItem>()
                sounds.sounds?.let {
                    it.mapIndexed { index, date ->
                        if(index == 0 && !nextPage){
                            // Only the first group of a fresh first page is forced to be expanded.
                            // Groups from appended pages keep the collapsed value they arrived
                            // with.
                            date.collapsed = false
                            list.add(SoundDateGroupItem(date))
                        }else{
                            list.add(SoundDateGroupItem(date))
                        }
                    }
                }
                if (!nextPage) {
                    _soundGroups.value = list
                    scrollToTopSubject.acceptDefault()
                } else {
                    // Appending builds a new list and assigns it, so LiveData observers see the
                    // change.
                    _soundGroups.value = ((_soundGroups.value?.toMutableList() ?: arrayListOf()) + list)
                }            })
    }

    /**
     * The new status is copied onto each matching Sound in place, and no new list is posted. For
     * example, if the id is found only in the third group, 2 is emitted. When several groups hold
     * the id, position ends up as the last of them. When none do, nothing is emitted.
     */
    fun updateSound(newItem : Sound){
        var position : Int? = null
        _soundGroups.value?.forEachIndexed { index, soundGroup ->
            soundGroup.item.items?.firstOrNull { newItem.id == it.id }?.let { current ->
                current.status = newItem.status
                position = index
                return@forEachIndexed
            }
        }
        position?.let { itemChangedSubject.accept(it) }
    }

    /**
     * Wraps one date group as a list entry whose view type is always Cell. The optional click
     * callback is only called through dispatchClick.
     */
    class SoundDateGroupItem(
        private var dateGroup: ShopSoundGroupByDate,
        private val onItemClick: ((item: SoundDateGroupItem, tag: Int) -> Unit)? = null
    ) : ViewTypeItem {
        enum class ItemViewType {
            Cell
        }

        override val viewType: ItemViewType
            get() = ItemViewType.Cell

        val item: ShopSoundGroupByDate get() = dateGroup
        fun hasSameItems(newItem: SoundDateGroupItem) =
            dateGroup.items == newItem.dateGroup.items

        fun isSameDateGroup(newItem: SoundDateGroupItem) =
            dateGroup == newItem.dateGroup

        fun dispatchClick(item: SoundDateGroupItem, tag: Int) {
            onItemClick?.invoke(item, tag)
        }


        companion object {
            private class SoundItemDiffCallback : DiffUtil.ItemCallback<SoundDateGroupItem>() {
                override fun areItemsTheSame(
                    oldItem: SoundDateGroupItem,
                    newItem: SoundDateGroupItem
                ): Boolean {
                    // Two entries are the same row when their whole date groups are equal. Their
                    // contents are the same when the items lists are equal. In-place status
                    // changes from updateSound never reach this diff, which is why that method
                    // emits a position instead.
                    return oldItem.isSameDateGroup(newItem)
                }

                override fun areContentsTheSame(
                    oldItem: SoundDateGroupItem,
                    newItem: SoundDateGroupItem
                ): Boolean {
                    return oldItem.hasSameItems(newItem)
                }
            }

            fun createDiffCallback(): DiffUtil.ItemCallback<SoundDateGroupItem> = SoundItemDiffCallback()
        }
    }
}
