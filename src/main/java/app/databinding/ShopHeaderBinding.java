/*
 * Binds a search header in which nineteen views are located, eighteen are passed to
 * SearchToolbarBinding, and one text view shows the last query. setQuery stores the string, marks
 * bit 0x4 and requests a rebind. executeBindings snapshots and clears the flags under the lock.
 * When the query bit or the full-refresh bit 0x8 is set, it writes the query into hintView.
 * setVariable routes three numeric ids to setHint, setCount and setQuery.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.R;

public class ShopHeaderBinding extends SearchToolbarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 through 18 are found by id. Slot 1 is absent from this map, so it is the one
        // child located by binding tag; slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragmentContainer, 2);
        sViewsWithIds.put(R.id.secondFrame, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.firstImage, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.linearLayout, 7);
        sViewsWithIds.put(R.id.thirdImage, 8);
        sViewsWithIds.put(R.id.headerText, 9);
        sViewsWithIds.put(R.id.firstFrame, 10);
        sViewsWithIds.put(R.id.secondImage, 11);
        sViewsWithIds.put(R.id.subText, 12);
        sViewsWithIds.put(R.id.editText, 13);
        sViewsWithIds.put(R.id.secondButton, 14);
        sViewsWithIds.put(R.id.firstButton, 15);
        sViewsWithIds.put(R.id.fifthButton, 16);
        sViewsWithIds.put(R.id.thirdButton, 17);
        sViewsWithIds.put(R.id.fourthButton, 18);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ShopHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: the root, the tagged child and the seventeen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ShopHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order fixes the superclass field each slot lands in. Five image buttons, three
        // image views and two frame layouts share types, so a reordering compiles but misassigns
        // handles.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.talsania.mooos.core.control.TextViewSecondary700) bindings[9]
            , (com.talsania.mooos.core.control.TextViewSecondary500) bindings[12]
            , (com.talsania.mooos.core.control.TextViewSecondary400) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // hintView, the view executeBindings writes to, has its tag cleared along with the root's.
        // setRootTag then links the root to this binding, and invalidateAll queues the first full
        // pass.
        this.hintView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone suffices because the only update mask, 0xc, contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (62 == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (78 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (95 == variableId) {
            setQuery((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Store the value, flag 0x4 under the lock, notify listeners of property id 95, then request a
     * rebind.
     */
    @Override
    public void setQuery(@Nullable java.lang.String Query) {
        this.mQuery = Query;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public void setHint(@Nullable java.lang.String Hint) {
        this.queryText = Hint;
    }
    public void setCount(@Nullable java.lang.Integer Count) {
        this.resultCount = Count;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLastQuery = null;
        // 0xc means query or full refresh. Example: after construction the flags are 0x8, and 0x8
        // & 0xc is nonzero, so the first pass writes mQuery, still null until setQuery runs, into
        // hintView. A later setQuery("tea") leaves 0x4, which also matches.
        if ((dirtyFlags & 0xcL) != 0) {
                viewModelLastQuery = mQuery;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintView, viewModelLastQuery);
        }
    }
    // dirty flag: 0x4 query, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
