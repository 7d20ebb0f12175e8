package app.message.ship

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The benefits detail screen's navigation arguments: the shipment message id, sent under "id".
 */
data class CommentDetailViewModel(val messageId: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = CommentDetailViewModel(bundle.getInt("id"))
    }
}
