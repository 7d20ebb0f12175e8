/*
 * Abstract view binding for a search screen. It holds final references to four RecyclerViews, a
 * NestedScrollView and ten text labels, all handed in once by a subclass constructor, plus a
 * protected slot for the BbsSearchViewModel. setSearchModel only forwards to the abstract
 * setViewModel, so both names behave the way the concrete subclass defines.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsania.mooos.app_basic.view.bbs.search.BbsSearchViewModel;

public abstract class FragmentBbsSearchBinding extends ViewDataBinding {

  public final RecyclerView listResults;
  public final RecyclerView listRecent;
  public final RecyclerView listSuggest;
  public final RecyclerView listPopular;
  public final NestedScrollView scrollView;
  public final AppCompatTextView labelTitle;
  public final AppCompatTextView labelCount;
  public final AppCompatTextView labelEmpty;
  public final AppCompatTextView labelHint;
  public final AppCompatTextView labelMore;
  public final AppCompatTextView labelClear;
  public final AppCompatTextView labelFooter;
  public final AppCompatTextView labelSort;
  public final AppCompatTextView labelFilter;
  public final AppCompatTextView labelAction;
  /**
   * Protected slot for the bound search model, left for a subclass to fill.
   */
  protected BbsSearchViewModel mSearchModel;

  protected FragmentBbsSearchBinding(
      Object _bindingComponent
      , View _root
      , int _localFieldCount
      , RecyclerView listResults
      , RecyclerView listRecent
      , RecyclerView listSuggest
      , RecyclerView listPopular
      , NestedScrollView scrollView
      , AppCompatTextView labelTitle
      , AppCompatTextView labelCount
      , AppCompatTextView labelEmpty
      , AppCompatTextView labelHint
      , AppCompatTextView labelMore
      , AppCompatTextView labelClear
      , AppCompatTextView labelFooter
      , AppCompatTextView labelSort
      , AppCompatTextView labelFilter
      , AppCompatTextView labelAction
  ) {
    // The base ViewDataBinding receives the component, the root view and the count of observed
    // fields before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored exactly as passed; the fields are final, so these references stay fixed
    // for the life of the binding.
    this.listResults = listResults;
    this.listRecent = listRecent;
    this.listSuggest = listSuggest;
    this.listPopular = listPopular;
    this.scrollView = scrollView;
    this.labelTitle = labelTitle;
    this.labelCount = labelCount;
    this.labelEmpty = labelEmpty;
    this.labelHint = labelHint;
    this.labelMore = labelMore;
    this.labelClear = labelClear;
    this.labelFooter = labelFooter;
    this.labelSort = labelSort;
    this.labelFilter = labelFilter;
    this.labelAction = labelAction;
  }


  /**
   * Abstract, so storing the model and refreshing the views is up to the implementing subclass.
   */
  public abstract void setViewModel(BbsSearchViewModel value);



  /** The name the screens call; the Impl implements setViewModel. */


  public void setSearchModel(BbsSearchViewModel value) {


      // Delegates straight to setViewModel, so calls through either name reach the same
      // implementation.
      setViewModel(value);


  }

}
