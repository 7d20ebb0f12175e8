/*
 * Forwards bulletin-board thread, comment, like, follow, search, report and policy calls to
 * BbsRepository and returns its results unchanged. Only fetchBbsThreadsWithPolicies joins two
 * requests, pairing one thread page with the policy rules into a BbsThreadsAndRules. The keyword
 * list is held as a property on AuthRepository, so these methods read and replace state that other
 * code reading that property also sees.
 */
package app.facade

import app.util.Optional
import io.reactivex.rxjava3.core.Single
import com.talsania.mooos.app_basic.entity.BbsThread
import com.talsania.mooos.app_basic.entity.BbsThreadsAndRules
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.app_basic.repository.BbsRepository
import com.talsania.mooos.core.domain.entity.Policy
import io.reactivex.rxjava3.functions.BiFunction

object BbsService {

    fun fetchBbsThreads(page: Int? = null, newThreads: Boolean? = false): Single<BbsThread> =
        BbsRepository.fetchBbsThreads(page)

    /**
     * Single.zip subscribes to both requests and emits once both succeed; if either fails, the
     * result fails with that error and no combined value is emitted.
     */
    fun fetchBbsThreadsWithPolicies(page: Int?) = Single.zip(
        BbsRepository.fetchBbsThreads(page),
        BbsRepository.fetchPolicyRules(),
        BbsThreadsCombiner
    )

    /**
     * Stateless, so one shared instance serves every call; the policy comes first and the threads
     * second in the constructed BbsThreadsAndRules.
     */
    private object BbsThreadsCombiner :
        BiFunction<BbsThread, Optional, BbsThreadsAndRules> {
        override fun apply(bbsThreads: BbsThread, policy: Optional) =
            BbsThreadsAndRules(policy, bbsThreads)
    }

    fun fetchBbsThreadsV2(title: String, page: Int?) =
        BbsRepository.fetchBbsThreadsV2(title, page)

    fun deleteBbsThread(id: Int) = BbsRepository.deleteBbsThread(id)

    fun updateBbsThread(id: Int, title: String?) = BbsRepository.updateBbsThread(id, title)

    fun fetchBbsComment(id: Int, page: Int? = null, size: Int? = null) = BbsRepository.fetchBbsComment(id, page, size)

    fun getBbsArtistComment(id: Int?) = BbsRepository.getBbsArtistComment(id)

    fun getCommentInfo(id: Int, comment_id: Int) = BbsRepository.getCommentInfo(id, comment_id)

    fun postBbsComment(id: Int, body: String, parentId: Int?) =
        BbsRepository.postBbsComment(id, body, parentId)

    fun deleteComment(id: Int, comment_id: Int) = BbsRepository.deleteComment(id, comment_id)

    fun likeBbsComment(id: Int, comment_id: Int) = BbsRepository.likeBbsComment(id, comment_id)

    fun unlikeBbsComment(id: Int, comment_id: Int) = BbsRepository.unlikeBbsComment(id, comment_id)

    fun fetchBbsCommentRelatives(id: Int, comment_id: Int) =
        BbsRepository.fetchBbsCommentRelatives(id, comment_id)

    fun followBbsThread(id: Int) = BbsRepository.followBbsThread(id)

    fun unfollowBbsThread(id: Int) = BbsRepository.unfollowBbsThread(id)

    fun fetchSearchByComment(body: String, page: Int?) =
        BbsRepository.fetchSearchByComment(body, page)

    fun fetchSearchByCommentId(id: Int?, page: Int?, body: String) =
        BbsRepository.fetchSearchByCommentId(id, page, body)

    fun markThreadsAsRead(threadIds: List<Int>) = BbsRepository.markThreadsAsRead(threadIds)

    fun fetchPolicyRules() = BbsRepository.fetchPolicyRules()

    /**
     * Only the policy's id reaches the repository; the rest of the Policy object is not sent.
     */
    fun acceptPolicyRules(policy: Policy) = BbsRepository.acceptPolicyRules(policy.id)

    fun reportComment(id: Int, comment_id: Int, reason: String, reasonOther: String?) =
        BbsRepository.reportComment(id, comment_id, reason, reasonOther)

    fun createBbsThread(title: String, description: String) =
        BbsRepository.createBbsThreads(title, description)

    fun getRestriction() = BbsRepository.getRestriction()

    /**
     * Returns the list currently stored on AuthRepository, including one set by setKeyWorkBbsList.
     */
    fun getKeyWorkBbsList() = AuthRepository.keyWorkBbsList

    /**
     * Replaces the whole stored list rather than adding to it.
     */
    fun setKeyWorkBbsList(value: List<BbsRepository.KeyWorkBbs>) {
        AuthRepository.keyWorkBbsList = value
    }
}
