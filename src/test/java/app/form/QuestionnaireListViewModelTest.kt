package app.form

import com.talsania.mooos.app_basic.view.main.home.HomeJobs.signIn
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.started
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuestionnaireListViewModelTest {
    private fun titles(email: String): List<String?> {
        signIn(email)
        val forms = started(QuestionnaireListViewModel()).apply { loadQuestionnaires() }
        waitUntil("the questionnaires") { !forms.questionnaires.value.isNullOrEmpty() }
        return forms.questionnaires.value!!.map { it.title }
    }

    /** J33: members get the members' survey as well, free fans only the open one. */
    @Test
    fun questionnairesFollowThePaidGate() {
        assertEquals(listOf("Setlist survey"), titles("free@example.com"))
        assertEquals(listOf("Setlist survey", "Members survey"), titles("fan@example.com"))
    }
}
