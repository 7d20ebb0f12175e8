/*
 * Wraps a bulletin-board REST API: the nested Api interface declares Retrofit endpoints for
 * threads, comments, search, rules, read marks and restrictions, and the outer object exposes each
 * one as an RxJava Single. Every outer function takes the shared Api.service, converts the
 * returned Call with the toSingle() extension from the core domain package, and then maps the
 * response. Responses that carry a payload are mapped to their data field. Endpoints answering
 * with DefaultResponse are mapped to Unit, so callers only learn success or error. Paging is
 * driven entirely by the caller, who passes back cursor values such as last_index or
 * least_comment_id, and the object itself keeps no state besides the lazily built service.
 */
package com.talsania.mooos.app_basic.repository

import com.squareup.moshi.Json
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import app.util.Optional
import app.util.optionalOf

import com.talsania.mooos.app_basic.AppEnvironment
import com.talsania.mooos.app_basic.entity.BbsComment
import com.talsania.mooos.app_basic.entity.BbsCommentItem
import com.talsania.mooos.app_basic.entity.BbsSearchArtistComment
import com.talsania.mooos.app_basic.entity.BbsSearchComments
import com.talsania.mooos.app_basic.entity.BbsThread
import com.talsania.mooos.app_basic.entity.BbsThreadItem
import com.talsania.mooos.app_basic.entity.BbsThreadSearch
import com.talsania.mooos.app_basic.entity.DataRestriction
import com.talsania.mooos.core.domain.ApiService
import com.talsania.mooos.core.domain.DefaultResponse
import com.talsania.mooos.core.domain.entity.Policy
import com.talsania.mooos.core.domain.toSingle

import java.io.Serializable

import io.reactivex.rxjava3.core.Single

/**
 * A Kotlin object, so there is one instance per process; all of its functions are stateless
 * pass-throughs to Api.service.
 */
object BbsRepository {
    data class KeyWorkBbs ( val userId : String?,
                            val keyWork:String?
                          )
    /**
     * Each annotated method becomes an HTTP request built by Retrofit. Every path here begins with
     * "/", so Retrofit resolves it against the host root of the base URL and drops any path
     * segment the base URL carries. The response classes mirror a JSON envelope whose payload sits
     * under a top-level "data" key.
     */
    interface Api {
        //region data params/responses  BbsThread
        data class BbsThreadResponse(val data: BbsThread) : Serializable
        //endregion

        //region data params/responses BbsThreadItem
        data class CreateBbsThreadParam(val title: String, val description: String) : Serializable
        /**
         * Wraps the item the server returns after a thread is created, so the caller gets the new
         * thread back without fetching the list again.
         */
        data class CreateBbsThreadResponse(val data: BbsThreadItem) : Serializable
        /**
         * Title is the only field sent on update. The outer updateBbsThread defaults it to null
         * and passes that value straight through.
         */
        data class UpdateBbsThreadParams(val title: String?) : Serializable
        //endregion


        //region data params/responses  Rules
        data class RulesResponse(val data: Policy?)
        //endregion

        //region data params/responses  Restriction
        data class DataRestrictionResponse(val data: DataRestriction) : Serializable
        //endregion

        //region data params/responses  BbsComment
        data class BbsCommentResponse(val data: BbsComment) : Serializable
        /**
         * Result wrapper for the per-thread comment search that filters by body text.
         */
        data class BbsCommentIdResponse(val data: BbsSearchComments) : Serializable
        /**
         * Result wrapper for the artist comment feed, which is paged by least_comment_id.
         */
        data class BbsArtistCommentResponse(val data: BbsSearchArtistComment) : Serializable
        /**
         * Single-comment envelope, shared by postBbsComment and getCommentInfo.
         */
        data class BbsCommentItemResponse(val data: BbsCommentItem) : Serializable
        /**
         * Serialized as the JSON request body of reportComment; reason is required and note may be
         * null.
         */
        data class ReportCommentReason(val reason: String, val note: String?) : Serializable
        //endregion

        //region data parama/responses SearchTitle
        data class BbsThreadSearchResponse(val data: BbsThreadSearch) : Serializable
        //endregion

        //region functions BbsThread

