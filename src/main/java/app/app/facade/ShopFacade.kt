/*
 * Gives screens one entry point for shop features by forwarding each call to CustomerRepository,
 * LiveStreamsRepository or SubscriptionRepository, returning the repository's chainable result
 * either as is or combined. Liking or unliking a comment is followed by a refetch of that single
 * comment. Every purchase method runs the same four-step chain: create a coin intent, spend coins
 * with that intent's token, refetch the bought product's detail, then fetch the coin balance,
 * emitting the detail and the balance as a pair. The object holds no state of its own, so call
 * order matters only inside these chains.
 */
package app.facade

import com.talsania.mooos.app_basic.entity.ShopProduct
import com.talsania.mooos.app_basic.repository.CustomerRepository
import com.talsania.mooos.app_basic.repository.SubscriptionRepository
import com.talsania.mooos.live_streaming.repository.LiveStreamsRepository

object ShopFacade {

    fun markAllAsRead() =
        CustomerRepository.markAllAsReadShopProduct()

    fun getCoinBalance() =
        CustomerRepository.getCoinBalance()

    // Comments
    fun fetchComments(productId: Int, page: Int?) =
        CustomerRepository.fetchShopComments(productId, page)

    fun postComment(
        productId: Int,
        contentComment: String,
        parentId: Int?,
        imageUrl: String?
    ) =
        CustomerRepository.postShopComment(productId, contentComment, parentId, imageUrl)

    /**
     * The like response itself is dropped, and flatMap then fetches the same comment, so the
     * caller receives the comment as the server holds it after the like.
     */
    fun likeComment(productId: Int, commentId: Int) =
        CustomerRepository.likeShopComment(productId, commentId).flatMap {
            CustomerRepository.fetchSingleComment(productId, commentId)
        }

    /**
     * Same pattern as likeComment: the unlike result is discarded and the refreshed comment is
     * returned.
     */
    fun unlikeComment(productId: Int, commentId: Int) =
        CustomerRepository.unlikeShopComment(productId, commentId).flatMap {
            CustomerRepository.fetchSingleComment(productId, commentId)
        }

    fun deleteComment(productId: Int, commentId: Int) =
        CustomerRepository.deleteShopComment(productId, commentId)

    fun reportComment(productId: Int, commentId: Int, reason: String, reasonText: String?) =
        CustomerRepository.reportShopComment(productId, commentId, reason, reasonText)

    fun countPlayback(movieId: Int, place: String) =
        CustomerRepository.countPlayback(movieId, place)

    fun getMoviePlaybackUrl(movieId: Int) =
        CustomerRepository.getMoviePlaybackUrl(movieId)

    fun getMovieSimplePlaybackUrl(movieId: Int) =
        CustomerRepository.getMovieSimplePlaybackUrl(movieId)

    // Shops
    // Pairs the collections that have a banner with the products of the tab
    fun getCollectionsWithProducts(tabId: String?) =
        CustomerRepository.getShopPublishedCollections().flatMap { collections ->
            CustomerRepository.getShopProducts().map {
                // Collections without a banner URL are dropped, and the remaining list is paired
                // with the whole product result, so three collections with one null banner give a
                // pair whose first item holds two collections.
                collections.filter { col -> col.bannerUrl != null } to it
            }
        }

    fun getMovies(
        source: String?,
        isHighlight: Boolean?,
        keyword: String?,
        categoryId: String?
    ) =
        CustomerRepository.getShopMovies(source, isHighlight, keyword, categoryId)

    fun getRecentMovieProduct(id: Int) =
        CustomerRepository.getShopProductRecentMovie(id)

    fun getMovieProductDetail(id: Int) =
        CustomerRepository.getShopProductDetailMovie(id)

    fun getSounds(keyword: String?, tagId: String?, categoryId: String?) =
        CustomerRepository.getShopSounds(keyword, tagId, categoryId)

    fun getSoundProductDetail(id: Int) =
        CustomerRepository.getShopProductWelneRia(id)

    /**
     * Both arguments default to null, so getImages() can be called with no arguments.
     */
    fun getImages(page: Int? = null, keyword: String? = null) =
        CustomerRepository.getShopImages(page, keyword)

    fun getImageProductDetail(id: Int) =
        CustomerRepository.getShopImageProductDetail(id)

