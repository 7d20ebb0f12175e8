/*
 * Binds questionnaire rows and runs a per-row countdown to each item's end time. Each bind cancels
 * the job left by an earlier bind of the same position or view. It then starts a Main-thread
 * coroutine that rewrites the title every second and records that job in both maps. When time runs
 * out, the row is hidden and the listener gets the item's id; detaching from the RecyclerView
 * cancels and clears every recorded job.
 */
package app.form

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.setVisibleIf
import app.binding.QuestionnaireItemBinding
import app.ids.AppResources
import app.time.TimeFormatter
import app.util.getServerTimeMillis
import com.talsania.mooos.app_basic.MOOOSApplication
import com.talsania.mooos.app_basic.entity.Questionnaire
import com.talsania.mooos.core.base.BaseListAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QuestionnaireAdapter(
    @LayoutRes private val layoutResId: Int, private val showAnswer: Boolean?, private val listener: QuestionnaireListener
) : BaseListAdapter(object : DiffUtil.ItemCallback<Questionnaire>() {

    override fun areItemsTheSame(oldItem: Questionnaire, newItem: Questionnaire): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Questionnaire, newItem: Questionnaire): Boolean {
        // A row counts as changed only when id, isAnswered or title differ, so a new endAt alone
        // does not rebind it.
        return oldItem.id == newItem.id && oldItem.isAnswered == newItem.isAnswered && oldItem.title == newItem.title
    }
} as DiffUtil.ItemCallback<Any>, layoutResId) {

    // The same job is stored under its position and under its binding, so it can be cancelled
    // whichever key a later bind reuses.
    private val countdownJobs = mutableMapOf<Int, Job?>()
    private val viewJobs = mutableMapOf<ViewDataBinding, Job>()

    override fun onBindItem(
        viewBinding: ViewDataBinding,
        item: Any,
        position: Int
    ) {
        bindQuestionnaire(viewBinding, item as Questionnaire, position)
    }

    protected fun bindQuestionnaire(
        viewBinding: ViewDataBinding,
        item: Questionnaire,
        position: Int
    ) {
        super.onBindItem(viewBinding, item, position)
        // Hủy countdown job cũ cho position này
        countdownJobs[position]?.cancel()
        viewJobs[viewBinding]?.cancel()
        val binding = viewBinding as QuestionnaireItemBinding
        binding.layoutItem.setVisibleIf(true)
        // Data-binding variable ids for the listener and the answer-state flag
        binding.setVariable(57, listener)
        binding.setVariable(51, showAnswer)
        // A null endAt becomes 0, so remaining is negative on the first pass and the row is hidden
        // and reported at once.
        val endTime = item.endAt?.time ?: 0L
        val job = CoroutineScope(Dispatchers.Main).launch {
            while (true) {
                val remaining = endTime - getServerTimeMillis()
                if (remaining <= 0) {
                    binding.layoutItem.setVisibleIf(false)
                    listener.onItemSelected(item.id)
                    break
                }

                // Under a minute, whole seconds are padded to two digits, so remaining 5400 gives
                // 5 and "05". Otherwise the formatter gets seconds as a float, so 125000 gives
                // 125.0.
                if (remaining < 60000) // duoi 60s
                {
                    val seconds = remaining / 1000
                    binding.titleView.text = MOOOSApplication.appContext
                        .getString(AppResources.ResourceIdTable.countdownSeconds, "%02d".format(seconds))
                } else {
                    binding.titleView.text = TimeFormatter.formatDuration(remaining / 1000f)
                }

                delay(1000)
            }
        }
        countdownJobs[position] = job
        viewJobs[viewBinding] = job
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        countdownJobs.values.forEach { it?.cancel() }
        countdownJobs.clear()
        viewJobs.values.forEach { it.cancel() }
        viewJobs.clear()
    }
}
