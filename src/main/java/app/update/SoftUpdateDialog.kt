/*
 * Shows an update prompt with two buttons: the right one opens storeUrl through an ACTION_VIEW
 * intent, the left one stores a skip flag in the activity's private preferences and dismisses.
 * setUpdateInfo supplies the flag, URL and activity that initView and both click handlers read.
 */
package app.update

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import app.binding.ButtonPairBinding
import app.ids.ResourceIdsBlockA
import com.talsania.mooos.core.base.BaseActivity
import com.talsania.mooos.core.base.BaseDialog

class SoftUpdateDialog(context: Context, themeResId: Int) : BaseDialog(context, themeResId) {
    private var activity: BaseActivity? = null

    private var forceUpdate = true
    private var storeUrl = ""

    /**
     * Call before initView, since initView reads forceUpdate to set the binding's selected state.
     */
    fun setUpdateInfo(isForce: Boolean, storeUrl: String, activity: BaseActivity?) {
        this.forceUpdate = isForce
        this.storeUrl = storeUrl
        this.activity = activity
    }

    override val layoutId: Int = ResourceIdsBlockA.idSmallK4

    private var cancelable = false

    override fun initView() {
        // cancelable is always false, so the back key and outside taps don't close the dialog.
        setCancelable(cancelable)

        val b = binding as ButtonPairBinding

        b.setSelected(forceUpdate)

        b.rightButton.setOnClickListener(::openStore)
        b.leftButton.setOnClickListener(::onLaterClick)
    }

    private fun openStore(v: View) {
        val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(storeUrl))
        v.context.startActivity(intent)
    }

    private fun onLaterClick(v: View) {
        // The later button saves and dismisses only when forceUpdate is true; otherwise the click
        // does nothing.
        if (!forceUpdate) return
        saveSkipPreference()
        dismiss()
    }

    private fun saveSkipPreference() {
        // With a null activity nothing is saved, but the dialog still dismisses.
        activity?.let {
            val preferences = it.getPreferences(Activity.MODE_PRIVATE)
            val editor = preferences.edit()
            editor.putBoolean("SOFT_UPDATE_SKIP", true)
            editor.apply()
        }
    }
}
