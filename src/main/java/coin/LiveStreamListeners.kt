package coin

import android.view.View
import com.talsania.mooos.app_basic.entity.GiftItem
import com.talsania.mooos.live_streaming.entity.SpecialChat
import header.LiveHeaderListener

/**
 * What the live stream's input views ask of the screen that hosts them. onInputSwitched closes
 * the current view and shows the previous one (the comment input when there is none).
 */
interface CommentInputListener {
    fun showMenu()
    fun showGiftItemView()
    fun showSpecialChatInput()
    fun sendComment(comment: String)
}

interface SpecialChatListener {
    fun onSpecialChatSend(specialChat: SpecialChat, coinCount: Int?, content: String)
    fun navigateToCoinShop(previous: View)
    fun onInputSwitched(current: View, previous: View?)
}

interface GiftItemListener {
    fun showGiftBuyView(item: GiftItem)
    fun sendGift(item: GiftItem)
    fun onInputSwitched(current: View, previous: View?)
}

interface GiftBuyListener {
    fun buyGift(item: GiftItem, count: Int)
    fun navigateToCoinShop(previous: View)
    fun onInputSwitched(current: View, previous: View?)
}

interface LiveMenuListener : LiveHeaderListener {
    fun navigateToCoinPurchase()
    fun onInputSwitched(current: View, previous: View?)
}

interface CustomerProfileListener {
    fun openCustomerProfile(customerId: String)
}
