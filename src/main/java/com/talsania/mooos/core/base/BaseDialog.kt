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
import k8.m_2

abstract class BaseDialog : Dialog {
    protected lateinit var binding: ViewDataBinding
    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    protected abstract val layoutId: Int
    protected abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView below, or the request fails.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false)
        setContentView(binding.root)
        initView()
        binding.root.rootView.applyHideKeyboardOnTouch(context)
        // Paired with q(this) in onDetachedFromWindow, using the same dialog instance.
        k8.c_2.c().o(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        k8.c_2.c().q(this)
    }

    @m_2
    fun onMessageEvent(event: CloseDialogEvent) {
        // Events with isCloseDialog false leave the dialog open.
        if (event.isCloseDialog) {
            dismiss()
        }
    }
}
