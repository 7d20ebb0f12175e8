/*
 * Shows a dialog of social-link buttons bound to SocialLinkViewModel and opens the chosen link in
 * another app. The fragment-scoped view model's linkClicks relay passes a LinkType to
 * openSocialLink, which reads that type's URL from string resources, tries a non-browser app first
 * and then any handler. Its dismissEvents relay makes the activity-scoped MainViewModel check
 * subscription before the dialog closes.
 */
package app.sociallinks

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.talsania.mooos.app_basic.view.main.MainViewModel
import com.talsania.mooos.core.base.BaseDialogFragment
import app.databinding.ButtonGroupBinding
import resources.LayoutIds
import resources.StringIds
import app.sociallinks.SocialLinkViewModel.LinkType

class SocialLinkDialog : BaseDialogFragment() {

    /**
     * Scoped to this fragment, so each dialog instance gets its own relays.
     */
    private val socialViewModel: SocialLinkViewModel by viewModels()
    /**
     * Shared with the host activity, so the subscription check below reaches the same instance the
     * activity holds.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    override val viewModel: SocialLinkViewModel get() = socialViewModel

    override val layoutId: Int get() = LayoutIds.f_social_link

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding<ButtonGroupBinding>()) {
            setViewModel(socialViewModel)
            // Closes without emitting dismissEvents, so this path skips the subscription check
            // below.
            submitButton.setOnClickListener {
                dismiss()
            }
        }

        viewModel.run {
            disposedBySelf(linkClicks.subscribe {
                openSocialLink(it)
            })
            disposedBySelf(dismissEvents.subscribe {
                mainViewModel.checkSubscription()
                dismiss()
            })
        }
    }

    private fun openSocialLink(typeLinkSocial: LinkType) {
        // Exhaustive over LinkType with no else branch, so adding a constant fails to compile
        // until it gets a string here.
        val url = when(typeLinkSocial) {
            LinkType.RHYTHMZONE -> getString(StringIds.link_rhythmzone)
            LinkType.WEB -> getString(StringIds.link_web)
            LinkType.INSTAGRAM -> getString(StringIds.link_instagram)
            LinkType.INSTAGRAM_OTHER -> getString(StringIds.link_instagram_other)
            LinkType.X -> getString(StringIds.link_x)
            LinkType.LINE -> getString(StringIds.link_line)
            LinkType.YOUTUBE -> getString(StringIds.link_youtube)
            LinkType.FACEBOOK -> getString(StringIds.link_facebook)
            LinkType.WEIBO -> getString(StringIds.link_weibo)
            LinkType.TIKTOK -> getString(StringIds.link_tiktok)
            LinkType.BILI -> getString(StringIds.link_bili)
            LinkType.RED -> getString(StringIds.link_red)
            LinkType.SHOP -> getString(StringIds.link_shop)
            LinkType.DOUYIN -> getString(StringIds.link_douyin)
        }
        // An empty resource string leaves that type with no link, and nothing is started.
        if(url.isEmpty()) return
        try {
            // Prefer a native app that handles the link
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            // From API 30, REQUIRE_NON_BROWSER makes startActivity throw ActivityNotFoundException
            // when only a browser would handle the URL, which drops into the fallback below;
            // NEW_TASK opens the target in its own task.
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER
            startActivity(intent)
        } catch (anfe: ActivityNotFoundException) {
            // No such app: open the link from the activity without restrictions
            activity?.let {
                it.startActivity(
                    Intent(Intent.ACTION_VIEW)
                        .setData(Uri.parse(url))
                )
            }
        }
    }
}
