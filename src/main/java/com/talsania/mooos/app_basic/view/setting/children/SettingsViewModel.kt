/*
 * Loads the app's notification settings from AccountFacade and exposes them as a flat list of
 * header and switch rows for a RecyclerView. loadSettings turns each settings group into one
 * header followed by one cell per setting and publishes the list through items. When a cell's
 * switch is toggled by the user, the cell writes the new value into its AppSetting and calls back
 * into updateSetting. updateSetting sends a single-field update, and reloads the whole list if
 * that request fails. ItemDiffCallback compares old and new rows so the adapter can update them in
 * place.
 */
package com.talsania.mooos.app_basic.view.setting.children

import io.reactivex.rxjava3.kotlin.subscribeBy
import adapter.ViewTypeItem
import android.widget.CompoundButton
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import app.facade.AccountFacade
import com.talsania.mooos.app_basic.entity.AppSettings
import com.talsania.mooos.app_basic.entity.AppSettings.AppSetting
import com.talsania.mooos.app_basic.repository.param.NotificationAppSettingParam
import com.talsania.mooos.core.base.BaseViewModel

class SettingsViewModel : BaseViewModel() {
    /**
     * Only ever set to false in this class, once a load succeeds or fails; nothing here sets it to
     * true.
     */
    val isRefreshing = MutableLiveData(false)

    /**
     * Starts empty, so observers get a list, never null, before the first load finishes.
     */
    private val _items = MutableLiveData<List<SettingItem>>(emptyList())

    val items: LiveData<List<SettingItem>>
        get() = _items

    fun onRefresh() {
        loadSettings()
    }

    private fun updateSetting(setting: AppSetting, value: Boolean) {
        // A name with no matching ParamName sends no request. The switch has already changed
        // setting.value, so a failed request reloads the list from the server.
        val param = when (NotificationAppSettingParam.ParamName.getParamNameByString(setting.name)) {
            NotificationAppSettingParam.ParamName.APP_NOTICE ->
                NotificationAppSettingParam(appNotice = value)
            NotificationAppSettingParam.ParamName.APP_PUSH_NOTIFICATION ->
                NotificationAppSettingParam(appPushNotification = value)
            NotificationAppSettingParam.ParamName.PUBLISHED_EVENT ->
                NotificationAppSettingParam(publishedEvent = value)
            NotificationAppSettingParam.ParamName.STANDBY_LIVESTREAM ->
                NotificationAppSettingParam(standbyLivestream = value)
            NotificationAppSettingParam.ParamName.STARTED_LIVESTREAM ->
                NotificationAppSettingParam(startedLivestream = value)
            NotificationAppSettingParam.ParamName.NEW_TIMELINE_POST ->
                NotificationAppSettingParam(newTimelinePost = value)
            NotificationAppSettingParam.ParamName.LIKED_TIMELINE_POST_COMMENT ->
                NotificationAppSettingParam(likedTimelinePostComment = value)
            NotificationAppSettingParam.ParamName.LIKED_BBS_COMMENT ->
                NotificationAppSettingParam(likedBbsComment = value)
            NotificationAppSettingParam.ParamName.REPLIED_ON_BBS_COMMENT ->
                NotificationAppSettingParam(repliedOnBbsComment = value)
            NotificationAppSettingParam.ParamName.LIKED_BBS_COMMENT_BY_ARTIST ->
                NotificationAppSettingParam(likedBbsCommentByArtist = value)
            NotificationAppSettingParam.ParamName.BBS_THREAD_COMMENTED_BY_ARTIST ->
                NotificationAppSettingParam(bbsThreadCommentedByArtist = value)
            NotificationAppSettingParam.ParamName.READY_MEET ->
                NotificationAppSettingParam(readyMeet = value)
            NotificationAppSettingParam.ParamName.REPLIED_ON_BBS_COMMENT_BY_ARTIST ->
                NotificationAppSettingParam(repliedOnBbsCommentByArtist = value)
            NotificationAppSettingParam.ParamName.REPLIED_ON_TIMELINE_COMMENT ->
                NotificationAppSettingParam(repliedOnTimelineComment = value)
            else -> null
        }
        // doOnError sits upstream of handleError, so it sees the raw error whatever handleError
        // then does with it.
        param?.let {
            AccountFacade.updateAppSettings(it)
                .setLoading()
                .doOnError { loadSettings() }
                .handleError()
                .subscribeBy {}
                .disposedBySelf()
        }
    }

    private fun buildItems(notifications: List<AppSettings>): List<SettingItem> {
        // Groups keep their server order, with each header followed by its own cells. For example,
        // a group with two settings followed by a group with none gives Header, Cell, Cell,
        // Header.
        return mutableListOf<SettingItem>().also { result ->
            notifications.forEach { notification ->
                result += SettingItem.HeaderItem(notification.title.orEmpty())
                // A group whose appSetting is null still gets a header row, with no cells under
                // it.
                notification.appSetting?.forEach { setting ->
                    result += SettingItem.CellItem(setting) { value ->
                        updateSetting(setting, value)
                    }
                }
            }
        }
    }

