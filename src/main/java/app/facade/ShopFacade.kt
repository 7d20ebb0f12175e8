/*
 * Gathers shop listings, product details and coin purchases into one stateless object returning
 * RxJava Singles. Listing and detail methods pass straight through to the customer and
 * subscription repositories. Each purchase method follows the same sequence. It creates a coin
 * intent in the live-streaming repository for the product id with a quantity and an amount, hands
 * the intent's token to useCoin, then fetches the product's detail by id again and pairs it with a
 * fresh coin balance. Each lambda in these chains takes the previous step's output, such as the
 * intent whose token reaches useCoin.
 */
package app.facade

import com.talsania.mooos.app_basic.entity.CoinBalance
import com.talsania.mooos.app_basic.entity.DigitalShopCollection
import com.talsania.mooos.app_basic.entity.ShopProduct
import com.talsania.mooos.app_basic.repository.CustomerRepository
import com.talsania.mooos.app_basic.repository.SubscriptionRepository
import com.talsania.mooos.live_streaming.repository.LiveStreamsRepository
import io.reactivex.rxjava3.core.Single

object ShopFacade {
    fun getShopifyCollections() = SubscriptionRepository.fetchShopifyCollection()

    fun getCoinBalance(): Single<CoinBalance> {
        return CustomerRepository.getCoinBalance()
    }

    fun getMoviePlaybackUrl(movieId: Int) = CustomerRepository.getMoviePlaybackUrl(movieId)

    fun getMovieSimplePlaybackUrl(movieId: Int) =
        CustomerRepository.getMovieSimplePlaybackUrl(movieId)

    fun getShopGiftDetail(giftId: Int): Single<ShopProduct.Gift> {
        return CustomerRepository.getShopGiftProductDetail(giftId)
    }

    fun getShopGifts(
        collectionId: Int?,
        placeId: String?
    ) = CustomerRepository.getShopGifts(collectionId, placeId)

    fun getShopImageDetail(imageId: Int): Single<ShopProduct.Image> {
        return CustomerRepository.getShopImageProductDetail(imageId)
    }

    fun getShopImages(
        collectionId: Int? = null,
        placeId: String? = null
    ) = CustomerRepository.getShopImages(collectionId, placeId)

    fun getShopMovies(
        keyword: String?,
        isShow: Boolean?,
        sortBy: String?,
        placeId: String?
    ) = CustomerRepository.getShopMovies(keyword, isShow, sortBy, placeId)

    fun getShopMovieDetail(detailId: Int): Single<ShopProduct.Movie> {
        return CustomerRepository.getShopProductDetailMovie(detailId)
    }

    fun getShopWelneRia(soundId: Int): Single<ShopProduct.Sound> {
        return CustomerRepository.getShopProductWelneRia(soundId)
    }

    fun getShopProductGift(
        collectionId: Int?
    ) = CustomerRepository.getShopProductGift(collectionId)

    fun getShopSounds(
        keyword: String?,
        soundCategoryId: String?,
        sortOrder: String?
    ) = CustomerRepository.getShopSounds(keyword, soundCategoryId, sortOrder)

    // Only collections that have a banner are paired with the shop products.
    fun getPublishedShopCollections(): Single<Pair<List<DigitalShopCollection>, ShopProduct>> {
        // The products request sits inside the collections lambda, so the filter below can still
        // see the collections list when building the pair.
        return CustomerRepository.getShopPublishedCollections().g { collections ->
            CustomerRepository.getShopProducts().j {
                // A collection whose bannerUrl is null is dropped; if no collection has a banner,
                // the pair holds an empty list next to the products.
                val withBanner = collections.filter { collection ->
                    collection.bannerUrl != null
                }
                Pair(withBanner, it)
            }
        }
    }

    // Creates a coin intent, spends it, then reloads the product and the coin balance.
    fun purchaseGift(
        item: ShopProduct.Gift,
        quantity: Int,
        secureVer: Int
    ): Single<Pair<ShopProduct.Gift, CoinBalance>> {
        // The id is sent in its string form with the SHOP_PRODUCT consumable type, and the
        // caller's quantity and secureVer fill the third and fourth arguments unchanged.
        return LiveStreamsRepository.createCoinIntent(
            "${item.id}",
            LiveStreamsRepository.ConsumableType.SHOP_PRODUCT.value,
            quantity,
            secureVer
        ).g { intent ->
            LiveStreamsRepository.useCoin(intent.token)
        }.g {
            // The gift is fetched again after useCoin instead of reusing item, so the returned
            // pair carries the server's copy as it stands after the spend.
            CustomerRepository.getShopGiftProductDetail(item.id ?: -1)
        }.g { image ->
            CustomerRepository.getCoinBalance().j { Pair(image, it) }
        }
    }

    fun purchaseImage(item: ShopProduct.Image): Single<Pair<ShopProduct.Image, CoinBalance>> {
        // Images are bought as a single unit at their purchasePrice, and unlike purchaseMovie and
        // purchaseSound no fifth argument is passed.
        return LiveStreamsRepository.createCoinIntent(
            "${item.id}",
            LiveStreamsRepository.ConsumableType.SHOP_PRODUCT.value,
            1,
            item.purchasePrice
        ).g { intent ->
            LiveStreamsRepository.useCoin(intent.token)
        }.g {
            CustomerRepository.getShopImageProductDetail(item.id ?: -1)
        }.g { image ->
            CustomerRepository.getCoinBalance().j { Pair(image, it) }
        }
    }

    fun purchaseMovie(
        item: ShopProduct.Movie,
        isRent: Boolean
    ): Single<Pair<ShopProduct.Movie, CoinBalance>> {
        // The amount follows isRent: rentPrice when renting and purchasePrice otherwise, and
        // isRent itself goes as the fifth argument. For example, isRent = true with rentPrice 300
        // sends 300 and true.
        return LiveStreamsRepository.createCoinIntent(
            "${item.id}",
            LiveStreamsRepository.ConsumableType.SHOP_PRODUCT.value,
            1,
            if (isRent) item.rentPrice else item.purchasePrice,
            isRent
        ).g { intent ->
            LiveStreamsRepository.useCoin(intent.token)
        }.g {
            // The movie is reloaded by id after the coin is used, then paired with the balance
            // fetched in the next step.
            CustomerRepository.getShopProductDetailMovie(item.id ?: -1)
        }.g { movie ->
            CustomerRepository.getCoinBalance().j { Pair(movie, it) }
        }
    }

    fun purchaseSound(item: ShopProduct.Sound): Single<Pair<ShopProduct.Sound, CoinBalance>> {
        // Sounds are bought as one unit at purchasePrice and always pass false in the fifth slot,
        // the slot that purchaseMovie fills with isRent.
        return LiveStreamsRepository.createCoinIntent(
            "${item.id}",
            LiveStreamsRepository.ConsumableType.SHOP_PRODUCT.value,
            1,
            item.purchasePrice,
            false
        ).g { intent ->
            LiveStreamsRepository.useCoin(intent.token)
        }.g {
            // The reload uses getShopProductWelneRia, the same call behind getShopWelneRia, so
            // purchase and detail views receive the same Sound type.
            CustomerRepository.getShopProductWelneRia(item.id ?: -1)
        }.g { sound ->
            CustomerRepository.getCoinBalance().j { Pair(sound, it) }
        }
    }

    fun countPlayback(id: Int, place: String) = CustomerRepository.countPlayback(id, place)
}
