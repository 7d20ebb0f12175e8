/*
 * Declares the view references of a search screen: toolbar, query field, action buttons, icons,
 * result and content frames, a fragment container and several text views. All are passed once
 * through the constructor and kept in public final fields. Three protected fields hold a query
 * string, a result count and a query text. setQuery is the only abstract setter, so a subclass
 * decides how a new query marks the binding dirty and reaches the views. No binding logic runs in
 * this class.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

public abstract class SearchToolbarBinding extends ViewDataBinding {
    /**
     * Eighteen view references follow, in the same order as the constructor parameters that fill
     * them.
     */
    public final AppCompatImageButton backButton;
    public final AppCompatImageButton clearButton;
    public final AppCompatImageButton filterButton;
    public final AppCompatImageButton sortButton;
    public final AppCompatImageButton closeButton;
    public final AppCompatEditText queryInput;
    public final android.widget.FrameLayout resultsFrame;
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    public final android.widget.FrameLayout contentFrame;
    public final AppCompatImageView leadingIcon;
    public final AppCompatImageView trailingIcon;
    public final AppCompatImageView closeIcon;
    public final LinearLayoutCompat chipGroup;
    public final Toolbar toolbar;
    public final AppCompatTextView titleView;
    public final TextViewSecondary700 emptyView;
    public final TextViewSecondary500 countView;
    public final TextViewSecondary400 hintView;
    protected String mQuery;
    /**
     * A boxed Integer, so it can hold null as well as a number.
     */
    protected Integer resultCount;
    protected String queryText;

    protected SearchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatImageButton backButton, AppCompatImageButton clearButton,
                                  AppCompatImageButton filterButton, AppCompatImageButton sortButton,
                                  AppCompatImageButton closeButton, AppCompatEditText queryInput,
                                  android.widget.FrameLayout resultsFrame,
                                  androidx.fragment.app.FragmentContainerView fragmentContainer,
                                  android.widget.FrameLayout contentFrame,
                                  AppCompatImageView leadingIcon, AppCompatImageView trailingIcon,
                                  AppCompatImageView closeIcon, LinearLayoutCompat chipGroup,
                                  Toolbar toolbar, AppCompatTextView titleView,
                                  TextViewSecondary700 emptyView, TextViewSecondary500 countView,
                                  TextViewSecondary400 hintView)
    {
        // The local field count from the subclass passes through unchanged; this class adds no
        // tracking of its own.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.filterButton = filterButton;
        this.sortButton = sortButton;
        this.closeButton = closeButton;
        this.queryInput = queryInput;
        this.resultsFrame = resultsFrame;
        this.fragmentContainer = fragmentContainer;
        this.contentFrame = contentFrame;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.closeIcon = closeIcon;
        this.chipGroup = chipGroup;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.emptyView = emptyView;
        this.countView = countView;
        this.hintView = hintView;
    }

    /**
     * Each subclass supplies the behaviour for storing a new query.
     */
    public abstract void setQuery(String query);
}
