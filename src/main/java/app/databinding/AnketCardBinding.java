/*
 * Declares the contract for a poll answer card inflated from LayoutIds.itemAnketAnswer. It holds
 * the card's views and the values bound to them: closed, liked, mine, title, answer and voted. A
 * concrete subclass supplies the abstract setters and the binding logic. Callers inflate the card
 * through the static factories and then call the setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.entity.Timeline;
import com.talsania.mooos.core.control.TextViewSecondary400;
import resources.LayoutIds;

public abstract class AnketCardBinding extends ViewDataBinding {

    public final CardView cardView;
    public final TextViewSecondary400 answerText;
    public final TextViewSecondary400 countText;
    public final View divider;

    public final TextViewSecondary400 questionText;

    protected Boolean closed;

    protected Boolean liked;

    protected Boolean mine;

    protected String title;

    protected Timeline.TimelinePost.Anket.AnketAnswer answer;

    protected Boolean voted;

    public abstract void setAnswer(Timeline.TimelinePost.Anket.AnketAnswer anketAnswer);

    public abstract void setLiked(Boolean bool);

    public abstract void setVoted(Boolean bool);

    /**
     * The views arrive in a different order from the field declarations: textView goes to
     * questionText, textView2 to answerText and textView3 to countText, so a subclass must pass
     * them in exactly that order.
     */
    protected AnketCardBinding(Object obj, View view, int i, CardView cardView, View view2, TextViewSecondary400 textView, TextViewSecondary400 textView2, TextViewSecondary400 textView3) {
        super(obj, view, i);
        this.cardView = cardView;
        this.divider = view2;
        this.questionText = textView;
        this.answerText = textView2;
        this.countText = textView3;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the card's root view
     * to a container itself; obj is the binding component passed to the framework.
     */
    public static AnketCardBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (AnketCardBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.itemAnketAnswer, null, false, obj);
    }

    /**
     * Same as the two-argument form, using the default binding component.
     */
    public static AnketCardBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setClosed(Boolean bool);

    public abstract void setMine(Boolean bool);

    public abstract void setTitle(String str);
}
