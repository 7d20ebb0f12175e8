package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import user.UserModel;

/**
 * Base for a layout with a check box and a web view. Subclasses bind body, title, liked, pinned
 * and a UserModel user, and each of these may be null.
 */
public abstract class UiDialogAcceptBbsPolicyRulesBinding extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    public final android.webkit.WebView webView;
    // variables
    @androidx.annotation.Nullable
    protected java.lang.String mBody;
    @androidx.annotation.Nullable
    protected java.lang.String mTitle;
    @androidx.annotation.Nullable
    protected java.lang.Boolean mIsLiked;
    @androidx.annotation.Nullable
    protected java.lang.Boolean mIsPinned;
    @androidx.annotation.Nullable
    protected UserModel mUser;

    protected UiDialogAcceptBbsPolicyRulesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox checkBox
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both view references are final and are set once, here.
        this.checkBox = checkBox;
        this.webView = webView;
    }

    public abstract void setBody(@androidx.annotation.Nullable java.lang.String Body);

    public abstract void setIsLiked(@androidx.annotation.Nullable java.lang.Boolean IsLiked);

    public abstract void setIsPinned(@androidx.annotation.Nullable java.lang.Boolean IsPinned);

    public abstract void setUser(@androidx.annotation.Nullable UserModel User);

    public abstract void setTitle(@androidx.annotation.Nullable java.lang.String Title);
}
