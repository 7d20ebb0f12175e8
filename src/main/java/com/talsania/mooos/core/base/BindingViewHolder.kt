/*
 * Holds an item's data binding, using its root as the ViewHolder view.
 */
package com.talsania.mooos.core.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BindingViewHolder(val binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root)
