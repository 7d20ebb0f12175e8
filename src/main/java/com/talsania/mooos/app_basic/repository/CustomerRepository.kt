/*
 * Wraps the customer REST endpoints and two locally stored strings in one singleton. Each public
 * function calls the matching method of the Retrofit interface Api through the shared Api.service
 * instance, converts the returned Call with toSingle, and then maps the response wrapper to its
 * data field, to Unit, to a value passed in, or through a named mapper, or passes it on unchanged.
 * Request bodies are built from the nested param classes, whose @Json names set the wire keys, and
 * each response wrapper holds a single data property. The qrBytes and typeUser properties only
 * read and write a private SharedPreferences file and make no network call.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.AppEnvironment
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import com.squareup.moshi.Json
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.MOOOSApplication
import com.talsania.mooos.app_basic.entity.Address
import com.talsania.mooos.app_basic.entity.AppVersion
import com.talsania.mooos.app_basic.entity.AuthenticateX
import com.talsania.mooos.app_basic.entity.Categories
import com.talsania.mooos.app_basic.entity.CoinBalance
import com.talsania.mooos.app_basic.entity.ShopWallpapers
import com.talsania.mooos.app_basic.entity.HomeTopEvent
import com.talsania.mooos.app_basic.entity.Comments
import com.talsania.mooos.app_basic.entity.BelveTixDetail
import com.talsania.mooos.app_basic.entity.BelveTix
import com.talsania.mooos.app_basic.entity.CustomerNfc
import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.app_basic.entity.DigitalShopCollection
import com.talsania.mooos.app_basic.entity.EventQr
import com.talsania.mooos.app_basic.entity.Friend
import com.talsania.mooos.app_basic.entity.FunctionSetting
import com.talsania.mooos.app_basic.entity.GiftItem
import com.talsania.mooos.app_basic.entity.HomeEvent
import com.talsania.mooos.app_basic.entity.HomeMenu
import com.talsania.mooos.app_basic.entity.HomePopUp
import com.talsania.mooos.app_basic.entity.Items
import com.talsania.mooos.app_basic.entity.MessageRequest
import com.talsania.mooos.app_basic.entity.MoviesData
import com.talsania.mooos.app_basic.entity.MyPage
import com.talsania.mooos.app_basic.entity.Notice
import com.talsania.mooos.app_basic.entity.NoticeData
import com.talsania.mooos.app_basic.entity.PresentBox
import com.talsania.mooos.app_basic.entity.ProductList
import com.talsania.mooos.app_basic.entity.RemoveXInfo
import com.talsania.mooos.app_basic.entity.Setting
import com.talsania.mooos.app_basic.entity.ShopProduct
import com.talsania.mooos.app_basic.entity.ShopSounds
import com.talsania.mooos.app_basic.repository.param.UpdateDeliveryParam
import com.talsania.mooos.core.domain.ApiService
import com.talsania.mooos.core.domain.DefaultResponse
import com.talsania.mooos.core.domain.toSingle
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import java.io.File
import java.io.Serializable

/**
 * As a Kotlin object this has one instance per process, so the preferences handle and Api.service
 * are shared by every caller.
 */
object CustomerRepository {
    /**
     * Opened once, when the object is first initialised, from the application context; the file is
     * named after the package and MODE_PRIVATE keeps it readable by this app only.
     * MOOOSApplication.applicationContext must therefore be available before anything in
     * CustomerRepository is first touched.
     */
    private val sharedPreferences: SharedPreferences =
        MOOOSApplication.applicationContext.getSharedPreferences(
            MOOOSApplication.applicationContext.packageName, Context.MODE_PRIVATE
        )

    /**
     * Stored under the key qrBytes; the getter returns null until a value has been written.
     */
    var qrBytes: String?
        get() = sharedPreferences.getString("qrBytes", null)
        set(value) {
            // A new editor is taken for each write, so setting this property never commits changes
            // that were staged on another editor.
            with(sharedPreferences.edit()) {
                // Writing null removes the key, so the getter goes back to returning null.
                putString("qrBytes", value)
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so a read straight after the set already sees the new value.
                apply()
            }
        }

