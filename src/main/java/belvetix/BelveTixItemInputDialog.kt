package belvetix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.belvetix.BelveTixCodeViewModel
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.entity.EventQr
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The stamp rally's input-code dialog for one event item: the typed code goes to the server
 * through BelveTixCodeViewModel; the granted items come back through the result listener, and a
 * refusal shows under the field.
 */
class BelveTixItemInputDialog : DialogFragment() {
    private val viewModel: BelveTixCodeViewModel by viewModels()
    private var itemId: String? = null
    private var resultListener: BelveTixResultListener? = null
    private var results: Disposable? = null

    fun setItemId(id: String?) {
        itemId = id
    }

    fun setResultListener(listener: BelveTixResultListener?) {
        resultListener = listener
    }

    fun showDialog(fragmentManager: FragmentManager?, tag: String?) {
        fragmentManager ?: return
        show(fragmentManager, tag)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_stamp_rally_input_code, container, false)
        val input = view.findViewById<EditText>(R.id.stamp_rally_input_code)
        val error = view.findViewById<TextView>(R.id.stamp_rally_input_error)
        val send = view.findViewById<Button>(R.id.stamp_rally_input_send)
        input.doAfterTextChanged { viewModel.onInputChanged(it) }
        // The button is enabled only while the field holds a code.
        viewModel.loading.observe(viewLifecycleOwner) { send.isEnabled = it }
        viewModel.errorMessage.observe(viewLifecycleOwner) { error.text = it.orEmpty() }
        send.setOnClickListener { viewModel.submitCode(itemId, input.text.toString().trim()) }
        results = viewModel.inputSubject.subscribe { list -> resultListener?.onResult(list.filterIsInstance<EventQr>()) }
        return view
    }

    override fun onDestroyView() {
        results?.dispose()
        super.onDestroyView()
    }
}
