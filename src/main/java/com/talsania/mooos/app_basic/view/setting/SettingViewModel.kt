/*
 * Builds and refreshes the rows of an account settings list. On start or refresh, fetchUserData
 * loads the customer's page data and decides whether the payment-failed alert applies. Only after
 * that does it call loadSettings, which fetches the customer setting and publishes a list of
 * Header, Cell and Item rows through items. Each row's click lambda pushes Unit into one of the
 * PublishRelay fields, which the screen subscribes to. SettingItem's diff callback lets a list
 * adapter match rows by title and rebind only those whose shown content changed.
 */
package com.talsania.mooos.app_basic.view.setting

import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import adapter.ViewTypeItem
import app.facade.AccountFacade
import app.facade.CustomerSelfUseCase
import app.util.acceptDefault
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.R
import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.core.base.BaseViewModel

class SettingViewModel : BaseViewModel() {
    /**
     * One row of the list. Each subclass fixes the viewType it reports through ViewTypeItem and
     * supplies the identity and content checks that the diff callback below calls.
     */
    sealed class SettingItem(override val viewType: ViewType) : ViewTypeItem {
        enum class ViewType {
            Header, Cell, Item
        }

        /**
         * A section header. A null title is used for the untitled separators above the cancel and
         * notice rows, and two such headers compare equal.
         */
        class Header(val title: String?) : SettingItem(ViewType.Header) {
            /**
             * Both checks compare only the title, so a header's identity and its content are the
             * same test, and any two untitled headers match.
             */
            fun isSameHeader(newItem: Header) = title == newItem.title

            fun hasSameContent(newItem: Header) = title == newItem.title

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Header) return false

                if (title != other.title) return false

                return true
            }

            override fun hashCode(): Int {
                // A null title hashes to 0, which agrees with equals treating two null titles as
                // equal.
                return title?.hashCode() ?: 0
            }