    /**
     * Builds a multipart PUT in which nickname and comment become text/plain parts, with comment
     * sent under the name bio. Each SNS account is flattened into three parts, id, sns_type and
     * sns_id, with array-style names. Two accounts therefore give six parts in the order id, type,
     * id for the first account and then the same for the second; an empty list sends no SNS parts
     * at all. A missing id or snsId is sent as an empty string, and a missing snsType becomes x
     * when flagV1 is set and an empty string otherwise.
     */
    fun updateProfile(
        nickname: String,
        comment: String,
        avatar: File?,
        snsList: List<CustomerSelf.Sns> = emptyList()
    ) = Api.service.updateProfile(
        nickname = nickname.toRequestBody("text/plain".toMediaTypeOrNull()),
        bio = comment.toRequestBody("text/plain".toMediaTypeOrNull()),
        avatar_attributes = avatar?.let {
            MultipartBody.Part.createFormData(
                "avatar_attributes[file]",
                it.name,
                it.asRequestBody("image/*".toMediaTypeOrNull())
            )
        },
        sns_accounts_attributes = snsList.flatMap { sns ->
            listOf(
                MultipartBody.Part.createFormData(
                    "sns_accounts_attributes[]id",
                    sns.id.orEmpty()
                ),
                MultipartBody.Part.createFormData(
                    "sns_accounts_attributes[]sns_type",
                    sns.snsType ?: if (AppDisplayConfig.instance.flagV1) "x" else ""
                ),
                MultipartBody.Part.createFormData(
                    "sns_accounts_attributes[]sns_id",
                    sns.snsId.orEmpty()
                )
            )
        }
    ).toSingle().map { it.data }

    /**
     * Reads the saved address; updateDelivery returns the same Address type from a PUT to the same
     * path.
     */
    fun fetchDelivery() = Api.service.fetchDelivery().toSingle().map { it.data }

    /**
     * Unwraps the CustomerSelf held in Profile, which is the same type updateProfile yields.
     */
    fun fetchProfile() = Api.service.fetchProfile().toSingle().map { it.data }

    fun fetchSetting() =
        Api.service.fetchSetting().toSingle().map { it.data }

    fun fetchMyPage() =
        Api.service.fetchMyPage().toSingle().map { it.data }

    fun getFriends(id: String?) =
        Api.service.getFriends(id).toSingle().map(GetFriendsMapper)

    /**
     * The id fills the {noticeId} segment of the path.
     */
    fun fetchNotice(id: Int) =
        Api.service.fetchNotice(id).toSingle().map { it.data }

    fun fetchNoticeCategories() =
        Api.service.fetchNoticeCategories().toSingle().map { it.data }

    /**
     * A null category, index or unread leaves that parameter out; without
     * last_index the request carries no paging position.
     */
    fun fetchNotices(
        id: Int?,
        lastIndex: Int?,
        unread: Boolean? = null
    ) = Api.service.fetchNotices(id, lastIndex, unread).toSingle()
        .map { it.data }

    /**
     * Uses the same friends path as getFriends but with POST, and sends the token as the
     * customer_id query value; the result is a CustomerNfc.
     */
    fun addFriend(token: String?) =
        Api.service.addFriend(token)
            .toSingle()
            .map { it.data }

    /**
     * Full playback endpoint; getMovieSimplePlaybackUrl targets sample_playback instead. Both
     * parse into ShopProduct.Movie.PlaybackUrl.
     */
    fun getMoviePlaybackUrl(id: Int) =
        Api.service.getMoviePlaybackUrl(id)
            .toSingle()
            .map { it.data }

    fun getMovieSimplePlaybackUrl(id: Int) =
        Api.service.getMovieSimplePlaybackUrl(id)
            .toSingle()
            .map { it.data }

    /**
     * Collection items are looked up by the item_id and item_type query values rather than a path
     * id; a null itemType is left out of the request.
     */
    fun getCollectionMoviePlaybackUrl(
        id: Int,
        itemType: String?
    ) = Api.service.getCollectionMoviePlaybackUrl(id, itemType)
        .toSingle()
        .map { it.data }

    fun getShopProducts() =
        Api.service.getShopProducts()
            .toSingle()
            .map { it.data }

    /**
     * map { it } passes the whole DefaultResponse on unchanged. The place string is sent as the
     * place query value.
     */
    fun countPlayback(
        id: Int,
        place: String
    ) = Api.service.countPlayback(id, place)
        .toSingle()
        .map { it }

    /**
     * Each null argument is left out of the query, so the default call sends neither page nor
     * sort_by.
     */
    fun getShopGifts(page: Int? = null, sortBy: String? = null) =
        Api.service.getShopGifts(page, sortBy)
            .toSingle()
            .map { it.data }

    /**
     * Calls the same gifts path as getShopGifts but passes only page on to the interface.
     */
    fun getShopProductGift(
        page: Int? = null,
        productType: String? = null
    ) = Api.service.getShopProductGift(page)
        .toSingle()
        .map { it.data }

    /**
     * Five functions read the same /v2/customer/shop_products/{id} path and differ only in the
     * type the body is parsed into: Movie here, and Sound, Image, Gift and WallPaper in the
     * others. The caller must pick the one that matches the product's kind.
     */
    fun getShopProductDetailMovie(id: Int) =
        Api.service.getShopProductDetailMovie(id)
            .toSingle()
            .map { it.data }

    fun getShopProductWelneRia(id: Int) =
        Api.service.getShopProductWelneRia(id)
            .toSingle()
            .map { it.data }

