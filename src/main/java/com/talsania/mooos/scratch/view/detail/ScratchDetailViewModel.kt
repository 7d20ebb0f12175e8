/*
 * Extends the base scratch view model with three additions: subscription plans, a probability
 * value that depends on elapsed time, and row models for prize lists. On first start it requests
 * the subscription products once. A successful response fills subscriptionProducts and
 * subscriptionProductSmallest, and both stay null until then. onClickSubscription is a relay that
 * emits a Unit for subscription clicks to whoever subscribes.
 */
package com.talsania.mooos.scratch.view.detail

import com.jakewharton.rxrelay3.PublishRelay
import app.facade.AccountFacade
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.subscription.SubscriptionViewModel
import app.util.serverTimeSeconds
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.Prize
import com.talsania.mooos.app_basic.entity.SubscriptionProduct
import com.talsania.mooos.scratch.view.BaseScratchViewModel

class ScratchDetailViewModel : BaseScratchViewModel() {

  /**
   * Holds the plans ordered by ascending period once the fetch succeeds.
   */
  var subscriptionProducts: MutableList<SubscriptionViewModel.SubscriptionItem>? = null
  var subscriptionProductSmallest: SubscriptionProduct? = null

  val onClickSubscription = PublishRelay.create<Unit>()

  override fun onFirstStart() {
    super.onFirstStart()

    fetchSubscriptionProduct()
  }

  private fun fetchSubscriptionProduct() {
    AccountFacade.getSubscriptionProducts()
        .handleError()
        .subscribeBy(onSuccess = { plans ->
          val subscriptionItemList = mutableListOf<SubscriptionViewModel.SubscriptionItem>()
          plans.subscriptionProducts.sortedBy { it.period }.apply {
            subscriptionItemList.addAll(map {
              SubscriptionViewModel.SubscriptionItem(it)
            })
            subscriptionProducts = subscriptionItemList
            subscriptionProductSmallest = this.first()
          }
        })
        .disposedBySelf()
  }

  /**
   * Returns a value that climbs in ten-minute steps with the seconds elapsed since the event's
   * startAt. With no event or no startAt, the start time counts as 0.
   */
  fun probabilityScratch(): Double {
    val scratchEvent = scratchItem.value
    val startTime =
        scratchEvent?.let { if (it.startAt == null) 0L else it.startAt!!.time / 1000 } ?: 0L

    val timePassed = serverTimeSeconds / 1000 - startTime
    if (AppDisplayConfig.FeatureFlags.isFlagN1()) {
      return when {
        // For example, 1500 seconds (25 minutes) falls in the third band and gives 0.5 with the
        // flag on, or 0.7 without it.
        timePassed < 10 * 60 -> 0.3
        timePassed < 20 * 60 -> 0.4
        timePassed < 30 * 60 -> 0.5
        timePassed < 40 * 60 -> 0.6
        timePassed < 50 * 60 -> 0.7
        // The 24-hour test covers the 60-minute one, so the value stays at 0.8 from 50 minutes
        // until a full day has passed.
        timePassed < 60 * 60 || timePassed < 24 * 60 * 60 -> 0.8
        else -> 1.0
      }
    } else
      return when {
        // Without the flag the curve starts at 0.5 and reaches 1.0 after 50 minutes.
        timePassed < 10 * 60 -> 0.5
        timePassed < 20 * 60 -> 0.6
        timePassed < 30 * 60 -> 0.7
        timePassed < 40 * 60 -> 0.8
        timePassed < 50 * 60 -> 0.9
        else -> 1.0
      }
  }

  class PrizeItem(
    var prizeData: Prize,
    var prizeTitle: String,
    var prizeOrder: Int?,
    var isPrizeSpecial: Boolean
  )

  /**
   * prizeData may be null, and then isSpecialSoldOut is false because null never equals 0.
   */
  class PrizeBoxItem(
    var prizeTitle: String,
    var prizeOrder: Int?,
    var isPrizeSpecial: Boolean,
    var prizeRate: Float,
    var prizeData: Prize?
  ) {
    /** A special prize with none left (app.databinding.PrizeDetailBinding reads it). */
    val isSpecialSoldOut: Boolean get() = isPrizeSpecial && prizeData?.remain == 0
  }
}
