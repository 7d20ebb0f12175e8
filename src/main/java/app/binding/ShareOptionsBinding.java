/*
 * Wires a share options layout to a SocialLinkViewModel through twelve click listeners, each a
 * ClickHandler2 built with its own number from 1 to 12. On a tap, number 2 copies the view model's
 * link, and every other number emits one SocialLinkViewModel.LinkType on the view model's
 * item-select relay. Listeners are attached only when bit 0x2 is set, which invalidateAll does
 * from the constructor. setViewModel raises bit 0x1, which executeBindings does not test, so the
 * view model is read only when a tap arrives.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.callback.ClickHandler2;
import com.jakewharton.rxrelay3.PublishRelay;
import app.ids.ResourceIds;
import app.sociallinks.SocialLinkViewModel;
import app.util.CommonKt;
import com.talsania.mooos.core.control.TextView500Black;

/**
 * Binds the share options layout to a SocialLinkViewModel. Every tappable view goes through the
 * single onClick below, keyed by the id its ClickHandler2 was built with.
 */
public class ShareOptionsBinding extends CoinPackageBinding implements ClickHandler2.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        // actionButton has no binding expression, so it is found by id and placed in slot 13, the
        // last of the 14 slots.
        viewIdMap.put(ResourceIds.actionButton, 13);
    }
    // views
    private final TextView500Black biliText;
    private final TextView500Black copyLinkText;
    private final TextView500Black facebookText;
    private final TextView500Black redText;
    private final LinearLayoutCompat shareLayout;
    private final TextView500Black webText;
    private final LinearLayoutCompat weiboLayout;
    // listeners
    private final android.view.View.OnClickListener valueText2Listener;
    private final android.view.View.OnClickListener valueText3Listener;
    private final android.view.View.OnClickListener webTextListener;
    private final android.view.View.OnClickListener redTextListener;
    private final android.view.View.OnClickListener copyLinkTextListener;
    private final android.view.View.OnClickListener facebookTextListener;
    private final android.view.View.OnClickListener biliTextListener;
    private final android.view.View.OnClickListener valueText1Listener;
    private final android.view.View.OnClickListener weiboLayoutListener;
    private final android.view.View.OnClickListener valueText5Listener;
    private final android.view.View.OnClickListener valueText4Listener;
    private final android.view.View.OnClickListener valueText6Listener;

    public ShareOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }
    private ShareOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button in slot 13 and the text views in slots 8, 3, 4, 6, 5 and 7 go to the parent
        // binding; the remaining slots are kept in this class.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (com.talsania.mooos.core.control.TextView500Black) bindings[8]
            , (com.talsania.mooos.core.control.TextView500Black) bindings[3]
            , (com.talsania.mooos.core.control.TextView500Black) bindings[4]
            , (com.talsania.mooos.core.control.TextView500Black) bindings[6]
            , (com.talsania.mooos.core.control.TextView500Black) bindings[5]
            , (com.talsania.mooos.core.control.TextView500Black) bindings[7]
            );
        // Slot 0 is the root share layout; slots 1, 2, 9, 10, 11 and 12 hold the web, copy link,
        // weibo, facebook, bili and red views.
        this.biliText = (com.talsania.mooos.core.control.TextView500Black) bindings[11];
        this.biliText.setTag(null);
        this.copyLinkText = (com.talsania.mooos.core.control.TextView500Black) bindings[2];
        this.copyLinkText.setTag(null);
        this.facebookText = (com.talsania.mooos.core.control.TextView500Black) bindings[10];
        this.facebookText.setTag(null);
        this.redText = (com.talsania.mooos.core.control.TextView500Black) bindings[12];
        this.redText.setTag(null);
        this.shareLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.shareLayout.setTag(null);
        this.webText = (com.talsania.mooos.core.control.TextView500Black) bindings[1];
        this.webText.setTag(null);
        this.weiboLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
        this.weiboLayout.setTag(null);
        // The six valueText views belong to the parent binding but have their tags cleared here as
        // well.
        this.valueText1.setTag(null);
        this.valueText2.setTag(null);
        this.valueText3.setTag(null);
        this.valueText4.setTag(null);
        this.valueText5.setTag(null);
        this.valueText6.setTag(null);
        setRootTag(root);
        // listeners
        valueText2Listener = new ClickHandler2(this, 3);
        valueText3Listener = new ClickHandler2(this, 4);
        webTextListener = new ClickHandler2(this, 1);
        redTextListener = new ClickHandler2(this, 12);
        copyLinkTextListener = new ClickHandler2(this, 2);
        facebookTextListener = new ClickHandler2(this, 10);
        biliTextListener = new ClickHandler2(this, 11);
        valueText1Listener = new ClickHandler2(this, 8);
        weiboLayoutListener = new ClickHandler2(this, 9);
        valueText5Listener = new ClickHandler2(this, 5);
        valueText4Listener = new ClickHandler2(this, 6);
        valueText6Listener = new ClickHandler2(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings checks, so this is what attaches the
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        // 95 is the viewModel variable id; other ids return false.
        if (95 == variableId) {
            setViewModel((SocialLinkViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SocialLinkViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone leaves executeBindings with nothing to do. The listeners already
            // attached read this.viewModel at click time, so a new model takes effect on the next
            // tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter called meanwhile
            // schedules another pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // All twelve listeners are attached in one pass, pairing each view with the
            // ClickHandler2 built for it in the constructor.
            this.biliText.setOnClickListener(biliTextListener);
            this.copyLinkText.setOnClickListener(copyLinkTextListener);
            this.facebookText.setOnClickListener(facebookTextListener);
            this.redText.setOnClickListener(redTextListener);
            this.webText.setOnClickListener(webTextListener);
            this.weiboLayout.setOnClickListener(weiboLayoutListener);
            this.valueText1.setOnClickListener(valueText1Listener);
            this.valueText2.setOnClickListener(valueText2Listener);
            this.valueText3.setOnClickListener(valueText3Listener);
            this.valueText4.setOnClickListener(valueText4Listener);
            this.valueText5.setOnClickListener(valueText5Listener);
            this.valueText6.setOnClickListener(valueText6Listener);
        }
    }

    // sourceId is the id the listener was created with; it picks the link to open
    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                // Each case copies the field into a local first, so the null check and the use see
                // the same object even if setViewModel runs between them.
                SocialLinkViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // With no view model or no relay, the tap is dropped and nothing is emitted.
                    PublishRelay callback = viewModel.getItemSelectCallback();
                    if (callback != null) {
                        callback.accept(SocialLinkViewModel.LinkType.WEB);
                    }
                }
                break;
            }
            case 2: {
                SocialLinkViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Copying needs only the link, not the relay, so this case checks only the
                    // view model; whatever getLink returns is passed on unchanged.
                    CommonKt.copyLink(viewModel.getLink());
                }
                break;
            }
            case 3: {
                SocialLinkViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    PublishRelay callback = viewModel.getItemSelectCallback();
                    if (callback != null) {
                        callback.accept(SocialLinkViewModel.LinkType.INSTAGRAM);
                    }
                }
                break;
            }
            case 4: {
                // Number 4 comes from valueText3, while number 3 above comes from valueText2; they
                // emit INSTAGRAM_OTHER and INSTAGRAM respectively.
                SocialLinkViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    PublishRelay callback = viewModel.getItemSelectCallback();
                    if (callback != null) {
                        callback.accept(SocialLinkViewModel.LinkType.INSTAGRAM_OTHER);
                    }
                }
                break;
            }
            case 5: {
                SocialLinkViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    PublishRelay callback = viewModel.getItemSelectCallback();
                    if (callback != null) {
                        // Number 5 comes from valueText5 and number 6 below comes from valueText4,
                        // so those two rows emit X and LINE in that order.
                        callback.accept(SocialLinkViewModel.LinkType.X);
                    }
                }
                break;
            }
            case 6: {
                SocialLinkViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    PublishRelay callback = viewModel.getItemSelectCallback();
                    if (callback != null) {
                        callback.accept(SocialLinkViewModel.LinkType.LINE);
                    }
                }
                break;
            }
            case 7: {
                SocialLinkViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    PublishRelay callback = viewModel.getItemSelectCallback();
                    if (callback != null) {
                        // Number 7 comes from valueText6.
                        callback.accept(SocialLinkViewModel.LinkType.YOUTUBE);
                    }
                }
                break;
            }
            case 8: {
                SocialLinkViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    PublishRelay callback = viewModel.getItemSelectCallback();
                    if (callback != null) {
                        callback.accept(SocialLinkViewModel.LinkType.FACEBOOK);
                    }
                }
                break;
            }
            case 9: {
                SocialLinkViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    PublishRelay callback = viewModel.getItemSelectCallback();
                    if (callback != null) {
                        callback.accept(SocialLinkViewModel.LinkType.WEIBO);
                    }
                }
                break;
            }
            case 10: {
                SocialLinkViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    PublishRelay callback = viewModel.getItemSelectCallback();
                    if (callback != null) {
                        // Number 10 comes from facebookText and number 8 from valueText1; both
                        // emit FACEBOOK.
                        callback.accept(SocialLinkViewModel.LinkType.FACEBOOK);
                    }
                }
                break;
            }
            case 11: {
                SocialLinkViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    PublishRelay callback = viewModel.getItemSelectCallback();
                    if (callback != null) {
                        callback.accept(SocialLinkViewModel.LinkType.BILI);
                    }
                }
                break;
            }
            case 12: {
                SocialLinkViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    PublishRelay callback = viewModel.getItemSelectCallback();
                    if (callback != null) {
                        callback.accept(SocialLinkViewModel.LinkType.RED);
                    }
                }
                break;
            }
            default:
                // Numbers outside 1 to 12 are ignored; every listener created in the constructor
                // uses one of the numbers handled above.
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
