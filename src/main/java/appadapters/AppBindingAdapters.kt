@file:JvmName("AppBindingAdapters")

package appadapters

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.adapter.bindAnswerOption
import app.adapter.setAnswerStatusText
import app.adapter.setSliderImages
import app.adapter.setThumbnailHeightRatio
import app.adapter.setVisibleIf
import app.binding.style.setBackgroundByType
import app.binding.style.setImageByType
import app.binding.style.setButtonText
import app.binding.style.setErrorText
import app.dialog.AddFriendDialog
import com.talsania.mooos.app_basic.entity.Timeline
import com.talsania.mooos.app_basic.view.timeline.custom.QuestionnaireOptionView
import com.talsania.mooos.core.control.imageslider.ImageSlider

/**
 * The add-friend dialog's button and label. FriendStatus has the same values as the other
 * add-friend dialog's ErrorType, whose adapters pick the texts.
 */
fun AppCompatButton.setButtonHandler(status: AddFriendDialog.FriendStatus?) =
    setButtonText(status?.let { app.dialog2.ErrorNfcDialog.ErrorType.valueOf(it.name) })

fun AppCompatTextView.setLabelText(status: AddFriendDialog.FriendStatus?, text: String?) =
    setErrorText(status?.let { app.dialog2.ErrorNfcDialog.ErrorType.valueOf(it.name) }, text)

/** A BBS comment's commenter badge and row background, as the comment's type and highlight pick them. */
fun setImage(view: AppCompatImageView, nickname: String?, type: String?, highlighted: Boolean?) =
    view.setImageByType(nickname, type, highlighted)

fun setBackgroundResourceItem(view: LinearLayout, nickname: String?, type: String?, highlighted: Boolean?) =
    view.setBackgroundByType(nickname, type, highlighted)

/** A timeline post's cells: image ratio, questionnaire action and options, slider and members-only notice. */
fun bindPostImageRatio(view: AppCompatImageView, image: Timeline.TimelinePost.TimelinePostImage?, isAdultOnly: Boolean?) =
    view.setThumbnailHeightRatio(image, isAdultOnly)

fun setAnketActionText(view: TextView, post: Timeline.TimelinePost?) = view.setAnswerStatusText(post)

fun bindAnketOption(view: QuestionnaireOptionView, anket: Timeline.TimelinePost.Anket?, index: Int) =
    view.bindAnswerOption(anket, index)

fun setSliderImages(view: ImageSlider, images: List<Timeline.TimelinePost.TimelinePostImage>?, isBlurEnabled: Boolean, limitedText: String?) =
    view.setSliderImages(images, isBlurEnabled)

fun setPostLimitVisibility(view: View, post: Timeline.TimelinePost?) = view.setVisibleIf(post?.isDisplayForFreeCustomer == true)
