/*
 * Lists notification kinds, each bound to its wire string; SCRATCH_PUBLISHED_EVENT is the only one
 * whose constant name differs from its string, "published_event".
 */
package com.talsania.mooos.app_basic.entity

enum class NotificationType(val value: String) {
    STANDBY_LIVESTREAM("standby_livestream"),
    STARTED_LIVESTREAM("started_livestream"),
    APP_PUSH_NOTIFICATION("app_push_notification"),
    APP_NOTICE("app_notice"),
    SCRATCH_PUBLISHED_EVENT("published_event"),
    NEW_TIMELINE_POST("new_timeline_post"),
    LIKED_TIMELINE_POST_COMMENT("liked_timeline_post_comment"),
    LIKED_BBS_COMMENT("liked_bbs_comment"),
    REPLIED_ON_BBS_COMMENT("replied_on_bbs_comment"),
    LIKED_BBS_COMMENT_BY_ARTIST("liked_bbs_comment_by_artist"),
    BBS_THREAD_COMMENTED_BY_ARTIST("bbs_thread_commented_by_artist"),
    READY_MEET("ready_meet"),
    REPLIED_ON_TIMELINE_COMMENT("replied_on_timeline_comment"),
    REPLIED_ON_BBS_COMMENT_BY_ARTIST("replied_on_bbs_comment_by_artist");

    companion object {

        /**
         * Scans values() in declaration order for an exact, case-sensitive match, so
         * "SCRATCH_PUBLISHED_EVENT" returns null while "published_event" returns that constant;
         * null input always yields null.
         */
        fun getNotificationTypeByString(keyword: String?): NotificationType? {
            for (entry in values()) {
                if (entry.value == keyword) {
                    return entry
                }
            }
            return null
        }
    }
}
