/*
 * Abstract data binding for a three-row member info layout. Each row has an icon, a
 * ConstraintLayout and a value text, and only the first two rows have labels. A Boolean variable
 * is kept for subclasses, which receive it through the abstract setOldMember.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;

public abstract class MemberInfoBinding extends androidx.databinding.ViewDataBinding {

    // region Binding variables

    // Views
    public final AppCompatImageView iconOne;

    public final AppCompatImageView iconTwo;

    public final AppCompatImageView iconThree;

    public final ConstraintLayout layoutOne;

    public final ConstraintLayout layoutTwo;

    public final ConstraintLayout layoutThree;

    public final TextViewSecondary400 labelOne;

    public final TextViewSecondary400 labelTwo;

    public final TextViewSecondary500 valueOne;

    public final TextViewSecondary500 valueTwo;

    public final TextViewSecondary500 valueThree;

    /**
     * Starts as null; this class never writes it and leaves that to the subclass's setOldMember.
     */
    protected Boolean oldMember;
    // endregion

    protected MemberInfoBinding(Object obj, View view, int localFieldCount, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, ConstraintLayout layoutOne, ConstraintLayout layoutTwo, ConstraintLayout layoutThree, TextViewSecondary400 labelOne, TextViewSecondary400 labelTwo, TextViewSecondary500 valueOne, TextViewSecondary500 valueTwo, TextViewSecondary500 textViewSecondary500) {
        super(obj, view, localFieldCount);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        // The last constructor argument, named only by its type, becomes the third value text.
        this.valueThree = textViewSecondary500;
    }


    public abstract void setOldMember(@Nullable Boolean data);
}
