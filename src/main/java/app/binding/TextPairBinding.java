/*
 * Binds two text views to five values held in the CommentReplyLayout superclass: a title, a
 * subtitle, compact and highlighted flags, and a list of entries. Each setter stores its value,
 * sets its own dirty bit and requests a rebind. executeBindings then hands the values to two
 * ViewExtensionsKt adapters. It refreshes the title view only when one of that view's inputs
 * changed, and the count view on any change.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import java.util.List;

public class TextPairBinding extends CommentReplyLayout {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all three views are found through their binding tags and fill slots 0 to 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.talsania.mooos.core.control.TextViewSecondary400 titleView;
    @NonNull
    private final com.talsania.mooos.core.control.TextViewSecondary400 countView;
    private long mDirtyFlags = -1L;

    private TextPairBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The superclass receives no views, so this class keeps its own references to all three.
        super(bindingComponent, root, 0

        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (com.talsania.mooos.core.control.TextViewSecondary400) bindings[1];
        this.titleView.setTag(null);
        this.countView = (com.talsania.mooos.core.control.TextViewSecondary400) bindings[2];
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public TextPairBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 marks a full rebind and is included in both masks in executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids map to setters: 19 title, 63 compact, 27 subtitle, 89 highlighted, 74 entries; any
        // other id returns false.
        if (19 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (63 == variableId) {
            setCompact((java.lang.Boolean) variable);
        } else if (27 == variableId) {
            setSubtitle((java.lang.String) variable);
        } else if (89 == variableId) {
            setHighlighted((java.lang.Boolean) variable);
        } else if (74 == variableId) {
            setEntries((java.util.List) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized (this) {
            // Dirty bits: title 0x1, compact 0x2, subtitle 0x4, highlighted 0x8, entries 0x10.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setCompact(@Nullable java.lang.Boolean Compact) {
        this.compact = Compact;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setEntries(@Nullable List Entries) {
        this.entries = Entries;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setHighlighted(@Nullable java.lang.Boolean Highlighted) {
        this.highlighted = Highlighted;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(89);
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = null;
        java.lang.Boolean compact = null;
        java.lang.String subtitle = null;
        java.lang.Boolean highlighted = null;
        java.util.List entries = null;
        // All five values are read on every pass, even those whose bits are clear, so each adapter
        // call sees the current state.
        title = this.title;
        compact = this.compact;
        subtitle = this.subtitle;
        highlighted = this.highlighted;
        entries = this.entries;

        // Mask 0x33 covers title, compact, entries and the full rebind; subtitle and highlighted
        // do not affect this view. Example: setHighlighted sets only 0x8, so this block is skipped
        // and only countView is updated.
        if ((dirtyFlags & 0x33L) != 0) {
            app.adapter.ViewExtensionsKt.setReplyPrefixText(this.titleView, entries, title, compact);
        }
        // Mask 0x3f covers all five value bits and the full-rebind bit, so any setter refreshes
        // the count view.
        if ((dirtyFlags & 0x3fL) != 0) {
            app.adapter.ViewExtensionsKt.setLatestReplyText(this.countView, entries, title, compact, subtitle, highlighted);
        }
    }
}
