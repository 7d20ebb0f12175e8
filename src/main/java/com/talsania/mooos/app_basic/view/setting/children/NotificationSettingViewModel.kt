/*
 * Loads the app's notification settings through SettingFacade and turns each returned group into a
 * header followed by one toggle cell per setting. The resulting list is exposed as LiveData for a
 * list to show. When the user taps a toggle, the cell stores the new value on its own setting and
 * calls back into the view model. The view model then maps the setting's name to a request with a
 * single field and sends it; if the request fails, the settings are reloaded. The sealed item type
 * supplies view types and a DiffUtil callback.
 */
package com.talsania.mooos.app_basic.view.setting.children

import app.animation.ListItem
import android.widget.CompoundButton
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import com.talsania.mooos.app_basic.entity.AppSettings
import com.talsania.mooos.app_basic.repository.param.NotificationAppSettingParam
import com.talsania.mooos.app_basic.repository.param.NotificationAppSettingParam.ParamName
import com.talsania.mooos.core.base.BaseRxViewModel
import app.facade.SettingFacade
import io.reactivex.rxjava3.kotlin.subscribeBy

class NotificationSettingViewModel : BaseRxViewModel() {

    /**
     * This class only ever sets this to false, once a load succeeds or fails; nothing here sets it
     * to true.
     */
    val isRefreshing = MutableLiveData(false)
    private val _items = MutableLiveData<List<SettingItem>>(listOf())
    val items: LiveData<List<SettingItem>>
        get() = _items

    fun onRefresh() {
        loadSettings()
    }

    /**
     * Called on refresh and again after a failed update, each time replacing the whole list.
     * doOnError sits upstream of handleError, so the refresh indicator is cleared before
     * handleError deals with the error.
     */
    fun loadSettings() {
        SettingFacade
            .fetchAppSettings()
            .setLoading()
            .doOnError { isRefreshing.postValue(false) }
            .handleError()
            .subscribeBy(onSuccess = ::onSettingsLoaded)
            .disposedBySelf()
    }

    private fun onSettingsLoaded(settingResponses: List<AppSettings>) {
        // The refresh indicator is cleared here after a successful load, and on failure in loadSettings.
        isRefreshing.setValue(false)
        _items.setValue(buildItems(settingResponses))
    }

    /**
     * Each group adds one header, using an empty title when the title is null, followed by one
     * cell for each of its settings. A null appSetting list gives a header with no cells. For
     * example, groups with 2 settings and with null give Header, Cell, Cell, Header. Each cell's
     * callback captures its own setting.
     */
    private fun buildItems(settingResponses: List<AppSettings>) = mutableListOf<SettingItem>().apply {
        settingResponses.forEach { response ->
            add(SettingItem.Header(response.title.orEmpty()))
            response.appSetting?.forEach { setting ->
                add(SettingItem.Cell(setting) { checked ->
                    updateSetting(setting, checked)
                })
            }
        }
    }

    /**
     * For example, a setting whose name maps to APP_PUSH_NOTIFICATION, toggled off, produces a
     * param built with only appPushNotification = false.
     */
    private fun updateSetting(setting: AppSettings.AppSetting, checked: Boolean) {
        // Only the field matching the setting's name is sent; unknown names send nothing
        val param = when (ParamName.getParamNameByString(setting.name)) {
            ParamName.APP_NOTICE -> NotificationAppSettingParam(appNotice = checked)
            ParamName.APP_PUSH_NOTIFICATION -> NotificationAppSettingParam(appPushNotification = checked)
            ParamName.PUBLISHED_EVENT -> NotificationAppSettingParam(publishedEvent = checked)
            ParamName.STANDBY_LIVESTREAM -> NotificationAppSettingParam(standbyLivestream = checked)
            ParamName.STARTED_LIVESTREAM -> NotificationAppSettingParam(startedLivestream = checked)
            ParamName.NEW_TIMELINE_POST -> NotificationAppSettingParam(newTimelinePost = checked)
            ParamName.LIKED_TIMELINE_POST_COMMENT -> NotificationAppSettingParam(likedTimelinePostComment = checked)
            ParamName.LIKED_BBS_COMMENT -> NotificationAppSettingParam(likedBbsComment = checked)
            ParamName.REPLIED_ON_BBS_COMMENT -> NotificationAppSettingParam(repliedOnBbsComment = checked)
            ParamName.LIKED_BBS_COMMENT_BY_ARTIST -> NotificationAppSettingParam(likedBbsCommentByArtist = checked)
            ParamName.BBS_THREAD_COMMENTED_BY_ARTIST -> NotificationAppSettingParam(bbsThreadCommentedByArtist = checked)
            ParamName.READY_MEET -> NotificationAppSettingParam(readyMeet = checked)
            ParamName.REPLIED_ON_BBS_COMMENT_BY_ARTIST -> NotificationAppSettingParam(
                repliedOnBbsCommentByArtist = checked
            )
            ParamName.REPLIED_ON_TIMELINE_COMMENT -> NotificationAppSettingParam(repliedOnTimelineComment = checked)
            ParamName.NEW_SHOP_PRODUCT_VIDEO -> NotificationAppSettingParam(newShopProductVideo = checked)
            ParamName.LIKE_SHOP_PRODUCT_VIDEO_COMMENT -> NotificationAppSettingParam(
                likeShopProductVideoComment = checked
            )
            ParamName.REPLIED_ON_SHOP_PRODUCT_VIDEO_COMMENT -> NotificationAppSettingParam(
                repliedOnShopProductVideoComment = checked
            )
            ParamName.NEW_SHOP_PRODUCT_ARCHIVE -> NotificationAppSettingParam(newShopProductArchive = checked)
            ParamName.LIKE_SHOP_PRODUCT_ARCHIVE_COMMENT -> NotificationAppSettingParam(
                likeShopProductArchiveComment = checked
            )
            ParamName.REPLIED_ON_SHOP_PRODUCT_ARCHIVE_COMMENT -> NotificationAppSettingParam(
                repliedOnShopProductArchiveComment = checked
            )
            else -> null
        }

        // A failed update reloads the list from the server, which replaces the value the cell
        // already stored locally. A successful update changes nothing further.
        param?.let {
            SettingFacade
                .updateAppSettings(param)
                .setLoading()
                .doOnError { loadSettings() }
                .handleError()
                .subscribeBy(onSuccess = ::consumeResult)
                .disposedBySelf()
        }
    }

