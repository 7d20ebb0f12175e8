package app.facade

import X5.p_2
import com.talsania.mooos.app_basic.entity.Comments
import com.talsania.mooos.app_basic.entity.Timeline
import com.talsania.mooos.app_basic.repository.TimelineRepository
import y5.n_2

object TimelineService {

    fun fetchTimeLinePhotos(page: Int?): n_2<*> {
        return TimelineRepository.fetchTimeLinePhotos(page)
    }

    fun fetchTimeLineMovies(page: Int?): n_2<*> {
        return TimelineRepository.fetchTimeLineMovies(page)
    }

    /**
     * More Posts
     */
    fun fetchTimeLinePosts(page: Int?, perPage: Int?, mooId: Int?): n_2<*> {
        // Null page, perPage or mooId are passed through unchanged; the repository decides their
        // meaning.
        return TimelineRepository.fetchTimeLinePosts(page, perPage, mooId)
    }

    fun likePost(postId: Int): n_2<Timeline.TimelinePost> {
        // The result is not the like response itself: fetchSinglePost(postId) is chained after the
        // like request, so callers get the post as fetched after liking.
        return TimelineRepository.likePost(postId).g {
            TimelineRepository.fetchSinglePost(postId)
        }
    }

    fun unlikePost(postId: Int): n_2<Timeline.TimelinePost> {
        // As with likePost, callers get the post re-fetched by postId after the unlike request.
        return TimelineRepository.unlikePost(postId).g {
            TimelineRepository.fetchSinglePost(postId)
        }
    }

    fun reportComment(postId: Int, commentId: Int, reason: String, type: String?): n_2<*> {
        return TimelineRepository.reportComment(postId, commentId, reason, type)
    }

    /**
     * Fetch Comments
     */
    fun fetchComments(postId: Int, page: Int?): n_2<*> {
        return TimelineRepository.fetchComments(postId, page)
    }

    fun likeComment(postId: Int, commentId: Int): n_2<*> {
        // fetchSingleComment is chained after the like request, so the value returned is the
        // comment as fetched afterwards.
        return TimelineRepository.likeComment(postId, commentId).g {
            TimelineRepository.fetchSingleComment(postId, commentId)
        }
    }

    fun unlikeComment(postId: Int, commentId: Int): n_2<*> {
        return TimelineRepository.unlikeComment(postId, commentId).g {
            TimelineRepository.fetchSingleComment(postId, commentId)
        }
    }

    /**
     * Mark all timeline as read
     */
    fun markAllAsRead(): n_2<*> {
        return TimelineRepository.markAllAsRead()
    }

    /**
     * Questionnaire
     */
    fun answerQuestionnaire(questionnaireId: Int, answerType: String, selectedId: Int?, text: String?): n_2<*> {
        return TimelineRepository.answerQuestionnaire(questionnaireId, answerType, selectedId, text)
    }

    fun editAnswerQuestionnaire(questionnaireId: Int, changeId: Int?, changeText: String?): n_2<*> {
        return TimelineRepository.editAnswerQuestionnaire(questionnaireId, changeId, changeText)
    }

    /**
     * Single Post
     */
    fun fetchSinglePost(postId: Int): n_2<Timeline.TimelinePost> {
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
    ): n_2<p_2<Comments.Comment, Timeline.TimelinePost>> {
        // Pairs the new comment, first, with the post fetched by postId after the comment request,
        // second; the post fetch is nested so the comment stays in scope for the pair.
        return TimelineRepository.postComment(postId, message, replyId, filePath).g { comment: Comments.Comment ->
            TimelineRepository.fetchSinglePost(postId).j { post: Timeline.TimelinePost ->
                p_2(comment, post)
            }
        }
    }

    /**
     * Delete comment
     */
    fun deleteComment(postId: Int, commentId: Int): n_2<*> {
        return TimelineRepository.deleteComment(postId, commentId)
    }
}
