/*
 * Wraps the timeline HTTP endpoints (posts, movie and photo feeds, likes, comments, reports and
 * questionnaire answers) behind plain functions. A private Retrofit interface declares each
 * request and the JSON wrapper it returns. Every public function goes through the one lazily built
 * Api.service, turns the Retrofit Call into a result with toSingle, then maps it either to the
 * payload under "data" or to Unit. The service is the only shared state, and it is created on the
 * first call to any of these functions.
 */
package com.talsania.mooos.app_basic.repository

import com.squareup.moshi.Json
import com.talsania.mooos.app_basic.AppEnvironment
import com.talsania.mooos.app_basic.entity.Comments
import com.talsania.mooos.app_basic.entity.TimeLineMovies
import com.talsania.mooos.app_basic.entity.TimeLinePhotos
import com.talsania.mooos.app_basic.entity.TimeLineV2
import com.talsania.mooos.app_basic.entity.Timeline
import com.talsania.mooos.core.domain.ApiService
import com.talsania.mooos.core.domain.DefaultResponse
import com.talsania.mooos.core.domain.toSingle
import java.io.Serializable
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Callers can only reach the endpoints through this object's functions, because the Retrofit
 * interface below is private to it.
 */
object TimelineRepository {
    /**
     * Retrofit turns each annotated method into a request. The nested data classes model the
     * payloads, since every response here nests its content under a top-level "data" key.
     */
    private interface Api {
        companion object : ApiService() {
            /**
             * Built once on first access, so the base URL is read from
             * AppEnvironment.baseUrl() at that moment only. Later changes to that
             * value are not picked up by this service.
             */
            val service: Api by lazy {
                // Every path in this interface begins with "/", so Retrofit resolves it against
                // the host root of the base URL. Any path segment inside baseUrl() is therefore
                // dropped.
                getRetrofitBuilder()
                    .baseUrl(AppEnvironment.baseUrl())
                    .build()
                    .create(Api::class.java)
            }
        }

        /**
         * The property name data is the JSON key that is read. The public functions below unwrap
         * it, so callers receive the Timeline itself.
         */
        data class TimelineResponse(
            val data: Timeline
        )

        data class TimelineResponseV2(
            val data: TimeLineV2
        )

        data class TimelineMoviesResponse(
            val data: TimeLineMovies
        )

        data class TimelinePhotosResponse(
            val data: TimeLinePhotos
        )

        data class SinglePostResponse(
            val data: Timeline.TimelinePost
        )

        /**
         * A null lastPostId makes Retrofit leave least_post_id out of the URL, which is how the
         * first page is requested.
         */
        @GET("/v1/timeline/posts")
        fun fetchTimeline(@Query("least_post_id") lastPostId: Int?)
                : Call<TimelineResponse>

        /**
         * All three cursors default to null, and each null one is omitted from the query. For
         * example, passing only leastPostId = 50 sends /v2/timeline/posts?least_post_id=50.
         */
        @GET("/v2/timeline/posts")
        fun fetchTimeLinePosts(
            @Query("current_post_id") currentPostId: Int? = null,
            @Query("first_post_id") firstPostId: Int? = null,
            @Query("least_post_id") leastPostId: Int? = null
        ): Call<TimelineResponseV2>

        @GET("/v1/timeline/post_movies")
        fun fetchTimeLineMovies(@Query("least_post_id") leastPostId: Int?)
                : Call<TimelineMoviesResponse>

        @GET("/v1/timeline/post_photos")
        fun fetchTimeLinePhotos(@Query("least_post_id") leastPostId: Int?)
                : Call<TimelinePhotosResponse>

        @GET("/v1/timeline/posts/{postId}")
        fun fetchSinglePost(@Path("postId") postId: Int)
                : Call<SinglePostResponse>

        /**
         * Liking is a POST to /like, while undoing it is a DELETE to a separate /unlike path
         * rather than a DELETE on /like.
         */
        @POST("/v1/timeline/posts/{postId}/like")
        fun likePost(@Path("postId") postId: Int): Call<DefaultResponse>

        @DELETE("/v1/timeline/posts/{postId}/unlike")
        fun unlikePost(@Path("postId") postId: Int): Call<DefaultResponse>

