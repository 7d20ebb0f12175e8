/*
 * Binds a Questionnaire to a card with an image, title, subtitle and button. setQuestionnaire,
 * setSelected and setListener store their value, set a dirty bit and call requestRebind;
 * executeBindings then copies and clears the bits under the lock and updates only the views whose
 * mask matches. The bits are 0x1 questionnaire, 0x2 selected, 0x4 listener and 0x8 full rebind. A
 * button click goes through a ViewClickHandler to handleClick, which reads the current listener
 * and questionnaire at that moment.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.adapter.ViewExtensionsKt;
import app.callback.ViewClickHandler;
import app.form.QuestionnaireListener;
import app.ids.ResourceIds;

import com.talsania.mooos.app_basic.entity.Questionnaire;

public class QuestionnaireCardBinding extends QuestionnaireItemBinding implements ViewClickHandler.ViewClickListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the caption view is found by id, into slot 5; slots 0 to 4 are located by
        // mapBindings through their binding tags, which the constructor clears with setTag(null).
        sViewsWithIds.put(ResourceIds.questionnaireCaption, 5);
    }
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    private final View.OnClickListener mCallback17;

    public QuestionnaireCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the size of the bindings array, one slot for each view from 0 to 5.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private QuestionnaireCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, which is why onFieldChange
        // always returns false; the button in bindings[4] is not a parent field, so it is kept
        // here as mboundView4.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.talsania.mooos.core.control.TextViewSecondary500) bindings[3]
            , (com.talsania.mooos.core.control.TextViewSecondary400) bindings[5]
            );
        this.imageView.setTag(null);
        this.cardView.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);

        setRootTag(root);
        // Source id 1 comes back in handleClick; with a single clickable view, handleClick does
        // not need to check it.
        mCallback17 = new ViewClickHandler(this, 1);
        // invalidate target to trigger first binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full pass, because both masks used in executeBindings,
                // 0xb and 0x9, include it, so the image, texts, button state and click listener
                // are all reapplied.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The ids are the same ones the setters pass to notifyPropertyChanged: 53 questionnaire,
        // 51 selected, 57 listener; any other id returns false.
        if (53 == variableId) {
            setQuestionnaire((Questionnaire) variable);
        }
        else if (51 == variableId) {
            // The Boolean is unboxed into the primitive setter, so a null value here throws
            // NullPointerException.
            setSelected((Boolean) variable);
        }
        else if (57 == variableId) {
            setListener((QuestionnaireListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Only 0x2 is set, so the next pass recomputes notSelected and updates the button
            // (mask 0xb) but leaves the image and texts (mask 0x9) alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    public void setQuestionnaire(Questionnaire Questionnaire) {
        this.mQuestionnaire = Questionnaire;
        synchronized(this) {
            // 0x1 matches both masks: 0x9 reloads the image and texts, and 0xb refreshes the
            // button.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    public void setListener(QuestionnaireListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x4 is in none of the masks executeBindings() tests, so a new listener causes no view update.
            // handleClick reads mListener at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock as the setters means a setter that runs
            // during binding sets a new bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talsania.mooos.app_basic.entity.Questionnaire questionnaire = mQuestionnaire;
        boolean selected = mSelected;
        boolean questionnaireImageNonNull = false;
        java.lang.String questionnaireImage = null;
        boolean notSelected = false;
        java.lang.String questionnaireTitle = null;
        java.util.Date questionnaireEndAt = null;

        if ((dirtyFlags & 0xbL) != 0) {
            // Example: setSelected(true) alone gives dirtyFlags 0x2; 0x2 & 0xb is nonzero, so
            // notSelected becomes false, while 0x2 & 0x9 is zero, so the questionnaire fields are
            // not read, and only the button block runs, which takes the questionnaire field
            // directly.
            if ((dirtyFlags & 0x9L) != 0) {

                // A null questionnaire leaves image, title and end date null, so the image view
                // gets hidden and the subtitle is set to null.
                if (questionnaire != null) {
                    // read questionnaire.endAt
                    questionnaireEndAt = questionnaire.getEndAt();
                    // read questionnaire.title
                    questionnaireTitle = questionnaire.getTitle();
                    // read questionnaire.image
                    questionnaireImage = questionnaire.getImage();
                }

                // read questionnaire.image != null
                questionnaireImageNonNull = (questionnaireImage) != (null);
            }

            // read !selected
            notSelected = !selected;
        }

        if ((dirtyFlags & 0x9L) != 0) {
                ViewExtensionsKt.loadImageNoFade(this.imageView, questionnaireImage);
                ViewExtensionsKt.setVisibleIf(this.imageView, questionnaireImageNonNull);
                ViewExtensionsKt.setDeadlineColor(this.titleView, questionnaireEndAt);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, questionnaireTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on the 0x8 pass, because mCallback17 is created once in the
            // constructor and never replaced.
            ViewExtensionsKt.setDebouncedClick(this.mboundView4, mCallback17);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ViewExtensionsKt.setQuestionnaireButton(this.mboundView4, questionnaire, notSelected);
        }
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // questionnaire
        com.talsania.mooos.app_basic.entity.Questionnaire questionnaire = mQuestionnaire;
        // listener
        QuestionnaireListener listener = mListener;

        // Without a listener the click does nothing; the questionnaire handed over may itself be
        // null.
        if ((listener) != (null)) {
            // listener.onQuestionnaireClick(questionnaire)
            listener.onQuestionnaireClick(questionnaire);
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
