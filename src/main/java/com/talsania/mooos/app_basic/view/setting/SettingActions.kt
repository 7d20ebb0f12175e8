/*
 * Builds the NavDirections the settings screen uses to go back, go home, or open a web screen with
 * a url and an int title. Callers can only use the companion factories because the web-action
 * class is private. Its equals and hashCode compare by value, so two directions with the same url
 * and title are equal.
 */
package com.talsania.mooos.app_basic.view.setting

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talsania.mooos.R

internal abstract class SettingActions {

    private class ActionSettingToWeb(val url: String?, val title: Int) :
        NavDirections {
        override val actionId: Int = R.id.action_settingFragment_to_SignWebFragment

        /**
         * A new Bundle is built on each read under the keys "url" and "title", which the
         * destination must read back unchanged.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", url)
                result.putInt("title", title)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionSettingToWeb) return false

            if (url != other.url) return false
            if (title != other.title) return false

            return true
        }

        override fun hashCode(): Int {
            // A null url hashes as 0, and equals also treats two null urls as matching.
            var result = url?.hashCode() ?: 0
            result = 31 * result + title.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionSettingToWeb(url=$url, title=$title)"
        }
    }

    companion object {
        fun backAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_settingFragment_back)
        }

        fun homeAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_settingFragment_home)
        }

        fun actionSettingToWeb(url: String?, title: Int): NavDirections {
            return ActionSettingToWeb(url, title)
        }
    }
}
