/*
 * Wraps a layout whose views are only looked up, never bound to data. The public constructor maps
 * seven views, and the private one keeps six as fields and clears every tag. oldMember is a plain
 * holder.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_create_wallet, made by the mapper for the root tag "layout/fragment_create_wallet_0": its views iconOne, iconThree, iconTwo, layoutOne, layoutThree, layoutTwo, and
 * the variables oldMember, which the screen sets and no view reads.
 */
public class FragmentCreateWalletBinding extends ViewsOnlyBinding {
    public final androidx.appcompat.widget.AppCompatImageView iconOne;
    public final androidx.appcompat.widget.AppCompatImageView iconThree;
    public final androidx.appcompat.widget.AppCompatImageView iconTwo;
    public final android.widget.LinearLayout layoutOne;
    public final android.widget.LinearLayout layoutThree;
    public final android.widget.LinearLayout layoutTwo;
    private Object oldMember;

    public FragmentCreateWalletBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: slot 0 is the root container and slots 1 to 6 are the icons and layouts.
        // The two nulls mean no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private FragmentCreateWalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is ever registered for this binding.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.iconOne = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.iconOne.setTag(null);
        this.iconThree = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.iconThree.setTag(null);
        this.iconTwo = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.iconTwo.setTag(null);
        this.layoutOne = (android.widget.LinearLayout) bindings[4];
        this.layoutOne.setTag(null);
        this.layoutThree = (android.widget.LinearLayout) bindings[5];
        this.layoutThree.setTag(null);
        this.layoutTwo = (android.widget.LinearLayout) bindings[6];
        this.layoutTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only stores the value; it sets no dirty flag and requests no rebind.
     */
    public void setOldMember(Object oldMember) {
        this.oldMember = oldMember;
    }

    public Object getOldMember() {
        return oldMember;
    }
}
