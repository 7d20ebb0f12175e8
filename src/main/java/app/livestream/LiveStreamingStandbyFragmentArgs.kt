/*
 * Rebuilds navigation arguments from a Bundle, reading keys that are snake_case forms of the
 * property names. A missing string key gives null, a missing is_test_account gives false and a
 * missing deeplink_action gives null.
 */
package app.livestream

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.talsania.mooos.app_basic.view.main.action.DeeplinkAction
import java.io.Serializable

data class LiveStreamingStandbyFragmentArgs(
    val notificationType: String?,
    val sourceId: String?,
    val targetId: String?,
    val targetType: String?,
    val sourceType: String?,
    val isTestAccount: Boolean,
    val deeplinkAction: DeeplinkAction?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LiveStreamingStandbyFragmentArgs {
            // Set before any read so that a Parcelable DeeplinkAction can be unmarshalled with
            // this class's loader.
            bundle.classLoader = LiveStreamingStandbyFragmentArgs::class.java.classLoader
            return LiveStreamingStandbyFragmentArgs(
                notificationType = if (bundle.containsKey("notification_type")) bundle.getString("notification_type") else null,
                sourceId = if (bundle.containsKey("source_id")) bundle.getString("source_id") else null,
                targetId = if (bundle.containsKey("target_id")) bundle.getString("target_id") else null,
                targetType = if (bundle.containsKey("target_type")) bundle.getString("target_type") else null,
                sourceType = if (bundle.containsKey("source_type")) bundle.getString("source_type") else null,
                isTestAccount = if (bundle.containsKey("is_test_account")) bundle.getBoolean("is_test_account") else false,
                deeplinkAction =
                    if (bundle.containsKey("deeplink_action")) {
                        when {
                            // Checked at run time against the DeeplinkAction class, not the stored
                            // value. If the type implements neither interface, a present key
                            // throws UnsupportedOperationException, while an absent key still
                            // yields null.
                            Parcelable::class.java.isAssignableFrom(DeeplinkAction::class.java) ||
                                Serializable::class.java.isAssignableFrom(DeeplinkAction::class.java) -> {
                                // A stored value that is not a DeeplinkAction makes this cast
                                // throw ClassCastException, while a stored null passes as null.
                                bundle.get("deeplink_action") as DeeplinkAction?
                            }
                            else -> throw UnsupportedOperationException(
                                DeeplinkAction::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                            )
                        }
                    } else {
                        null
                    }
            )
        }
    }
}
