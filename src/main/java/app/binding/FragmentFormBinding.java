/*
 * Abstract binding for a screen built around one RecyclerView. It holds a nullable
 * QuestionnaireAdapter and a nullable QuestionnaireListViewModel for a subclass to bind. Its
 * constructor forwards the component, root and local field count to ViewDataBinding and keeps the
 * RecyclerView it is given.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.form.QuestionnaireAdapter;
import app.form.QuestionnaireListViewModel;

public abstract class FragmentFormBinding extends ViewDataBinding {


    // bindable
    @Nullable
    protected QuestionnaireAdapter adapterModel;
    @Nullable
    protected QuestionnaireListViewModel item;
    // views
    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentFormBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        // The RecyclerView field is final and marked NonNull, so a subclass must pass the inflated
        // view here, never null.
        this.recyclerView = recyclerView;
    }
    //setters
    public abstract void setSecondaryModel(@Nullable QuestionnaireAdapter secondaryModel);
    public abstract void setItem(QuestionnaireListViewModel value);

    /** The name the screens call; the Impl implements setItem. */
    public void setPrimaryModel(QuestionnaireListViewModel value) {
        setItem(value);
    }
}
