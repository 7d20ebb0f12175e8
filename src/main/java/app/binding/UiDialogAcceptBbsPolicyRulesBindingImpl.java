/*
 * Binds a policy rules dialog. Setters for isPinned, body, title, user and isLiked each store the
 * value, set a dirty bit and request a rebind; executeBindings then updates only the views whose
 * inputs changed. The body is loaded as HTML into the WebView, the title goes to a text view,
 * isLiked hides the checkbox, and isPinned picks the icon drawable and whether the icon is
 * clickable. A tap on the icon goes through ViewClickHandler to onViewClick, which calls
 * onSubmitClicked on the current user.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewExtensionsKt;
import app.callback.ViewClickHandler;
import app.ids.AppResources;
import user.UserModel;
import com.talsania.mooos.core.control.TextViewSecondary700;

public class UiDialogAcceptBbsPolicyRulesBindingImpl extends UiDialogAcceptBbsPolicyRulesBinding implements ViewClickHandler.ViewClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Created once with id 1, then set on the image again on every pinned-state rebind.
     */
    private final android.view.View.OnClickListener clickListener;

    private final LinearLayoutCompat buttonLayout;
    private final AppCompatImageView imageView;
    private final TextViewSecondary700 titleText;

    /**
     * Dirty bits are 0x1 isPinned, 0x2 body, 0x4 title, 0x8 user, 0x10 isLiked and 0x20 full
     * rebind; -1 marks everything until invalidateAll sets 0x20.
     */
    private long pendingFlags = -1;

    public UiDialogAcceptBbsPolicyRulesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five slots: 0 button layout, 1 title, 2 web view, 3 checkbox, 4 image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private UiDialogAcceptBbsPolicyRulesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] parameters) {
        // 0 observed fields, because every input arrives through a setter rather than an
        // observable.
        super(bindingComponent, root, 0
                , (AppCompatCheckBox) parameters[3]
                , (WebView) parameters[2]
        );
        this.checkBox.setTag(null);
        this.buttonLayout = (LinearLayoutCompat) parameters[0];
        this.buttonLayout.setTag(null);
        this.titleText = (TextViewSecondary700) parameters[1];
        this.titleText.setTag(null);
        this.imageView = (AppCompatImageView) parameters[4];
        this.imageView.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        clickListener = new ViewClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Each view mask in executeBindings includes 0x20, so a full rebind refreshes every
            // view.
            pendingFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Ids map to setters: 12 isPinned, 8 body, 86 title, 57 user, 30 isLiked. An unknown id
        // returns false, and a value of the wrong type fails its cast with ClassCastException.
        switch(variableId) {
            case 12 :
                setIsPinned((java.lang.Boolean) value);
                break;
            case 8 :
                setBody((java.lang.String) value);
                break;
            case 86 :
                setTitle((java.lang.String) value);
                break;
            case 57 :
                setUser((UserModel) value);
                break;
            case 30 :
                setIsLiked((java.lang.Boolean) value);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void setBody(@Nullable String Body) {
        this.mBody = Body;
        synchronized (this) {
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setIsPinned(@Nullable Boolean IsPinned) {
        this.mIsPinned = IsPinned;
        synchronized (this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setIsLiked(@Nullable Boolean IsLiked) {
        this.mIsLiked = IsLiked;
        synchronized (this) {
            pendingFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable UserModel User) {
        this.mUser = User;
        synchronized (this) {
            // No view mask includes 0x8, so a new user only changes which object the next click
            // reaches.
            pendingFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            pendingFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are read and cleared under the lock, so setters that run during binding
            // mark bits for the next pass.
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        Boolean isPinned = this.mIsPinned;
        String body = this.mBody;
        String title = this.mTitle;
        Boolean isLiked = this.mIsLiked;
        long pinnedFlags = dirtyFlags & 0x21L;
        boolean checkBoxVisible = false;
        boolean isPinnedValue;
        Drawable pinnedDrawable;
        if (pinnedFlags != 0) {
            // safeUnbox maps a null isPinned to false, so null is treated as unpinned.
            isPinnedValue = ViewDataBinding.safeUnbox(isPinned);
            if (pinnedFlags != 0) {
                dirtyFlags |= isPinnedValue ? 640L : 320L;
            }
            // The drawable is resolved with the image view's context; for example, isPinned true
            // selects pinnedIcon, while false or null selects unpinnedIcon.
            pinnedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), isPinnedValue ? AppResources.DrawableRes.pinnedIcon : AppResources.DrawableRes.unpinnedIcon);
        } else {
            pinnedDrawable = null;
            isPinnedValue = false;
        }
        long bodyFlags = dirtyFlags & 0x22L;
        long titleFlags = dirtyFlags & 0x24L;
        long likedFlags = dirtyFlags & 0x30L;
        if (likedFlags != 0) {
            // For example, isLiked true hides the checkbox, while false or null shows it, because
            // safeUnbox turns null into false.
            checkBoxVisible = !ViewDataBinding.safeUnbox(isLiked);
        }
        if (likedFlags != 0) {
            ViewExtensionsKt.setVisibleIf(this.checkBox, checkBoxVisible);
        }
        if (titleFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, pinnedDrawable);
            // The third argument sets clickability, so the icon responds to taps only when pinned;
            // the listener itself is set either way.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.imageView, this.clickListener, isPinnedValue);
        }
        if (bodyFlags != 0) {
            // Runs on a full rebind or a body change; with dirtyFlags 0x2, only the web view is
            // updated.
            ViewExtensionsKt.loadHtmlContent(this.webView, body);
        }
    }

    @Override
    public final void onViewClick(int id, View view) {
        // The user is read at click time, so a later setUser redirects clicks without a rebind;
        // with no user, the click is ignored.
        UserModel user = this.mUser;
        if (user != null) {
            user.onSubmitClicked();
        }
    }
}
