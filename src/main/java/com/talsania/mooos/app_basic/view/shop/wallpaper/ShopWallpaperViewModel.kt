/*
 * Holds the wallpaper shop's paged list and turns user actions into events for the screen.
 * loadWallpapers fetches a page through ShopFacade, and appendPage then either replaces the list
 * or adds to it, advancing the page counter while the server reports more. requestWallpaper buys
 * one wallpaper and swaps its entry in place. Each list entry carries a click callback that pushes
 * the wallpaper it was built with into wallpaperSelections, while updates and resets report
 * purchases and full reloads. The list is LiveData, so the nested WallpaperItem diff callback can
 * compare each new list with the one before it.
 */
package com.talsania.mooos.app_basic.view.shop.wallpaper

import com.jakewharton.rxrelay3.PublishRelay
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import app.animation.ListItem
import app.facade.ShopFacade
import app.util.acceptDefault
import com.talsania.mooos.app_basic.entity.ShopProduct
import com.talsania.mooos.app_basic.entity.ShopWallpapers
import app.subscription.SubscriptionViewModel
import io.reactivex.rxjava3.kotlin.subscribeBy

@Suppress("unused", "MemberVisibilityCanBePrivate")
class ShopWallpaperViewModel : SubscriptionViewModel() {

    /**
     * Page passed to getWallpapers, where null asks for the first page. It advances only while
     * the server reports more items, so after the last page it stays where it was.
     */
    private var loadedCount: Int? = null

    /**
     * Copied from the last page's response, with a missing value read as false.
     */
    private var hasMoreItems = false

    private val wallpapers =
        MutableLiveData<List<WallpaperItem>>(emptyList())

    /**
     * Emits the wallpaper each list entry captured when it was built, whatever value is passed to
     * that entry's click.
     */
    private val wallpaperSelections: PublishRelay<ShopProduct.WallPaper> =
        PublishRelay.create()

    private val errors: PublishRelay<Unit> = PublishRelay.create()

    /**
     * Emits each wallpaper returned by a purchase, even when no list entry has its id.
     */
    private val updates: PublishRelay<ShopProduct.WallPaper> = PublishRelay.create()

    /**
     * Fires after a load replaces the whole list, never after an appended page.
     */
    private val resets: PublishRelay<Unit> = PublishRelay.create()


    fun getHasMoreItems(): Boolean = hasMoreItems

    fun getErrors(): PublishRelay<Unit> = errors

    fun getBalance() = coinBalance

    fun getResets(): PublishRelay<Unit> = resets

    fun getUpdates(): PublishRelay<ShopProduct.WallPaper> = updates

    fun getWallpaperSelections(): PublishRelay<ShopProduct.WallPaper> = wallpaperSelections

    fun getWallpapers(): LiveData<List<WallpaperItem>> = wallpapers

    fun requestWallpaper(
        wallpaper: ShopProduct.WallPaper
    ) {
        // The first element of the purchase result is the updated wallpaper, and the loading state
        // is switched off once it arrives.
        disposedBySelf(
            ShopFacade.purchaseWallPaper(wallpaper)
                .setLoading()
                .handleError()
                .subscribeBy {
                    onWallpaperUpdated(it.first to false)
                }
        )
    }

    fun loadWallpapers(
        reset: Boolean = false,
        onLoaded: (() -> Unit)? = null
    ) {
        // With reset false, paging restarts at the first page and appendPage replaces the list;
        // with reset true, the stored page is requested and its items are appended.
        if (!reset) {
            loadedCount = null
        }

        disposedBySelf(
            ShopFacade.getWallpapers(loadedCount)
                .setLoading()
                .handleError()
                .subscribeBy {
                    appendPage(reset, onLoaded, it)
                }
        )
    }

    /**
     * Loads the first page once, with reset false, so it replaces the initially empty list.
     */
    override fun onFirstStart() {
        super.onFirstStart()

        loadWallpapers()
    }

    private fun onWallpaperUpdated(result: Pair<ShopProduct.WallPaper, Boolean>) {
        // Called only from requestWallpaper and always with false, so a finished purchase turns
        // loading off.
        isLoadingRelay.accept(result.second)
        replaceWallpaper(result.first)
        updates.accept(result.first)
    }

