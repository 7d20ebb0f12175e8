/*
 * Stores six nullable values through typed setters and writes them into five text views on each
 * binding pass. It also shows or hides two of those views from the visible flag. Every setter goes
 * through changed(), which sets a dirty bit and asks for a rebind. executeBindings then clears the
 * flags and rewrites all views, whichever bit was set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the coin balance dialog (layout channel_delete_dialog, coin.CoinBalanceDialog): the title,
 * the paid and free coins now (hidden when visible is true, as the after-values then repeat them)
 * and after paying, and the confirm (timeText) and cancel (avatarImage) buttons.
 */
public class ChannelInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView headlineText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView extraText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final View avatarImage;

    private String headline;
    private String name;
    private String description;
    private String secondary;
    private String subtitle;
    private Boolean visible;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long dirtyFlags = -1L;

    public ChannelInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots with no id map: slot 0 is the root, and slots 1 to 7 are found by their
        // layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private ChannelInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.headlineText = (TextView) bindings[1];
        this.nameText = (TextView) bindings[2];
        this.extraText = (TextView) bindings[3];
        this.secondaryText = (TextView) bindings[4];
        this.valueText = (TextView) bindings[5];
        this.timeText = (TextView) bindings[6];
        this.avatarImage = (View) bindings[7];
        // Every slot, the root included, has its tag cleared. setRootTag must run after this loop,
        // or the root would lose the tag it sets.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    public String getHeadline() { return headline; }
    public void setHeadline(@Nullable String headline) { this.headline = headline; changed(); }
    public String getName() { return name; }
    public void setName(@Nullable String name) { this.name = name; changed(); }
    public String getDescription() { return description; }
    public void setDescription(@Nullable String description) { this.description = description; changed(); }
    public String getSecondary() { return secondary; }
    public void setSecondary(@Nullable String secondary) { this.secondary = secondary; changed(); }
    public String getSubtitle() { return subtitle; }
    public void setSubtitle(@Nullable String subtitle) { this.subtitle = subtitle; changed(); }
    public Boolean getVisible() { return visible; }
    public void setVisible(@Nullable Boolean visible) { this.visible = visible; changed(); }

    private void changed() {
        synchronized (this) {
            // executeBindings never tests which bit is set, so 0x1 here and 0x2 from invalidateAll
            // both lead to the same full rewrite.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so values can reach this binding only through the typed
        // setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Boolean.TRUE.equals treats null like false. A visible of null or FALSE gives VISIBLE,
        // and only TRUE gives GONE.
        int before = Boolean.TRUE.equals(visible) ? View.GONE : View.VISIBLE;
        TextViewBindingAdapter.setText(headlineText, headline);
        TextViewBindingAdapter.setText(nameText, name);
        TextViewBindingAdapter.setText(extraText, description);
        TextViewBindingAdapter.setText(secondaryText, secondary);
        TextViewBindingAdapter.setText(valueText, subtitle);
        // Only nameText and secondaryText follow the flag; the other views keep whatever
        // visibility they already have.
        nameText.setVisibility(before);
        secondaryText.setVisibility(before);
    }
}