    /**
     * The result is discarded because the cell has already written the new value to its setting
     * before the request was sent.
     */
    private fun consumeResult(updateSettingResponse: Unit) {}

    /**
     * Each subclass passes its fixed view type to the constructor, and getViewType returns it so
     * the adapter can choose a layout.
     */
    sealed class SettingItem(private val type: ViewType) : ListItem {

        override fun getViewType(): ViewType = type

        enum class ViewType {
            Header,
            Cell
        }

        /**
         * Identity and content both compare only the title, so two groups with equal titles count
         * as the same item.
         */
        data class Header(val title: String?) : SettingItem(ViewType.Header) {
            fun areContentsTheSame(newItem: Header): Boolean = title == newItem.title

            fun areItemsTheSame(newItem: Header): Boolean = title == newItem.title
        }

        /**
         * The cell acts as its own checked-change listener. The callback passed in is the view
         * model's route to updateSetting for this one setting.
         */
        data class Cell(
            val notificationAppSetting: AppSettings.AppSetting,
            private val notificationSettingCheckedChange: (Boolean) -> Unit
        ) : SettingItem(ViewType.Cell), CompoundButton.OnCheckedChangeListener {
            fun areContentsTheSame(newItem: Cell): Boolean =
                notificationAppSetting.text == newItem.notificationAppSetting.text &&
                    notificationAppSetting.value == newItem.notificationAppSetting.value

            fun areItemsTheSame(newItem: Cell): Boolean = notificationAppSetting == newItem.notificationAppSetting

            override fun onCheckedChanged(view: CompoundButton, checked: Boolean) {
                // Ignore programmatic changes, react only to user taps
                if (!view.isPressed) return
                // This changes the shared setting object in place, so the cell holds the new state
                // before any request result arrives.
                notificationAppSetting.value = checked
                notificationSettingCheckedChange(checked)
            }
        }

        companion object Companion {
            /**
             * An item is compared only with one of its own kind. For example, an old Header and a
             * new Cell: the Header branch yields null, the Cell cast of the old item yields null,
             * and the result is false.
             */
            fun createDiffCallback(): DiffUtil.ItemCallback<SettingItem> = object : DiffUtil.ItemCallback<SettingItem>() {
                override fun areItemsTheSame(oldItem: SettingItem, newItem: SettingItem): Boolean {
                    return (oldItem as? Header)?.let { old -> (newItem as? Header)?.let { old.areItemsTheSame(it) } }
                        ?: (oldItem as? Cell)?.let { old -> (newItem as? Cell)?.let { old.areItemsTheSame(it) } }
                        ?: false
                }

                override fun areContentsTheSame(oldItem: SettingItem, newItem: SettingItem): Boolean {
                    return (oldItem as? Header)?.let { old -> (newItem as? Header)?.let { old.areContentsTheSame(it) } }
                        ?: (oldItem as? Cell)?.let { old -> (newItem as? Cell)?.let { old.areContentsTheSame(it) } }
                        ?: false
                }
            }
        }
    }
}