    fun getShopImageProductDetail(id: Int) =
        Api.service.getShopImageProductDetail(id)
            .toSingle()
            .map { it.data }

    fun getShopGiftProductDetail(id: Int) =
        Api.service.getShopGiftProductDetail(id)
            .toSingle()
            .map { it.data }

    /**
     * The id fills the path and code goes into the query; the result is a list of EventQr, the
     * same shape that receiveInputCode returns.
     */
    fun receiveQrEvent(
        id: String?,
        code: String?
    ) = Api.service.receiveQrEvent(id, code)
        .toSingle()
        .map { it.data }

    /**
     * Every filter that is null is left out, so with all defaults the request carries no query
     * parameters.
     */
    fun getShopMovies(
        lastDateGroup: String? = null,
        paidMemberOnly: Boolean? = null,
        productType: String? = null,
        status: String? = null
    ) = Api.service.getShopMovies(
        lastDateGroup,
        paidMemberOnly,
        productType,
        status
    )
        .toSingle()
        .map { it.data }

    /**
     * Served from the shopify published collections path instead of the customer shop paths.
     */
    fun getShopPublishedCollections() =
        Api.service.getShopPublishedCollections()
            .toSingle()
            .map { it.data }

    /**
     * Stored under the key typeUser, with the same rules as qrBytes: it is null until written, and
     * a null write removes the key.
     */
    var typeUser: String?
        get() = sharedPreferences.getString("typeUser", null)
        set(value) {
            with(sharedPreferences.edit()) {
                putString("typeUser", value)
                // Asynchronous disk write, as for qrBytes, with the in-memory value already
                // updated.
                apply()
            }
        }

    /**
     * Sends the whole param as the JSON body of a PUT and returns the Address from the response.
     */
    fun updateDelivery(updateDeliveryParam: UpdateDeliveryParam) = Api.service
        .updateDelivery(updateDeliveryParam)
        .toSingle()
        .map { it.data }

    fun fetchPresentBoxes() =
        Api.service.fetchPresentBoxes()
            .toSingle()
            .map { it.data }

    /**
     * A null id picks the overload that has no body, and a non-null id sends it in the body. For
     * example, an id of 5 sends {"id":5}. Either way the outcome is reduced to Unit, so callers
     * learn only success or failure.
     */
    fun receivePresentBox(id: Int?) =
        id?.let {
            // Inside let the id is known to be non-null, so it can build ReceivePresentBoxParam
            // directly.
            Api.service.receivePresentBox(Api.ReceivePresentBoxParam(it))
                .toSingle()
                .map { Unit }
        }
            ?: Api.service.receivePresentBox()
                .toSingle()
                .map { Unit }

    /**
     * Unlike receivePresentBox the id is required here, the call goes to the /nft path, and the
     * data is the StatusWallet type declared in AuthRepository.Api.
     */
    fun receiveNftPresentBox(id: Int) =
        Api.service.receiveNftPresentBox(Api.ReceivePresentBoxParam(id))
            .toSingle()
            .map { it.data }

    /**
     * The id fills the {id} segment of the read path, and the response is replaced by Unit.
     */
    fun readHomePopUp(homePopUpId: String) =
        Api.service.readHomePopUp(homePopUpId)
            .toSingle()
            .map { Unit }

    /**
     * The wrapper's data is nullable and is handed to FetchHomePopUpMapper rather than unwrapped
     * directly.
     */
    fun fetchHomePopUp() =
        Api.service.fetchHomePopUp()
            .toSingle()
            .map(FetchHomePopUpMapper)

    /**
     * As with the pop-up, the nullable HomeEvent goes through FetchHomeEventMapper.
     */
    fun fetchHomeEvent() =
        Api.service.fetchHomeEvent()
            .toSingle()
            .map(FetchHomeEventMapper)

    fun fetchHomeMenu() =
        Api.service.fetchHomeMenu()
            .toSingle()
            .map { it.data }

    fun fetchGiftItems() =
        Api.service.fetchGiftItems()
            .toSingle()
            .map { it.data }

    fun getCoinBalance() =
        Api.service.getCoinBalance()
            .toSingle()
            .map { it.data }

    fun fetchItems() =
        Api.service.fetchItems()
            .toSingle()
            .map { it.data }

    /**
     * osVersion is filled by the param's default from Build.VERSION.RELEASE. On success the stream
     * emits the voipToken that was passed in, not anything from the response; for example, a call
     * with the token "abc" emits "abc".
     */
    fun postDeviceToken(fcmToken: String, voipToken: String) =
        Api.service.postDeviceToken(
            Api.PostDeviceTokenParam(
                fcmToken = fcmToken,
                voipToken = voipToken
            )
        ).toSingle()
            .map { voipToken }

    /**
     * lastId is sent as last_id; both arguments are left out when null.
     */
    fun getShopImages(lastId: Int? = null, productType: String? = null) =
        Api.service.getShopImages(lastId, productType)
            .toSingle()
            .map { it.data }

