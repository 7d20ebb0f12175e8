package com.talsania.mooos.app_basic.view.timeline.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding.AnketCardBinding
import com.talsania.mooos.app_basic.entity.Timeline
import m6.a_2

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
        params.setMargins(0, 20, 0, 0)
        addView(binding.root, params)
    }

    fun bindOption(
        optionNumber: Int,
        anket: Timeline.TimelinePost.Anket
    ) {
        // A null answers list leaves answer null, so the rate block below is skipped and the bar
        // stays hidden.
        val answer = anket.answers?.get(optionNumber)
        val isClosed = anket.isScheduleEnded
        val showPercent = anket.isDisplayResult
        // Results show only when both flags are true; a null flag counts as false.
        val showAll: Boolean = showPercent == true && isClosed == true
        binding.isClosed = showAll
        // Labels are 1-based: optionNumber 0 shows "1".
        binding.answerText = (optionNumber + 1).toString()
        binding.answer = answer
        binding.selected = anket.isAnswered
        binding.editable = isClosed
        // Hidden by default so the bar stays gone whenever answer or rate is null.
        binding.rateProcessBar.visibility = View.GONE
        binding.multiple = anket.idTop == answer?.id

        if (answer != null && answer.rate != null) {
            val rate = answer.rate!!.toFloat()
            if (rate > 1) {
                binding.rateProcessBar.progress = a_2.a(rate)
            } else if (rate > 0) {
                // Any positive rate below 1 still shows a minimal progress
                binding.rateProcessBar.progress = 1
            }
            // Shown only when results are displayed and a_2.a(rate) is positive.
            binding.rateProcessBar.visibility =
                if (showAll && a_2.a(rate) > 0) View.VISIBLE else View.GONE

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
