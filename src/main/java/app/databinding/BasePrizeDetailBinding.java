package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talsania.mooos.scratch.view.detail.PrizeGroupAdapter;
import com.talsania.mooos.scratch.view.detail.ScratchDetailViewModel;

/**
 * Base of PrizeDetailBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class BasePrizeDetailBinding extends ViewDataBinding {
    public final AppCompatImageView arrowView;
    public final LinearLayoutCompat prizeInfo;
    public final LinearLayoutCompat rootLayout;
    public final RecyclerView recyclerView;
    protected PrizeGroupAdapter.PrizeChildAdapter adapter;
    protected Boolean special;
    protected Boolean soldOut;
    protected ScratchDetailViewModel.PrizeBoxItem item;

    protected BasePrizeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView arrowView
        , LinearLayoutCompat prizeInfo
        , LinearLayoutCompat rootLayout
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowView = arrowView;
        this.prizeInfo = prizeInfo;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }
}
