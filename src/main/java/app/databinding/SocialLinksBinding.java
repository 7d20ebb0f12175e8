/*
 * Wires twelve clickable views of a social-link sheet to one SocialLinkViewModel. No model data
 * flows into the views: executeBindings only attaches listeners, and only after invalidateAll.
 * Each listener carries a source id. _internalCallbackOnClick maps that id either to a unit event
 * on the model's dismiss events or to a LinkType pushed into its linkClicks relay. The model and
 * relay are read at click time, so replacing the model needs no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import callback.ClickListenerImpl;
import com.talsania.mooos.core.control.TextView500Black;
import com.jakewharton.rxrelay3.Relay;
import app.sociallinks.SocialLinkViewModel;
import app.ui.ViewExtensionsKt;

public class SocialLinksBinding extends SocialLinksBindingBase implements ClickListenerImpl.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the label view is found by id, and it lands in slot 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 13 is cast to AppCompatButton and passed to the base class as its first view.
        sViewsWithIds.put(R.id.label, 13);
    }
    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;
    @NonNull
    private final TextView500Black webButton;
    @NonNull
    private final TextView500Black facebookButton;
    @NonNull
    private final TextView500Black biliButton;
    @NonNull
    private final TextView500Black redButton;
    @NonNull
    private final TextView500Black copyLinkButton;
    @NonNull
    private final LinearLayoutCompat weiboButton;
    @Nullable
    private final View.OnClickListener mCallback42;
    @Nullable
    private final View.OnClickListener mCallback47;
    @Nullable
    private final View.OnClickListener mCallback49;
    @Nullable
    private final View.OnClickListener mCallback43;
    @Nullable
    private final View.OnClickListener mCallback51;
    @Nullable
    private final View.OnClickListener mCallback39;
    @Nullable
    private final View.OnClickListener mCallback37;
    @Nullable
    private final View.OnClickListener mCallback45;
    @Nullable
    private final View.OnClickListener mCallback41;
    @Nullable
    private final View.OnClickListener mCallback36;
    @Nullable
    private final View.OnClickListener mCallback35;
    @Nullable
    private final View.OnClickListener mCallback48;

    public SocialLinksBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: 0 to 12 are found by binding tag and 13 by R.id.label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SocialLinksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives slot 13 first, then six TextView500Black views from slots 8, 3,
        // 4, 6, 5 and 7, in the order its constructor declares them.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[13]
            , (TextView500Black) bindings[8]
            , (TextView500Black) bindings[3]
            , (TextView500Black) bindings[4]
            , (TextView500Black) bindings[6]
            , (TextView500Black) bindings[5]
            , (TextView500Black) bindings[7]
            );
        // Slots 0, 1, 2, 9, 10, 11 and 12 are held privately; weiboButton at slot 9 is a layout,
        // not a text view.
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.webButton = (TextView500Black) bindings[1];
        this.webButton.setTag(null);
        this.facebookButton = (TextView500Black) bindings[10];
        this.facebookButton.setTag(null);
        this.biliButton = (TextView500Black) bindings[11];
        this.biliButton.setTag(null);
        this.redButton = (TextView500Black) bindings[12];
        this.redButton.setTag(null);
        this.copyLinkButton = (TextView500Black) bindings[2];
        this.copyLinkButton.setTag(null);
        this.weiboButton = (LinearLayoutCompat) bindings[9];
        this.weiboButton.setTag(null);
        // Clears the tags that mapBindings used to find the six base-class labels.
        this.infoLabel1.setTag(null);
        this.infoLabel2.setTag(null);
        this.infoLabel3.setTag(null);
        this.infoLabel4.setTag(null);
        this.infoLabel5.setTag(null);
        this.infoLabel6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new ClickListenerImpl(this, 2);
        mCallback47 = new ClickListenerImpl(this, 3);
        mCallback49 = new ClickListenerImpl(this, 11);
        mCallback43 = new ClickListenerImpl(this, 1);
        mCallback51 = new ClickListenerImpl(this, 12);
        mCallback39 = new ClickListenerImpl(this, 9);
        mCallback37 = new ClickListenerImpl(this, 10);
        mCallback45 = new ClickListenerImpl(this, 7);
        mCallback41 = new ClickListenerImpl(this, 8);
        mCallback36 = new ClickListenerImpl(this, 4);
        mCallback35 = new ClickListenerImpl(this, 5);
        mCallback48 = new ClickListenerImpl(this, 6);
        // Moves the mask from all ones to 0x2, so the first pass attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this is the one path that attaches
                // the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True after setViewModel too, even though the pending pass would bind nothing.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 106 is the only variable this layout accepts; other ids return false. A wrong type
        // fails at the cast, while null is accepted.
        if (106 == variableId) {
            setViewModel((SocialLinkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SocialLinkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is tested nowhere in executeBindings(), so replacing the view model rebinds nothing.
            // Clicks pick up the new value when they read mViewModel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The cases are listed out of numeric order, but each one ends in break, so only one
        // action runs per click.
        switch(sourceId) {
            // Id 2 comes from copyLinkButton. It is the only case that skips linkClicks and sends
            // a unit to getDismissEvents through acceptUnit instead.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SocialLinkViewModel viewModel = mViewModel;


                // A null model means the click is dropped, since the model is read at click time.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ViewExtensionsKt.acceptUnit(viewModel.getDismissEvents());
                }
                break;
            }
            // Id 3 comes from infoLabel2 and sends INSTAGRAM.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SocialLinkViewModel viewModel = mViewModel;
                // viewModel.linkClicks != null
                boolean viewModelLinkClicksJavaLangObjectNull = false;
                // viewModel.linkClicks
                Relay viewModelLinkClicks = null;


                // Two guards must both pass: the model must be non-null, and then getLinkClicks
                // must return a non-null relay. If the model is null, the second flag stays false
                // and nothing is sent.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelLinkClicks = viewModel.getLinkClicks();
                    viewModelLinkClicksJavaLangObjectNull = (viewModelLinkClicks) != (null);
                }
                if (viewModelLinkClicksJavaLangObjectNull) {
                    // The Relay is used as a raw type, so the compiler does not check the element
                    // type; accept pushes the LinkType to the relay's subscribers.
                    viewModelLinkClicks.accept((SocialLinkViewModel.LinkType.INSTAGRAM));
                }
                break;
            }
            // Id 11 comes from biliButton and sends BILI.
            case 11: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SocialLinkViewModel viewModel = mViewModel;
                // viewModel.linkClicks != null
                boolean viewModelLinkClicksJavaLangObjectNull = false;
                // viewModel.linkClicks
                Relay viewModelLinkClicks = null;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelLinkClicks = viewModel.getLinkClicks();
                    viewModelLinkClicksJavaLangObjectNull = (viewModelLinkClicks) != (null);
                }
                if (viewModelLinkClicksJavaLangObjectNull) {
                    viewModelLinkClicks.accept((SocialLinkViewModel.LinkType.BILI));
                }
                break;
            }
            // Id 1 comes from webButton and sends WEB.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SocialLinkViewModel viewModel = mViewModel;
                // viewModel.linkClicks != null
                boolean viewModelLinkClicksJavaLangObjectNull = false;
                // viewModel.linkClicks
                Relay viewModelLinkClicks = null;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelLinkClicks = viewModel.getLinkClicks();
                    viewModelLinkClicksJavaLangObjectNull = (viewModelLinkClicks) != (null);
                }
                if (viewModelLinkClicksJavaLangObjectNull) {
                    viewModelLinkClicks.accept((SocialLinkViewModel.LinkType.WEB));
                }
                break;
            }
            // Id 12 comes from redButton and sends RED.
            case 12: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SocialLinkViewModel viewModel = mViewModel;
                // viewModel.linkClicks != null
                boolean viewModelLinkClicksJavaLangObjectNull = false;
                // viewModel.linkClicks
                Relay viewModelLinkClicks = null;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelLinkClicks = viewModel.getLinkClicks();
                    viewModelLinkClicksJavaLangObjectNull = (viewModelLinkClicks) != (null);
                }
                if (viewModelLinkClicksJavaLangObjectNull) {
                    viewModelLinkClicks.accept((SocialLinkViewModel.LinkType.RED));
                }
                break;
            }
            // Id 9 comes from weiboButton and sends WEIBO.
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SocialLinkViewModel viewModel = mViewModel;
                // viewModel.linkClicks != null
                boolean viewModelLinkClicksJavaLangObjectNull = false;
                // viewModel.linkClicks
                Relay viewModelLinkClicks = null;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelLinkClicks = viewModel.getLinkClicks();
                    viewModelLinkClicksJavaLangObjectNull = (viewModelLinkClicks) != (null);
                }
                if (viewModelLinkClicksJavaLangObjectNull) {
                    viewModelLinkClicks.accept((SocialLinkViewModel.LinkType.WEIBO));
                }
                break;
            }
            // Id 10 comes from facebookButton and sends FACEBOOK.
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SocialLinkViewModel viewModel = mViewModel;
                // viewModel.linkClicks != null
                boolean viewModelLinkClicksJavaLangObjectNull = false;
                // viewModel.linkClicks
                Relay viewModelLinkClicks = null;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelLinkClicks = viewModel.getLinkClicks();
                    viewModelLinkClicksJavaLangObjectNull = (viewModelLinkClicks) != (null);
                }
                if (viewModelLinkClicksJavaLangObjectNull) {
                    viewModelLinkClicks.accept((SocialLinkViewModel.LinkType.FACEBOOK));
                }
                break;
            }
            // Id 7 comes from infoLabel6 and sends YOUTUBE.
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SocialLinkViewModel viewModel = mViewModel;
                // viewModel.linkClicks != null
                boolean viewModelLinkClicksJavaLangObjectNull = false;
                // viewModel.linkClicks
                Relay viewModelLinkClicks = null;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelLinkClicks = viewModel.getLinkClicks();
                    viewModelLinkClicksJavaLangObjectNull = (viewModelLinkClicks) != (null);
                }
                if (viewModelLinkClicksJavaLangObjectNull) {
                    viewModelLinkClicks.accept((SocialLinkViewModel.LinkType.YOUTUBE));
                }
                break;
            }
            // Id 8 comes from infoLabel1 and also sends FACEBOOK, so subscribers cannot tell this
            // click apart from a facebookButton click.
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SocialLinkViewModel viewModel = mViewModel;
                // viewModel.linkClicks != null
                boolean viewModelLinkClicksJavaLangObjectNull = false;
                // viewModel.linkClicks
                Relay viewModelLinkClicks = null;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelLinkClicks = viewModel.getLinkClicks();
                    viewModelLinkClicksJavaLangObjectNull = (viewModelLinkClicks) != (null);
                }
                if (viewModelLinkClicksJavaLangObjectNull) {
                    viewModelLinkClicks.accept((SocialLinkViewModel.LinkType.FACEBOOK));
                }
                break;
            }
            // Id 4 comes from infoLabel3 and sends INSTAGRAM_OTHER, a value distinct from the
            // INSTAGRAM sent by id 3.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SocialLinkViewModel viewModel = mViewModel;
                // viewModel.linkClicks != null
                boolean viewModelLinkClicksJavaLangObjectNull = false;
                // viewModel.linkClicks
                Relay viewModelLinkClicks = null;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelLinkClicks = viewModel.getLinkClicks();
                    viewModelLinkClicksJavaLangObjectNull = (viewModelLinkClicks) != (null);
                }
                if (viewModelLinkClicksJavaLangObjectNull) {
                    viewModelLinkClicks.accept((SocialLinkViewModel.LinkType.INSTAGRAM_OTHER));
                }
                break;
            }
            // Id 5 comes from infoLabel5 and sends X.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SocialLinkViewModel viewModel = mViewModel;
                // viewModel.linkClicks != null
                boolean viewModelLinkClicksJavaLangObjectNull = false;
                // viewModel.linkClicks
                Relay viewModelLinkClicks = null;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelLinkClicks = viewModel.getLinkClicks();
                    viewModelLinkClicksJavaLangObjectNull = (viewModelLinkClicks) != (null);
                }
                if (viewModelLinkClicksJavaLangObjectNull) {
                    viewModelLinkClicks.accept((SocialLinkViewModel.LinkType.X));
                }
                break;
            }
            // Id 6 comes from infoLabel4 and sends LINE.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SocialLinkViewModel viewModel = mViewModel;
                // viewModel.linkClicks != null
                boolean viewModelLinkClicksJavaLangObjectNull = false;
                // viewModel.linkClicks
                Relay viewModelLinkClicks = null;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelLinkClicks = viewModel.getLinkClicks();
                    viewModelLinkClicksJavaLangObjectNull = (viewModelLinkClicks) != (null);
                }
                if (viewModelLinkClicksJavaLangObjectNull) {
                    viewModelLinkClicks.accept((SocialLinkViewModel.LinkType.LINE));
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a view model set during the pass still marks the
        // binding as pending afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2, set by invalidateAll(), reaches this branch, so listeners are attached once per full
        // refresh. Example: setViewModel alone leaves the flags at 0x1, and 0x1 & 0x2 is 0, so the
        // pass does nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each view gets a fixed listener. The same listener objects are reused on every full
            // refresh, so reattaching them does not change which id a view sends.
            this.webButton.setOnClickListener(mCallback43);
            this.facebookButton.setOnClickListener(mCallback37);
            this.biliButton.setOnClickListener(mCallback49);
            this.redButton.setOnClickListener(mCallback51);
            // This button gets id 2, the dismiss action, not a link type.
            this.copyLinkButton.setOnClickListener(mCallback42);
            this.weiboButton.setOnClickListener(mCallback39);
            // infoLabel1 gets id 8, infoLabel2 id 3, infoLabel3 id 4, infoLabel4 id 6, infoLabel5
            // id 5 and infoLabel6 id 7.
            this.infoLabel1.setOnClickListener(mCallback41);
            this.infoLabel2.setOnClickListener(mCallback47);
            this.infoLabel3.setOnClickListener(mCallback36);
            this.infoLabel4.setOnClickListener(mCallback48);
            this.infoLabel5.setOnClickListener(mCallback35);
            this.infoLabel6.setOnClickListener(mCallback45);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
