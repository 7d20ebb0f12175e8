/*
 * Binds one answer row of a poll card from six variables: mine, liked, voted, answer, closed and
 * title. A setter call, direct or through setVariable, stores the value, marks a dirty bit and
 * requests a rebind. executeBindings later takes a snapshot of the bits and updates only the views
 * those bits touch. The divider follows mine; the row background, the text colors and which of the
 * two text views is hidden follow voted, liked and the answer's isYourAnswer flag. Both texts
 * receive the answer content and title, and the count text shows the option rate, with its
 * visibility driven by closed. The dirty bits are only read or written under the instance lock.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.imageutil.ViewBindingsKt;
import app.resources.ColorIds;
import app.resources.ColorResources;

import com.talsania.mooos.app_basic.entity.Timeline;
import com.talsania.mooos.core.control.TextViewSecondary400;

public class AnketAnswerItemBinding extends AnketCardBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // 0x1 mine, 0x2 liked, 0x4 voted, 0x8 answer, 0x10 closed, 0x20 title, 0x40 rebind all;
    // higher bits record which branches were evaluated during a rebind.
    private long dirtyFlags;
    /**
     * Inner ConstraintLayout of the card (array slot 1); only its background changes, switching
     * between the selected and the normal answer background.
     */
    private final ConstraintLayout container;

    /**
     * Collects the six bound views of the inflated layout into an array and passes it to the
     * private constructor; both static tables are null, so no included layouts or id-only views
     * are registered.
     */
    public AnketAnswerItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, AnketAnswerItemBinding.sIncludes, AnketAnswerItemBinding.sViewsWithIds));
    }

    /**
     * Slot 1 is the container kept here; slots 0 and 2 to 5 (card, divider view and three text
     * views) go to the superclass.
     */
    private AnketAnswerItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] array) {
        super(bindingComponent, root, 0, (CardView)array[0], (View)array[2], (TextViewSecondary400)array[3], (TextViewSecondary400)array[4], (TextViewSecondary400)array[5]);
        // The -1 start value is replaced at once by invalidateAll below, which assigns 0x40
        // instead of OR-ing into it.
        this.dirtyFlags = -1L;
        // Removes the binding-marker tags that mapBindings used to find these views.
        this.cardView.setTag(null);
        (this.container = (ConstraintLayout)array[1]).setTag(null);
        this.divider.setTag(null);
        this.questionText.setTag(null);
        this.answerText.setTag(null);
        this.countText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x40; each mask built from the variable bits in
     * executeBindings includes 0x40, so the next pass recomputes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        this.requestRebind();
    }

    /**
     * The binding observes no fields (local field count 0), so a field change never marks anything
     * dirty.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Dispatches by variable id: 57 closed, 35 liked, 40 mine, 6 answer, 38 voted, 72 title. Any
     * other id returns false so the caller knows this layout lacks it; a value of the wrong type
     * fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        if (57 == variableId) {
            this.setClosed((Boolean)variable);
            return true;
        }
        if (35 == variableId) {
            this.setLiked((Boolean)variable);
            return true;
        }
        if (40 == variableId) {
            this.setMine((Boolean)variable);
            return true;
        }
        if (6 == variableId) {
            this.setAnswer((Timeline.TimelinePost.Anket.AnketAnswer)variable);
            return true;
        }
        if (38 == variableId) {
            this.setVoted((Boolean)variable);
            return true;
        }
        if (72 != variableId) {
            return false;
        }
        this.setTitle((String)variable);
        return true;
    }

    /**
     * Each setter works in the same order: store the value, set its bit under the lock, notify the
     * property id, then request a rebind. The bit is set before the request so the scheduled pass
     * sees it.
     */
    @Override
    public void setAnswer(final Timeline.TimelinePost.Anket.AnketAnswer answer) {
        this.answer = answer;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Liked sets bit 0x2, which feeds the text colors and visibility (mask 0x4E) but neither
     * background.
     */
    @Override
    public void setLiked(final Boolean liked) {
        this.liked = liked;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * Voted sets bit 0x4, which is part of both the text-state mask 0x4E and the row-background
     * mask 0x4C.
     */
    @Override
    public void setVoted(final Boolean b) {
        this.voted = b;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Mine sets bit 0x1 and is read only for the divider background (mask 0x41).
     */
    @Override
    public void setMine(final Boolean mine) {
        this.mine = mine;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * Closed sets bit 0x10, which drives only the count text's visibility (mask 0x50).
     */
    @Override
    public void setClosed(final Boolean closed) {
        this.closed = closed;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * Title sets bit 0x20 and is passed with the answer content to both text views (mask 0x68).
     */
    @Override
    public void setTitle(final String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(72);
        super.requestRebind();
    }

    /**
     * Copies and clears the pending bits under the lock, computes values behind bit masks, ORs in
     * extra bits for the branches taken so later stages know which values exist, and finally
     * writes only to views whose masks are hit. Clearing first means a setter that runs during the
     * pass schedules a new pass instead of being absorbed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Boolean mine = this.mine;
        final Boolean liked = this.liked;
        final Boolean voted = this.voted;
        final Timeline.TimelinePost.Anket.AnketAnswer answer = this.answer;
        final Boolean closed = this.closed;
        final String title = this.title;
        // 0x41 means mine changed or a full rebind; a null mine unboxes to false and selects the
        // off divider.
        final long mineDirty = dirtyFlags & 0x41L;
        Drawable containerBackground = null;
        Drawable dividerBackground;
        if (mineDirty != 0L) {
            final boolean isMine = androidx.databinding.ViewDataBinding.safeUnbox(mine);
            if (mineDirty != 0L) {
                dirtyFlags |= isMine ? 16777216L : 8388608L;
            }
            Context context;
            int dividerId;
            if (isMine) {
                context = this.divider.getContext();
                dividerId = ColorIds.anketDividerOn;
            }
            else {
                context = this.divider.getContext();
                dividerId = ColorIds.anketDividerOff;
            }
            dividerBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, dividerId);
        }
        else {
            dividerBackground = null;
        }
        // Voted is evaluated when liked, voted, answer or a full rebind is pending; a null voted
        // counts as not voted.
        final long votedDirty = dirtyFlags & 0x4EL;
        boolean isVoted;
        boolean notVoted;
        if (votedDirty != 0L) {
            isVoted = androidx.databinding.ViewDataBinding.safeUnbox(voted);
            if (votedDirty != 0L) {
                // When not voted, 0x8000000 and 0x2000 are set; they later gate the liked lookup
                // and the liked-based answer and question colors.
                dirtyFlags |= isVoted ? 268451840L : 134225920L;
            }
            notVoted = !isVoted;
            if ((dirtyFlags & 0x4EL) != 0x0L) {
                // 0x100, set only when not voted, also opens the liked lookup below.
                dirtyFlags |= !isVoted ? 256L : 128L;
            }
            // If voted, answer or a full rebind is pending and the user has not voted, 0x10000
            // asks for the answer's isYourAnswer flag below.
            if ((dirtyFlags & 0x4CL) != 0x0L) {
                if (!isVoted) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }
        else {
            isVoted = false;
            notVoted = false;
        }
        String answerContent;
        String optionRate;
        // Answer content is read for answer, title or full rebind; the option rate is read only
        // for answer or full rebind. A null answer yields null for both.
        if ((dirtyFlags & 0x68L) != 0x0L) {
            answerContent = answer != null ? answer.getAnswerContent() : null;
            optionRate = (dirtyFlags & 0x48L) != 0x0L && answer != null ? answer.getOptionRate() : null;
        }
        else {
            answerContent = null;
            optionRate = null;
        }
        boolean isLiked;
        // Liked is read only when a not-voted bit is set, and every later use of it lies on a
        // not-voted path. Bits 0x1000 and 0x400000 then mean not voted and liked, and gate the
        // own-answer color choices.
        if ((dirtyFlags & 0x8002100L) != 0x0L) {
            isLiked = androidx.databinding.ViewDataBinding.safeUnbox(liked);
            if ((dirtyFlags & 0x8000000L) != 0x0L) {
                if (isLiked) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x2000L) != 0x0L) {
                if (isLiked) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
        }
        else {
            isLiked = false;
        }
        Boolean yourAnswer;
        boolean isYourAnswer;
        // Read when 0x10000 is set; a null answer or null flag gives false. If only liked changed,
        // this block is skipped, and the color stage reads the flag itself whenever the user liked
        // and has not voted.
        if ((dirtyFlags & 0x10000L) != 0x0L) {
            if (answer != null) {
                yourAnswer = answer.isYourAnswer();
            }
            else {
                yourAnswer = null;
            }
            isYourAnswer = androidx.databinding.ViewDataBinding.safeUnbox(yourAnswer);
            if ((dirtyFlags & 0x400000L) != 0x0L) {
                if (isYourAnswer) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x1000L) != 0x0L) {
                if (isYourAnswer) {
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        }
        else {
            yourAnswer = null;
            isYourAnswer = false;
        }
        final long likedStateDirty = dirtyFlags & 0x4EL;
        boolean likedNotVoted;
        // likedNotVoted is true only for not voted and liked; its bit 0x400 also triggers the
        // color stage's lookup of isYourAnswer.
        if (likedStateDirty != 0L) {
            if (notVoted) {
                likedNotVoted = isLiked;
            }
            else {
                likedNotVoted = false;
            }
            if (likedStateDirty != 0L) {
                dirtyFlags |= likedNotVoted ? 1024L : 512L;
            }
        }
        else {
            likedNotVoted = false;
        }
        final long backgroundDirty = dirtyFlags & 0x4CL;
        // Selected background only when the user has not voted and the answer is their own.
        // Example: voted=false with isYourAnswer true gives anketAnswerSelectedBackground;
        // voted=true always gives anketAnswerBackground.
        if (backgroundDirty != 0L) {
            boolean yourAnswerNotVoted;
            if (notVoted) {
                yourAnswerNotVoted = isYourAnswer;
            }
            else {
                yourAnswerNotVoted = false;
            }
            if (backgroundDirty != 0L) {
                dirtyFlags |= yourAnswerNotVoted ? 1048576L : 524288L;
            }
            Context context;
            int backgroundId;
            if (yourAnswerNotVoted) {
                context = this.container.getContext();
                backgroundId = ColorIds.anketAnswerSelectedBackground;
            }
            else {
                context = this.container.getContext();
                backgroundId = ColorIds.anketAnswerBackground;
            }
            containerBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, backgroundId);
        }
        int questionColor;
        int answerColor;
        // Runs when the user liked and has not voted (0x400000, 0x1000 or 0x400). It reads
        // isYourAnswer again and picks the default text color for the user's own answer and the
        // dimmed color for others, for both question and answer text.
        if ((dirtyFlags & 0x401400L) != 0x0L) {
            isYourAnswer = androidx.databinding.ViewDataBinding.safeUnbox(answer != null ? answer.isYourAnswer() : yourAnswer);
            if ((dirtyFlags & 0x400000L) != 0x0L) {
                if (isYourAnswer) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x1000L) != 0x0L) {
                if (isYourAnswer) {
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            questionColor = (dirtyFlags & 0x400000L) != 0x0L
                    ? androidx.databinding.ViewDataBinding.getColorFromResource(this.questionText, isYourAnswer ? ColorResources.anketDefaultTextColor : ColorResources.anketDimmedTextColor)
                    : 0;
            answerColor = (dirtyFlags & 0x1000L) != 0x0L
                    ? isYourAnswer ? androidx.databinding.ViewDataBinding.getColorFromResource(this.answerText, ColorResources.anketDefaultTextColor) : androidx.databinding.ViewDataBinding.getColorFromResource(this.answerText, ColorResources.anketDimmedTextColor)
                    : 0;
        }
        else {
            questionColor = 0;
            answerColor = 0;
        }
        final long textStateDirty = dirtyFlags & 0x4EL;
        boolean notYourAnswer;
        // Outside the liked-and-not-voted case, isYourAnswer is forced to false, so the question
        // text is hidden and the answer text shown. Only a liked, not-voted own answer shows the
        // question text and hides the answer text.
        if (textStateDirty != 0L) {
            if (!likedNotVoted) {
                isYourAnswer = false;
            }
            notYourAnswer = !isYourAnswer;
        }
        else {
            notYourAnswer = false;
            isYourAnswer = false;
        }
        // When the user has neither voted nor liked, the answer color becomes the default. When
        // voted, it is zeroed here and replaced by the default at the final step.
        if ((dirtyFlags & 0x8000000L) != 0x0L) {
            if (!isLiked) {
                answerColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.answerText, ColorResources.anketDefaultTextColor);
            }
        }
        else {
            answerColor = 0;
        }
        if ((dirtyFlags & 0x2000L) != 0x0L) {
            if (!isLiked) {
                questionColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.questionText, ColorResources.anketDefaultTextColor);
            }
        }
        else {
            questionColor = 0;
        }
        int finalAnswerColor;
        int finalQuestionColor;
        // A voted row always uses the default color. Example: not voted, liked and not own answer
        // leaves the answer text dimmed; not voted and not liked gives the default.
        if (textStateDirty != 0L) {
            finalQuestionColor = isVoted ? androidx.databinding.ViewDataBinding.getColorFromResource(this.questionText, ColorResources.anketDefaultTextColor) : questionColor;
            finalAnswerColor = isVoted ? androidx.databinding.ViewDataBinding.getColorFromResource(this.answerText, ColorResources.anketDefaultTextColor) : answerColor;
        }
        else {
            finalQuestionColor = 0;
            finalAnswerColor = 0;
        }
        // Views are written only for masks that changed: the row background for 0x4C, the divider
        // for 0x41, and the text colors and visibility for 0x4E.
        if ((dirtyFlags & 0x4CL) != 0x0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, containerBackground);
        }
        if ((dirtyFlags & 0x41L) != 0x0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, dividerBackground);
        }
        if (textStateDirty != 0L) {
            this.questionText.setTextColor(finalQuestionColor);
            ViewBindingsKt.setInvisibleIf(this.questionText, notYourAnswer);
            this.answerText.setTextColor(finalAnswerColor);
            ViewBindingsKt.setInvisibleIf(this.answerText, isYourAnswer);
        }
        if ((dirtyFlags & 0x68L) != 0x0L) {
            // Both text views get the same content-and-title pair; which one is visible was
            // decided by the text-state step.
            app.adapter.ViewExtensionsKt.setTextOrEmpty(this.questionText, answerContent, title);
            app.adapter.ViewExtensionsKt.setTextOrEmpty(this.answerText, answerContent, title);
        }
        if ((dirtyFlags & 0x48L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, optionRate);
        }
        // Closed is passed without unboxing, and only when closed or a full rebind is pending.
        if ((dirtyFlags & 0x50L) != 0x0L) {
            app.adapter.ViewExtensionsKt.setVisibleIf(this.countText, closed);
        }
    }

    /**
     * True while any bit is pending, including one set by a setter after the last pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
