/*
 * Abstract binding that holds public references to a submit button and six text views of one
 * layout, together with a protected SocialLinkViewModel slot. A concrete subclass supplies the
 * views through the constructor and implements setViewModel.
 */
package app.binding;

public abstract class CoinPackageBinding extends androidx.databinding.ViewDataBinding {

    // variables
    protected app.sociallinks.SocialLinkViewModel viewModel;
    // views
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    public final com.talsania.mooos.core.control.TextView500Black valueText5;
    public final com.talsania.mooos.core.control.TextView500Black valueText6;
    public final com.talsania.mooos.core.control.TextView500Black valueText3;
    public final com.talsania.mooos.core.control.TextView500Black valueText4;
    public final com.talsania.mooos.core.control.TextView500Black valueText1;
    public final com.talsania.mooos.core.control.TextView500Black valueText2;

    /**
     * The views arrive in a different order from the field declarations, so callers must follow
     * this parameter list and not the field order; localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected CoinPackageBinding(Object bindingComponent, android.view.View root, int localFieldCount, androidx.appcompat.widget.AppCompatButton submitButton, com.talsania.mooos.core.control.TextView500Black valueText5, com.talsania.mooos.core.control.TextView500Black valueText6, com.talsania.mooos.core.control.TextView500Black valueText3, com.talsania.mooos.core.control.TextView500Black valueText4, com.talsania.mooos.core.control.TextView500Black valueText1, com.talsania.mooos.core.control.TextView500Black valueText2) {
        super(bindingComponent, root, localFieldCount);

        this.submitButton = submitButton;

        this.valueText5 = valueText5;

        this.valueText6 = valueText6;

        this.valueText3 = valueText3;

        this.valueText4 = valueText4;

        this.valueText1 = valueText1;

        this.valueText2 = valueText2;

    }

    /**
     * Left to the subclass, which decides how storing the model marks its bindings dirty.
     */
    public abstract void setViewModel(app.sociallinks.SocialLinkViewModel ViewModel);

}