    /**
     * Each call starts a new request, and overlapping calls are not cancelled. Whichever result
     * arrives last replaces the whole list.
     */
    fun loadSettings() {
        AccountFacade.getAppSettings()
            .setLoading()
            .doOnError { isRefreshing.postValue(false) }
            .handleError()
            .subscribeBy {
                // The refresh indicator is cleared when a result arrives (or, in doOnError, when
                // the request fails), not when the request starts.
                isRefreshing.value = false
                // Every load builds new CellItem objects with fresh listener lambdas. Because the
                // diff callback does not use equals, this alone does not make rows look changed.
                _items.value = buildItems(notifications = it)
            }
            .disposedBySelf()
    }

    /**
     * viewType comes from the ViewTypeItem interface and tells the adapter which row layout to
     * use.
     */
    sealed class SettingItem(override val viewType: ViewType) : ViewTypeItem {
        companion object {
            /** The callback the list adapter takes (its items are typed Any). */
            @Suppress("UNCHECKED_CAST")
            fun diffCallback() = createDiffCallback() as DiffUtil.ItemCallback<Any>

            fun createDiffCallback(): DiffUtil.ItemCallback<SettingItem> {
                return ItemDiffCallback()
            }
        }

        /**
         * Serves as the switch's OnCheckedChangeListener and owns the AppSetting that the switch
         * edits.
         */
        class CellItem(
            val setting: AppSetting,
            private val checkedChangeListener: (Boolean) -> Unit
        ) : SettingItem(ViewType.Cell), CompoundButton.OnCheckedChangeListener {
            /**
             * Only the label and the on/off value count as content. A change to any other
             * AppSetting field does not rebind the row.
             */
            fun hasSameContent(newItem: CellItem): Boolean {
                return this.setting.text == newItem.setting.text &&
                    this.setting.value == newItem.setting.value
            }

            fun isSameItem(newItem: CellItem): Boolean {
                return this.setting == newItem.setting
            }

            /**
             * Unlike the diff callback, this also compares the listener. Two cells for equal
             * settings from different loads are therefore not equal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is CellItem) return false

                if (setting != other.setting) return false
                if (checkedChangeListener != other.checkedChangeListener) return false

                return true
            }

            override fun hashCode(): Int {
                var result = setting.hashCode()
                result = 31 * result + checkedChangeListener.hashCode()
                return result
            }

            override fun toString(): String {
                return "Cell(notificationAppSetting=$setting, notificationSettingCheckedChange=$checkedChangeListener)"
            }

            /**
             * A null buttonView is treated as a user change and goes through. A non-null button
             * that is not pressed is ignored, which skips checked-state changes made while the row
             * is being bound.
             */
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // Only react to changes made by the user
                if (buttonView != null && !buttonView.isPressed) {
                    return
                }

                // The value is written before the callback runs. The shown list therefore already
                // matches what the request sends, and a reload that returns the same value is seen
                // as unchanged content.
                setting.value = isChecked
                checkedChangeListener(isChecked)
            }
        }

        /**
         * buildItems always passes a non-null title, using an empty string when the group has
         * none. The nullable type only matters for items built elsewhere.
         */
        class HeaderItem(val title: String?) : SettingItem(ViewType.Header) {
            /** The header text under the name its second binding reads. */
            val setting: String? get() = title

            fun hasSameContent(newItem: HeaderItem): Boolean {
                return this.title == newItem.title
            }

            fun isSameItem(newItem: HeaderItem): Boolean {
                return this.title == newItem.title
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is HeaderItem) return false

                if (title != other.title) return false

                return true
            }

            /**
             * Returns 0 for a null title, which keeps it consistent with equals, where two null
             * titles are equal.
             */
            override fun hashCode(): Int {
                return title?.hashCode() ?: 0
            }

            override fun toString(): String {
                return "Header(title=$title)"
            }
        }

        enum class ViewType {
            Header,
            Cell
        }

        /**
         * Treats two headers as the same row when their titles match, and two cells as the same
         * row when their AppSettings are equal.
         */
        private class ItemDiffCallback : DiffUtil.ItemCallback<SettingItem>() {
            override fun areItemsTheSame(
                oldItem: SettingItem,
                newItem: SettingItem
            ): Boolean {
                return if (oldItem is HeaderItem && newItem is HeaderItem) {
                    oldItem.isSameItem(newItem)
                } else if (oldItem is CellItem && newItem is CellItem) {
                    oldItem.isSameItem(newItem)
                } else {
                    // A header and a cell never match, so a row that changes kind is removed and
                    // inserted rather than rebound.
                    false
                }
            }

            override fun areContentsTheSame(
                oldItem: SettingItem,
                newItem: SettingItem
            ): Boolean {
                return if (oldItem is HeaderItem && newItem is HeaderItem) {
                    oldItem.hasSameContent(newItem)
                } else if (oldItem is CellItem && newItem is CellItem) {
                    oldItem.hasSameContent(newItem)
                } else {
                    false
                }
            }
        }
    }
}