    /**
     * The MessageRequest becomes the POST body, and the reply is reduced to Unit.
     */
    fun sendMsgArtist(body: MessageRequest) =
        Api.service.sendMsgArtist(body)
            .toSingle()
            .map { Unit }

    /**
     * The list of HomeTopEvent is passed to CustomerRepositoryFetchHomeTopItemsMapper rather than
     * unwrapped here.
     */
    fun fetchHomeTopItems() =
        Api.service.fetchHomeTopItems().toSingle().map(CustomerRepositoryFetchHomeTopItemsMapper)

    /**
     * With ids, only those notices are marked read; with a category and no ids, every notice of
     * that category.
     */
    fun markNoticesAsRead(ids: List<Int>?, categoryId: Int?) =
        Api.service.markNoticesAsRead(Api.MarkNoticesAsReadParam(ids, categoryId)).toSingle()
            .map(MarkNoticesAsReadMapper)

    /**
     * Posts {code, description} to the input_code path and maps the EventQr list through
     * ReceiveInputCodeMapper.
     */
    fun receiveInputCode(code: String?, description: String?) =
        Api.service.receiveInputCode(Api.InputCodeParam(code, description)).toSingle()
            .map(ReceiveInputCodeMapper)

    /**
     * For example, index 2 with scales 1.5 and 1.5 and rotation 90 is sent as image_index 2,
     * scale_x 1.5, scale_y 1.5 and rotation 90.
     */
    fun setUpHomeWallpaper(imageIndex: Int, scaleX: Float, scaleY: Float, rotation: Float) =
        Api.service.setUpHomeWallpaper(Api.HomeWallpaperParam(imageIndex, scaleX, scaleY, rotation))
            .toSingle().map(CustomerRepositorySetUpHomeWallpaper1)

    /**
     * A DELETE on the same path that setUpHomeWallpaper sends its PUT to.
     */
    fun resetHomeWallpaper() =
        Api.service.resetHomeWallpaper().toSingle().map(ResetHomeWallpaperMapper)

    /**
     * A null page leaves the page query out.
     */
    fun getShopWallPapers(page: Int?) =
        Api.service.getShopWallPapers(page).toSingle().map(GetShopWallPapersMapper)

    fun getShopWallpaperProductDetail(id: Int) =
        Api.service.getShopWallpaperProductDetail(id).toSingle().map(GetShopWallpaperProductDetailMapper)

    fun getShopProductRecentMovie(id: Int) =
        Api.service.getShopProductRecentMovie(id).toSingle().map(GetShopProductRecentMovieMapper)

    fun markAllAsReadShopProduct() =
        Api.service.markAllAsReadShopProduct().toSingle().map(MarkAllAsReadShopProductMapper)

    /**
     * A null page leaves the page query out, and productId fills the {id} segment.
     */
    fun fetchShopComments(productId: Int, page: Int?) =
        Api.service.fetchShopComments(productId, page).toSingle().map(CustomerRepositoryFetchShopCommentsMapper)

    /**
     * Both ids go into the path; the body is a single Comments.Comment.
     */
    fun fetchSingleComment(productId: Int, commentId: Int) =
        Api.service.fetchSingleShopComment(productId, commentId).toSingle()
            .map(CustomerRepositoryFetchSingleCommentMapper)

    /**
     * The text is sent under the JSON key body, and parentId and imageUrl under parent_id and
     * image_url. The created comment comes back as a single Comments.Comment.
     */
    fun postShopComment(productId: Int, text: String, parentId: Int?, imageUrl: String?) =
        Api.service.postShopComment(productId, Api.ShopCommentParam(text, parentId, imageUrl)).toSingle()
            .map(PostShopCommentMapper)

    /**
     * Liking is a POST on .../like, while unlikeShopComment is a DELETE on .../unlike, not on the
     * same path.
     */
    fun likeShopComment(productId: Int, commentId: Int) =
        Api.service.likeShopComment(productId, commentId).toSingle().map(LikeShopCommentMapper)

    fun unlikeShopComment(productId: Int, commentId: Int) =
        Api.service.unlikeShopComment(productId, commentId).toSingle().map(CustomerRepositoryUnlikeShopComment1)

    /**
     * A DELETE on the comment's own path, without the /unlike suffix.
     */
    fun deleteShopComment(productId: Int, commentId: Int) =
        Api.service.deleteShopComment(productId, commentId).toSingle().map(CustomerRepositoryDeleteShopCommentMapper)

    /**
     * reasonText travels in the note field of the body, next to reason.
     */
    fun reportShopComment(productId: Int, commentId: Int, reason: String, reasonText: String?) =
        Api.service.reportShopComment(productId, commentId, Api.ReportShopCommentParam(reason, reasonText))
            .toSingle().map(ReportShopCommentMapper)

