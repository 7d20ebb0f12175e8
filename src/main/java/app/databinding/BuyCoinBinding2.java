/*
 * Binds a buy-coin view model to a title and a subtitle text view. Each string resource is picked
 * from the model's Boolean purchase-success value. Setters and invalidateAll record pending work
 * as bits in dirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the lock, and writes the texts only when the model bit or the full-refresh bit is set. No
 * observable is registered, so a change inside the model reaches the views only when setBuyCoin or
 * invalidateAll runs again.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.AppResources;

import com.talsania.mooos.app_basic.view.buycoin.BuyCoinViewModel;

public class BuyCoinBinding2 extends BuyCoinBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // The icon image has an id but no expressions; mapping its resource id to slot 3 makes
        // mapBindings place it in the bindings array so it can be handed to the superclass.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(AppResources.ResourceIds.iconImage, 3);
    }
    
    // dirty flag bits: 0x1 buyCoin, 0x2 all
    private long dirtyFlags = -1L;

    public BuyCoinBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: slot 0 is the root layout, slots 1 and 2 are the
        // subtitle and title text views, and slot 3 is the icon image. The private constructor
        // casts each slot into the superclass order.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private BuyCoinBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)  {
        super(bindingComponent, root, 0 
            , (android.widget.ImageView) bindings[3]
            , (com.talsania.mooos.core.control.TextViewSecondary500) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.talsania.mooos.core.control.TextViewSecondary500) bindings[1]
            );
        // Clearing the tags removes the binding markers left on bound views by inflation.
        this.mTitle.setTag(null);
        this.mLayout.setTag(null);
        this.mSubtitle.setTag(null);
        setRootTag(root);
        // Starting with a full refresh makes the first pass fill both texts even if setBuyCoin is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Value 2 is the full-refresh bit, and it replaces any pending model bit because a
            // full refresh covers it.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 106 is accepted. Any other id returns false so the caller can tell the variable
        // doesn't belong to this layout.
        if (106 == variableId) {
            setBuyCoin((BuyCoinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBuyCoin(@Nullable BuyCoinViewModel buyCoin) {
        // The field is written before the bit is set, so an already scheduled pass reads the new
        // model.
        this.mBuyCoinItem = buyCoin;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected  void  executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the shared flags in one locked step means a setter running later in
        // this pass marks a fresh bit and gets another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BuyCoinViewModel buyCoinItem = this.mBuyCoinItem;
        java.lang.Boolean buyCoinItemLoaded = null;
        java.lang.String subtitleString = null;
        java.lang.String titleString = null;
        boolean buyCoinItemLoadedJavaLangObjectNull = false;
        int buyCoinItemLoadedN = 0;

        // Mask 0x3 covers the model bit 0x1 and the full-refresh bit 0x2. For example, after
        // invalidateAll flags is 2, and 2 & 3 = 2, so both strings are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                if (buyCoinItem != null) {
                    // read buyCoinItem.getLoaded()
                    buyCoinItemLoaded = buyCoinItem.getPurchaseSuccess();
                }
                // read safeUnbox(buyCoinItem.getLoaded())
                buyCoinItemLoadedJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(buyCoinItemLoaded);
            if((dirtyFlags & 0x3L) != 0) {
                if(buyCoinItemLoadedJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // A true value picks subtitle_loaded here and title_loaded below; false or null
                // picks the two not-loaded ids.
                buyCoinItemLoadedN = buyCoinItemLoadedJavaLangObjectNull ? AppResources.StringIds.subtitle_loaded : AppResources.StringIds.subtitle_not_loaded;

                // read mSubtitle.getResources()
                subtitleString = mSubtitle.getResources().getString(buyCoinItemLoadedN);

                if(buyCoinItemLoadedJavaLangObjectNull) {
                    titleString = mTitle.getResources().getString(AppResources.StringIds.title_loaded);
                }
                else {
                    titleString = mTitle.getResources().getString(AppResources.StringIds.title_not_loaded);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitle, titleString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSubtitle, subtitleString);
        }
    }
}
