package app.sociallinks

import B3.a_2
import com.talsania.mooos.core.base.BaseRxViewModel

class SocialLinkViewModel : BaseRxViewModel() {
    /**
     * Adding a constant requires a matching branch in SocialLinkDialog.openSocialLink.
     */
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
    val linkClicks: a_2<LinkType>

    val dismissEvents: a_2<Unit>

    init {
        linkClicks = a_2.K()
        dismissEvents = a_2.K()
    }
}