    /**
     * The list is parsed as BelveTix items and mapped through
     * CustomerRepositoryFetchStampRalliesMapper.
     */
    fun fetchStampRallies() =
        Api.service.fetchStampRallies().toSingle().map(CustomerRepositoryFetchStampRalliesMapper)

    /**
     * The detail for one id comes from /v1/customer/stamp_rallies/{id}.
     */
    fun fetchBelveTixDetail(id: Int) =
        Api.service.fetchBelveTixDetail(id).toSingle().map(CustomerRepositoryFetchBelveTixDetailMapper)

    /**
     * Retrofit interface in which each method's annotation gives the HTTP verb and path. Paths
     * that start with a slash resolve from the host root, while those without one resolve against
     * the base URL's path, so the two forms reach the same endpoint only when the base URL has no
     * path segment.
     */
    interface Api {
        @GET("v1/customer/profile")
        fun fetchProfile(): Call<Profile>

        @GET("v1/customer/mypage")
        fun fetchMyPage(): Call<MyPageResponse>

        // GET and POST on this same path both take customer_id as a query value.
        @GET("/v1/customer/friends")
        fun getFriends(
            @Query("customer_id") customerId: String?
        ): Call<FriendsResponse>

        @GET("v1/customer/notices/{noticeId}")
        fun fetchNotice(@Path("noticeId") noticeId: Int)
                : Call<NoticeResponse>

        @GET("/v1/customer/notice/categories")
        fun fetchNoticeCategories()
                : Call<NoticeCategoriesResponse>

        // Version 2 path, while the single notice and the categories use v1.
        @GET("v2/customer/notices")
        fun fetchNotices(
            @Query("category_id") categoryId: Int?,
            @Query("last_index") lastIndex: Int?,
            @Query("unread") unread: Boolean?
        ): Call<NoticesResponse>

        @POST("/v1/customer/friends")
        fun addFriend(
            @Query("customer_id") customerId: String?
        ): Call<AddFriendNfcResponse>

        @GET("/v1/customer/authenticate_x/input")
        fun authenticateX(): Call<AuthenticateXResponse>

        // A POST that carries only query parameters and no body.
        @POST("/v1/translate")
        fun customerTranslate(
            @Query("model_id") modelId: String,
            @Query("model_type") modelType: String,
            @Query("field") field: String
        ): Call<DefaultResponse>

        // item_type defaults to null here, so it is left out unless it is given.
        @GET("/v2/customer/movie_playback")
        fun getCollectionMoviePlaybackUrl(
            @Query("item_id") itemId: Int,
            @Query("item_type") itemType: String? = null
        ): Call<CollectionMoviePlaybackResponse>

        @GET("v2/customer/shop_products/{id}/playback")
        fun getMoviePlaybackUrl(@Path("id") id: Int): Call<MovieSimplePlaybackResponse>

        @GET("/v2/customer/shop_products/{id}/sample_playback")
        fun getMovieSimplePlaybackUrl(@Path("id") id: Int): Call<MovieSimplePlaybackResponse>

        @GET("v2/customer/items")
        fun fetchItems(): Call<ItemsResponse>

        data class ItemsResponse(val data: Items)

        @GET("/v2/customer/shop_products")
        fun getShopProducts(): Call<ShopProductsResponse>

        // The Kotlin parameter is named itemId but fills the place query.
        @POST("v2/customer/shop_products/{id}/playback_counter")
        fun countPlayback(
            @Path("id") id: Int,
            @Query("place") itemId: String,
        ): Call<DefaultResponse>

        @GET("/v2/customer/shop_products/gifts")
        fun getShopGifts(
            @Query("page") page: Int? = null,
            @Query("sort_by") sortBy: String? = null
        ): Call<ShopGiftsResponse>

        // Same path as getShopGifts, without sort_by.
        @GET("/v2/customer/shop_products/gifts")
        fun getShopProductGift(@Query("page") page: Int? = null): Call<ShopGiftsResponse>

        @GET("/v2/customer/shop_products/{id}")
        fun getShopProductDetailMovie(@Path("id") id: Int): Call<ShopProductDetailResponse>

        @GET("/v2/customer/shop_products/{id}")
        fun getShopProductWelneRia(@Path("id") id: Int): Call<ShopProductWelneRiaResponse>

        @GET("/v2/customer/shop_products/{id}")
        fun getShopImageProductDetail(@Path("id") id: Int): Call<ShopImageProductDetailResponse>

        @GET("/v2/customer/shop_products/{id}")
        fun getShopGiftProductDetail(@Path("id") id: Int): Call<ShopGiftProductDetailResponse>

        @POST("/v1/customer/qr_events/{id}")
        fun receiveQrEvent(@Path("id") id: String? = null, @Query("code") code: String? = null): Call<EventQrResponse>

