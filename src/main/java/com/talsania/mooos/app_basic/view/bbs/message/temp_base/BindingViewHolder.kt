/*
 * Row holder that keeps its data binding and uses the binding's root as its item view.
 */
package com.talsania.mooos.app_basic.view.bbs.message.temp_base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
