/*
 * Exposes bulletin board actions: threads, comments, likes, follows, reports, search and policy
 * rules. Most methods return the BbsRepository result unchanged. Two add logic. One runs the
 * thread and policy requests together and merges them. Others read and write a keyword list stored
 * on AuthRepository, not BbsRepository.
 */
package app.facade

import app.util.Optional
import com.talsania.mooos.app_basic.entity.BbsThread
import com.talsania.mooos.app_basic.entity.BbsThreadsAndRules
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.app_basic.repository.BbsRepository
import com.talsania.mooos.core.domain.entity.Policy
import io.reactivex.rxjava3.core.Single

object BbsUseCase {

    fun fetchBbsThreads(page: Int?) =
        BbsRepository.fetchBbsThreads(page)

    fun fetchBbsThreadsV2(title: String, page: Int) =
        BbsRepository.fetchBbsThreadsV2(title, page)

    fun updateBbsThread(bbsId: Int, title: String?) =
        BbsRepository.updateBbsThread(bbsId, title)

    fun deleteBbsThread(bbsId: Int) =
        BbsRepository.deleteBbsThread(bbsId)

    fun fetchBbsCommentRelatives(bbsId: Int, commentId: Int) =
        BbsRepository.fetchBbsCommentRelatives(bbsId, commentId)

    fun postBbsComment(bbsId: Int, body: String, parentId: Int?) =
        BbsRepository.postBbsComment(bbsId, body, parentId)

    fun getRestriction() =
        BbsRepository.getRestriction()

    fun fetchPolicyRules() =
        BbsRepository.fetchPolicyRules()

    /**
     * Only the policy id reaches the repository; the rest of the Policy object is ignored.
     */
    fun acceptPolicyRules(policy: Policy) =
        BbsRepository.acceptPolicyRules(policy.id)

    fun getCommentInfo(bbsId: Int, commentId: Int) =
        BbsRepository.getCommentInfo(bbsId, commentId)

    fun deleteComment(bbsId: Int, commentId: Int) =
        BbsRepository.deleteComment(bbsId, commentId)

    fun createBbsThreads(title: String, description: String) =
        BbsRepository.createBbsThreads(title, description)

    fun reportComment(
        bbsId: Int,
        commentId: Int,
        reason: String,
        message: String?
    ) =
        BbsRepository.reportComment(bbsId, commentId, reason, message)

    fun likeBbsComment(bbsId: Int, commentId: Int) =
        BbsRepository.likeBbsComment(bbsId, commentId)

    fun unlikeBbsComment(bbsId: Int, commentId: Int) =
        BbsRepository.unlikeBbsComment(bbsId, commentId)

    fun followBbsThread(bbsId: Int) =
        BbsRepository.followBbsThread(bbsId)

    fun unfollowBbsThread(bbsId: Int) =
        BbsRepository.unfollowBbsThread(bbsId)

    /**
     * Both sinceId and limit default to null, so callers may pass only bbsId and leave paging to
     * the repository.
     */
    fun fetchBbsComment(
        bbsId: Int, sinceId: Int? = null, limit: Int? = null
    ) = BbsRepository.fetchBbsComment(bbsId, sinceId, limit)

    /**
     * Single.zip subscribes to both requests and emits only when both succeed; an error from
     * either fails the result. With the default null page, the thread request gets null.
     */
    fun fetchBbsThreadsWithRules(page: Int? = null) =
        Single.zip(
            BbsRepository.fetchBbsThreads(page),
            BbsRepository.fetchPolicyRules(),
            ThreadsWithRulesCombiner::combine
        )

    fun getBbsArtistComment(threadBbs: Int?) = BbsRepository.getBbsArtistComment(threadBbs)

    fun fetchSearchByCommentId(threadBbs: Int?, threadId: Int?, body: String) =
        BbsRepository.fetchSearchByCommentId(threadBbs, threadId, body)

    fun fetchSearchByComment(body: String, scrollPosition: Int) =
        BbsRepository.fetchSearchByComment(body, scrollPosition)

    fun searchBbsThread(title: String, scrollPosition: Int?) =
        BbsRepository.searchBbsThread(title, scrollPosition)

    /**
     * The keyword list is shared state held by AuthRepository, so a value set through
     * setKeyWorkBbsList is what later calls here return.
     */
    fun getKeyWorkBbsList() = AuthRepository.keyWorkBbsList

    /**
     * Replaces the whole stored list; the value is not merged with any earlier list.
     */
    fun setKeyWorkBbsList(value: List<BbsRepository.KeyWorkBbs>) {
        AuthRepository.keyWorkBbsList = value
    }

    private object ThreadsWithRulesCombiner {
        /**
         * The zip passes threads first and policy second, but BbsThreadsAndRules takes them in
         * reverse order, policy then threads.
         */
        fun combine(
            bbsThreads: BbsThread,
            policy: Optional
        ): BbsThreadsAndRules {
            return BbsThreadsAndRules(policy, bbsThreads)
        }
    }
}
