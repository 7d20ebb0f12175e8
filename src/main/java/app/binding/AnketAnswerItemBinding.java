/*
 * Binds one poll answer row from six nullable inputs. Each setter stores its value, sets one bit
 * in mDirtyFlags (0x1 to 0x20), notifies its variable id and requests a rebind. The stored field
 * names differ from the setter names: setSelected writes isMultiple, setEditable writes
 * isSelected, and setMultiple writes isEditable. executeBindings reads the fields by their field
 * names and derives the row background, the progress drawable, the text, colour and visibility of
 * the percent and count texts, and the label text and visibility. It then writes only the views
 * whose input bits were dirty.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewExtensionsKt;
import app.ids.AppResources;

import com.talsania.mooos.app_basic.entity.Timeline;

public class AnketAnswerItemBinding extends AnketCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings fills all six slots from views that carry binding tags in the
     * layout; the constructor clears each of those tags once its view is stored.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mContentLayout;

    public AnketAnswerItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: card view 0, content layout 1, progress bar 2, and the three text views 3 to
        // 5, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AnketAnswerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.cardView.setTag(null);
        // The content layout has no field in the base class, so it is held here for
        // executeBindings to set its background.
        this.mContentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mContentLayout.setTag(null);
        this.progressBar.setTag(null);
        this.percentText.setTag(null);
        this.countText.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x40, so this single bit makes the
                // next pass recompute and write every view.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type makes the cast throw
        // ClassCastException.
        if (31 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setAnswer((com.talsania.mooos.app_basic.entity.Timeline.TimelinePost.Anket.AnketAnswer) variable);
        }
        else if (62 == variableId) {
            setAnswerText((java.lang.String) variable);
        }
        else if (48 == variableId) {
            setMultiple((java.lang.Boolean) variable);
        }
        else if (36 == variableId) {
            setEditable((java.lang.Boolean) variable);
        }
        else if (34 == variableId) {
            setClosed((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnswer(@androidx.annotation.Nullable com.talsania.mooos.app_basic.entity.Timeline.TimelinePost.Anket.AnketAnswer Answer) {
        // Bit 0x2 falls in the masks for the two texts, the label text, the background and the
        // visibility and colour block (0x46, 0x42, 0x52 and 0x53).
        this.answer = Answer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setSelected(@androidx.annotation.Nullable java.lang.Boolean Selected) {
        // Bit 0x1 is only in mask 0x53, so this value affects only the colours and visibility of
        // the percent and count texts.
        this.isMultiple = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setClosed(@androidx.annotation.Nullable java.lang.Boolean Closed) {
        // Bit 0x20 is only in mask 0x60, which drives labelText visibility alone.
        this.isClosed = Closed;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setEditable(@androidx.annotation.Nullable java.lang.Boolean Editable) {
        // Bit 0x10 falls in masks 0x53 and 0x52. When the value is true, both text colours become
        // primary, the count text gets false from setVisibleOrInvisible, and the background stays
        // the default one.
        this.isSelected = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setMultiple(@androidx.annotation.Nullable java.lang.Boolean Multiple) {
        // Bit 0x8 falls only in mask 0x48, which picks the active or inactive progress drawable.
        this.isEditable = Multiple;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setAnswerText(@androidx.annotation.Nullable java.lang.String AnswerText) {
        // Bit 0x4 falls only in mask 0x46; the value is passed as the last argument to
        // setTextOrEmpty for both texts.
        this.answerText = AnswerText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example after invalidateAll with isMultiple true, isSelected false and an answer whose
        // isYourAnswer is true. notSelected adds bits 0x880000, 0x100 and 0x1000, and the multiple
        // flag adds 0x400 and 0x10000000. The background is highlighted, both colours are primary,
        // and the count text shows while the percent text does not. With isYourAnswer false, both
        // colours turn secondary and the percent text shows instead.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit again and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bits above 0x40 mark derived values that have to be recomputed in this pass
        java.lang.Boolean isMultiple = this.isMultiple;
        Timeline.TimelinePost.Anket.AnketAnswer answer = this.answer;
        java.lang.String answerText = this.answerText;
        java.lang.Boolean isEditable = this.isEditable;
        java.lang.Boolean isSelected = this.isSelected;
        java.lang.Boolean isClosed = this.isClosed;
        Drawable contentBackground = null;
        java.lang.String answerContent;
        java.lang.String optionRate;
        // The optionRate read is further limited to 0x42, so a change to answerText alone leaves
        // it null. The label text is then not written either, because its write is also gated by
        // 0x42.
        if ((dirtyFlags & 0x46L) != 0) {
            if (answer != null) {
                answerContent = answer.getAnswerContent();
            } else {
                answerContent = null;
            }
            optionRate = (dirtyFlags & 0x42L) != 0 && answer != null ? answer.getOptionRate() : null;
        } else {
            answerContent = null;
            optionRate = null;
        }
        long editableDirty = dirtyFlags & 0x48L;
        Drawable progressDrawable;
        if (editableDirty != 0) {
            // A null Boolean unboxes to false, so an unset value gives the inactive drawable.
            boolean editableValue = ViewDataBinding.safeUnbox(isEditable);
            if (editableDirty != 0) {
                dirtyFlags |= editableValue ? 0x40000000L : 0x20000000L;
            }
            Context context;
            int drawableRes;
            if (editableValue) {
                context = this.progressBar.getContext();
                drawableRes = AppResources.DrawableRes.progressActive;
            } else {
                context = this.progressBar.getContext();
                drawableRes = AppResources.DrawableRes.progressInactive;
            }
            progressDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableRes);
        } else {
            progressDrawable = null;
        }
        long selectedDirty = dirtyFlags & 0x53L;
        boolean selectedValue;
        boolean notSelected;
        if (selectedDirty != 0) {
            selectedValue = ViewDataBinding.safeUnbox(isSelected);
            if (selectedDirty != 0) {
                // When not selected, this adds bits 0x80000 and 0x800000, which gate the
                // multiple-dependent colours below. It also adds 0x100, which gates reading the
                // multiple flag, and 0x1000, which gates reading isYourAnswer but only if the
                // answer or everything is dirty.
                dirtyFlags |= selectedValue ? 0x1100000L : 0x880000L;
            }
            notSelected = !selectedValue;
            if ((dirtyFlags & 0x53L) != 0) {
                dirtyFlags |= notSelected ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x52L) != 0) {
                if (notSelected) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            selectedValue = false;
            notSelected = false;
        }
        long closedDirty = dirtyFlags & 0x60L;
        int labelVisibility;
        if (closedDirty != 0) {
            boolean closedValue = ViewDataBinding.safeUnbox(isClosed);
            if (closedDirty != 0) {
                dirtyFlags |= closedValue ? 0x10000L : 0x8000L;
            }
            // A null or false closed flag hides the label with GONE; only true shows it.
            if (!closedValue) {
                labelVisibility = View.GONE;
            } else {
                labelVisibility = View.VISIBLE;
            }
        } else {
            labelVisibility = 0;
        }
        boolean multipleValue;
        // The multiple flag is read only in the not-selected case, since every bit in this mask is
        // set only by the not-selected branches above.
        if ((dirtyFlags & 0x880100L) != 0) {
            multipleValue = ViewDataBinding.safeUnbox(isMultiple);
            if ((dirtyFlags & 0x80000L) != 0) {
                if (multipleValue) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                if (multipleValue) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        } else {
            multipleValue = false;
        }
        java.lang.Boolean yourAnswer;
        boolean yourAnswerValue;
        // A null answer counts as not the user's own answer.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (answer != null) {
                yourAnswer = answer.isYourAnswer();
            } else {
                yourAnswer = null;
            }
            yourAnswerValue = ViewDataBinding.safeUnbox(yourAnswer);
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (yourAnswerValue) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {
                if (yourAnswerValue) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            yourAnswer = null;
            yourAnswerValue = false;
        }
        long percentDirty = dirtyFlags & 0x53L;
        boolean notSelectedAndMultiple;
        if (percentDirty != 0) {
            if (notSelected) {
                notSelectedAndMultiple = multipleValue;
            } else {
                notSelectedAndMultiple = false;
            }
            if (percentDirty != 0) {
                dirtyFlags |= notSelectedAndMultiple ? 0x400000L : 0x200000L;
            }
        } else {
            notSelectedAndMultiple = false;
        }
        long backgroundDirty = dirtyFlags & 0x52L;
        if (backgroundDirty != 0) {
            boolean highlighted;
            // Not selected and the user's own answer gives the highlighted background; selected,
            // or not the user's own answer, gives the default one.
            if (notSelected) {
                highlighted = yourAnswerValue;
            } else {
                highlighted = false;
            }
            if (backgroundDirty != 0) {
                dirtyFlags |= highlighted ? 0x4000000L : 0x2000000L;
            }
            contentBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mContentLayout.getContext(), highlighted ? AppResources.DrawableRes.answerBackgroundHighlighted : AppResources.DrawableRes.answerBackgroundDefault);
        }
        int percentTextColor;
        int countTextColor;
        // In the not-selected, multiple case both text colours follow isYourAnswer: primary if
        // true, secondary otherwise.
        if ((dirtyFlags & 0x10400400L) != 0) {
            yourAnswerValue = ViewDataBinding.safeUnbox(answer != null ? answer.isYourAnswer() : yourAnswer);
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (yourAnswerValue) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {
                if (yourAnswerValue) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            percentTextColor = (dirtyFlags & 0x10000000L) != 0 ? ViewDataBinding.getColorFromResource(this.percentText, yourAnswerValue ? AppResources.ColorRes.answerTextPrimary : AppResources.ColorRes.answerTextSecondary) : 0;
            countTextColor = (dirtyFlags & 0x400L) != 0 ? ViewDataBinding.getColorFromResource(this.countText, yourAnswerValue ? AppResources.ColorRes.answerTextPrimary : AppResources.ColorRes.answerTextSecondary) : 0;
        } else {
            percentTextColor = 0;
            countTextColor = 0;
        }
        // Not selected and not multiple makes the count text primary. When selected, the colour is
        // zeroed here and replaced by the selected colour below.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (!multipleValue) {
                countTextColor = ViewDataBinding.getColorFromResource(this.countText, AppResources.ColorRes.answerTextPrimary);
            }
        } else {
            countTextColor = 0;
        }
        long textDirty = 0x53L & dirtyFlags;
        boolean percentVisible;
        // Exactly one of the two texts gets true from setVisibleOrInvisible. The count text gets
        // it only when the row is not selected, is multiple and holds the user's own answer; the
        // percent text gets it in every other case.
        if (textDirty != 0) {
            if (!notSelectedAndMultiple) {
                yourAnswerValue = false;
            }
            percentVisible = !yourAnswerValue;
        } else {
            percentVisible = false;
            yourAnswerValue = false;
        }
        // The same rule as for the count text colour applies to the percent text colour.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (!multipleValue) {
                percentTextColor = ViewDataBinding.getColorFromResource(this.percentText, AppResources.ColorRes.answerTextPrimary);
            }
        } else {
            percentTextColor = 0;
        }
        int percentColor;
        int countColor;
        if (textDirty != 0) {
            // When selected, both texts get the primary colour whatever the multiple and
            // own-answer results were.
            countColor = selectedValue ? ViewDataBinding.getColorFromResource(this.countText, AppResources.ColorRes.answerTextPrimary) : countTextColor;
            percentColor = selectedValue ? ViewDataBinding.getColorFromResource(this.percentText, AppResources.ColorRes.answerTextPrimary) : percentTextColor;
        } else {
            percentColor = 0;
            countColor = 0;
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mContentLayout, contentBackground);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // api target 1

            this.progressBar.setProgressDrawable(progressDrawable);
        }
        if (textDirty != 0) {
            // api target 1

            ViewExtensionsKt.setVisibleOrInvisible(this.percentText, percentVisible);
            this.percentText.setTextColor(percentColor);
            ViewExtensionsKt.setVisibleOrInvisible(this.countText, yourAnswerValue);
            this.countText.setTextColor(countColor);
        }
        // Both the percent and count texts receive the same answer content and answer text.
        if ((0x46L & dirtyFlags) != 0) {
            // api target 1

            ViewExtensionsKt.setTextOrEmpty(this.percentText, answerContent, answerText);
            ViewExtensionsKt.setTextOrEmpty(this.countText, answerContent, answerText);
        }
        if ((0x42L & dirtyFlags) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, optionRate);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            this.labelText.setVisibility(labelVisibility);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