    private fun replaceWallpaper(newWallPaper: ShopProduct.WallPaper) {
        // Copying gives LiveData a new list instance, so the diff callback can compare the old and
        // new lists separately.
        val wallpaperItems = wallpapers.value.orEmpty().toMutableList()
        // Matches by id; when no entry has that id, the list is left untouched and no LiveData
        // change is emitted.
        val targetIndex = wallpaperItems.indexOfFirst { it.wallpaper.id == newWallPaper.id }

        if (targetIndex != -1) {
            // The new entry routes clicks to emitWallpaperSelected, while entries from appendPage
            // use emitWallpaperClick; both emit the captured wallpaper.
            wallpaperItems[targetIndex] = WallpaperItem(newWallPaper) { emitWallpaperSelected(newWallPaper, it) }
            wallpapers.value = wallpaperItems
        }
    }

    private fun emitWallpaperClick(
        originalPaper: ShopProduct.WallPaper,
        clickedPaper: ShopProduct.WallPaper
    ) {
        wallpaperSelections.accept(originalPaper)
    }

    private fun appendPage(
        reset: Boolean,
        onLoaded: (() -> Unit)?,
        response: ShopWallpapers
    ) {
        hasMoreItems = response.hasMoreItems ?: false

        val newItems = mutableListOf<WallpaperItem>()
        response.items?.forEach { paper ->
            newItems.add(
                WallpaperItem(paper) { emitWallpaperClick(paper, it) }
            )
        }

        // onLoaded runs only on this replacing path and before the new list is set; appended pages
        // never invoke it.
        if (!reset) {
            onLoaded?.invoke()
            wallpapers.value = newItems
            resets.acceptDefault()
        } else {
            // Example: 20 shown items plus a page of 20 yields a new 40-item list.
            val currentItems = wallpapers.value.orEmpty().toMutableList()
            currentItems.addAll(newItems)
            wallpapers.value = currentItems
        }

        if (hasMoreItems) {
            // Example: two pages with more remaining ask next for page 2, then page 3.
            loadedCount = (loadedCount ?: 1) + 1
        }
    }

    private fun emitWallpaperSelected(
        originalPaper: ShopProduct.WallPaper,
        selectedPaper: ShopProduct.WallPaper
    ) {
        wallpaperSelections.accept(originalPaper)
    }

    /**
     * List entry that pairs a wallpaper with the callback its click forwards to; its view type is
     * always Cell.
     */
    class WallpaperItem(
        val wallpaper: ShopProduct.WallPaper,
        private val clickHandler: (ShopProduct.WallPaper) -> Unit
    ) : ListItem {
        override fun getViewType(): ItemViewType = ItemViewType.Cell

        fun click(wallPaper: ShopProduct.WallPaper) {
            clickHandler(wallPaper)
        }

        fun isSameWallpaper(newItem: WallpaperItem): Boolean = wallpaper.id == newItem.wallpaper.id

        /**
         * Only whether publicStartAt is set is compared, not its value, and other wallpaper fields
         * are ignored, so changes to them are not reported as content changes.
         */
        fun hasSameContent(newItem: WallpaperItem): Boolean {
            return wallpaper.id == newItem.wallpaper.id &&
                    (wallpaper.publicStartAt == null) == (newItem.wallpaper.publicStartAt == null) &&
                    wallpaper.status == newItem.wallpaper.status
        }

        enum class ItemViewType {
            Cell
        }

        companion object {
            /**
             * Returns a new callback on each call; items count as the same when their ids match
             * and as unchanged when hasSameContent holds.
             */
            fun createDiffCallback(): DiffUtil.ItemCallback<WallpaperItem> {
                return object : DiffUtil.ItemCallback<WallpaperItem>() {
                    override fun areContentsTheSame(
                        oldItem: WallpaperItem,
                        newItem: WallpaperItem
                    ): Boolean = oldItem.hasSameContent(newItem)

                    /**
                     * Identity uses only the wallpaper's id.
                     */
                    override fun areItemsTheSame(
                        oldItem: WallpaperItem,
                        newItem: WallpaperItem
                    ): Boolean = oldItem.isSameWallpaper(newItem)
                }
            }
        }
    }
}
