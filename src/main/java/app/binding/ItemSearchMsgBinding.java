/*
 * Abstract binding base for a search result row. It exposes a frame, an image, a container and
 * three text views, and holds a bindable ThreadItem for the concrete subclass to set. The static
 * inflate methods load the bbsSearchItem layout through ViewDataBinding.inflateInternal and return
 * the binding typed as this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.AppResources;
import com.talsania.mooos.app_basic.view.bbs.search.BbsSearchViewModel.ThreadItem;

public abstract class ItemSearchMsgBinding extends ViewDataBinding {

        @NonNull
        public final FrameLayout frame;
        @NonNull
        public final AppCompatImageView image;
        @NonNull
        public final RelativeLayout container;
        @NonNull
        public final AppCompatTextView firstText;
        @NonNull
        public final AppCompatTextView secondText;
        @NonNull
        public final AppCompatTextView thirdText;


        /**
         * Left for the concrete subclass to set, and null until then.
         */
        @Bindable
        protected ThreadItem thread;

        protected ItemSearchMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
                , FrameLayout frame
                , AppCompatImageView image
                , RelativeLayout container
                , AppCompatTextView firstText
                , AppCompatTextView secondText
                , AppCompatTextView thirdText
        ) {
                // Stores the six views the concrete subclass found in the inflated layout; none of
                // them are checked here.
                super(_bindingComponent, _root, _localFieldCount);
                        this.frame = frame;
                        this.image = image;
                        this.container = container;
                        this.firstText = firstText;
                        this.secondText = secondText;
                        this.thirdText = thirdText;
                }

        @NonNull
        public static ItemSearchMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            DataBindingUtil.getDefaultComponent();
            return inflate(inflater, root, attachToRoot, null);
        }
        @NonNull
        public static ItemSearchMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            return ViewDataBinding.<ItemSearchMsgBinding>inflateInternal(inflater, AppResources.ResourceIdsBlockA.bbsSearchItem, root, attachToRoot, component);
        }
}
