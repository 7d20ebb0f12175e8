/*
 * Carries a user's notification switches as nullable Booleans that Moshi reads and writes under
 * snake_case JSON keys. The nested enum repeats each of those keys as a constant, so code holding
 * a raw key string can turn it back into a typed value. Every field defaults to null, so a caller
 * can build an instance that sets only the switches it wants to change. The enum has to be edited
 * together with the constructor whenever a key is added or renamed.
 */
package com.talsania.mooos.app_basic.repository.param

import com.squareup.moshi.Json

data class NotificationAppSettingParam(
    @Json(name = "app_notice")
    val appNotice: Boolean? = null,
    @Json(name = "app_push_notification")
    val appPushNotification: Boolean? = null,
    @Json(name = "published_event")
    val publishedEvent: Boolean? = null,
    @Json(name = "standby_livestream")
    val standbyLivestream: Boolean? = null,
    @Json(name = "started_livestream")
    val startedLivestream: Boolean? = null,
    @Json(name = "new_timeline_post")
    val newTimelinePost: Boolean? = null,
    @Json(name = "liked_timeline_post_comment")
    val likedTimelinePostComment: Boolean? = null,
    @Json(name = "liked_bbs_comment")
    val likedBbsComment: Boolean? = null,
    @Json(name = "replied_on_bbs_comment")
    val repliedOnBbsComment: Boolean? = null,
    @Json(name = "liked_bbs_comment_by_artist")
    val likedBbsCommentByArtist: Boolean? = null,
    @Json(name = "bbs_thread_commented_by_artist")
    val bbsThreadCommentedByArtist: Boolean? = null,
    @Json(name = "ready_meet")
    val readyMeet: Boolean? = null,
    @Json(name = "replied_on_bbs_comment_by_artist")
    val repliedOnBbsCommentByArtist: Boolean? = null,
    @Json(name = "replied_on_timeline_comment")
    val repliedOnTimelineComment: Boolean? = null,
    @Json(name = "new_shop_product_video")
    val newShopProductVideo: Boolean? = null,
    @Json(name = "like_shop_product_video_comment")
    val likeShopProductVideoComment: Boolean? = null,
    @Json(name = "replied_on_shop_product_video_comment")
    val repliedOnShopProductVideoComment: Boolean? = null,
    @Json(name = "new_shop_product_archive")
    val newShopProductArchive: Boolean? = null,
    @Json(name = "like_shop_product_archive_comment")
    val likeShopProductArchiveComment: Boolean? = null,
    @Json(name = "replied_on_shop_product_archive_comment")
    val repliedOnShopProductArchiveComment: Boolean? = null
) {
    // Each constant's paramName matches one constructor @Json name, twenty in both lists, but the
    // declaration order differs around readyMeet, so ordinal does not line up with the constructor
    // order.
    enum class ParamName(val paramName: String) {
        APP_NOTICE("app_notice"),
        APP_PUSH_NOTIFICATION("app_push_notification"),
        PUBLISHED_EVENT("published_event"),
        STANDBY_LIVESTREAM("standby_livestream"),
        STARTED_LIVESTREAM("started_livestream"),
        NEW_TIMELINE_POST("new_timeline_post"),
        LIKED_TIMELINE_POST_COMMENT("liked_timeline_post_comment"),
        LIKED_BBS_COMMENT("liked_bbs_comment"),
        REPLIED_ON_BBS_COMMENT("replied_on_bbs_comment"),
        LIKED_BBS_COMMENT_BY_ARTIST("liked_bbs_comment_by_artist"),
        BBS_THREAD_COMMENTED_BY_ARTIST("bbs_thread_commented_by_artist"),
        READY_MEET("ready_meet"),
        REPLIED_ON_TIMELINE_COMMENT("replied_on_timeline_comment"),
        REPLIED_ON_BBS_COMMENT_BY_ARTIST("replied_on_bbs_comment_by_artist"),
        NEW_SHOP_PRODUCT_VIDEO("new_shop_product_video"),
        LIKE_SHOP_PRODUCT_VIDEO_COMMENT("like_shop_product_video_comment"),
        REPLIED_ON_SHOP_PRODUCT_VIDEO_COMMENT("replied_on_shop_product_video_comment"),
        NEW_SHOP_PRODUCT_ARCHIVE("new_shop_product_archive"),
        LIKE_SHOP_PRODUCT_ARCHIVE_COMMENT("like_shop_product_archive_comment"),
        REPLIED_ON_SHOP_PRODUCT_ARCHIVE_COMMENT("replied_on_shop_product_archive_comment");

        companion object {
            /**
             * Scans the constants in declaration order and returns the first whose paramName
             * equals keyword exactly and case-sensitively; a null, empty or unknown keyword
             * returns null. For example, "ready_meet" gives READY_MEET, while "READY_MEET" gives
             * null.
             */
            fun getParamNameByString(keyword: String?): ParamName? {
                for (paramName in values()) {
                    if (paramName.paramName == keyword) return paramName
                }
                return null
            }
        }
    }
}
