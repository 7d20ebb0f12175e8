/*
 * A Moshi-mapped timeline response that can be passed between Android components through
 * kotlinx.parcelize: pinned and other posts plus the display flags for the whole timeline. Each
 * post carries text, media and an optional anket (questionnaire), and its helpers turn nullable
 * server fields into plain answers, mostly treating null as false. The listImage getter merges the
 * video entry, the YouTube entry and the uploaded images into one list, which fistThumbnailPost
 * and isVideoPost read. The helpers need no call order, and listImage builds a new list on every
 * read.
 */
package com.talsania.mooos.app_basic.entity

import android.os.Parcelable
import com.squareup.moshi.Json
import com.talsania.mooos.app_basic.MOOOSApplication
import com.talsania.mooos.app_basic.R
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import app.util.formatDateLocalized
import app.util.formatDecimal
import java.util.Date

/**
 * Every flag is nullable, so readers compare with true or false; isDisplayElapsedPublicTime is the
 * only one with a Kotlin default (false).
 */
@Parcelize
data class Timeline(
    @Json(name = "pinned_posts")
    val pinnedPosts: List<TimelinePost>,
    @Json(name = "others")
    val others: List<TimelinePost>,
    @Json(name = "can_view")
    val canView: Boolean?,
    @Json(name = "has_more_items")
    val hasMoreItems: Boolean?,
    @Json(name = "is_display_comments_count")
    val isDisplayCommentsCount: Boolean?,
    @Json(name = "is_display_likes_count")
    val isDisplayLikesCount: Boolean?,
    @Json(name = "is_display_for_free_customer")
    val isDisplayForFreeCustomer: Boolean?,
    @Json(name = "is_display_elapsed_public_time")
    val isDisplayElapsedPublicTime: Boolean? = false
) : Parcelable {

    @Parcelize
    data class TimelinePost(
        val id: Int,
        val title: String?,
        val content: String?,
        val liked: Boolean?,
        val pinned: Boolean?,
        @Json(name = "can_edit")
        val canEdit: Boolean?,
        @Json(name = "can_use")
        val canUse: Boolean?,
        @Json(name = "reason_cant_comment")
        val reasonCantComment: String?,
        @Json(name = "comments_count")
        val commentsCount: Int?,
        @Json(name = "likes_count")
        val likesCount: Int?,
        @Json(name = "youtube_link")
        val youtubeLink: String?,
        @Json(name = "youtube_id")
        val youtubeId: String?,
        @Json(name = "public_at")
        val publicAt: Date?,
        @Json(name = "schedule_public_at")
        val schedulePublicAt: Date?,
        @Json(name = "is_schedule_public")
        val isSchedulePublic: Boolean?,
        @Json(name = "post_type")
        val postType: String?,
        @Json(name = "audiences_can_view")
        val audiencesCanView: String?,
        val anket: Anket?,
        val images: List<TimelinePostImage>?,
        val video: String?,
        val thumbnail: String?,
        @Json(name = "thumbnail_width")
        val thumbnailWidth: Int?,
        @Json(name = "thumbnail_height")
        val thumbnailHeight: Int?,
        @Json(name = "is_display_for_free_customer")
        override var isDisplayForFreeCustomer: Boolean?,
        @Transient
        var isDisplayCommentsCount: Boolean = true,
        @Transient
        var isDisplayLikesCount: Boolean = true,
        @Transient
        var isDisplayElapsedPublicTime: Boolean = false,
        val artist: User? = null,
    ) : BasePostTimeLine(), Parcelable {

        // videoUrl and youtubeId are not read from JSON; they are only filled for the synthetic
        // entries that listImage builds.
        @Parcelize
        data class TimelinePostImage(
            val id: Int?,
            @Json(name = "attachment_url")
            val attachmentUrl: String?,
            @Transient
            var videoUrl: String = "",
            @Transient
            var youtubeId: String = "",
            var width: Int? = null,
            var height: Int? = null,
        ) : Parcelable {

            // Tricks to know a thumbnail is vertical or horizontal
            private fun isVerticalThumbnail(): Boolean {
                // A missing size counts as 0, so a null height is never vertical and a null width
                // with any positive height is.
                val verticalImageSize = height ?: 0
                val horizontalImageSize = this.width ?: 0
                return verticalImageSize > horizontalImageSize
            }

            /**
             * Returns a "w:h" ratio string; wide images are capped at 5:4 and tall ones at 4:5.
             */
            fun getRatioPostThumbnail(): String {
                val width = this.width
                val height = this.height
                // YouTube entries, and any image missing a width or height, get the fixed 375:259
                // ratio.
                if (youtubeId.isNotBlank() || width == null || height == null) {
                    return "375:259"
                }
                val ratioVal = width.toFloat() / height.toFloat()
                return if (isVerticalThumbnail()) {
                    // Tall example: 1080x1920 gives 0.5625 < 0.8, so "4:5"; 900x1000 gives 0.9, so
                    // the real "900:1000" is kept.
                    if (ratioVal < 0.8f) {
                        "4:5"
                    } else {
                        "${width.toFloat().toInt()}:${height.toFloat().toInt()}"
                    }
                } else {
                    // Wide example: 2000x1000 gives 2.0 > 1.25, so "5:4"; a square 500x500 is not
                    // vertical and gives 1.0, so "500:500".
                    if (ratioVal > 1.25f) {
                        "5:4"
                    } else {
                        "${width.toFloat().toInt()}:${height.toFloat().toInt()}"
                    }
                }
            }
        }

        // idTop, isBtnEdtFree and freeAnswerContent are mutable so callers can record local edits
        // on the parsed object.
        @Parcelize
        data class Anket(
            val id: Int,
            val status: String?,
            @Json(name = "answer_type")
            val answerType: String?,
            val answers: List<AnketAnswer>?,
            @Json(name = "is_answered")
            var isAnswered: Boolean?,
            @Json(name = "is_display_result")
            val isDisplayResult: Boolean?,
            @Json(name = "is_schedule_ended")
            val isScheduleEnded: Boolean?,
            @Json(name = "schedule_end_at")
            val scheduleEndAt: Date?,
            var idTop: Int?,
            var isBtnEdtFree: Boolean = false,
            @Json(name = "free_answer_content")
            var freeAnswerContent: String? = ""
        ) : Parcelable {

            /**
             * A null or unrecognised answerType falls back to FREE_ANSWER.
             */
            fun getAnketAnswerType(): AnswerType {
                return AnswerType.values().find { answerType == it.value }
                    ?: AnswerType.FREE_ANSWER
            }

            /**
             * Formats scheduleEndAt with the format pattern from the app's string resources;
             * without an end date it returns an empty string.
             */
            fun getAnketEndedAtStr(): String {
                return scheduleEndAt?.let {
                    it.formatDateLocalized(MOOOSApplication.applicationContext.getString(R.string.anket_end_date_format))
                } ?: ""
            }

            /**
             * Null in either flag makes this false; it needs an ended schedule whose results are
             * hidden.
             */
            fun isShowMsgQuestionnaireEnded() = isScheduleEnded == true && isDisplayResult == false

            /**
             * True only when both flags are explicitly false; null in either gives false.
             */
            fun isShowEditText() = isAnswered == false && isScheduleEnded == false

            /**
             * A null isScheduleEnded gives false.
             */
            fun isShowBtnSendAnketFree() = isScheduleEnded == false

            // What this device holds of a free answer not yet accepted (its error mark).
            @IgnoredOnParcel
            @Transient
            var localState: AnketLocalState? = null

            enum class AnswerType(val value: String) {
                SELECTION("selection"),
                FREE_ANSWER("free_answer")
            }

            @Parcelize
            data class AnketAnswer(
                val id: Int,
                @Json(name = "answer_content")
                val answerContent: String?,
                val rate: Float?,
                @Json(name = "is_your_answer")
                var isYourAnswer: Boolean?
            ) : Parcelable {

                /**
                 * Appends a percent sign to the formatted rate, for example 42.5 becomes that
                 * number as formatDecimal renders it plus "%"; a null rate gives "".
                 */
                fun getOptionRate(): String {
                    return rate?.let { "${it.formatDecimal()}%" } ?: ""
                }
            }
        }

        enum class PostType(val value: String) {
            NORMAL_POST("normal"),
            QUESTION_POST("anket")
        }

        // Needs an anket that is not in free-edit mode, and the free-customer flag must be exactly
        // true; null counts as false.
        // The free-answer button: off once the anket has ended, "edit" after an answer was sent.
        fun freeAnswerButtonState(): AnketButtonState = when {
            // A missing anket also disables the button; a null isScheduleEnded does not count as
            // ended.
            anket == null || anket.isScheduleEnded == true -> AnketButtonState.DISABLED
            // With the schedule still open, isBtnEdtFree decides between SUBMITTED (true) and
            // EDITING (false).
            anket.isBtnEdtFree -> AnketButtonState.SUBMITTED
            else -> AnketButtonState.EDITING
        }

        // Both conditions must hold: an anket exists with isBtnEdtFree false, and
        // isDisplayForFreeCustomer is exactly true.
        fun enabledEditAnket(): Boolean {
            val isShowEditText = anket != null && !anket.isBtnEdtFree
            return isDisplayForFreeCustomer == true && isShowEditText
        }

        // Needs canUse exactly true, the comment-count flag on, and a count above zero; a count of
        // 0 hides it.
        fun isShowCommentCount() =
            commentsCount != null && canUse == true && isDisplayCommentsCount && commentsCount > 0

        // Unlike the comment count, this does not check canUse.
        fun isShowLikeCount() =
            likesCount != null && isDisplayLikesCount && likesCount > 0

        // An empty images list counts the same as null; blank link, id and video strings count as
        // absent.
        fun isPostContainTextOnly() =
            youtubeLink.isNullOrBlank() && youtubeId.isNullOrBlank()
                    && video.isNullOrBlank() && images.isNullOrEmpty()

        // Only "anket" maps to QUESTION_POST; null or any other value is NORMAL_POST.
        fun getTimelinePostType() =
            PostType.values().find { postType == it.value } ?: PostType.NORMAL_POST

        // Because listImage puts media first, this returns the video entry when there is one, then
        // the YouTube entry, and null for a post with no media.
        fun fistThumbnailPost() = listImage.firstOrNull()

        // True only when listImage has exactly one entry and the post has either a video with a
        // thumbnail or a non-blank YouTube link.
        fun isVideoPost() = listImage.count() == 1 && (
                ((this.video.orEmpty().isNotEmpty()) && (this.thumbnail.orEmpty().isNotEmpty())) ||
                        !this.youtubeLink.isNullOrBlank()
                )

        // Priority: the single image's URL when there is exactly one image, else the video
        // thumbnail, else the YouTube thumbnail, else null.
        fun getFirstImageIfNecessary(): String? {
            return if (!this.images.isNullOrEmpty() && this.images.size == 1) {
                this.images.firstOrNull()?.attachmentUrl
            } else {
                // The YouTube branch still returns an empty string when the link is set but
                // youtubeId is empty.
                if (!this.video.isNullOrBlank() && !this.thumbnail.isNullOrBlank()) {
                    this.thumbnail
                } else youtubeLink?.let { if (it.isBlank()) null else getYoutubeVideoThumbnail() }
            }
        }

        // Video and YouTube entries are put in front of the post's images
        val listImage: List<TimelinePostImage>
            get() = images.orEmpty().toMutableList().apply {
                // The YouTube entry is added only when both the link and the id are non-blank.
                youtubeLink?.let {
                    if (it.isNotBlank() && !youtubeId.isNullOrBlank()) {
                        add(
                            0,
                            TimelinePostImage(
                                id = null,
                                attachmentUrl = getYoutubeVideoThumbnail(),
                                youtubeId = youtubeId ?: ""
                            )
                        )
                    }
                }

                // Inserted at index 0 after the YouTube entry, so a post with both and images [A,
                // B] yields [video, youtube, A, B].
                video?.let {
                    if (it.isNotBlank() && !thumbnail.isNullOrBlank()) {
                        add(
                            0,
                            TimelinePostImage(
                                id = null,
                                attachmentUrl = thumbnail,
                                videoUrl = it,
                                width = thumbnailWidth,
                                height = thumbnailHeight
                            )
                        )
                    }
                }

            }

        // Builds the YouTube max-resolution image address from youtubeId, or an empty string when
        // the id is null or empty.
        private fun getYoutubeVideoThumbnail(): String {
            return if (!youtubeId.isNullOrEmpty()) {
                "https://img.youtube.com/vi/${youtubeId}/maxresdefault.jpg"
            } else {
                ""
            }
        }
    }
}
