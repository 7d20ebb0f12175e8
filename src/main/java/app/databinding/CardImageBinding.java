/*
 * Holds five views of a questionnaire card as final fields: the thumbnail, the card, and the
 * deadline, title and label texts. The protected constructor stores them once, after
 * ViewDataBinding is set up. Three protected variables sit beside them: a highlight flag, the
 * questionnaire and a listener.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.form.QuestionnaireListener;

/**
 * Base of QuestionnaireItemBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class CardImageBinding extends ViewDataBinding {
    public final com.google.android.material.imageview.ShapeableImageView thumbnail;
    public final androidx.cardview.widget.CardView cardView;
    public final androidx.appcompat.widget.AppCompatTextView deadlineText;
    public final com.talsania.mooos.core.control.TextViewSecondary500 titleText;
    public final com.talsania.mooos.core.control.TextViewSecondary400 cardLabel;
    /**
     * A primitive, so it starts false, while the questionnaire and listener start null; this class
     * assigns none of the three.
     */
    protected boolean highlighted;
    protected com.talsania.mooos.app_basic.entity.Questionnaire questionnaire;
    protected QuestionnaireListener listener;

    protected CardImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView thumbnail
        , androidx.cardview.widget.CardView cardView
        , androidx.appcompat.widget.AppCompatTextView deadlineText
        , com.talsania.mooos.core.control.TextViewSecondary500 titleText
        , com.talsania.mooos.core.control.TextViewSecondary400 cardLabel
        ) {
        // Each view is stored as passed, so a subclass must cast its mapped views to these types
        // first.
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.cardView = cardView;
        this.deadlineText = deadlineText;
        this.titleText = titleText;
        this.cardLabel = cardLabel;
    }
}