        @GET("/v1/bbs/threads")
        fun fetchBbsThreads( @Query("last_index") lastIndex: Int? = null): Call<BbsThreadResponse>
        /**
         * Uses the same path as the thread list GET, but as a POST the server treats it as a
         * create. The param is serialized as the JSON body.
         */
        @POST("/v1/bbs/threads")
        fun createBbsThreads(@Body param: CreateBbsThreadParam): Call<CreateBbsThreadResponse>
        /**
         * The thread id travels only in the path, and the request has no body.
         */
        @DELETE("/v1/bbs/threads/{id}")
        fun deleteBbsThread(@Path("id") id: Int): Call<DefaultResponse>
        /**
         * Combines the path id with a JSON body. The path id decides which thread changes and the
         * body decides what changes.
         */
        @PUT("/v1/bbs/threads/{id}")
        fun updateBbsThread(@Path("id") id: Int,@Body param: UpdateBbsThreadParams): Call<DefaultResponse>
        //endregion

        //region SearchKeyword

        @GET("/v1/bbs/threads/search")
        fun searchBbsThread(
            @Query("title") title: String?,
            @Query("last_index") lastIndex: Int?
        ): Call<BbsThreadResponse>

        //endregion

        @DELETE("/v1/bbs/threads/{id}/unfollow")
        fun unfollowBbsThread(@Path("id") id: Int): Call<DefaultResponse>
        /**
         * Follow and unfollow are not mirror images: follow is a POST to /follow while unfollow is
         * a DELETE to /unfollow, so changing one does not change the other.
         */
        @POST("/v1/bbs/threads/{id}/follow")
        fun followBbsThread(@Path("id") id: Int): Call<DefaultResponse>

        //region functions BbsComment
        @GET("/v1/bbs/threads/{id}/comments")
        fun fetchBbsComment(
            @Path("id") id: Int,
            @Query("first_comment_id") firstCommentId: Int?,
            @Query("least_comment_id") leastCommentId: Int?
        ): Call<BbsCommentResponse>




        //endregion

        //region Search Title
        @GET("/v2/bbs/threads/search")
        fun fetchBbsThreadsV2(
            @Query("title") title: String? = null,
            @Query("last_index") lastIndex: Int? = null
        ): Call<BbsThreadSearchResponse>


        //endregion


        //region Search comment body
        @GET("/v2/bbs/threads/search_by_comment")
        fun fetchSearchByComment(
            @Query("body") body : String? = null,
            @Query("last_index") lastIndex: Int? = null
        ): Call<BbsThreadSearchResponse>


        //endregion

        //region Search comment

        @GET("/v2/bbs/threads/{id}/comments")
        fun fetchSearchByCommentId(
            @Path("id") id: Int? = null,
            @Query("least_comment_id") leastCommentId: Int?,
            @Query("body") body : String?
        ): Call<BbsCommentIdResponse>

        //endregion

        @POST("/v1/bbs/threads/{id}/comments")
        fun postBbsComment(
            @Path("id") id: Int,
            @Query("body") body: String,
            @Query("reply_to") replyCommentId: Int? = null
        ): Call<BbsCommentItemResponse>

        /**
         * Fetches one comment, addressed by both the thread id and the comment id in the path.
         */
        @GET("/v1/bbs/threads/{id}/comments/{comment_id}")
        fun getCommentInfo(
            @Path("id") id: Int,
            @Path("comment_id") commentId: Int
        ): Call<BbsCommentItemResponse>

        /**
         * Deletes one comment. Both ids are required path segments, so neither can be null here.
         */
        @DELETE("/v1/bbs/threads/{id}/comments/{comment_id}")
        fun deleteComment(
            @Path("id") id: Int,
            @Path("comment_id") commentId: Int
        ): Call<DefaultResponse>

        /**
         * Asks for the comments related to one comment and reuses the same BbsComment envelope as
         * the thread comment list.
         */
        @GET("/v1/bbs/threads/{id}/comments/{comment_id}/relatives")
        fun fetchBbsCommentRelatives(
            @Path("id") threadId: Int,
            @Path("comment_id") commentId: Int
        ): Call<BbsCommentResponse>

        /**
         * Like is a POST to /like. Its reverse is a DELETE to the separate /unlike path below.
         */
        @POST("/v1/bbs/threads/{id}/comments/{comment_id}/like")
        fun likeBbsComment(
            @Path("id") id: Int,
            @Path("comment_id") commentId: Int
        ): Call<DefaultResponse>

        /**
         * Removes a like with DELETE on /unlike, not on /like.
         */
        @DELETE("/v1/bbs/threads/{id}/comments/{comment_id}/unlike")
        fun unlikeBbsComment(
            @Path("id") id: Int,
            @Path("comment_id") commentId: Int
        ): Call<DefaultResponse>