        @GET("/v2/customer/shop_products/movies")
        fun getShopMovies(
            @Query("last_date_group") lastDateGroup: String? = null,
            @Query("paid_member_only") paidMemberOnly: Boolean? = null,
            @Query("product_type") productType: String? = null,
            @Query("status") status: String? = null
        ): Call<ShopMovieResponse>

        @GET("/v1/shopify/published_collections")
        fun getShopPublishedCollections(): Call<ShopPublishedCollectionsResponse>

        // nickname and bio take their part names from @Part. The other two parts carry their names
        // inside the MultipartBody.Part itself, which is why their @Part has no value. A null
        // avatar is skipped.
        @Multipart
        @PUT("v1/customer/profile")
        fun updateProfile(
            @Part("nickname") nickname: RequestBody,
            @Part("bio") bio: RequestBody,
            @Part avatar_attributes: MultipartBody.Part?,
            @Part sns_accounts_attributes: List<MultipartBody.Part>
        ): Call<Profile>

        @GET("/v1/customer/address")
        fun fetchDelivery(): Call<UpdateDeliveryResponse>

        @GET("/v2/customer/shop_products/sounds")
        fun getShopSounds(
            @Query("last_date_group") lastDateGroup: String? = null,
            @Query("product_type") productType: String? = null,
            @Query("status") status: String? = null
        ): Call<ShopSoundsResponse>

        // The parameter named page holds the ReceivePresentBoxParam that becomes the PUT body.
        @PUT("/v1/customer/present_boxes/receive/nft")
        fun receiveNftPresentBox(@Body page: ReceivePresentBoxParam)
                : Call<NftReceivedResponse>

        // The Kotlin name lastIndex is sent as the last_id query.
        @GET("/v2/customer/shop_products/images")
        fun getShopImages(@Query("last_id") lastIndex: Int? = null,
                          @Query("product_type") productType: String? = null)
                : Call<ShopImagesResponse>

        @GET("v1/customer/home_popup")
        fun fetchHomePopUp(): Call<HomePopUpResponse>

        @GET("v1/customer/home_event")
        fun fetchHomeEvent(): Call<HomeEventResponse>

        @GET("v1/home_menu")
        fun fetchHomeMenu(): Call<HomeMenuResponse>

        @GET("v1/customer/setting")
        fun fetchSetting(): Call<SettingResponse>

        @GET("v1/customer/function_settings")
        fun fetchFunctionSettings(): Call<FunctionSettingResponse>

        @POST("v1/customer/devices")
        fun postDeviceToken(@Body param: PostDeviceTokenParam): Call<DefaultResponse>

        @POST("v1/customer/home_popup/{id}/read")
        fun readHomePopUp(
            @Path("id") id: String,
        ): Call<DefaultResponse>

        // Two overloads share this PUT path; this one sends no body and is chosen by
        // receivePresentBox when the id is null.
        @PUT("v1/customer/present_boxes/receive")
        fun receivePresentBox(): Call<DefaultResponse>

        // Overload with an {id} body, chosen when an id is given.
        @PUT("v1/customer/present_boxes/receive")
        fun receivePresentBox(@Body param: ReceivePresentBoxParam): Call<DefaultResponse>

        @GET("v1/customer/present_boxes")
        fun fetchPresentBoxes(): Call<PresentBoxesResponse>

        @PUT("/v1/customer/address")
        fun updateDelivery(@Body updateDeliveryParam: UpdateDeliveryParam): Call<UpdateDeliveryResponse>

        @GET("v1/app_version_check")
        fun fetchAppVersion(): Call<AppVersionResponse>

        @GET("v1/customer/gift_items")
        fun fetchGiftItems(): Call<GiftItemsResponse>

        @GET("v1/customer/coin_balances")
        fun getCoinBalance(): Call<CoinBalanceResponse>

        // A PUT whose body is RemoveXInfoParam, returning RemoveXInfo.
        @PUT("/v1/customer/remove_sns_accounts")
        fun removeXInfo(@Body param: RemoveXInfoParam): Call<RemoveXInfoResponse>

        @POST("/v1/customer/artist_messages")
        fun sendMsgArtist(@Body request: MessageRequest): Call<DefaultResponse>

        @GET("v1/customer/home_top_items")
        fun fetchHomeTopItems(): Call<HomeTopItemsResponse>

        // The body is MarkNoticesAsReadParam, which carries ids and category_id.
        @POST("v2/customer/notices/mark_as_read")
        fun markNoticesAsRead(@Body param: MarkNoticesAsReadParam): Call<DefaultResponse>

        @POST("/v1/customer/qr_events/input_code")
        fun receiveInputCode(@Body param: InputCodeParam): Call<EventQrResponse>

        @PUT("v1/customer/home_wallpaper")
        fun setUpHomeWallpaper(@Body param: HomeWallpaperParam): Call<DefaultResponse>

