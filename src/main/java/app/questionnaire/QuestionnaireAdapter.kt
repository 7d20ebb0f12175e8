/*
 * Shows questionnaire cards in a list, each running a once-per-second countdown on the main thread
 * to the questionnaire's end time. When time runs out, the card's item layout is hidden and the
 * listener receives the id. Jobs are tracked both by questionnaire id and by view binding, so
 * rebinding either an item or a recycled view cancels the older countdown first. Detaching from
 * the RecyclerView cancels them all.
 */
package app.questionnaire

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardImageBinding
import app.imageutil.setVisibleIf
import app.resources.AppResources
import app.ui.ClockSource
import app.ui.TimeFormatter
import com.talsania.mooos.app_basic.MOOOSApplication
import com.talsania.mooos.app_basic.entity.Questionnaire
import com.talsania.mooos.core.base.BindingListAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QuestionnaireAdapter(
    //view
    private val layoutList: Int,
    private val isRemainingCount: Boolean?,
    private val listener: QuestionnaireListener
) : BindingListAdapter<Questionnaire, ViewDataBinding>(
    object : DiffUtil.ItemCallback<Questionnaire>() {
        override fun areItemsTheSame(oldItem: Questionnaire, newItem: Questionnaire): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Contents count as equal when id, answered state, title and start time match; the end
         * time is not compared.
         */
        override fun areContentsTheSame(
            oldItem: Questionnaire,
            newItem: Questionnaire
        ): Boolean {
            return oldItem.id == newItem.id &&
                    oldItem.isAnswered == newItem.isAnswered &&
                    oldItem.title == newItem.title &&
                    oldItem.startAt == newItem.startAt
        }

    },
    layoutList
) {



    // Countdown jobs keyed by questionnaire id; bindingJobs maps each view binding to the same
    // job.
    private val timerJobs = mutableMapOf<String, Job>()

    private val bindingJobs = mutableMapOf<ViewDataBinding, Job>()

    protected override fun onBindItem(
        viewBinding: ViewDataBinding,
        item: Questionnaire,
        position: Int
    ) {
        super.onBindItem(viewBinding, item, position)

        timerJobs[item.id]?.cancel()
        // Also stops the countdown of whichever item this view showed before.
        bindingJobs[viewBinding]?.cancel()

        val binding = viewBinding as CardImageBinding
        // A previous countdown may have hidden this recycled view, so it is shown again before the
        // new timer starts.
        binding.layoutItem.setVisibleIf(true)
        // data binding variable ids: listener and isRemainingCount
        binding.setVariable(67, listener)
        binding.setVariable(60, isRemainingCount)
        // A missing end time becomes 0, so the first loop pass finds diff at or below zero and
        // finishes at once.
        val endTime = item.endAt?.time ?: 0L
        timerJobs[item.id] = CoroutineScope(Dispatchers.Main).launch {
            while (true) {
                val diff = endTime - ClockSource.currentTimeMillis()
                if (diff <= 0) {
                    // countdown kết thúc
                    binding.layoutItem.setVisibleIf(false)
                    listener.onCountdownFinished(item.id)
                    break
                } else {
                    // Kiá»ƒm tra  < 1 phĂºt
                    if (diff < 60_000) { // 60,000 ms = 1 phĂºt
                        // Hiá»‡n giĂ¢y
                        val secondsTotal = diff / 1000
                        // For example, 45,500 ms left truncates to 45 seconds and is shown as
                        // "45".
                        binding.timerText.text = MOOOSApplication.appContext().getString(AppResources.StringIds2.countdownSeconds,String.format("%02d", secondsTotal))
                    } else {
                        binding.timerText.text = TimeFormatter.format(diff)
                    }
                }
                delay(1000)
            }
        }
        bindingJobs[viewBinding] = timerJobs.getValue(item.id)



    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // bindingJobs holds only these same jobs, so cancelling timerJobs covers both maps.
        timerJobs.values.forEach { it.cancel() }
        timerJobs.clear()
        bindingJobs.clear()
    }
}
