/*
 * Builds the navigation directions that leave the settings screen. The account and review actions
 * carry no arguments. The web action packs a URL and a title string resource into a new Bundle
 * each time its arguments are read.
 */
package com.talsania.mooos.app_basic.view.setting

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.ids.ResourceIds

/**
 * The private constructor means callers use only the companion factory functions.
 */
class SettingDirections private constructor() {
    companion object {
        /**
         * title is a string resource id, not the text; url may be null and is passed through as
         * is.
         */
        fun actionToWeb(url: String?, @StringRes title: Int): NavDirections = ActionSettingToWeb(url, title)
        fun actionToFirstScreen(): NavDirections =
            ActionOnlyNavDirections(ResourceIds.action_setting_to_account)

        fun actionToSecondScreen(): NavDirections =
            ActionOnlyNavDirections(ResourceIds.action_setting_to_review)

    }

    /**
     * The keys "url" and "title" written here are the argument names the web destination receives;
     * the fragment's webPage helper uses the same "url" key.
     */
    private data class ActionSettingToWeb(val url: String?, @param:StringRes val title: Int) :
        NavDirections {
        override val actionId: Int = ResourceIds.action_setting_to_web

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                result.putInt("title", this.title)
                return result
            }
    }
}
