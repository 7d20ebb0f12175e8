/*
 * Abstract binding base for a gift list cell. It holds the frame, thumbnail, type container and
 * info container views, plus a bindable GiftItem2 for the concrete subclass to fill in. The static
 * inflate methods load the gift item layout through ViewDataBinding.inflateInternal and return the
 * resulting binding typed as this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.AppResources;
import com.talsania.mooos.app_basic.view.shop.gift.GiftListViewModel.GiftItem2;

public abstract class GiftItemBinding extends ViewDataBinding {

        @NonNull
        public final FrameLayout frame;
        @NonNull
        public final AppCompatImageView thumbnail;
        @NonNull
        public final RelativeLayout typeContainer;
        @NonNull
        public final LinearLayout infoContainer;


        /**
         * Written by the subclass's setItem and read back both when binding and on click.
         */
        @Bindable
        protected GiftItem2 giftItem;

        protected GiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount
                , FrameLayout frame
                , AppCompatImageView thumbnail
                , RelativeLayout typeContainer
                , LinearLayout infoContainer
        ) {
                super(_bindingComponent, _root, _localFieldCount);
                        this.frame = frame;
                        this.thumbnail = thumbnail;
                        this.typeContainer = typeContainer;
                        this.infoContainer = infoContainer;
                }

        @NonNull
        public static GiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            // Same as the four-argument form, called with the default component.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        /**
         * Inflates the gift item layout, attaching it to root if attachToRoot is true. The
         * component is passed through as the binding component and may be null.
         */
        @NonNull
        public static GiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            return ViewDataBinding.<GiftItemBinding>inflateInternal(inflater, AppResources.ResourceIdsBlockA.giftItem, root, attachToRoot, component);
        }
}
