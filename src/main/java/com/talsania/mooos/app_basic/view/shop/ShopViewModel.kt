/*
 * Holds the shop screen's state. Each fetch returns the shop's collections and its products; the
 * products are split into per-category LiveData lists of clickable rows, capped at six, along with
 * flags for whether more exist and whether any item carries a status. onStart calls retry, and
 * retry's subscriber posts every field from one response. Clicked rows push their product into
 * itemClicks. ShopItem wraps each product type with its view type and with the comparisons that
 * ShopItemDiffCallback feeds to RecyclerView diffing.
 */
package com.talsania.mooos.app_basic.view.shop

import app.animation.ParcelableStateStore
import adapter.ViewTypeItem
import app.facade.ShopFacade

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil

import com.talsania.mooos.app_basic.entity.ShopProduct
import com.talsania.mooos.app_basic.entity.DigitalShopCollection
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData
import com.talsania.mooos.core.base.BaseViewModel

import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.kotlin.subscribeBy

class ShopViewModel : BaseViewModel() {

  /**
   * shopEvents and itemSelectCallback both return this one relay, so a value accepted through
   * either reaches the subscribers of both.
   */
  private val _shopEvents = PublishRelay.create<ShopItem.ShopItemType>()

  val shopEvents: PublishRelay<ShopItem.ShopItemType>
    get() = _shopEvents

  val itemSelectCallback: PublishRelay<ShopItem.ShopItemType>
    get() = _shopEvents

  /**
   * Receives the raw product (Movie, Gift, Sound or Image) of a clicked row; it is typed Any
   * because all four categories share it.
   */
  private val _itemClicks = PublishRelay.create<Any>()

  val itemClicks: PublishRelay<Any>
    get() = _itemClicks

  private val tempMessages: SingleLiveData<Int> = SingleLiveData()

  /**
   * True only when all four product categories of the last response came back null or empty; the
   * collection list plays no part in this test.
   */
  private val _noProducts = MutableLiveData<Boolean>(false)

  private val _movieItems = MutableLiveData<List<ShopItem>>(emptyList())

  private val _hasMoreMovies = MutableLiveData<Boolean>(false)

  private val _giftItems = MutableLiveData<List<ShopItem>>(emptyList())

  private val _hasMoreGifts = MutableLiveData<Boolean>(false)

  private val _soundItems = MutableLiveData<List<ShopItem>>(emptyList())

  private val _hasMoreSounds = MutableLiveData<Boolean>(false)

  private val _imageItems = MutableLiveData<List<ShopItem>>(emptyList())

  private val _hasMoreImages = MutableLiveData<Boolean>(false)

  /**
   * This flag is only ever set to true, from inside retry's subscriber, and nothing here resets
   * it. Once a fetch finds an image with a status, it stays true for the life of this ViewModel.
   */
  private val _hasStatusImages = MutableLiveData<Boolean>(false)

  private val _hasStatusMovies = MutableLiveData<Boolean>(false)

  private val productsEmpty = MutableLiveData<Boolean>(false)

  val giftItems: LiveData<List<ShopItem>>
    get() = _giftItems

  val hasStatusImages: LiveData<Boolean>
    get() = _hasStatusImages

  val hasMoreGifts: LiveData<Boolean>
    get() = _hasMoreGifts

  val hasMoreImages: LiveData<Boolean>
    get() = _hasMoreImages

  val hasMoreMovies: LiveData<Boolean>
    get() = _hasMoreMovies

  val hasMoreSounds: LiveData<Boolean>
    get() = _hasMoreSounds

  val hasStatusMovies: LiveData<Boolean>
    get() = _hasStatusMovies

  val imageItems: LiveData<List<ShopItem>>
    get() = _imageItems

  val movieItems: LiveData<List<ShopItem>>
    get() = _movieItems

  val soundItems: LiveData<List<ShopItem>>
    get() = _soundItems

  val noProducts: LiveData<Boolean>
    get() = _noProducts

  // The wallpaper section and the refresh state of a shop layout that shows them; the shop's
  // product response carries no wallpapers, so that section stays empty and hidden. loading
  // follows the fetches' setLoading.
  val wallpaperItems: LiveData<List<ShopItem>> = MutableLiveData(emptyList())

  val hasMoreWallpapers: LiveData<Boolean> = MutableLiveData(false)

  /**
   * Each value emitted by the base class's isLoadingRelay is written straight into this LiveData
   * with setValue.
   */
  val loading: LiveData<Boolean> = MutableLiveData(false).also { isLoadingRelay.subscribe(it::setValue) }

  private val _products = MutableLiveData<List<DigitalShopCollection>>(emptyList())