        @POST("/v1/timeline/posts/mark_all_as_read")
        fun markAllAsRead(): Call<DefaultResponse>

        data class CommentsResponse(
            val data: Comments
        )

        /**
         * Comments are paged like posts: a null lastCommentId omits least_comment_id, and a value
         * sends it as the cursor.
         */
        @GET("/v1/timeline/posts/{postId}/comments")
        fun fetchComments(
            @Path("postId") postId: Int,
            @Query("least_comment_id") lastCommentId: Int?
        ): Call<CommentsResponse>

        /**
         * Sent as the JSON request body, so a message "hi" becomes {"body":"hi"}.
         */
        data class PostCommentParam(
            val body: String
        ) : Serializable

        data class CommentResponse(
            val data: Comments.Comment
        )

        /**
         * The text goes in the body, while the reply target and mention travel as query
         * parameters. For example, replyTo = 7 with mentionId = null adds only ?reply_to=7.
         */
        @POST("/v1/timeline/posts/{postId}/comments")
        fun postComment(
            @Path("postId") postId: Int,
            @Body bodyParam: PostCommentParam,
            @Query("reply_to") replyTo: Int?,
            @Query("mention_id") mentionId: String?
        ): Call<CommentResponse>

        data class ReportCommentParam(
            val reason: String,
            val note: String?
        ) : Serializable

        /**
         * The reason and note go in the JSON body, while both ids go in the path.
         */
        @POST("/v1/timeline/posts/{postId}/comments/{commentId}/report")
        fun reportComment(
            @Path("postId") postId: Int,
            @Path("commentId") commentId: Int,
            @Body bodyParam: ReportCommentParam
        ): Call<DefaultResponse>

        @POST("/v1/timeline/posts/{postId}/comments/{commentId}/like")
        fun likeComment(
            @Path("postId") postId: Int,
            @Path("commentId") commentId: Int
        ): Call<DefaultResponse>

        @DELETE("/v1/timeline/posts/{postId}/comments/{commentId}/unlike")
        fun unlikeComment(
            @Path("postId") postId: Int,
            @Path("commentId") commentId: Int
        ): Call<DefaultResponse>

        /**
         * Deleting a comment uses DELETE on the comment's own path, which is the same path that
         * fetchSingleComment reads with GET.
         */
        @DELETE("/v1/timeline/posts/{postId}/comments/{commentId}")
        fun deleteComment(
            @Path("postId") postId: Int,
            @Path("commentId") commentId: Int
        ): Call<DefaultResponse>

        data class SingleCommentResponse(
            val data: Comments.Comment
        )

        @GET("/v1/timeline/posts/{postId}/comments/{commentId}")
        fun fetchSingleComment(
            @Path("postId") postId: Int,
            @Path("commentId") commentId: Int
        ): Call<SingleCommentResponse>

        data class EditAnswerQuestionnaireParam(
            @Json(name = "timeline_anket_answer_id") val timelineAnketAnswerId: Int?,
            @Json(name = "answer_content") val answerContent: String?
        ) : Serializable

        /**
         * Editing an existing answer uses PUT on the same path that answerQuestionnaire POSTs to.
         * The HTTP method alone tells the two requests apart.
         */
        @PUT("/v1/timeline/posts/{postId}/anket_answer")
        fun editAnswerQuestionnaire(
            @Path("postId") postId: Int,
            @Body bodyParam: EditAnswerQuestionnaireParam
        ): Call<DefaultResponse>

        /**
         * Unlike the edit body, this one also carries a required answer_type alongside the
         * optional answer id and content.
         */
        data class AnswerQuestionnaireParam(
            @Json(name = "answer_type") val answerType: String,
            @Json(name = "timeline_anket_answer_id") val timelineAnketAnswerId: Int?,
            @Json(name = "answer_content") val answerContent: String?
        ) : Serializable

        @POST("/v1/timeline/posts/{postId}/anket_answer")
        fun answerQuestionnaire(
            @Path("postId") postId: Int,
            @Body bodyParam: AnswerQuestionnaireParam
        ): Call<DefaultResponse>
    }

    /**
     * Callers receive the Timeline payload, with the response wrapper already removed by the map.
     */
    fun fetchTimeline(lastPostId: Int?) = Api.service
        .fetchTimeline(lastPostId)
        .toSingle()
        .map { it.data }

