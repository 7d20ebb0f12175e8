/*
 * Holds typed references to the views of a notice row (three icons, title, subtitle and caption
 * texts, and a divider) plus a protected NoticeItem slot named listener. Callers get an instance
 * through the inflate overloads, which inflate the notice_item layout through
 * ViewDataBinding.inflateInternal. The protected constructor only records the views it is given,
 * and the listener slot is left for subclasses.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

import com.talsania.mooos.app_basic.view.main.notice.NoticeViewModel;
import com.talsania.mooos.core.control.TextViewSecondary400Gray03;
import com.talsania.mooos.core.control.TextViewSecondary400Gray06;
import com.talsania.mooos.core.control.TextViewSecondary500;

public abstract class NoticeItemBinding extends ViewDataBinding {
    @NonNull
    public final TextViewSecondary400Gray06 subtitleText;

    @NonNull
    public final TextViewSecondary400Gray03 captionText;
    @NonNull
    public final AppCompatImageView iconFirst;
    @NonNull
    public final TextViewSecondary500 titleText;
    @NonNull
    public final AppCompatImageView iconThird;
    @NonNull
    public final AppCompatImageView iconSecond;
    @NonNull
    public final View divider;


    /**
     * Arguments are assigned by position: the three AppCompatImageView parameters share a type, so
     * their order alone decides which one becomes iconFirst, iconSecond and iconThird.
     */
    protected NoticeItemBinding(Object obj, View view, int i,
                                    AppCompatImageView iconFirst,
                                    AppCompatImageView iconSecond,
                                    AppCompatImageView iconThird,
                                    TextViewSecondary400Gray03 captionText,
                                    TextViewSecondary400Gray06 subtitleText,
                                    TextViewSecondary500 titleText, View divider) {
        super(obj, view, i);
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.captionText = captionText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.divider = divider;
    }

    /**
     * This class only declares this field; it is neither set nor read here.
     */
    protected NoticeViewModel.NoticeItem listener;

    @NonNull
    public static NoticeItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @NonNull
    public static NoticeItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The cast fails with ClassCastException if notice_item is bound to a class outside the
        // NoticeItemBinding hierarchy.
        return (NoticeItemBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.notice_item, viewGroup, z, obj);
    }
}