  val products: LiveData<List<DigitalShopCollection>>
    get() = _products

  /** Saved list scroll states, keyed by item type, that ShopProductListBinding restores. */
  val clickRelay = ParcelableStateStore()

  //region Override
  override fun onStart(owner: LifecycleOwner) {
    // retry is a lambda property, so this line invokes it, and every start of the lifecycle owner
    // begins a new fetch.
    super.onStart(owner)
    retry()
  }

  /** Fetches the shop: on each start, and as a shop layout's swipe-to-refresh action. */
  val retry: () -> Unit = {
    disposedBySelf(
      ShopFacade.getCollectionsWithProducts(null)
        .setLoading()
        .handleError()
        .subscribeBy { (collections, productData) ->
          _products.postValue(collections)
          // Records whether the collection list is empty, separately from the product-based
          // noProducts.
          productsEmpty.postValue(collections.isEmpty())

          _noProducts.postValue(
            productData.let {
              // Example: movies empty, images null, sounds empty and gifts empty gives true, while
              // a single gift makes it false.
              it.movies?.items.isNullOrEmpty()
                && it.images?.items.isNullOrEmpty()
                && it.sounds?.items.isNullOrEmpty()
                && it.gifts?.items.isNullOrEmpty()
            }
          )

          // truncate movie
          _movieItems.postValue(
            ArrayList<ShopItem>().apply {
              // Each movie is wrapped with a click lambda that forwards that same movie to
              // itemClicks. Wrapping runs before truncation, so the status check below sees every
              // movie, not just the first six.
              productData.movies?.items?.forEach { movieItem ->
                add(
                  ShopItem.MovieItem(movieItem) { _itemClicks.accept(movieItem) }
                )
                // A status counts only when it is present and differs from the NA status value.
                if (movieItem.status != null && movieItem.status != ShopProduct.Status.NA.value)
                  _hasStatusMovies.setValue(true)
              }
            }.let {
              // Caps the section at six rows. With 9 movies the result is a view over indexes 0 to
              // 5 of the built list; 6 or fewer pass through whole.
              if (it.size > 6) it.subList(0, 6)
              else it
            }
          )
          // The more flag comes from the response, not from the truncation, so 9 movies with a
          // false flag still post false. A missing category posts null.
          _hasMoreMovies.postValue(productData.movies?.hasMoreItems)

          // truncate gift
          _giftItems.postValue(
            ArrayList<ShopItem>().apply {
              // Gifts get the same wrap, forward and six-row cap as movies, but with no status
              // check.
              productData.gifts?.items?.forEach { giftItem ->
                add(
                  ShopItem.GiftItem(giftItem) { _itemClicks.accept(giftItem) }
                )
              }
            }.let {
              if (it.size > 6) it.subList(0, 6)
              else it
            }
          )
          _hasMoreGifts.postValue(productData.gifts?.hasMoreItems)

          // truncate sound
          _soundItems.postValue(
            ArrayList<ShopItem>().apply {
              // Sounds follow the gift pattern: wrap, forward the sound on click, cap at six.
              productData.sounds?.items?.forEach { soundItem ->
                add(
                  ShopItem.SoundItem(soundItem) { _itemClicks.accept(soundItem) }
                )
              }
            }.let {
              if (it.size > 6) it.subList(0, 6)
              else it
            }
          )
          _hasMoreSounds.postValue(productData.sounds?.hasMoreItems)

          // truncate image
          _imageItems.postValue(
            ArrayList<ShopItem>().apply {
              // Images follow the movie pattern, including the status check that can raise
              // hasStatusImages.
              productData.images?.items?.forEach { imageItem ->
                add(
                  ShopItem.ImageItem(imageItem) { _itemClicks.accept(imageItem) }
                )
                // Same status rule as for movies. The flag is set during the loop with setValue,
                // before the truncated list is posted.
                if (imageItem.status != null && imageItem.status != ShopProduct.Status.NA.value)
                  _hasStatusImages.setValue(true)
              }
            }.let {
              if (it.size > 6) it.subList(0, 6)
              else it
            }
          )
          // Like the other categories, this posts the response's flag as is, or null when images
          // are missing.
          _hasMoreImages.postValue(productData.images?.hasMoreItems)
        }
    )
  }
  //endregion Override

  //region Business
  sealed class ShopItem(viewType: ShopItemType) : ViewTypeItem {

    /**
     * Stored so an adapter can pick a layout per row through ViewTypeItem.
     */
    override val viewType: ShopItemType = viewType

