package app.form

import com.talsania.mooos.app_basic.entity.Questionnaire

/** Told by the questionnaire list which form was tapped, and which one has just expired. */
interface QuestionnaireListener {
    fun onItemSelected(id: Int?)
    fun onQuestionnaireClick(item: Questionnaire)
}
