/*
 * Shows one numbered questionnaire answer by inflating an AnketCardBinding into this layout and
 * filling it from a Timeline anket in bindOption. The binding gets closed, selected, editable and
 * top-answer flags, and the progress bar shows the answer's rate only when results are displayed
 * and the schedule has ended.
 */
package com.talsania.mooos.app_basic.view.timeline.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding.AnketCardBinding
import com.talsania.mooos.app_basic.entity.Timeline
import kotlin.math.roundToInt

class QuestionnaireOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var binding: AnketCardBinding = AnketCardBinding.inflate(LayoutInflater.from(context))

    init {
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // Margins are raw pixels, not dp.
        params.setMargins(0, 20, 0, 0)
        addView(binding.root, params)
    }

    fun bindOption(
        optionNumber: Int,
        anket: Timeline.TimelinePost.Anket
    ) {
        val answer = anket.answers?.get(optionNumber)
        val isClosed = anket.isScheduleEnded
        val showPercent = anket.isDisplayResult
        // Comparing with true treats a null flag as false, so displayed results on a schedule that
        // has not ended give false.
        val showAll: Boolean = showPercent == true && isClosed == true
        binding.setClosed(showAll)
        binding.setAnswerText((optionNumber + 1).toString())
        binding.setAnswer(answer)
        binding.setSelected(anket.isAnswered)
        binding.setEditable(isClosed)
        // Hidden first so that a missing answer or rate leaves the bar gone.
        binding.progressBar.visibility = View.GONE
        binding.setMultiple(anket.idTop == answer?.id)

        if (answer != null && answer.rate != null) {
            val rate = answer.rate!!
            if (rate > 1) {
                // Rates above 1 are rounded, e.g. 37.6 gives 38; a rate of exactly 1 also gives 1
                // through the next branch, and a zero or negative rate leaves the progress value
                // unchanged.
                binding.progressBar.progress = rate.roundToInt()
            } else if (rate > 0) {
                // Any positive rate below 1 still shows a minimal progress
                binding.progressBar.progress = 1
            }
            // Shown only when results are displayed and rate is positive.
            binding.progressBar.visibility =
                if (showAll && rate > 0) View.VISIBLE else View.GONE

        }
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredHeight)
    }
}