            override fun toString(): String {
                return "Header(title=$title)"
            }
        }

        /**
         * A row with a title and an optional value. click may be null, as for the app version row,
         * and then invokeClick does nothing.
         */
        class Cell(
            val title: String,
            val value: String?,
            private val click: (() -> Unit)?,
            val isHideArrow: Boolean = false,
            val isShowPaymentFailed: Boolean = false
        ) : SettingItem(ViewType.Cell) {

            /**
             * Content check for the diff. isHideArrow and click are left out, so a row whose only
             * change is its click action keeps its old binding.
             */
            fun isSameItem(newItem: Cell)
                = title == newItem.title && value == newItem.value && isShowPaymentFailed == newItem.isShowPaymentFailed

            /**
             * Row identity for the diff is the title alone, so two Cells with the same title in
             * one list would be taken for the same row.
             */
            fun hasSameTitle(newItem: Cell) = title == newItem.title

            fun invokeClick() {
                click?.invoke()
            }

            /**
             * Unlike the diff checks, equality also compares the click function objects and
             * isHideArrow. Cells built with different lambda instances are therefore unequal even
             * when every shown field matches, and remove in loadSettings compares by this equals.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Cell) return false

                if (title != other.title) return false
                if (value != other.value) return false
                if (click != other.click) return false
                if (isHideArrow != other.isHideArrow) return false
                if (isShowPaymentFailed != other.isShowPaymentFailed) return false

                return true
            }

            /**
             * Combines the fields with the usual multiply-by-31 step in the same order that equals
             * checks them, so equal Cells hash alike; a null value or click adds 0.
             */
            override fun hashCode(): Int {
                var result = title.hashCode()
                result = 31 * result + (value?.hashCode() ?: 0)
                result = 31 * result + (click?.hashCode() ?: 0)
                result = 31 * result + isHideArrow.hashCode()
                result = 31 * result + isShowPaymentFailed.hashCode()
                return result
            }

            override fun toString(): String {
                return "Cell(title=$title, value=$value, click=$click, hideArrow=$isHideArrow, isShowPaymentFailed=$isShowPaymentFailed)"
            }
        }

        /**
         * A full-width action row with a required click; danger is set true only for the notice
         * row.
         */
        class Item(
            val title: String,
            private val click: () -> Unit,
            private val danger: Boolean = false
        ) : SettingItem(ViewType.Item) {

            /**
             * Both diff checks return true for any pair, so the diff treats any two Item rows as
             * the same row with unchanged content.
             */
            fun isSameItem(newItem: Item) = true

            fun hasSameContent(newItem: Item) = true

            fun performClick() {
                click()
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Item) return false

                if (title != other.title) return false
                if (click != other.click) return false
                if (danger != other.danger) return false

                return true
            }

            override fun hashCode(): Int {
                var result = title.hashCode()
                result = 31 * result + click.hashCode()
                result = 31 * result + danger.hashCode()
                return result
            }

            override fun toString(): String {
                return "Item(title=$title, click=$click, danger=$danger)"
            }
        }

        /**
         * diffCallback builds a fresh callback on each read. The unchecked cast holds at runtime
         * because the type argument is erased.
         */
        companion object {
            /** The callback the list adapter takes (its items are typed Any). */
            @Suppress("UNCHECKED_CAST")
            val diffCallback get() = createDiffCallback() as DiffUtil.ItemCallback<Any>

            /**
             * A pair of different subclasses is never the same item, so a position that changes
             * kind is treated as a removal plus an insertion rather than a rebind.
             */
            fun createDiffCallback() = object : DiffUtil.ItemCallback<SettingItem>() {
                override fun areItemsTheSame(oldItem: SettingItem, newItem: SettingItem): Boolean
                    = when {
                        oldItem is Header && newItem is Header -> oldItem.hasSameContent(newItem)
                        // Example: the plan Cell keeps its title across reloads. A new plan value
                        // makes areItemsTheSame true and areContentsTheSame false, so only that
                        // row is rebound.
                        oldItem is Cell && newItem is Cell -> oldItem.hasSameTitle(newItem)
                        oldItem is Item && newItem is Item -> oldItem.hasSameContent(newItem)
                        else -> false
                    }

                override fun areContentsTheSame(oldItem: SettingItem, newItem: SettingItem): Boolean
                    = when {
                        oldItem is Header && newItem is Header -> oldItem.isSameHeader(newItem)
                        // Title, value and the payment-failed alert are compared. A change to
                        // isHideArrow alone leaves the row unbound.
                        oldItem is Cell && newItem is Cell -> oldItem.isSameItem(newItem)
                        oldItem is Item && newItem is Item -> oldItem.isSameItem(newItem)
                        else -> false
                    }
            }
        }
    }

    /**
     * Each relay receives Unit when its row is clicked. PublishRelay keeps no value, so an
     * emission made while nothing is subscribed is lost.
     */
    val onClickSubscription: PublishRelay<Unit> = PublishRelay.create()
    val onClickEmail: PublishRelay<Unit> = PublishRelay.create()
    val onClickPassword: PublishRelay<Unit> = PublishRelay.create()
    val onClickTerms: PublishRelay<Unit> = PublishRelay.create()
    val onClickLicense: PublishRelay<Unit> = PublishRelay.create()
    val onClickContact: PublishRelay<Unit> = PublishRelay.create()
    val onClickDelete: PublishRelay<Unit> = PublishRelay.create()
    val onClickPrivacy: PublishRelay<Unit> = PublishRelay.create()
    val onClickVersion: PublishRelay<Unit> = PublishRelay.create()
    val onClickCancel: PublishRelay<Unit> = PublishRelay.create()
    /**
     * onClickLogout is emitted by logout after the logout call succeeds, not by any row.
     */
    val onClickLogout: PublishRelay<Unit> = PublishRelay.create()
    val onClickNotice: PublishRelay<Unit> = PublishRelay.create()
    val onClickAccount: PublishRelay<Unit> = PublishRelay.create()
    val onClickReview: PublishRelay<Unit> = PublishRelay.create()
    /**
     * Shared between the two loads: fetchUserData writes it, and loadSettings reads it once when
     * building the plan row.
     */
    val paymentFailedAlert: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    /**
     * This class only ever sets it to false. Both loads do so on error, and loadSettings does so
     * once the list is built.
     */
    val isRefreshing: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * loadSettings runs only from this success handler, so the settings load starts after the
     * alert flag has been set from this fetch.
     */
    private fun fetchUserData() {
        disposedBySelf(
            CustomerSelfUseCase
                .fetchMyPage()
                .setLoading()
                .doOnError { isRefreshing.postValue(false) }
                .handleError()
                .subscribeBy {
                    val customerType = CustomerSelf.CustomerType.getCustomerTypeByString(it.customer.customerType)
                    // True only when failRenewAlert is set and the type is NORMAL_FREE; for
                    // example, failRenewAlert with NORMAL_PAID gives false. setValue is allowed
                    // only on the main thread, whereas the error paths use postValue.
                    paymentFailedAlert.value = it.failRenewAlert && customerType == CustomerSelf.CustomerType.NORMAL_FREE
                    loadSettings()
                }
        )
    }

    /**
     * Starts as an empty list, so observers see no rows until the first load succeeds.
     */
    private val itemsData = MutableLiveData<List<SettingItem>>(emptyList())

    val items: LiveData<List<SettingItem>>
        get() = itemsData

    /**
     * Replaces the whole row list on every call, so each Cell is rebuilt with new click lambdas.
     */
    private fun loadSettings() {
        disposedBySelf(
            AccountFacade
                .getCustomerSetting()
                .setLoading()
                .doOnError { isRefreshing.postValue(false) }
                .handleError()
                .subscribeBy {
                    isRefreshing.value = false
                    // The type is read again from this response, so the plan label, arrow and
                    // click follow the setting data, while the alert follows the page data.
                    val customerType = CustomerSelf.CustomerType.getCustomerTypeByString(it.customer.customerType)

                    // Kept in a variable so the isAccountHidden branch can remove this exact
                    // instance. Its value shows registered or unregistered depending only on
                    // whether address is null.
                    val account = SettingItem.Cell(
                        title = getString(R.string.setting_address), value = if (it.address == null) getString(R.string.setting_address_unregistered) else getString(
                            R.string.setting_address_registered
                        ),
                        click = { onClickAccount.acceptDefault() })
                    val review = SettingItem.Cell(title = getString(R.string.setting_review), value = null, click = { onClickReview.acceptDefault() })
                    // isShowPaymentFailed reads paymentFailedAlert, which fetchUserData set before
                    // starting this load. The review row is dropped by equals, which here is the
                    // same instance, unless review display is enabled.
                    itemsData.value = listOf(
                        SettingItem.Header(title = getString(R.string.setting_header_plan)),
                        SettingItem.Cell(
                            title = getString(R.string.setting_plan), value = when (customerType) {
                                // The three free or test types get fixed labels and a hidden
                                // arrow. Any other type, NORMAL_PAID included, shows
                                // subscriptionPlan's display name, which is null when there is no
                                // plan. Tapping emits onClickSubscription only for NORMAL_PAID;
                                // for other types the click does nothing.
                                CustomerSelf.CustomerType.NORMAL_FREE -> getString(R.string.setting_plan_normal_free)
                                CustomerSelf.CustomerType.TEST_FREE -> getString(R.string.setting_plan_test_free)
                                CustomerSelf.CustomerType.TEST_PAID -> getString(R.string.setting_plan_test_paid)
                                else -> it.subscriptionPlan?.getDisplayName()
                            }, click = {
                                if (customerType == CustomerSelf.CustomerType.NORMAL_PAID) onClickSubscription.acceptDefault()
                            }, isHideArrow = customerType == CustomerSelf.CustomerType.NORMAL_FREE || customerType == CustomerSelf.CustomerType.TEST_FREE || customerType == CustomerSelf.CustomerType.TEST_PAID,
                            isShowPaymentFailed = paymentFailedAlert.value ?: false
                        ),
                        SettingItem.Header(title = getString(R.string.setting_header_account)),
                        SettingItem.Cell(title = getString(R.string.setting_email), value = it.customer.email, click = { onClickEmail.acceptDefault() }),
                        SettingItem.Cell(
                            title = getString(R.string.setting_password),
                            value = "***********",
                            click = { onClickPassword.acceptDefault() }),
                        account,
                        SettingItem.Cell(title = getString(R.string.setting_terms), value = null, click = { onClickTerms.acceptDefault() }),
                        review,
                        SettingItem.Header(title = getString(R.string.setting_header_license)),
                        SettingItem.Cell(title = getString(R.string.setting_license), value = null, click = { onClickLicense.acceptDefault() }),
                        SettingItem.Header(title = getString(R.string.setting_header_support)),
                        SettingItem.Cell(title = getString(R.string.setting_contact), value = null, click = { onClickContact.acceptDefault() }),
                        SettingItem.Cell(title = getString(R.string.setting_delete), value = null, click = { onClickDelete.acceptDefault() }),
                        SettingItem.Cell(title = getString(R.string.setting_privacy), value = null, click = { onClickPrivacy.acceptDefault() }),
                        SettingItem.Cell(title = getString(R.string.setting_version), value = null, click = { onClickVersion.acceptDefault() }),
                        SettingItem.Cell(
                            title = getString(R.string.setting_app_version),
                            value = "1.3.0",
                            click = null,
                            isHideArrow = true
                        ),
                        SettingItem.Header(title = null),
                        SettingItem.Item(title = getString(R.string.setting_cancel), click = { onClickCancel.acceptDefault() }),
                        SettingItem.Header(title = null),
                        SettingItem.Item(title = getString(R.string.setting_notice), click = { onClickNotice.acceptDefault() }, danger = true)
                    ).filter { item -> item != review || AppDisplayConfig.instance.isReviewEnabled }

                    // The removal happens after the list is published, so active observers receive
                    // the full list and then the list without the account row. remove drops the
                    // first element equal to account, which is that same instance.
                    if (AppDisplayConfig.instance.isAccountHidden) {
                        itemsData.value?.toMutableList()?.let { currentList ->
                            currentList.remove(account)
                            itemsData.value = currentList

                        }
                    }
                }
        )
    }

    /**
     * Goes through the same loading and error wrappers as the loads, and emits onClickLogout only
     * on success.
     */
    fun logout() {
        AccountFacade.logout()
            .setLoading()
            .handleError()
            .subscribeBy { onClickLogout.acceptDefault() }
    }

    /**
     * Calls the superclass first and then reloads, so the list is rebuilt each time the screen
     * starts.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        // Refresh user data, then settings, when view becomes visible
        fetchUserData()
    }

    /**
     * isRefreshing is cleared by the loads above, either on success or on error.
     */
    fun onRefresh() {
        // Refresh user data, then settings
        fetchUserData()
    }
}
