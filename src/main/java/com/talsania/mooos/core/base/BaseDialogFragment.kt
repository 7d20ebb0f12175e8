package com.talsania.mooos.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel

/**
 * A dialog fragment whose content is the data-binding layout layoutId. Subclasses fill the
 * binding's variables themselves, usually in onViewCreated.
 */
abstract class BaseDialogFragment : DialogFragment() {
    abstract val layoutId: Int
    abstract val viewModel: ViewModel

    private var viewDataBinding: ViewDataBinding? = null

    /**
     * Valid from onCreateView until onDestroyView.
     */
    open val binding: ViewDataBinding
        get() = checkNotNull(viewDataBinding) { "binding is read outside the view's lifetime" }

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> binding(): T = binding as T

    fun dataBinding(): ViewDataBinding = binding

    private var onShown: (() -> Unit)? = null

    /**
     * Shows this dialog under tag and runs onShown once it is shown (the screens set up the shown
     * dialog there). The view is made on the next main-loop pass, so the values the screens set
     * right after this call reach onViewCreated.
     */
    fun showDialog(fragmentManager: FragmentManager?, tag: String?, onShown: () -> Unit = {}) {
        fragmentManager ?: return
        this.onShown = onShown
        show(fragmentManager, tag)
    }

    override fun onStart() {
        super.onStart()
        onShown?.invoke()
        onShown = null
    }

    /** showDialog under the name the shop screens call. */
    fun show(fragmentManager: FragmentManager?, tag: String?, onShown: () -> Unit) = showDialog(fragmentManager, tag, onShown)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val inflated = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false)
        inflated.lifecycleOwner = viewLifecycleOwner
        viewDataBinding = inflated
        return inflated.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewDataBinding = null
    }
}
