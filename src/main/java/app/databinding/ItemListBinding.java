/*
 * Abstract binding for a layout with one RecyclerView and two variables, pageModel and
 * filterModel, whose setters are left abstract. The list view is handed in once through the
 * constructor and exposed as a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.form.QuestionnaireAdapter;
import app.form.QuestionnaireListViewModel;

public abstract class ItemListBinding extends ViewDataBinding {
    
    // variables
    protected QuestionnaireListViewModel pageModel;
    protected QuestionnaireAdapter filterModel;
    
    // views
    @NonNull
    public final RecyclerView recyclerView;
    
    protected ItemListBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        ) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its table of observed
        // fields from it.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setPageModel(@Nullable QuestionnaireListViewModel PageModel);

    public abstract void setFilterModel(@Nullable QuestionnaireAdapter FilterModel);
    
}
