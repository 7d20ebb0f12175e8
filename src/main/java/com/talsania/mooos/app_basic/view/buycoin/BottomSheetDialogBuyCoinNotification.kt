/*
 * Shows a coin-purchase notification bottom sheet that closes when its text is tapped but not on
 * outside taps. Whenever it is dismissed, it stores true under KEY_COIN_BALANCES in the previous
 * back stack entry's saved state, so the screen beneath can react to it.
 */
package com.talsania.mooos.app_basic.view.buycoin

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.talsania.mooos.R
import com.talsania.mooos.core.base.BaseBottomSheetFragment
import app.binding.UiBottomSheetDialogBuyCoinNotificationBinding
import viewbinding.viewBinding
import navargs.BuyCoinPaymentSelectorFragmentArgs

class BottomSheetDialogBuyCoinNotification : BaseBottomSheetFragment() {

    private val args by navArgs<BuyCoinPaymentSelectorFragmentArgs>()

    override val showBackgroundImage: Boolean
        get() = false

    private val binding: UiBottomSheetDialogBuyCoinNotificationBinding by viewBinding()

    override lateinit var viewModel: BuyCoinViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
        viewModel = ViewModelProvider(this)[BuyCoinViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ui_bottom_sheet_dialog_buy_coin_notification, container, false)
    }


    override fun onDismiss(dialog: DialogInterface) {
        // Written before super.onDismiss and on every dismissal path, including the text tap.
        // Nothing is stored when there is no previous back stack entry.
        androidx.navigation.fragment.NavHostFragment.findNavController(this)
            .previousBackStackEntry
            ?.savedStateHandle
            ?.set("KEY_COIN_BALANCES", true)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            lifecycleOwner=viewLifecycleOwner
            textValue.setOnClickListener {
                dismiss()
            }
            // Defaults to true both when the key is absent and when the fragment has no arguments.
            shouldSetupToolbar = arguments?.getBoolean("KEY_DISMISS_NEED_UPDATE_TOOL_BAR", true) ?: true
        }
        // Taps outside the sheet do not close it.
        dialog?.setCanceledOnTouchOutside(false)
    }
}
