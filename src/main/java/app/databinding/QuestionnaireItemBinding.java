/*
 * Binds one questionnaire card. Setters store the questionnaire entity, a highlighted flag and a
 * click listener, and each raises a bit in dirtyFlags. executeBindings later pushes the thumbnail,
 * its visibility, the deadline color, the title and the submit-button state into the views. The
 * card views are fields of CardImageBinding filled from mapped slots, while the submit button is
 * kept here. A tap on the submit button passes through ClickListenerImpl to onClick, which hands
 * the current questionnaire to the current listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListenerImpl;
import app.imageutil.ViewBindingsKt;
import app.form.QuestionnaireListener;
import app.resources.ResourceIds;

import com.talsania.mooos.app_basic.entity.Questionnaire;

import java.util.Date;

public class QuestionnaireItemBinding extends CardImageBinding implements ClickListenerImpl.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The label view has no binding tag, so it is mapped by id into slot 5 after the tagged
        // slots 0–4, which is why mapBindings is given six slots.
        viewIdMap.put(ResourceIds.card_label, 5);
    }

    // views
    @NonNull
    private final AppCompatButton submitButton;
    @NonNull
    private final View.OnClickListener clickListener;

    // runtime
    @NonNull
    private long dirtyFlags = -1L;

    public QuestionnaireItemBinding(@NonNull DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6,
                        includedLayouts, viewIdMap));
    }

    private QuestionnaireItemBinding(@NonNull DataBindingComponent bindingComponent,
                                     @NonNull View root,
                                     @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (com.talsania.mooos.core.control.TextViewSecondary500) bindings[3]
                , (com.talsania.mooos.core.control.TextViewSecondary400) bindings[5]
        );
        this.thumbnail.setTag(null);
        this.cardView.setTag(null);
        this.submitButton = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.submitButton.setTag(null);
        this.deadlineText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone forces a full rebind because every update mask below (0xb, 0x9, 0x8)
            // includes it.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside the questionnaire object show only
        // after a setter or invalidateAll runs again.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 62, 60 and 67 route to the three setters and other ids return false; the value for
        // id 60 must be a non-null Boolean, because it is unboxed into setHighlighted's boolean
        // parameter.
        if (62 == variableId) {
            setQuestionnaire((com.talsania.mooos.app_basic.entity.Questionnaire) variable);
        } else if (60 == variableId) {
            setHighlighted((java.lang.Boolean) variable);
        } else if (67 == variableId) {
            setListener((QuestionnaireListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHighlighted(boolean Highlighted) {
        this.highlighted = Highlighted;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    public void setQuestionnaire(@Nullable com.talsania.mooos.app_basic.entity.Questionnaire Questionnaire) {
        this.questionnaire = Questionnaire;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * Bit 0x4 is in none of the update masks, so a new listener schedules a pass that changes no
     * view; it takes effect because onClick reads the field on each tap.
     */
    public void setListener(@Nullable QuestionnaireListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // questionnaire
        com.talsania.mooos.app_basic.entity.Questionnaire questionnaire = this.questionnaire;
        // listener
        QuestionnaireListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = (listener) != (null);


        if (listenerJavaLangObjectNull) {
            // questionnaire may be null and is passed on unchanged; only a missing listener stops
            // the call.
            listener.onQuestionnaireClick(questionnaire);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String questionnaireImage = null;
        Questionnaire questionnaire = this.questionnaire;
        // Both fields are read whatever bits are set, so the button update below always sees the
        // current questionnaire even when only highlighted changed.
        boolean highlighted = this.highlighted;
        Date questionnaireEndAt = null;
        java.lang.String questionnaireTitle = null;
        boolean questionnaireImageJavaLangObjectNull = false;
        boolean notHighlighted = false;

        // Example: after setHighlighted(true) alone, dirtyFlags is 0x2, so this block runs but the
        // inner 0x9 block does not; notHighlighted becomes false, thumbnail, deadline and title
        // are left alone, and only setQuestionnaireButton runs.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (questionnaire != null) {
                    // read questionnaire.endAt
                    questionnaireEndAt = questionnaire.getEndAt();
                    // read questionnaire.title
                    questionnaireTitle = questionnaire.getTitle();
                    // read questionnaire.image
                    questionnaireImage = questionnaire.getImage();
                }
                // read questionnaire.image != null
                questionnaireImageJavaLangObjectNull = (questionnaireImage) != (null);
            }
            notHighlighted = !highlighted;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            app.adapter.ViewExtensionsKt.loadThumbnail(this.thumbnail, questionnaireImage);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.thumbnail, questionnaireImageJavaLangObjectNull);
            ViewBindingsKt.setRemainingTimeColor(this.deadlineText, questionnaireEndAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, questionnaireTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The click listener is attached only on the full rebind (0x8), which the constructor
            // triggers once.
            ViewBindingsKt.setClickListener(this.submitButton, this.clickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Receives the inverse of highlighted, so a highlighted card passes false.
            app.adapter.ViewExtensionsKt.setQuestionnaireButton(this.submitButton, questionnaire, notHighlighted);
        }
    }
}
