/*
 * Abstract binding for a search-result row held inside a SwipeRevealLayout. It keeps the row's
 * container, three icons, content layout and three text views, plus a nullable ThreadSummaryItem
 * for a subclass to bind. The static inflate methods build it from LayoutIds.search_item, and the
 * three-argument form passes a null component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;
import com.talsania.mooos.app_basic.view.bbs.search.BbsSearchViewModel;

import io.github.obtarex.android.swipereveallayout.SwipeRevealLayout;

public abstract class ItemSearchTopicBinding extends ViewDataBinding {


    // bindable
    @Nullable
    protected BbsSearchViewModel.ThreadSummaryItem item;
    // views
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView centerIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final SwipeRevealLayout swipeLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView dateText;

    /**
     * The nine views arrive in a fixed order that differs from the field declarations. A subclass
     * must pass them in exactly this order, or fields of the same type, such as the three icons or
     * three texts, end up swapped.
     */
    protected ItemSearchTopicBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout container
        , AppCompatImageView leftIcon
        , AppCompatImageView centerIcon
        , AppCompatImageView rightIcon
        , RelativeLayout contentLayout
        , SwipeRevealLayout swipeLayout
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , AppCompatTextView dateText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.contentLayout = contentLayout;
        this.swipeLayout = swipeLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
    }
    @NonNull
    public static ItemSearchTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched, but its value is not used; the overload below receives
        // null instead.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ItemSearchTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal builds the binding for search_item, and the cast holds only if that
        // layout's binding is of this type.
        return (ItemSearchTopicBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.search_item, root, attachToRoot, bindingComponent);
    }
}
