/*
 * Holds references to the main screen's toolbar controls, search input, fragment container,
 * loading overlay, logo and content frame, with slots for a badge count and a title that
 * subclasses bind.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;

public abstract class MainLayoutBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The back, search, close and more actions are plain image buttons, and this class attaches no
     * click handling to them.
     */
    public final AppCompatImageButton btnBack;
    public final AppCompatImageButton btnSearch;
    public final AppCompatImageButton btnClose;
    public final AppCompatImageButton btnMore;
    public final AppCompatEditText searchInput;
    public final FragmentContainerView fragmentContainer;
    public final FrameLayout loadingContainer;
    public final AppCompatImageView logo;
    public final FrameLayout contentFrame;
    public final Toolbar toolbar;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    /**
     * mBadgeCount is a boxed Integer, so it can hold null as well as a number.
     */
    protected Integer mBadgeCount;

    protected String mTitle;

    /**
     * Each view reference is stored once in a final field, and localFieldCount goes unchanged to
     * the base binding for its observed-field slots.
     */
    protected MainLayoutBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageButton btnBack, AppCompatImageButton btnSearch, AppCompatImageButton btnClose, AppCompatImageButton btnMore, AppCompatEditText searchInput, FragmentContainerView fragmentContainer, FrameLayout loadingContainer, AppCompatImageView logo, FrameLayout contentFrame, Toolbar toolbar, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.btnSearch = btnSearch;
        this.btnClose = btnClose;
        this.btnMore = btnMore;
        this.searchInput = searchInput;
        this.fragmentContainer = fragmentContainer;
        this.loadingContainer = loadingContainer;
        this.logo = logo;
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
