package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.MessageTemplate;
import com.talsania.mooos.scratch.entity.PrizeResult;
import com.talsania.mooos.scratch.view.draw.PrizeDrawAdapter;

/**
 * Base of PrizeItemBinding6: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class PrizeItemBindingBase extends ViewDataBinding {
    public final View marginView;
    public final RecyclerView recyclerView;
    protected PrizeDrawAdapter.PrizeChildAdapter mAdapter;
    protected Boolean mSelected;
    protected PrizeResult mItem;
    protected MessageTemplate mListener;

    protected PrizeItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , View marginView
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.marginView = marginView;
        this.recyclerView = recyclerView;
    }
}
