/*
 * Wraps TimelineRepository calls for timeline posts, comments and questionnaires, mostly passing
 * arguments straight through. Liking and unliking a post or comment is followed by a fetch of that
 * same item, so subscribers get its refreshed state and not the action's own response. Posting a
 * comment likewise refetches the post and emits the new comment paired with it. Each follow-up
 * fetch starts only after the first request succeeds, and an error from either request ends the
 * Single.
 */
package app.facade

import com.talsania.mooos.app_basic.entity.Comments
import com.talsania.mooos.app_basic.entity.Timeline
import com.talsania.mooos.app_basic.repository.TimelineRepository
import io.reactivex.rxjava3.core.Single

object TimelineService {

    fun fetchTimeLinePhotos(page: Int?) =
        TimelineRepository.fetchTimeLinePhotos(page)

    fun fetchTimeLineMovies(page: Int?) =
        TimelineRepository.fetchTimeLineMovies(page)

    /**
     * More Posts
     */
    fun fetchTimeLinePosts(page: Int?, perPage: Int?, mooId: Int?) =
        TimelineRepository.fetchTimeLinePosts(page, perPage, mooId)

    /**
     * The like response is discarded; the emitted post comes from fetchSinglePost, so counts match
     * the server's state after the like.
     */
    fun likePost(postId: Int): Single<Timeline.TimelinePost> {
        return TimelineRepository.likePost(postId).flatMap {
            TimelineRepository.fetchSinglePost(postId)
        }
    }

    fun unlikePost(postId: Int): Single<Timeline.TimelinePost> {
        return TimelineRepository.unlikePost(postId).flatMap {
            TimelineRepository.fetchSinglePost(postId)
        }
    }

    fun reportComment(postId: Int, commentId: Int, reason: String, type: String?) =
        TimelineRepository.reportComment(postId, commentId, reason, type)

    /**
     * Fetch Comments
     */
    fun fetchComments(postId: Int, page: Int?) =
        TimelineRepository.fetchComments(postId, page)

    /**
     * As with posts, the emitted value is the comment from fetchSingleComment, read after the like
     * has succeeded.
     */
    fun likeComment(postId: Int, commentId: Int) =
        TimelineRepository.likeComment(postId, commentId).flatMap {
            TimelineRepository.fetchSingleComment(postId, commentId)
    }

    fun unlikeComment(postId: Int, commentId: Int) =
        TimelineRepository.unlikeComment(postId, commentId).flatMap {
            TimelineRepository.fetchSingleComment(postId, commentId)
    }

    /**
     * Mark all timeline as read
     */
    fun markAllAsRead() =
        TimelineRepository.markAllAsRead()

    /**
     * Questionnaire
     */
    fun answerQuestionnaire(questionnaireId: Int, answerType: String, selectedId: Int?, text: String?) =
        TimelineRepository.answerQuestionnaire(questionnaireId, answerType, selectedId, text)

    fun editAnswerQuestionnaire(questionnaireId: Int, changeId: Int?, changeText: String?) =
        TimelineRepository.editAnswerQuestionnaire(questionnaireId, changeId, changeText)

    /**
     * Single Post
     */
    fun fetchSinglePost(postId: Int): Single<Timeline.TimelinePost> {
        return TimelineRepository.fetchSinglePost(postId)
    }

    /**
     * Post Comment
     */
    fun postComment(
        postId: Int,
        message: String,
        replyId: Int?,
        filePath: String?
    ): Single<Pair<Comments.Comment, Timeline.TimelinePost>> {
        // The inner map keeps the comment from the outer lambda in scope so both can be paired; if
        // the post fetch fails, the Single errors even though the comment was already posted.
        return TimelineRepository.postComment(postId, message, replyId, filePath).flatMap { comment: Comments.Comment ->
            TimelineRepository.fetchSinglePost(postId).map { post: Timeline.TimelinePost ->
                Pair(comment, post)
            }
        }
    }

    /**
     * Delete comment
     */
    fun deleteComment(postId: Int, commentId: Int) =
        TimelineRepository.deleteComment(postId, commentId)
}