        @DELETE("v1/customer/home_wallpaper")
        fun resetHomeWallpaper(): Call<DefaultResponse>

        @GET("/v2/customer/shop_products/wallpapers")
        fun getShopWallPapers(@Query("page") page: Int?): Call<ShopWallpapersResponse>

        // The fifth reader of the shared product path, parsed as WallPaper.
        @GET("/v2/customer/shop_products/{id}")
        fun getShopWallpaperProductDetail(@Path("id") id: Int): Call<ShopWallpaperProductDetailResponse>

        @GET("/v2/customer/shop_products/{id}/recent_movies")
        fun getShopProductRecentMovie(@Path("id") id: Int): Call<RecentMovieResponse>

        @POST("/v2/customer/shop_products/mark_all_as_read")
        fun markAllAsReadShopProduct(): Call<DefaultResponse>

        @GET("/v2/customer/shop_products/{id}/comments")
        fun fetchShopComments(@Path("id") productId: Int, @Query("page") page: Int?): Call<CommentsResponse>

        @GET("/v2/customer/shop_products/{id}/comments/{commentId}")
        fun fetchSingleShopComment(@Path("id") productId: Int, @Path("commentId") commentId: Int): Call<SingleCommentResponse>

        @POST("/v2/customer/shop_products/{id}/comments")
        fun postShopComment(@Path("id") productId: Int, @Body param: ShopCommentParam): Call<SingleCommentResponse>

        @POST("/v2/customer/shop_products/{id}/comments/{commentId}/like")
        fun likeShopComment(@Path("id") productId: Int, @Path("commentId") commentId: Int): Call<DefaultResponse>

        // The unlike action uses DELETE on its own /unlike subpath.
        @DELETE("/v2/customer/shop_products/{id}/comments/{commentId}/unlike")
        fun unlikeShopComment(@Path("id") productId: Int, @Path("commentId") commentId: Int): Call<DefaultResponse>

        @DELETE("/v2/customer/shop_products/{id}/comments/{commentId}")
        fun deleteShopComment(@Path("id") productId: Int, @Path("commentId") commentId: Int): Call<DefaultResponse>

        @POST("/v2/customer/shop_products/{id}/comments/{commentId}/report")
        fun reportShopComment(
            @Path("id") productId: Int,
            @Path("commentId") commentId: Int,
            @Body param: ReportShopCommentParam
        ): Call<DefaultResponse>

        @GET("/v1/customer/stamp_rallies")
        fun fetchStampRallies(): Call<StampRalliesResponse>

        @GET("/v1/customer/stamp_rallies/{id}")
        fun fetchBelveTixDetail(@Path("id") id: Int): Call<BelveTixDetailResponse>

        // Wrapper types: each holds only the data property that the repository functions unwrap or
        // hand to a mapper.
        data class HomeTopItemsResponse(val data: List<HomeTopEvent>)

        // categoryId goes on the wire as category_id, and ids keeps its own name.
        data class MarkNoticesAsReadParam(
            val ids: List<Int>?,
            @Json(name = "category_id") val categoryId: Int?
        ) : Serializable

        data class InputCodeParam(val code: String?, val description: String?) : Serializable

        // @Json maps the camel-case properties to the snake_case keys the server reads; rotation
        // needs no mapping because the two names are the same.
        data class HomeWallpaperParam(
            @Json(name = "image_index") val imageIndex: Int,
            @Json(name = "scale_x") val scaleX: Float,
            @Json(name = "scale_y") val scaleY: Float,
            val rotation: Float
        ) : Serializable

        data class ShopWallpapersResponse(val data: ShopWallpapers)

        data class ShopWallpaperProductDetailResponse(val data: ShopProduct.WallPaper)

        data class RecentMovieResponse(val data: List<ShopProduct.Movie>)

        data class CommentsResponse(val data: Comments)

        data class SingleCommentResponse(val data: Comments.Comment)

        // The comment text travels under body; parent_id and image_url are nullable.
        data class ShopCommentParam(
            val body: String,
            @Json(name = "parent_id") val parentId: Int?,
            @Json(name = "image_url") val imageUrl: String?
        ) : Serializable

        // note carries the reasonText passed to reportShopComment.
        data class ReportShopCommentParam(
            val reason: String,
            val note: String?
        ) : Serializable

        data class StampRalliesResponse(val data: List<BelveTix>)

        data class BelveTixDetailResponse(val data: BelveTixDetail)

        data class ShopSoundsResponse(
            val data: ShopSounds
        )

        data class ShopMovieResponse(
            val data: MoviesData
        )

        data class EventQrResponse(
            val data: List<EventQr>
        )

        data class ShopProductsResponse(
            val data: ShopProduct
        )

        data class ShopProductDetailResponse(
            val data: ShopProduct.Movie
        )

        data class ShopProductWelneRiaResponse(
            val data: ShopProduct.Sound
        )

