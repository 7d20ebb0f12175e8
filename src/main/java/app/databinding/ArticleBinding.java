/*
 * Declares an abstract layout binding that exposes a check box and a web view as public final
 * fields. It holds four bound values in protected fields: a ScratchPolicyListener model, a title,
 * a checked flag and a URL. The constructor only stores the two views after ViewDataBinding setup,
 * and all four setters are left abstract.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import com.talsania.mooos.scratch.view.policy.ScratchPolicyListener;

public abstract class ArticleBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatCheckBox mCheckBox;
    public final WebView webView;
    protected ScratchPolicyListener mModel;
    protected String mTitle;
    protected Boolean mChecked;
    protected String mUrl;

    protected ArticleBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatCheckBox checkBox, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.mCheckBox = checkBox;
        this.webView = webView;
    }

    public abstract void setTitle(String title);

    public abstract void setChecked(Boolean checked);

    public abstract void setModel(ScratchPolicyListener model);

    public abstract void setUrl(String url);
}
