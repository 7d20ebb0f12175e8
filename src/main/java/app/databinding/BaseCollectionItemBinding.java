package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talsania.mooos.R;
import com.talsania.mooos.app_basic.entity.ItemInfo;
import com.talsania.mooos.app_basic.view.mypage.newmypage.tabs.collection.detail.CollectionListAdapter;
import com.talsania.mooos.core.control.RoundedImageView;
import com.talsania.mooos.core.control.TextViewSecondary700;

/**
 * Base of CollectionItemBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class BaseCollectionItemBinding extends ViewDataBinding {
    public final RoundedImageView thumbnailImage;
    public final TextViewSecondary700 titleText;
    protected ItemInfo item;
    protected CollectionListAdapter.ItemClickListener handler;

    protected BaseCollectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView thumbnailImage
        , TextViewSecondary700 titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
    }

    /**
     * Inflates the collection detail row. collection_item is not among the mapper's layouts, so
     * the row's binding is made on the inflated view directly.
     */
    public static BaseCollectionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.collection_item, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new CollectionItemBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
