/*
 * Array adapter that applies one typeface both to the selected-item view and to each drop-down
 * row, after ArrayAdapter has built or recycled the view.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class TypefaceArrayAdapter(context: Context, resource: Int, objects: Array<out Any?>, private val typeface: Typeface) : ArrayAdapter<Any?>(context, resource, objects) {
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return super.getDropDownView(position, convertView, parent).let {
            // The typeface is set on every call because recycled views come back through
            // convertView; views that are not TextViews are returned unchanged.
            if (it is TextView) {
                it.typeface = typeface
            }
            it
        }
    }
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return super.getView(position, convertView, parent).let {
            if (it is TextView) {
                it.typeface = typeface
            }
            it
        }
    }
}
