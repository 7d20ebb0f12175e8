package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talsania.mooos.app_basic.view.bbs.message.CommentListViewModel;
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.MessageListAdapter;

/**
 * Base of MessageListBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class BaseMessageListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    protected MessageListAdapter items;
    protected CommentListViewModel presenter;

    protected BaseMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
