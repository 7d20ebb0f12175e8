/*
 * Holds the state of a bulletin-board thread list screen: it fetches threads and board rules
 * through BbsUseCase, merges each response's followings and others into one list of
 * BbsThreadItemCell, and publishes it through items and listUpdateRelay. On first start it loads
 * threads with rules and the artist comment. Later loads, refreshes, searches and follow changes
 * go through loadThreads or searchThreads, which share threadList, offset, hasMoreItems and
 * isLoadingMore. Clicks pass from each cell's closure into itemClickRelay. A reset call rewinds
 * offset to 0 and replaces threadList, while an append call adds the next page and is skipped
 * while another append is running.
 */
package com.talsania.mooos.app_basic.view.bbs

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import app.bbs.thread.PolicyViewModel
import app.billing.DateFormatter
import adapter.ViewTypeItem
import app.facade.BbsUseCase
import app.util.acceptDefault
import com.talsania.mooos.app_basic.entity.BbsSearchArtistComment
import com.talsania.mooos.app_basic.entity.BbsThreadItem
import com.talsania.mooos.core.domain.entity.Policy
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BbsThreadListViewModel : PolicyViewModel() {

	companion object

	val itemClickRelay = PublishRelay.create<BbsThreadItem>()

	val selectedItemEvent = SingleLiveData<BbsThreadItem>()

	val submitRelay = PublishRelay.create<Boolean>()

	val isRefreshing = MutableLiveData(false)

	private val itemsData = MutableLiveData<MutableList<BbsThreadItemCell>>(mutableListOf())

	val items: LiveData<MutableList<BbsThreadItemCell>> get() = itemsData

	var searchQuery = ObservableField<String>("")
		private set

	val refreshRelay = PublishRelay.create<Unit>()

	val selectedArtistComment = MutableLiveData<BbsSearchArtistComment?>(null)

	val restrictedEvent = SingleLiveData<Boolean>()

	val restrictionEndRelay = PublishRelay.create<String>()

	val restrictionEndTranslatedRelay = PublishRelay.create<String>()

	val disableTopicCreationEvent = SingleLiveData<Boolean>()

	/**
	 * Every loader writes to this one list, and itemsData is set to this same instance, so a list
	 * already emitted changes when a later load clears it or appends to it.
	 */
	private val threadList: MutableList<BbsThreadItemCell> = ArrayList()
	/**
	 * Position for the next appended page, shared by the thread and search loaders; it grows only
	 * after a response whose hasMoreItems is true, by 100 for threads and by 20 for search.
	 */
	var offset = 0
	/**
	 * Stays null until a response arrives, and also when a response leaves the flag null.
	 */
	var hasMoreItems: Boolean? = null
	/**
	 * Only append calls set this flag, so two appends cannot overlap; reset calls ignore it.
	 */
	private var isLoadingMore = false
	var translate = false


	val listUpdateRelay = PublishRelay.create<Unit>()

	override fun onFirstStart() {
		super.onFirstStart()
		loadThreadsAndRules()
		loadArtistComment()
	}

	/**
	 * Runs once, from onFirstStart, and appends to threadList without clearing it. If the rules
	 * field holds a Policy, that Policy is stored in policy and messageStore, and
	 * ruleRequiredSignal fires when the rules are not yet accepted. Followed threads are marked
	 * pinned and placed ahead of the others.
	 */
	private fun loadThreadsAndRules() {
		disposedBySelf(
			BbsUseCase.fetchBbsThreadsWithRules()
				.setLoading()
				.handleError()
				.subscribeBy(
					onSuccess = {
						disableTopicCreationEvent.value = it.bbsThread?.isDisableTopicCreation ?: false
						(it.policyRules?.value as? Policy)?.let { rules ->
							policy = rules
							messageStore.value = rules
							if (!rules.isBbsRuleAccepted()) {
								ruleRequiredSignal.accept(rules)
							}
						}
						var list: ArrayList<BbsThreadItem> = arrayListOf()
						it.bbsThread?.followings?.forEach { item ->
							item.isPinned = true
							item.isDisableTopicCreation = it.bbsThread?.isDisableTopicCreation
							list.add(item)
						}
						it.bbsThread?.others?.forEach { item ->
							item.isPinned = false
							item.isDisableTopicCreation = it.bbsThread?.isDisableTopicCreation
							list.add(item)
						}
						threadList.addAll(
							list.map { item ->
								BbsThreadItemCell(item) {
									itemClickRelay.accept(item)
								}
							}
						)
						itemsData.value = threadList
						listUpdateRelay.acceptDefault()

						isRefreshing.value = false
						hasMoreItems = it.bbsThread?.hasMoreItems
						if (hasMoreItems == true) {
							// Example: a first page with hasMoreItems true moves offset from 0 to
							// 100, so the next loadThreads(true) requests offset 100.
							offset += 100
						}
					}
				)
		)
	}

	/**
	 * Follows the thread, then reloads from the first page so the pinned sections match the
	 * server.
	 */
	fun loadItem(threadId: Int) {
		disposedBySelf(BbsUseCase.followBbsThread(threadId)
			.setLoading()
			.handleError()
			.subscribeBy(onSuccess = {
				loadThreads()
			}))
	}

	fun loadArtistComment() {
		disposedBySelf(
			BbsUseCase.getBbsArtistComment(null)
				.setLoading()
				.handleError()
				.subscribeBy(
					onSuccess = {
						selectedArtistComment.value = it
					}
				)
		)
	}

	/**
	 * The needTranslate flag picks which relay receives the formatted restriction end time.
	 */
	fun loadRestriction(needTranslate:Boolean = false) {
		disposedBySelf(
			BbsUseCase.getRestriction()
				.setLoading()
				.handleError()
				.subscribeBy(onSuccess = {
					if (needTranslate){
						// This path emits an empty string when end_at is missing or cannot be
						// formatted, rather than raising restrictedEvent.
						restrictionEndTranslatedRelay.accept(DateFormatter.formatDateTime(it.end_at) ?: "")
					}else{
						if (it.end_at != null) {
							restrictionEndRelay.accept(DateFormatter.formatDateTime(it.end_at) ?: "")
						} else {
							// A missing end time on the default path is reported as an event, not
							// as a time string.
							restrictedEvent.postValue(true)
						}
					}
				}))
	}

	// needReset == false starts again from the first page; true appends the next page
	fun searchThreads(needReset: Boolean = false) {
		// A reset skips the isLoadingMore check, so it can start while an append is still in
		// flight.
		if (!needReset) {
			offset = 0
		} else {
			if (isLoadingMore) return
			isLoadingMore = true
		}
		// On the append path, both handleError and doFinally clear the flag, so a failed page does
		// not block later appends.
		disposedBySelf(
			BbsUseCase.searchBbsThread(searchQuery.get() ?: "", offset)
				.setLoading()
				.handleError { if (needReset) isLoadingMore = false }
				.doFinally { if (needReset) isLoadingMore = false }
				.subscribeBy(onSuccess = { it ->
					if (!needReset) {
						// The list is cleared only on reset; on append the new page follows the
						// existing cells.
						threadList.clear()
					}
					var list: ArrayList<BbsThreadItem> = arrayListOf()
					it.followings?.forEach { item ->
						item.isPinned = true
						item.isTranslate = translate
						list.add(item)
					}
					it.others?.forEach { item ->
						item.isPinned = false
						item.isTranslate = translate
						list.add(item)
					}
					threadList.addAll(list.map { item ->
						BbsThreadItemCell(item) {
							itemClickRelay.accept(item)
						}
					})
					itemsData.value = threadList
					listUpdateRelay.acceptDefault()

					isRefreshing.value = false
					hasMoreItems = it.hasMoreItems
					if (hasMoreItems == true) {
						// Search pages step by 20, so successive appends use offsets 0, 20, 40 for
						// as long as hasMoreItems stays true.
						offset += 20
					}
				}))
	}

	/**
	 * Flips the flag and writes it onto every current item in place. It then posts a copied list,
	 * so observers receive a new list instance. Later loads read translate when they build items.
	 */
	fun toggleTranslate() {
		viewModelScope.launch {
			translate = !translate
			val newList = withContext(Dispatchers.Main) {
				itemsData.value?.onEach {
					it.item.isTranslate = translate
				}
			}
			withContext(Dispatchers.Main) {
				newList?.let {
					itemsData.value = it.toMutableList()
					listUpdateRelay.acceptDefault()
				}
			}
		}
	}

	fun loadItemPage(threadId: Int) {
		disposedBySelf(BbsUseCase.unfollowBbsThread(threadId)
			.setLoading()
			.handleError()
			.subscribeBy(onSuccess = {
				loadThreads()
			}))
	}

	/**
	 * A non-blank query reruns the search from its first page; otherwise the plain thread list
	 * reloads.
	 */
	fun onRefresh() {
		(if (!searchQuery.get().isNullOrBlank()) {
			searchThreads()
		} else {
			loadThreads()
		})
	}

	fun dismissKeyboard() {
		refreshRelay.acceptDefault()
	}

	/**
	 * submitRelay reports false on failure and true on success; on success the created thread is
	 * also posted to selectedItemEvent.
	 */
	fun postThread(
		title: String,
		description: String
	) {
		disposedBySelf(
			BbsUseCase.createBbsThreads(title, description)
				.setLoading()
				.handleError { submitRelay.accept(false) }
				.subscribeBy(
					onSuccess = {
						submitRelay.accept(true)
						selectedItemEvent.postValue(it)
					}
				)
		)
	}

	// needReset == false starts again from the first page; true appends the next page
	fun loadThreads(needReset: Boolean = false) {
		if (!needReset) {
			offset = 0
		} else {
			if (isLoadingMore) return
			isLoadingMore = true
		}
		// handleError and doFinally reset isLoadingMore on the append path, so a failed page does
		// not block later appends.
		disposedBySelf(
			BbsUseCase.fetchBbsThreads(offset)
				.setLoading()
				.handleError { if (needReset) isLoadingMore = false }
				.doFinally { if (needReset) isLoadingMore = false }
				.subscribeBy(onSuccess = { it ->
					disableTopicCreationEvent.value = it.isDisableTopicCreation ?: false
					if (!needReset) {
						threadList.clear()
					}
					var list: ArrayList<BbsThreadItem> = arrayListOf()
					it.followings?.forEach { item ->
						item.isPinned = true
						item.isTranslate = translate
						item.isDisableTopicCreation = it.isDisableTopicCreation
						list.add(item)
					}
					it.others?.forEach { item ->
						item.isPinned = false
						item.isTranslate = translate
						item.isDisableTopicCreation = it.isDisableTopicCreation
						list.add(item)
					}
					threadList.addAll(list.map { item ->
						BbsThreadItemCell(item) {
							itemClickRelay.accept(item)
						}
					})
					itemsData.value = threadList
					listUpdateRelay.acceptDefault()

					isRefreshing.value = false
					hasMoreItems = it.hasMoreItems
					if (hasMoreItems == true) {
						offset += 100
					}
				}))
	}

	/**
	 * Wraps one thread for the list adapter and carries the click callback that the loaders build.
	 */
	class BbsThreadItemCell(val item: BbsThreadItem, private val onClick: () -> Unit): ViewTypeItem {
		enum class ViewType {
			Cell
		}

		override val viewType: ViewType
			get() = ViewType.Cell

		fun click() {
			onClick()
		}

		/**
		 * Two cells count as showing the same content when their id, pinned flag and translate
		 * flag match and both have or both lack createdAt; no other fields are compared.
		 */
		fun isContentSame(item: BbsThreadItemCell): Boolean {
			return this.item.id == item.item.id
					&& ((this.item.createdAt == null) == (item.item.createdAt == null))
					&& this.item.isPinned == item.item.isPinned
					&& this.item.isTranslate == item.item.isTranslate
		}

		/**
		 * Identity here depends on BbsThreadItem's own equals.
		 */
		fun isSameItem(item: BbsThreadItemCell): Boolean {
			return this.item == item.item
		}

		companion object {
			/**
			 * Gives the adapter a diff callback that compares cells with isSameItem and
			 * isContentSame.
			 */
			fun createDiffCallback(): DiffUtil.ItemCallback<BbsThreadItemCell> {
				return ItemDiffCallback()
			}

			private class ItemDiffCallback : DiffUtil.ItemCallback<BbsThreadItemCell>() {
				override fun areContentsTheSame(
					oldItem: BbsThreadItemCell,
					newItem: BbsThreadItemCell
				): Boolean =
					oldItem.isContentSame(newItem)

				override fun areItemsTheSame(
					oldItem: BbsThreadItemCell,
					newItem: BbsThreadItemCell
				): Boolean =
					oldItem.isSameItem(newItem)
			}
		}
	}

}
