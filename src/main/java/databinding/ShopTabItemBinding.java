package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.talsania.mooos.R;

/**
 * View binding of layout shop_tab_item, the custom view of one my-page collection tab (a Gradle
 * build generates this class; written here from NewMyPageFragment, which inflates it per tab).
 */
public final class ShopTabItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView tabIcon;

    private ShopTabItemBinding(FrameLayout rootView, ImageView tabIcon) {
        this.rootView = rootView;
        this.tabIcon = tabIcon;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ShopTabItemBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.shop_tab_item, null, false));
    }

    public static ShopTabItemBinding bind(View rootView) {
        return new ShopTabItemBinding((FrameLayout) rootView, rootView.findViewById(R.id.tab_icon_image));
    }
}
