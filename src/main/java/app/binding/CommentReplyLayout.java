package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import java.util.List;

/**
 * Base of TextPairBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class CommentReplyLayout extends ViewDataBinding {
    protected java.lang.String title;
    protected java.lang.String subtitle;
    protected java.lang.Boolean compact;
    protected List entries;
    protected java.lang.Boolean highlighted;

    protected CommentReplyLayout(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitle(java.lang.String title);

    public abstract void setSubtitle(java.lang.String subtitle);

    public abstract void setCompact(java.lang.Boolean compact);

    public abstract void setEntries(List entries);

    public abstract void setHighlighted(java.lang.Boolean highlighted);
}
