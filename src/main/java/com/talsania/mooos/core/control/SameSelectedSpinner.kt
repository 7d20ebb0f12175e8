/*
 * Makes a spinner call its selection listener even when the chosen position is already selected;
 * both setSelection overloads check for a repeat before the selection changes and then report that
 * position to the listener.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

/**
 * A spinner that tells its OnItemSelectedListener also when the selected item is chosen again.
 */
class SameSelectedSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatSpinner(context, attrs) {

    override fun setSelection(position: Int) {
        // Read before super, because super updates selectedItemPosition and the two would then
        // always match.
        val same = position == selectedItemPosition
        super.setSelection(position)
        if (same) notifySameSelected(position)
    }

    override fun setSelection(position: Int, animate: Boolean) {
        val same = position == selectedItemPosition
        super.setSelection(position, animate)
        if (same) notifySameSelected(position)
    }

    private fun notifySameSelected(position: Int) {
        // Only a repeat is reported here; a new position reaches the listener through the
        // spinner's own handling.
        onItemSelectedListener?.onItemSelected(this, selectedView, position, selectedItemId)
    }
}