        data class ShopImagesResponse(
            val data: ProductList<ShopProduct.Image>
        )

        data class ShopImageProductDetailResponse(
            val data: ShopProduct.Image
        )

        data class ShopGiftProductDetailResponse(
            val data: ShopProduct.Gift
        )

        data class ShopGiftsResponse(
            val data: ProductList<ShopProduct.Gift>
        )

        // osVersion is taken from the device each time the param is built, so callers pass only
        // the two tokens.
        data class PostDeviceTokenParam(
            @Json(name = "fcm_token") val fcmToken: String,
            @Json(name = "voip_token") val voipToken: String,
            @Json(name = "os_version") val osVersion: String = Build.VERSION.RELEASE
        ): Serializable

        data class Profile(val data: CustomerSelf) : Serializable

        data class FriendsResponse(val data: List<Friend>) : Serializable

        // data is nullable, so the response can carry no pop-up.
        data class HomePopUpResponse(val data: HomePopUp?)

        // Reuses the StatusWallet type from AuthRepository's Api.
        data class NftReceivedResponse(val data: AuthRepository.Api.StatusWallet) : Serializable

        // Shared by receivePresentBox and receiveNftPresentBox as their JSON body {"id": n}.
        data class ReceivePresentBoxParam(
            val id: Int
        ) : Serializable

        data class PresentBoxesResponse(val data: List<PresentBox>) : Serializable

        data class SettingResponse(val data: Setting) : Serializable

        data class FunctionSettingResponse(val data: List<FunctionSetting>) : Serializable

        // data is nullable, as with the pop-up response.
        data class HomeEventResponse(
            val data: HomeEvent?
        ) : Serializable

        data class HomeMenuResponse(
            val data: HomeMenu
        ): Serializable

        data class ShopPublishedCollectionsResponse(val data: List<DigitalShopCollection>)

        data class NoticeResponse(val data: Notice) : Serializable
        data class NoticesResponse(val data: NoticeData) : Serializable
        data class NoticeCategoriesResponse(val data: List<Categories>) : Serializable
        data class MyPageResponse(val data: MyPage) : Serializable
        data class AddFriendNfcResponse(val data: CustomerNfc) : Serializable
        data class MovieSimplePlaybackResponse(val data: ShopProduct.Movie.PlaybackUrl)
        data class CollectionMoviePlaybackResponse(val data: ShopProduct.Movie.PlaybackUrl)

        data class UpdateDeliveryResponse(val data: Address)

        // data is nullable; FetchAppVersionMapper receives it as it is.
        data class AppVersionResponse(val data: AppVersion?): Serializable

        data class GiftItemsResponse(val data: List<GiftItem>)

        data class CoinBalanceResponse(val data: CoinBalance)

        // The id is nullable and keeps the key id on the wire.
        data class RemoveXInfoParam(
            @Json(name = "id") val id: String?
        )

        data class AuthenticateXResponse(
            val data: AuthenticateX
        )

        data class RemoveXInfoResponse(
            val data: RemoveXInfo
        )

        // Because this is the companion of Api, the repository reaches the instance as
        // Api.service.
        companion object : ApiService() {
            /**
             * Built on first access and reused afterwards; Kotlin's lazy synchronises that first
             * build by default, so callers on several threads get one instance.
             */
            val service: Api by lazy { ApiServiceFactory() }
        }
    }

    /**
     * The dateGroup argument is sent as last_date_group, and every null filter is left out of the
     * query.
     */
    fun getShopSounds(dateGroup: String? = null,
                      productType: String? = null,
                      status: String? = null) =
        Api.service.getShopSounds(dateGroup, productType, status)
            .toSingle()
            .map { it.data }

    /**
     * The caller builds RemoveXInfoParam itself and gets back the RemoveXInfo data.
     */
    fun removeXInfo(param: Api.RemoveXInfoParam) =
        Api.service.removeXInfo(param)
            .toSingle()
            .map { it.data }

    /**
     * A plain GET with no parameters; the result is the AuthenticateX data.
     */
    fun authenticateX() =
        Api.service.authenticateX()
            .toSingle()
            .map { it.data }

    /**
     * The id, type and field are sent as model_id, model_type and field; map { it } passes the
     * DefaultResponse on unchanged.
     */
    fun customerTranslate(
        id: String,
        type: String,
        field: String
    ) = Api.service.customerTranslate(
        id,
        type,
        field
    )
        .toSingle()
        .map { it }

    /**
     * Returns the list of FunctionSetting from the function_settings path.
     */
    fun fetchFunctionSettings() =
        Api.service.fetchFunctionSettings()
            .toSingle()
            .map { it.data }

    /**
     * The nullable AppVersion is given to FetchAppVersionMapper rather than unwrapped here.
     */
    fun fetchAppVersion() =
        Api.service.fetchAppVersion()
            .toSingle()
            .map(FetchAppVersionMapper)
}
