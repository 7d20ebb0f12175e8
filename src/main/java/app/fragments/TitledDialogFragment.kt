/*
 * Collection tab whose header image comes from a "title" integer argument set by Factory.create.
 * It shares its direct parent fragment's ProfileViewModel.
 */
package app.fragments

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.mypage.CollectionTabFragment
import app.profile.ProfileViewModel

class TitledDialogFragment : CollectionTabFragment() {

    /**
     * Read lazily on first access and then reused.
     */
    private val headerImage by lazy { this.readTitle() }

    override val headerImageResource: Int? get() {
        return headerImage
    }

    companion object Factory {
        fun create(title: Int?): TitledDialogFragment {
            val arguments = Bundle()
            if (title != null)
                arguments.putInt("title", title)
            val fragment = TitledDialogFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = (
            ViewModelProvider(
                requireParentFragment(),
            )[ProfileViewModel::class.java]
        )
    }

    override fun handleMsgErrorApi(it: Throwable) = Unit
}

private fun TitledDialogFragment.readTitle(): Int? {
    // create always sets arguments, so a null title reads back as 0 from getInt rather than null.
    // Null comes only when the fragment has no arguments at all.
    return arguments?.getInt("title")
}
