/*
 * Declares an abstract binding base for a layout holding an image view, a linear layout and a
 * recycler view, each stored in a public final field by the protected constructor after
 * ViewDataBinding is initialized. The bound HomeCollectionAdapter is kept in a protected field
 * that this class never writes; setting it goes through the abstract setHomeItem, which a subclass
 * implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsania.mooos.app_basic.view.main.home.HomeCollectionAdapter;

public abstract class HomeBinding2 extends ViewDataBinding {

    public final ImageView icon;

    public final LinearLayout container;

    public final RecyclerView recyclerView;

    protected HomeCollectionAdapter homeItem;

    protected HomeBinding2(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView icon,
        LinearLayout container,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.recyclerView = recyclerView;
    }

    public abstract void setHomeItem(HomeCollectionAdapter homeItem);

}
