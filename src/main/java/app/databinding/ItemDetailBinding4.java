/*
 * Binds a list row with a title, subtitle, description, badge background and two dividers onto
 * views declared in ProfileHeaderBinding. Each setter stores its value, sets one dirty bit under
 * the object lock and requests a rebind. executeBindings later snapshots and clears the bits,
 * reads all five values, and refreshes only the views whose mask intersects the snapshot.
 * invalidateAll sets a single bit contained in every mask, forcing a full refresh on the first
 * pass after construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.R;

public class ItemDetailBinding4 extends ProfileHeaderBinding  {

    /**
     * No included layouts. Only two views are located by resource id, into slots 7 and 8; slot 0
     * is the root, and slots 1 to 6 are filled by mapBindings from the layout's binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.labelText, 7);
        sViewsWithIds.put(R.id.iconImage, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View divider2;

    public ItemDetailBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDetailBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, matching the empty onFieldChange below. The casts fix
        // which slot feeds which superclass field, and a layout whose view types differ fails here
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (com.talsania.mooos.core.control.TextViewSecondary500White) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.talsania.mooos.core.control.TextViewSecondary500) bindings[4]
            , (com.talsania.mooos.core.control.TextViewSecondary500) bindings[5]
            , (com.talsania.mooos.core.control.TextViewSecondary700) bindings[2]
            , (android.view.View) bindings[3]
            );
        // The tags used to find these views are cleared once the views are captured. setRootTag
        // then links the root to this binding, and invalidateAll queues the first full bind.
        this.container.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider2 = (android.view.View) bindings[6];
        this.divider2.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.actionText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags; 0x20 alone is enough because every update mask in
     * executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while a setter or invalidateAll has left a bit that executeBindings has not yet
     * consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an unknown id so the caller can tell the variable is not part of this
     * layout; a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setShowBadge((java.lang.Boolean) variable);
        }
        else if (93 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (97 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (58 == variableId) {
            setShowDivider((java.lang.Boolean) variable);
        }
        else if (21 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All five setters follow the same pattern. Each stores the value, then marks one dirty bit
     * under the lock, so a concurrent executeBindings snapshot either sees the bit or leaves it
     * for the next pass. It then notifies property listeners and requests a rebind.
     */
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setShowBadge(@Nullable java.lang.Boolean ShowBadge) {
        this.mShowBadge = ShowBadge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setShowDivider(@Nullable java.lang.Boolean ShowDivider) {
        this.mShowDivider = ShowDivider;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, then work from the local copy; a setter running after
        // this point sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean badgeInputJavaLangObjectNull = false;
        java.lang.String descriptionInput_ = null;
        java.lang.String titleInput_ = null;
        boolean descriptionInputEmpty = false;
        boolean descriptionInputVisible = false;
        boolean titleInputNotNull = false;
        java.lang.Boolean dividerInput = null;
        java.lang.String subtitleInput = null;
        android.graphics.drawable.Drawable badgeInputContainerAndroidGetContextGetDrawableColorBackgroundColorBackgroundTransparentColorBackground = null;
        java.lang.Boolean badgeInput = null;

        // Trace the assignments, not the local names: descriptionInput_ holds the subtitle,
        // titleInput_ holds the description, and subtitleInput holds the title.
        descriptionInput_ = this.mSubtitle;
        titleInput_ = this.mDescription;
        badgeInput = this.mShowBadge;
        dividerInput = this.mShowDivider;
        subtitleInput = this.mTitle;

        // Badge or full refresh. safeUnbox turns a null Boolean into false, so null and false both
        // pick background_transparent and only true picks background_color; the drawable is
        // resolved against the container's context.
        if ((dirtyFlags & 0x21L) != 0) {

                // read safeUnbox(badgeInput)
                badgeInputJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(badgeInput);
            if((dirtyFlags & 0x21L) != 0) {
                if(badgeInputJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                badgeInputContainerAndroidGetContextGetDrawableColorBackgroundColorBackgroundTransparentColorBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(container.getContext(), badgeInputJavaLangObjectNull ? R.color.background_color : R.color.background_transparent);
        }
        // Subtitle or full refresh. Example: setSubtitle("") sets 0x2, and 0x2 & 0x22 is nonzero;
        // isEmpty() is then true, so secondaryText is passed false for visibility.
        if ((dirtyFlags & 0x22L) != 0) {

                if (descriptionInput_ != null) {
                    // read descriptionInput.isEmpty()
                    descriptionInputEmpty = descriptionInput_.isEmpty();
                }

                // shown unless the text is empty; a null text counts as not empty
                descriptionInputVisible = !descriptionInputEmpty;
        }
        // Description or full refresh. Only null counts as absent, so setDescription("") still
        // gives true and flags actionText and the first divider visible.
        if ((dirtyFlags & 0x24L) != 0) {

                // read (titleInput) != null
                titleInputNotNull = (titleInput_) != null;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, badgeInputContainerAndroidGetContextGetDrawableColorBackgroundColorBackgroundTransparentColorBackground);
        }
        // divider2 follows showDivider directly; the possibly null Boolean is passed to
        // setVisibleIf as is.
        if ((dirtyFlags & 0x28L) != 0) {
            app.adapter.ViewExtensionsKt.setVisibleIf(this.divider2, dividerInput);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, subtitleInput);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, descriptionInput_);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.secondaryText, descriptionInputVisible);
        }
        // One null test drives both actionText and divider, so the divider is shown or hidden
        // together with the description.
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, titleInput_);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.actionText, titleInputNotNull);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.divider, titleInputNotNull);
        }
    }
    // dirty flag: 0x1 showBadge, 0x2 subtitle, 0x4 description, 0x8 showDivider, 0x10 title, 0x20 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