        /**
         * Sends a report whose reason and optional note go in the JSON body, not in the query
         * string.
         */
        @POST("/v1/bbs/threads/{id}/comments/{comment_id}/report")
        fun reportComment(
            @Path("id") id: Int,
            @Path("comment_id") commentId: Int,
            @Body reason: ReportCommentReason
        ): Call<DefaultResponse>


        //region Functions Rules

        @GET("/v1/bbs/rules")
        fun fetchBbsRules(): Call<RulesResponse>

        /**
         * The id in the path names which rules set is being accepted. The caller supplies it,
         * usually after fetching the rules.
         */
        @POST("/v1/bbs/rules/{id}/accept")
        fun acceptPolicyRules(@Path("id") id: Int): Call<DefaultResponse>

        data class MarkThreadsAsReadParam(@Json(name = "thread_ids") val threadIds: List<Int>) : Serializable

        /**
         * Marks many threads as read in one request by posting the whole id list as the body.
         */
        @POST("/v1/bbs/threads/mark_as_read")
        fun markThreadsAsRead(@Body param: MarkThreadsAsReadParam): Call<DefaultResponse>

        //endregion

        @GET("/v1/bbs/restriction") fun getRestriction() : Call<DataRestrictionResponse>

        //region  Artist comment

        @GET("/v2/bbs/artist/comments") fun getBbsArtistComment(
            @Query("least_comment_id") leastCommentId : Int?) : Call<BbsArtistCommentResponse>

        //endregion

        companion object : ApiService() {
            // Built on first access and then reused by every call. Kotlin's default lazy mode
            // synchronizes that first initialization, so concurrent first callers still receive a
            // single instance.
            val service: Api by lazy {
                // The builder comes from ApiService, and the host comes from
                // AppEnvironment.baseUrl() at the moment of first access. A later change to the
                // environment is not picked up once the service exists.
                getRetrofitBuilder()
                    .baseUrl(AppEnvironment.baseUrl())
                    .build()
                    .create(Api::class.java)
            }
        }
    }

//region  /v1/bbs/threads
    fun fetchBbsThreads(lastIndex: Int? = null): Single<BbsThread> =
        Api.service.fetchBbsThreads(lastIndex).toSingle().map {
            // Strips the envelope. A null lastIndex asks for the first page, because Retrofit
            // leaves out null @Query values.
            it.data
        }
//endregion


//region  Search /v2/bbs/threads/search
    fun fetchBbsThreadsV2(title: String, lastIndex: Int?) : Single<BbsThreadSearch> =
        Api.service.fetchBbsThreadsV2(title,lastIndex).toSingle().map {
        // Title is non-null here; a null lastIndex (first page) leaves last_index out.
        it.data
         }

//endregion


//region Search  /v2/bbs/threads/search_by_comment


    fun fetchSearchByComment(body: String, lastIndex: Int?) : Single<BbsThreadSearch> =
        Api.service.fetchSearchByComment(body,lastIndex).toSingle().map {
            // As with the title search, body is required here; a null lastIndex is left out.
            it.data
        }

//endregion

//region Search  /v2/bbs/threads/{id}/comments

    fun fetchSearchByCommentId(id: Int?, leastCommentId: Int?,body : String?) : Single<BbsSearchComments> =
        Api.service.fetchSearchByCommentId(id,leastCommentId,body).toSingle().map {
            // leastCommentId pages through the results and body filters comments by text; both are
            // forwarded unchanged.
            it.data
        }

//endregion


//region Artist Comment

    fun getBbsArtistComment(leastCommentId : Int?) : Single<BbsSearchArtistComment> =
        Api.service.getBbsArtistComment(leastCommentId).toSingle().map {
            // Unwraps the artist comment page. Passing the last seen comment id as leastCommentId
            // continues from that point.
            it.data

        }

//endregion


//region  /v1/bbs/threads/search
    fun searchBbsThread(title: String, lastIndex: Int?): Single<BbsThread> =
        Api.service.searchBbsThread(title, lastIndex).toSingle().map { it.data }
//endregion

//region  /v1/bbs/threads/{id}/unfollow
    fun unfollowBbsThread(id: Int) = Api.service.unfollowBbsThread(id).toSingle().map {}
//endregion

//region /v1/bbs/threads/{id}/follow
    fun followBbsThread(id: Int) = Api.service.followBbsThread(id).toSingle().map {}
//endregion

//region /v1/bbs/threads/{id}/comments
    fun fetchBbsComment(
        id: Int,
        firstCommentId: Int?,
        leastCommentId: Int?
    ): Single<BbsComment> =
        Api.service.fetchBbsComment(id, firstCommentId, leastCommentId).toSingle().map {
            // firstCommentId and leastCommentId are both optional cursors, and any null one is
            // left out of the query. For example, (5, null, 120) requests
            // /v1/bbs/threads/5/comments?least_comment_id=120.
            it.data
        }
//endregion

//region /v1/bbs/threads
    fun createBbsThreads(title: String, description: String): Single<BbsThreadItem> =
        
