/*
 * Setters and observed-field changes set bits in one dirty word under the object's lock and ask
 * for a rebind. executeBindings then takes and clears those bits and redoes only the groups whose
 * mask matches. Typed text goes back through inputTextListener into searchQuery and returns as a
 * dirty bit.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talsania.mooos.app_basic.view.bbs.BbsThreadListViewModel;

import java.util.List;

import app.bbs.thread.PostViewModel;
import app.binding.FragmentBbsThreadBinding;
import app.binding.list.RecyclerViewExtensionsKt;
import app.click.ClickHandler2;

/**
 * Binding of fragment_bbs_thread (the thread list), made by the mapper for the root tag
 * "layout/fragment_bbs_thread_0": the list shows bbsViewModel.items, the search field and
 * bbsViewModel.searchQuery write each other, and the write button asks for the restriction, whose
 * answer opens the new-thread dialog. Dirty bits: 0x1 items, 0x2 searchQuery, 0x4 view model,
 * 0x8 full rebind.
 */
public class FragmentBbsThreadBindingImpl extends FragmentBbsThreadBinding implements ClickHandler2.ClickHandler {

    private final FrameLayout rootLayout;
    private final View.OnClickListener writeClickListener;
    /**
     * invalidateAll replaces this with 0x8, which both masks 0xd and 0xe contain, so the first
     * pass still binds every group.
     */
    private long dirtyFlags = -1L;

    private final InverseBindingListener inputTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // With no view model the text stays only in the field; otherwise setting searchQuery
            // fires onFieldChange for local id 1.
            String text = TextViewBindingAdapter.getTextString(mInput);
            BbsThreadListViewModel viewModel = mBbsViewModel;
            if (viewModel != null) {
                viewModel.getSearchQuery().set(text);
            }
        }
    };

    public FragmentBbsThreadBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private FragmentBbsThreadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed fields: local id 0 for the items LiveData and 1 for searchQuery, as
        // executeBindings registers them.
        super(bindingComponent, root, 2
                , (ImageView) bindings[1]
                , (FloatingActionButton) bindings[5]
                , (LinearLayoutCompat) bindings[2]
                , (RecyclerView) bindings[4]
                , (AppCompatEditText) bindings[3]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mImage.setTag(null);
        this.mWriteButton.setTag(null);
        this.mFormLayout.setTag(null);
        this.mList.setTag(null);
        this.mInput.setTag(null);
        setRootTag(root);
        this.writeClickListener = new ClickHandler2(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id returns false; only the typed setters assign variables.
        return false;
    }

    @Override
    public void setPost(PostViewModel post) {
        this.mPost = post;
    }

    @Override
    public void setBbsViewModel(BbsThreadListViewModel viewModel) {
        this.mBbsViewModel = viewModel;
        synchronized (this) {
            // 0x4 matches both 0xd and 0xe, so a new model's items and query replace the old
            // model's registrations.
            dirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Local id 0 (items) sets 0x1 and any other id sets 0x2; returning true makes the base
            // class schedule a rebind.
            dirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        BbsThreadListViewModel viewModel = mBbsViewModel;
        if (viewModel != null) {
            viewModel.loadRestriction(false);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Take and clear the bits together, so a change arriving during this pass sets bits for
        // the next one instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BbsThreadListViewModel viewModel = mBbsViewModel;
        // 0xd is 0x1|0x4|0x8; a query change sets 0x2, and 0x2 & 0xd is 0, so that change alone
        // does not resubmit the list.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<? extends List<?>> items = viewModel != null ? viewModel.getItems() : null;
            updateLiveDataRegistration(0, items);
            List<?> list = items != null ? items.getValue() : null;
            RecyclerViewExtensionsKt.submitItems(mList, list != null ? new java.util.ArrayList<Object>(list) : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<String> query = viewModel != null ? viewModel.getSearchQuery() : null;
            updateRegistration(1, query);
            String text = query != null ? query.get() : null;
            // A null query counts as empty; comparing first keeps text that came from typing, such
            // as "ab" returning as "ab", from being set again.
            if (!java.util.Objects.equals(TextViewBindingAdapter.getTextString(mInput), text == null ? "" : text)) {
                TextViewBindingAdapter.setText(mInput, text);
            }
        }
        // Listeners are attached only at a full rebind; both read mBbsViewModel when fired, so a
        // new model needs no reattaching.
        if ((dirtyFlags & 0x8L) != 0) {
            mWriteButton.setOnClickListener(writeClickListener);
            TextViewBindingAdapter.setTextWatcher(mInput, null, null, null, inputTextListener);
        }
    }
}
