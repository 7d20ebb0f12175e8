/*
 * Shows a dialog with no title and a transparent window that inflates the subclass's layoutId
 * through data binding, runs initView, and hides the keyboard on touch. While attached it listens
 * on the default EventBus and dismisses itself on a CloseDialogEvent whose isCloseDialog is true.
 */
package com.talsania.mooos.core.base

import events.CloseDialogEvent
import app.util.applyHideKeyboardOnTouch
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class BaseDialog : Dialog {
    protected lateinit var binding: ViewDataBinding
    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    protected abstract val layoutId: Int
    protected abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, which Android requires for window features.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false)
        setContentView(binding.root)
        initView()
        binding.root.rootView.applyHideKeyboardOnTouch(context)
        // Paired with unregister(this) in onDetachedFromWindow, using the same dialog instance.
        EventBus.getDefault().register(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A dialog shown again after detaching needs to register anew, and the check avoids a
        // second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onMessageEvent(event: CloseDialogEvent) {
        // Events with isCloseDialog false are ignored.
        if (event.isCloseDialog) {
            dismiss()
        }
    }
}