    /**
     * Unlike the Api declaration, these cursors have no defaults here, so callers must pass all
     * three, using null for any cursor they want omitted.
     */
    fun fetchTimeLinePosts(
        currentPostId: Int?,
        firstPostId: Int?,
        leastPostId: Int?
    ) = Api.service
        .fetchTimeLinePosts(currentPostId, firstPostId, leastPostId)
        .toSingle()
        .map { it.data }

    fun fetchTimeLineMovies(leastPostId: Int?) = Api.service
        .fetchTimeLineMovies(leastPostId)
        .toSingle()
        .map { it.data }

    fun fetchTimeLinePhotos(leastPostId: Int?) = Api.service
        .fetchTimeLinePhotos(leastPostId)
        .toSingle()
        .map { it.data }

    fun fetchSinglePost(postId: Int) = Api.service
        .fetchSinglePost(postId)
        .toSingle()
        .map { it.data }

    /**
     * map { } discards the DefaultResponse and yields Unit, so a caller learns only whether the
     * request succeeded.
     */
    fun likePost(postId: Int) = Api.service
        .likePost(postId)
        .toSingle()
        .map { }

    fun unlikePost(postId: Int) = Api.service
        .unlikePost(postId)
        .toSingle()
        .map { }

    fun markAllAsRead() = Api.service
        .markAllAsRead()
        .toSingle()
        .map { }

    fun fetchComments(
        postId: Int,
        lastCommentId: Int?
    ) = Api.service
        .fetchComments(postId, lastCommentId)
        .toSingle()
        .map { it.data }

    /**
     * The plain message is wrapped into PostCommentParam here, so callers never build the body
     * type themselves. The result is the created comment taken from "data".
     */
    fun postComment(
        postId: Int,
        message: String,
        replyTo: Int?,
        mentionId: String?
    ) = Api.service
        .postComment(
            postId,
            Api.PostCommentParam(message),
            replyTo,
            mentionId
        )
        .toSingle()
        .map { it.data }

    /**
     * The reason and note are packed into ReportCommentParam, and the server's reply body is
     * dropped.
     */
    fun reportComment(
        postId: Int,
        commentId: Int,
        reason: String,
        note: String?
    ) = Api.service
        .reportComment(
            postId,
            commentId,
            Api.ReportCommentParam(reason, note)
        )
        .toSingle()
        .map { }

    fun likeComment(
        postId: Int,
        commentId: Int
    ) = Api.service
        .likeComment(postId, commentId)
        .toSingle()
        .map { }

    fun unlikeComment(
        postId: Int,
        commentId: Int
    ) = Api.service
        .unlikeComment(postId, commentId)
        .toSingle()
        .map { }

    fun deleteComment(
        postId: Int,
        commentId: Int
    ) = Api.service
        .deleteComment(postId, commentId)
        .toSingle()
        .map { }

    /**
     * Returns a single Comments.Comment unwrapped from its response. This is the same comment type
     * that postComment yields.
     */
    fun fetchSingleComment(
        postId: Int,
        commentId: Int
    ) = Api.service
        .fetchSingleComment(postId, commentId)
        .toSingle()
        .map { it.data }

    /**
     * content defaults to null, so a call with only postId and timelineAnketAnswerId sends
     * answer_content as null in the body.
     */
    fun editAnswerQuestionnaire(
        postId: Int,
        timelineAnketAnswerId: Int?,
        content: String? = null
    ) = Api.service
        .editAnswerQuestionnaire(
            postId,
            Api.EditAnswerQuestionnaireParam(
                timelineAnketAnswerId,
                content
            )
        )
        .toSingle()
        .map { }

    /**
     * Every argument is required here, but the answer id and content may be null. The call yields
     * Unit once the POST completes.
     */
    fun answerQuestionnaire(
        postId: Int,
        answerType: String,
        timelineAnketAnswerId: Int?,
        answerContent: String?
    ) = Api.service
        .answerQuestionnaire(
            postId,
            Api.AnswerQuestionnaireParam(
                answerType,
                timelineAnketAnswerId,
                answerContent
            )
        )
        .toSingle()
        .map { }
}
