/*
 * Holds the relays the social-link dialog listens to: linkClicks carries a chosen LinkType and
 * dismissEvents a close request. PublishRelay never terminates and hands each value only to
 * subscribers present at that moment.
 */
package app.sociallinks

import com.jakewharton.rxrelay3.PublishRelay
import com.talsania.mooos.core.base.BaseRxViewModel

class SocialLinkViewModel : BaseRxViewModel() {
    enum class LinkType{
        RHYTHMZONE,
        WEB,
        INSTAGRAM,
        INSTAGRAM_OTHER,
        X,
        LINE,
        YOUTUBE,
        FACEBOOK,
        WEIBO,
        TIKTOK,
        BILI,
        RED,
        SHOP,
        DOUYIN
    }
    val linkClicks: PublishRelay<LinkType>

    val dismissEvents: PublishRelay<Unit>

    // The share-options binding's names for the link relay and the link it copies.
    val itemSelectCallback: PublishRelay<LinkType> get() = linkClicks
    var link: String? = null

    init {
        linkClicks = PublishRelay.create()
        dismissEvents = PublishRelay.create()
    }
}
