/*
 * Abstract binding for a bottom-sheet coin list. It keeps public references to a title, a logo, a
 * content layout, the coin RecyclerView, a balance text and an alert text, plus a protected
 * BuyCoinViewModel slot. Subclasses pass the views in through the constructor and implement
 * setViewModel; getViewModel returns whatever was last stored in the field.
 */
package app.binding;

public abstract class UiBottomSheetDialogListCoinBinding extends androidx.databinding.ViewDataBinding {

    // variables
    protected com.talsania.mooos.app_basic.view.buycoin.BuyCoinViewModel viewModel;
    // views
    public final androidx.appcompat.widget.AppCompatImageView logoImage;
    public final com.talsania.mooos.core.control.TextViewSecondary400Alert txtCoinNote;
    public final com.talsania.mooos.core.control.TextViewSecondary400Alert alertText;
    public final com.talsania.mooos.core.control.TextViewSecondary700 titleText;
    public final android.widget.LinearLayout contentLayout;
    public final androidx.recyclerview.widget.RecyclerView coinList;
    public final com.talsania.mooos.core.control.TextViewSecondary900 balanceText;

    /**
     * The parameter order differs from the field declarations, so callers must follow this list;
     * localFieldCount is handed to ViewDataBinding unchanged.
     */
    protected UiBottomSheetDialogListCoinBinding(Object bindingComponent, android.view.View root, int localFieldCount, com.talsania.mooos.core.control.TextViewSecondary700 titleText, androidx.appcompat.widget.AppCompatImageView logoImage, android.widget.LinearLayout contentLayout, androidx.recyclerview.widget.RecyclerView coinList, com.talsania.mooos.core.control.TextViewSecondary900 balanceText, com.talsania.mooos.core.control.TextViewSecondary400Alert alertText) {
        super(bindingComponent, root, localFieldCount);

        this.titleText = titleText;

        this.logoImage = logoImage;

        this.contentLayout = contentLayout;

        this.coinList = coinList;

        this.balanceText = balanceText;

        this.alertText = alertText;

        this.txtCoinNote = alertText;

    }

    public abstract void setViewModel(com.talsania.mooos.app_basic.view.buycoin.BuyCoinViewModel ViewModel);

    /**
     * Returns the field as is, which stays null until a subclass stores a model.
     */
    public com.talsania.mooos.app_basic.view.buycoin.BuyCoinViewModel getViewModel() {
        return viewModel;
    }
}
