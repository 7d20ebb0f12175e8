/*
 * Walks from home to the forms list and into a form page for two seeded customers, checking which
 * questionnaires each sees and that the form URL is served. forms() logs in fresh, optionally
 * records a subscription in the store before Main opens, taps the home's back button to reach
 * FormFragment and waits until its list is non-empty. signIn resets the server, so each forms()
 * call starts over and the free and paid calls in one test share no state.
 */
package com.talsania.mooos.app_basic.view.main.home.form

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentHomeBinding
import com.talsania.mooos.app_basic.view.main.home.HomeFragment
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.api
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.openMain
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.signIn
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.tap
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.views
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitFor
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FormFragmentTest {
    /** The forms page of [email], a paid member once [paid] (the membership bought on the web shop). */
    private fun forms(email: String, paid: Boolean = false): FormFragment {
        val fan = signIn(email)
        // The subscription must be stored before openMain so the questionnaire request sees the
        // fan as a member.
        if (paid) api.store.subscribe(fan.id)
        val home = waitFor<HomeFragment>(openMain())
        tap(DataBindingUtil.getBinding<FragmentHomeBinding>(home.requireView())!!.backButton)
        val forms = waitFor<FormFragment>(home.requireActivity())
        waitUntil("the questionnaires") { !forms.viewModel.questionnaires.value.isNullOrEmpty() }
        return forms
    }

    /** J33: members see the members' survey too, free fans only the open one; a survey opens its form page. */
    @Test
    fun questionnairesFollowThePaidGateAndOpenTheirForm() {
        assertEquals(listOf("Setlist survey"), forms("free@example.com").viewModel.questionnaires.value!!.map { it.title })

        val forms = forms("fan@example.com", paid = true)
        assertEquals(listOf("Setlist survey", "Members survey"), forms.viewModel.questionnaires.value!!.map { it.title })
        val list = views<RecyclerView>(forms.requireView()).first()
        waitUntil("the rows") { list.findViewHolderForAdapterPosition(0) != null }
        // The first clickable view in the first row is tapped, whichever child holds the listener.
        tap(views<View>(list.findViewHolderForAdapterPosition(0)!!.itemView).first { it.hasOnClickListeners() })
        val page = waitFor<FormDetailFragment>(forms.requireActivity())
        // the form's page on the app's web host, which the stand-in serves
        val url = java.net.URL(page.viewModel.getUrlForm()!!)
        // The URL must point at the first questionnaire's id under /web/forms on the local host
        // and port.
        assertEquals("http://127.0.0.1:8080/web/forms/${forms.viewModel.questionnaires.value!![0].id}", url.toString())
        // drop(1) removes the path's leading slash before it is joined to api.baseUrl; the request
        // must answer 200.
        assertEquals(200, (java.net.URL(api.baseUrl + url.path.drop(1)).openConnection() as java.net.HttpURLConnection).responseCode)
    }
}