    fun getWallpapers(page: Int?) =
        CustomerRepository.getShopWallPapers(page)

    fun getWallpaperProductDetail(id: Int) =
        CustomerRepository.getShopWallpaperProductDetail(id)

    fun getGifts(page: Int?, keyword: String?) =
        CustomerRepository.getShopGifts(page, keyword)

    /**
     * The id may be null here and is forwarded as is.
     */
    fun getGiftProducts(id: Int?) =
        CustomerRepository.getShopProductGift(id)

    fun getGiftProductDetail(id: Int) =
        CustomerRepository.getShopGiftProductDetail(id)

    /**
     * The product id is sent as a string with quantity 1 and the purchase price; useCoin spends
     * the token from this intent, so the intent call has to come first.
     */
    fun purchaseImage(item: ShopProduct.Image) =
        LiveStreamsRepository.createCoinIntent(
            item.id.toString(),
            LiveStreamsRepository.ConsumableType.SHOP_PRODUCT.value,
            1,
            item.purchasePrice
        ).flatMap {
            LiveStreamsRepository.useCoin(it.token)
        }.flatMap {
            // A null id is sent as -1 when refetching the detail.
            CustomerRepository.getShopImageProductDetail(item.id ?: -1)
        }.flatMap {
            CustomerRepository.getCoinBalance().map { b ->
                it to b
            }
        }

    /**
     * isRent picks rentPrice instead of purchasePrice and is also passed on as the fifth argument
     * of the intent.
     */
    fun purchaseMovie(item: ShopProduct.Movie, isRent: Boolean) =
        LiveStreamsRepository.createCoinIntent(
            item.id.toString(),
            LiveStreamsRepository.ConsumableType.SHOP_PRODUCT.value,
            1,
            if (isRent) { item.rentPrice } else { item.purchasePrice },
            isRent
        ).flatMap {
            LiveStreamsRepository.useCoin(it.token)
        }.flatMap {
            CustomerRepository.getShopProductDetailMovie(item.id ?: -1)
        }.flatMap {
            CustomerRepository.getCoinBalance().map { b ->
                it to b
            }
        }

    /**
     * Sounds are always bought outright, so the rent flag is fixed to false.
     */
    fun purchaseSound(item: ShopProduct.Sound) =
        LiveStreamsRepository.createCoinIntent(
            item.id.toString(),
            LiveStreamsRepository.ConsumableType.SHOP_PRODUCT.value,
            1,
            item.purchasePrice,
            false
        ).flatMap {
            LiveStreamsRepository.useCoin(it.token)
        }.flatMap {
            CustomerRepository.getShopProductWelneRia(item.id ?: -1)
        }.flatMap {
            CustomerRepository.getCoinBalance().map { b ->
                it to b
            }
        }

    /**
     * Unlike the other purchases, this one uses the caller's quantity, and priceIndex goes in the
     * position where the others pass a price.
     */
    fun purchaseGift(item: ShopProduct.Gift, quantity: Int, priceIndex: Int) =
        LiveStreamsRepository.createCoinIntent(
            item.id.toString(),
            LiveStreamsRepository.ConsumableType.SHOP_PRODUCT.value,
            quantity,
            priceIndex
        ).flatMap {
            LiveStreamsRepository.useCoin(it.token)
        }.flatMap {
            CustomerRepository.getShopGiftProductDetail(item.id ?: -1)
        }.flatMap {
            // The balance is read last, after useCoin has completed, so it comes after the spend.
            CustomerRepository.getCoinBalance().map { b ->
                it to b
            }
        }

    fun purchaseWallPaper(item: ShopProduct.WallPaper) =
        LiveStreamsRepository.createCoinIntent(
            item.id.toString(),
            LiveStreamsRepository.ConsumableType.SHOP_PRODUCT.value,
            1,
            item.purchasePrice
        ).flatMap {
            LiveStreamsRepository.useCoin(it.token)
        }.flatMap {
            CustomerRepository.getShopWallpaperProductDetail(item.id ?: -1)
        }.flatMap {
            CustomerRepository.getCoinBalance().map { b ->
                it to b
            }
        }

    // Shopify
    fun fetchShopifyCollections() =
        SubscriptionRepository.fetchShopifyCollection()

}
