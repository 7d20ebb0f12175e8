/*
 * JvmName makes these top-level functions appear to Java and binding code as static methods of
 * CommonBindingAdapters. Each function passes its arguments, nulls included, unchanged to the
 * matching app.adapter extension on the same view.
 */
@file:JvmName("CommonBindingAdapters")

package common

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import app.adapter.highlightMatchForeground
import app.adapter.loadAvatar
import app.adapter.setLongDate
import app.adapter.setMediumDate
import app.adapter.setRelativeDate
import app.adapter.setVisibleIfReplies
import java.util.Date

/*
 * Binding adapters the comment and item rows call as CommonBindingAdapters; each hands on to the
 * app.adapter adapter that does the same work.
 */

fun setImage(view: ImageView, url: String?) = view.loadAvatar(url)

fun setHighlight(view: AppCompatTextView, keyword: String?, text: String?) = view.highlightMatchForeground(keyword, text)

/**
 * isToKhmerNumber stays nullable here. How a null flag is read is left to setRelativeDate.
 */
fun setDate(view: AppCompatTextView, date: Date?, isToKhmerNumber: Boolean?) = view.setRelativeDate(date, isToKhmerNumber)

fun setDateFormatE(view: AppCompatTextView, date: Date?) = view.setMediumDate(date)

fun setDateFormatL(view: AppCompatTextView, date: Date?) = view.setLongDate(date)

/**
 * Visibility depends on the replies list, deletedBy and the auto-translate flag together. The rule
 * itself is in setVisibleIfReplies.
 */
fun setVisibleIfFilterText(view: View, replies: List<*>?, deletedBy: String?, isLatestUseAutoTranslate: Boolean?) =
    view.setVisibleIfReplies(replies, deletedBy, isLatestUseAutoTranslate)
