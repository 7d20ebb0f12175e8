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

    // The comment rows set the reply block under their own names (the same five variables).
    public void setDeletedBy(java.lang.String deletedBy) { setTitle(deletedBy); }

    public void setReplies(List replies) { setEntries(replies); }

    public void setIdUser(java.lang.String idUser) { setSubtitle(idUser); }

    public void setOfBlockedCustomer(java.lang.Boolean ofBlockedCustomer) { setCompact(ofBlockedCustomer); }

    public void setTranslate(java.lang.Boolean translate) { setHighlighted(translate); }
}