    data class MovieItem(val item: ShopProduct.Movie, private val click: (item: ShopProduct.Movie) -> Unit) : ShopItem(
      ShopItemType.MOVIE) {
      /**
       * Movies match on id, publicStartAt and status; the click lambda is not compared.
       */
      fun isSameItem(newItem: MovieItem): Boolean {
        return item.id == newItem.item.id
          && item.publicStartAt == newItem.item.publicStartAt
          && item.status == newItem.item.status
      }

      /**
       * Compares only the wrapped product through its equals. The data class's own equals would
       * also compare the click lambda, which is a new object on every fetch.
       */
      fun hasSameContent(newItem: MovieItem): Boolean {
        return item == newItem.item
      }

      /**
       * Calls the stored click with the product passed in, which need not be this row's item.
       */
      fun invokeClick(item: ShopProduct.Movie) = click.invoke(item)
    }

    data class GiftItem(val item: ShopProduct.Gift, private val click: (item: ShopProduct.Gift) -> Unit) : ShopItem(
      ShopItemType.GIFT) {
      /**
       * Gifts compare only id and status, with no publicStartAt check; images use the same two
       * fields.
       */
      fun isSameItem(newItem: GiftItem): Boolean {
        return item.id == newItem.item.id
          && item.status == newItem.item.status
      }

      fun hasSameContent(newItem: GiftItem): Boolean {
        return item == newItem.item
      }

      fun invokeClick(item: ShopProduct.Gift) = click.invoke(item)
    }

    data class SoundItem(val item: ShopProduct.Sound, private val click: (item: ShopProduct.Sound) -> Unit) : ShopItem(
      ShopItemType.SOUND) {
      /**
       * Sounds compare id, publicStartAt and status, like movies.
       */
      fun isSameItem(newItem: SoundItem): Boolean {
        return item.id == newItem.item.id
          && item.publicStartAt == newItem.item.publicStartAt
          && item.status == newItem.item.status
      }

      fun hasSameContent(newItem: SoundItem): Boolean {
        return item == newItem.item
      }

      fun invokeClick(item: ShopProduct.Sound) = click.invoke(item)
    }

    data class ImageItem(val item: ShopProduct.Image, private val click: (item: ShopProduct.Image) -> Unit) : ShopItem(
      ShopItemType.IMAGE) {
      fun isSameItem(newItem: ImageItem): Boolean {
        return item.id == newItem.item.id
          && item.status == newItem.item.status
      }

      fun hasSameContent(newItem: ImageItem): Boolean {
        return item == newItem.item
      }

      fun invokeClick(item: ShopProduct.Image) = click.invoke(item)
    }

    /**
     * There is one view type per shop section, and it is passed to the ViewTypeItem
     * viewType.
     */
    enum class ShopItemType {
      /**
       * WALLPAPER has no ShopItem subclass here; it only names the type of the wallpaper section.
       */
      MOVIE, GIFT, SOUND, IMAGE, WALLPAPER
    }

    companion object ShopItemFactory {
      /**
       * Returns a new callback object on each call.
       */
      fun createDiffCallback(): DiffUtil.ItemCallback<ShopItem> = ShopItemDiffCallback()
      /**
       * This is a getter, so each read builds a fresh callback as well.
       */
      val diffCallback get() = createDiffCallback()

      class ShopItemDiffCallback : DiffUtil.ItemCallback<ShopItem>() {
        // Two rows can match only when both are the same subclass, and the check used here is
        // hasSameContent, which compares the full product.
        override fun areItemsTheSame(oldItem: ShopItem, newItem: ShopItem): Boolean {
          return when {
            oldItem is MovieItem && newItem is MovieItem -> oldItem.hasSameContent(newItem)
            oldItem is GiftItem && newItem is GiftItem -> oldItem.hasSameContent(newItem)
            oldItem is SoundItem && newItem is SoundItem -> oldItem.hasSameContent(newItem)
            oldItem is ImageItem && newItem is ImageItem -> oldItem.hasSameContent(newItem)
            else -> false
          }
        }

        // Uses isSameItem, the id-and-status comparison (plus publicStartAt for movies and
        // sounds); rows of different subclasses give false.
        override fun areContentsTheSame(oldItem: ShopItem, newItem: ShopItem): Boolean {
          return when {
            oldItem is MovieItem && newItem is MovieItem -> oldItem.isSameItem(newItem)
            oldItem is GiftItem && newItem is GiftItem -> oldItem.isSameItem(newItem)
            oldItem is SoundItem && newItem is SoundItem -> oldItem.isSameItem(newItem)
            oldItem is ImageItem && newItem is ImageItem -> oldItem.isSameItem(newItem)
            else -> false
          }
        }
      }
    }
  }
  //endregion Business
}