            Api.service.createBbsThreads(
                Api.CreateBbsThreadParam(
                    title,
                    description
                )
            )
        .toSingle().map { it.data }
//endregion

//region /v1/bbs/threads/{id}
    fun updateBbsThread(id: Int, title: String? = null): Single<Unit> {
        // The empty map discards the DefaultResponse body and emits Unit, so subscribers only see
        // success or an error.
        return Api.service.updateBbsThread(id, Api.UpdateBbsThreadParams(title)).toSingle().map { }
    }
//endregion

//region /v1/bbs/rules
    fun fetchPolicyRules(): Single<Optional> =
        Api.service.fetchBbsRules().toSingle().map { optionalOf(it.data) }
//endregion

//region /v1/bbs/rules/{id}/accept
    fun markThreadsAsRead(threadIds: List<Int>): Single<Unit> =
        Api.service.markThreadsAsRead(Api.MarkThreadsAsReadParam(threadIds)).toSingle().map { }

    /**
     * Emits Unit on success. Any failure reaches the subscriber as an error from toSingle().
     */
    fun acceptPolicyRules(policyRulesId: Int): Single<Unit> =
        Api.service.acceptPolicyRules(policyRulesId).toSingle().map {}
//endregion

//region /v1/bbs/threads/{id}/comments
    fun postBbsComment(
        id: Int,
        body: String,
        replyCommentId: Int? = null
    ): Single<BbsCommentItem> = 
        Api.service.postBbsComment(id, body, replyCommentId)
    .toSingle().map { it.data }
//endregion

//region /v1/bbs/threads/{id}/comments/{comment_id}
    fun getCommentInfo(
        id: Int,
        commentId: Int
    ): Single<BbsCommentItem> =
        Api.service.getCommentInfo(id, commentId).toSingle().map {
            // Unwraps the single comment from its envelope.
            it.data
        }
//endregion

//region /v1/bbs/threads/{id}/comments/{comment_id}
    fun deleteComment(
        id: Int,
        commentId: Int
    ): Single<Unit> =
        Api.service.deleteComment(id, commentId).toSingle().map {}
//endregion

//region /v1/bbs/threads/{id}/comments/{comment_id}/relatives
    fun fetchBbsCommentRelatives(threadId: Int, commentId: Int): Single<BbsComment> =
        Api.service.fetchBbsCommentRelatives(threadId, commentId).toSingle().map {
            // threadId fills the {id} segment and commentId fills the {comment_id} segment, in
            // that order.
            it.data
        }
//endregion

//region /v1/bbs/threads/{id}/comments/{comment_id}/like
    fun likeBbsComment(id: Int, commentId: Int): Single<Unit> =
        Api.service.likeBbsComment(id, commentId).toSingle().map {}
//endregion

//region /v1/bbs/threads/{id}/comments/{comment_id}/unlike
    fun unlikeBbsComment(id: Int, commentId: Int): Single<Unit> =
        Api.service.unlikeBbsComment(id, commentId).toSingle().map {}
//endregion

//region /v1/bbs/threads/{id}/comments/{comment_id}/report
    fun reportComment(
        id: Int,
        commentId: Int,
        reason: String,
        note: String? = null
    ): Single<Unit> =
        
            Api.service.reportComment(
                id,
                commentId,
                Api.ReportCommentReason(
                    reason,
                    note
                )
            )
        .toSingle().map {}
//endregion

//region /v1/bbs/threads/{id}
    fun deleteBbsThread(id: Int): Single<Unit> =
        Api.service.deleteBbsThread(id).toSingle().map { }
//endregion

//region /v1/bbs/restriction
    fun getRestriction(): Single<DataRestriction> =
        Api.service.getRestriction().toSingle().map { it.data }
//endregion
}
