/*
 * Wraps ScratchRepository calls as RxJava Singles for scratch events, policy, coin intents and
 * draws, and keeps video effect files in ScratchStorage. The public downloadVideoEffectFile checks
 * each of two paths, downloads any that are not cached, writes the body to the storage file and
 * emits both files as a pair. Each draw first fetches a CoinIntent, then sends its token with the
 * same id.
 */
package com.talsania.mooos.scratch.usecase

import com.talsania.mooos.core.domain.entity.CoinIntent
import com.talsania.mooos.core.domain.entity.Policy
import com.talsania.mooos.scratch.entity.ScratchEventsAndPolicy
import com.talsania.mooos.scratch.entity.ScratchIncluded
import com.talsania.mooos.scratch.repository.ScratchRepository
import io.reactivex.rxjava3.core.Single
import app.billing.ScratchStorage
import java.io.File

object ScratchUseCase {

    // Uses the stored effect file when present, otherwise downloads it first.
    fun downloadVideoEffectFile(
        pathFileEffect1: String,
        pathFileEffect2: String
    ): Single<Pair<File, File>> {

        // Cache state is read when this method is called, not on subscribe, so a file cached
        // afterwards is still downloaded by this Single.
        val isCache1 = ScratchStorage.isCached(pathFileEffect1)
        val isCache2 = ScratchStorage.isCached(pathFileEffect2)

        val fileEffect1Single =
            if (!isCache1) downloadVideoEffectFile(pathFileEffect1) else Single.just(
                ScratchStorage.getScratchFile(pathFileEffect1)
            )
        val fileEffect2Single =
            if (!isCache2) downloadVideoEffectFile(pathFileEffect2) else Single.just(
                ScratchStorage.getScratchFile(pathFileEffect2)
            )

        // flatMap subscribes to the second Single only after the first emits, so the downloads run
        // one after the other, and a failure in the first stops the second.
        return fileEffect1Single.flatMap { fileEffect1 ->
            fileEffect2Single.map { fileEffect2 ->
                Pair(fileEffect1, fileEffect2)
            }
        }
    }

    private fun downloadVideoEffectFile(pathFile: String): Single<File> {
        return ScratchRepository.downloadVideoEffect(pathFile).map { responseBody ->
            val file = ScratchStorage.getScratchFile(pathFile)
            // The write target is the file getScratchFile returns for this path, the same lookup
            // the cached branch uses.
            file.also {
                ScratchStorage.writeStreamToFile(responseBody.byteStream(), it.path)
            }
        }
    }

    fun fetchScratchDetail(id: Int) = ScratchRepository.fetchScratchDetail(id)

    fun fetchScratchEvents(): Single<ScratchIncluded> {
        return ScratchRepository.fetchScratchEvents()
    }

    fun fetchPolicy() = ScratchRepository.fetchPolicy()

    fun acceptPolicy(_policy: Policy) = ScratchRepository.acceptPolicy(_policy)

    /**
     * Calls fetchCoinIntentScratch, not the fetchCoinIntents call that the draw methods chain
     * through.
     */
    fun fetchCoinIntentDraw(
        id: Int,
        typeDraw: String,
    ) = ScratchRepository.fetchCoinIntentScratch(id, typeDraw)

    /**
     * If the intent request fails, no draw request is sent.
     */
    fun fetchDrawScratchMulti(
        id: Int,
        draw_type: String,
    ) = this.fetchCoinIntents(id, draw_type).flatMap {
        fetchMultipleDrawScratch(it.token, id)
    }

    fun fetchDrawScratchSingle(
        id: Int,
        draw_type: String,
    ) = this.fetchCoinIntents(id, draw_type).flatMap {
        fetchSingleDrawScratch(it.token, id)
    }

    fun fetchScratchEventsAndPolicy(): Single<ScratchEventsAndPolicy> {
        // zip emits once both requests succeed; either error fails the whole Single.
        return Single.zip(
            ScratchRepository.fetchScratchEvents(), ScratchRepository.fetchPolicy()
        ) { events, policy ->
            ScratchEventsAndPolicy(events, policy)
        }
    }

    fun fetchCoinIntents(
        id: Int,
        draw_type: String,
    ): Single<CoinIntent> {
        return ScratchRepository.fetchCoinIntents(id, draw_type)
    }

    fun fetchSingleDrawScratch(
        coinIntentToken: String,
        id: Int,
    ) = ScratchRepository.fetchSingleDrawScratch(coinIntentToken, id)

    fun fetchMultipleDrawScratch(
        coinIntentToken: String,
        id: Int,
    ) = ScratchRepository.fetchMultipleDrawScratch(coinIntentToken, id)

    fun scratchPoolAction(id: Int, action: String) = ScratchRepository.scratchPoolAction(id, action)
}
