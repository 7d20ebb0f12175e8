/*
 * Supplies a property delegate that binds a fragment's current view on first read and caches the
 * result. getValue compares the cached binding's root with requireView() and binds again when they
 * differ, so a fragment whose view is destroyed and recreated gets a fresh binding. Each of the
 * top-level and object functions below builds the same delegate.
 */
package viewbinding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The binding of a fragment's view, made on first use after onCreateView and made again for a new
 * view. A data binding is found or bound through DataBindingUtil and follows the view's lifecycle;
 * a plain view binding is made by its class's static bind(View).
 */
class FragmentBinding<T : ViewBinding>(
    private val fragment: Fragment,
    private val bindingClass: Class<T>
) : ReadOnlyProperty<Any, T> {
    /**
     * Cached binding, replaced on the next read once the view it was made for is no longer the
     * fragment's view.
     */
    private var binding: T? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        // requireView throws when the fragment has no view, before onCreateView returns one or
        // after it is destroyed, so the delegate can be read only while a view exists.
        val view = fragment.requireView()
        binding?.let { if (it.root === view) return it }
        return bind(view).also { binding = it }
    }

    @Suppress("UNCHECKED_CAST")
    private fun bind(view: View): T {
        // For data binding classes, DataBindingUtil.getBinding first returns a binding already
        // attached to the view, such as one made by DataBindingUtil.inflate. That instance is
        // reused instead of binding a second one.
        if (ViewDataBinding::class.java.isAssignableFrom(bindingClass)) {
            val dataBinding = DataBindingUtil.getBinding<ViewDataBinding>(view)
                ?: DataBindingUtil.bind<ViewDataBinding>(view)
            // If neither lookup yields a binding, control falls through to the reflective bind
            // below.
            if (dataBinding != null) {
                // Tying the binding to the view's lifecycle stops its observed LiveData updates
                // when the view is destroyed, not when the fragment is.
                dataBinding.lifecycleOwner = fragment.viewLifecycleOwner
                return dataBinding as T
            }
        }
        // Calls the generated static bind(View) through reflection. A class without that method
        // makes getMethod throw NoSuchMethodException.
        return bindingClass.getMethod("bind", View::class.java).invoke(null, view) as T
    }
}

inline fun <reified T : ViewBinding> Fragment.viewBinding() = FragmentBinding(this, T::class.java)

inline fun <reified T : ViewBinding> Fragment.viewBindings() = FragmentBinding(this, T::class.java)

inline fun <reified T : ViewBinding> Fragment.dataBinding() = FragmentBinding(this, T::class.java)

inline fun <reified T : ViewBinding> Fragment.binding() = FragmentBinding(this, T::class.java)

@JvmName("dataBindingOf")
inline fun <reified T : ViewBinding> dataBinding(fragment: Fragment) = FragmentBinding(fragment, T::class.java)

/** The same delegate under the object forms the screens call. */
object ViewBindings {
    inline fun <reified T : ViewBinding> bind(fragment: Fragment) = FragmentBinding(fragment, T::class.java)

    inline fun <reified T : ViewBinding> viewBinding(fragment: Fragment) = FragmentBinding(fragment, T::class.java)

    @JvmName("dataBindingOf")
inline fun <reified T : ViewBinding> dataBinding(fragment: Fragment) = FragmentBinding(fragment, T::class.java)

    inline fun <reified T : ViewBinding> bindingOf(fragment: Fragment) = FragmentBinding(fragment, T::class.java)

    inline fun <reified T : ViewBinding> bindingProperty(fragment: Fragment) = FragmentBinding(fragment, T::class.java)
}

object ViewBindingDelegates {
    inline fun <reified T : ViewBinding> fragmentBinding(fragment: Fragment) = FragmentBinding(fragment, T::class.java)

    @JvmName("dataBindingOf")
inline fun <reified T : ViewBinding> dataBinding(fragment: Fragment) = FragmentBinding(fragment, T::class.java)
}

object FragmentViewBindingDelegate {
    inline fun <reified T : ViewBinding> create(fragment: Fragment) = FragmentBinding(fragment, T::class.java)
}
