/*
 * Binds a card item for a Timeline.TimelinePost.Anket.AnketAnswer: a card, a progress bar and
 * three text views, plus six bound variables held in protected fields. Callers supply those
 * variables through the abstract setters, whose implementations belong to subclasses. Instances
 * come from the inflate methods, which inflate the itemAnketAnswer layout through
 * ViewDataBinding.inflateInternal with no parent and without attaching it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutRes;

import com.talsania.mooos.app_basic.entity.Timeline;

public abstract class AnketCardBinding extends ViewDataBinding {

    protected Timeline.TimelinePost.Anket.AnketAnswer answer;

    /**
     * The flags are boxed Booleans, so each can hold null as well as true or false, and the
     * setters below accept null.
     */
    protected Boolean isSelected;

    protected Boolean isClosed;

    protected Boolean isEditable;

    protected Boolean isMultiple;

    protected String answerText;

    public final CardView cardView;
    public final ProgressBar progressBar;
    public final TextView percentText;
    public final TextView countText;
    public final TextView labelText;

    protected AnketCardBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, ProgressBar progressBar, TextView percentText, TextView countText, TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.progressBar = progressBar;
        this.percentText = percentText;
        this.countText = countText;
        this.labelText = labelText;
    }

    public abstract void setAnswer(@Nullable Timeline.TimelinePost.Anket.AnketAnswer answer);

    public abstract void setSelected(@Nullable Boolean isSelected);

    public abstract void setClosed(@Nullable Boolean isClosed);

    public abstract void setEditable(@Nullable Boolean isEditable);

    public abstract void setMultiple(@Nullable Boolean isMultiple);

    public abstract void setAnswerText(@Nullable String answerText);

    /**
     * Convenience form for callers with no component of their own; the result is the same as
     * calling the two-argument form with null.
     */
    @NonNull
    public static AnketCardBinding inflate(@NonNull LayoutInflater inflater) {
        // the default component is looked up but not passed on
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static AnketCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the inflated view belongs to no hierarchy, so the
        // caller must add binding.getRoot() somewhere itself.
        return (AnketCardBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.itemAnketAnswer, null, false, bindingComponent);
    }
}
