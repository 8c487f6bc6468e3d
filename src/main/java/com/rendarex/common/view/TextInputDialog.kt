package com.rendarex.common.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.rendarex.common.databinding.DialogTextInputBinding
import com.rendarex.common.util.setVisible

/**
 * Asks for one line of text: a title, a description, a field with a hint, and two buttons. The
 * positive button hands the entered text to the listener, the negative one reports the cancel;
 * both close the dialog. A text that is not given leaves its view hidden.
 */
class TextInputDialog : DialogFragment() {

    interface TextInputDialogListener {
        fun onClickPositiveButton(text: String)
        fun onClickNegativeButton()
    }

    companion object {
        private const val TITLE = "title"
        private const val DESCRIPTION = "description"
        private const val HINT = "hint"
        private const val POSITIVE = "positive"
        private const val NEGATIVE = "negative"

        fun newInstance(
            title: String?,
            description: String?,
            hint: String?,
            positiveButtonText: String?,
            negativeButtonText: String?
        ) = TextInputDialog().apply {
            arguments = Bundle().apply {
                putString(TITLE, title)
                putString(DESCRIPTION, description)
                putString(HINT, hint)
                putString(POSITIVE, positiveButtonText)
                putString(NEGATIVE, negativeButtonText)
            }
        }
    }

    private var listener: TextInputDialogListener? = null

    fun setListener(listener: TextInputDialogListener): TextInputDialog {
        this.listener = listener
        return this
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (listener == null) {
            listener = parentFragment as? TextInputDialogListener ?: context as? TextInputDialogListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated with no listener to be found, the dialog could not hand on its answer, so it
        // closes at once.
        if (listener == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogTextInputBinding.inflate(inflater, container, false)
        val args = requireArguments()
        binding.dialogTitle.showText(args.getString(TITLE))
        binding.dialogDescription.showText(args.getString(DESCRIPTION))
        binding.dialogEditText.hint = args.getString(HINT)
        binding.dialogPositiveButton.showText(args.getString(POSITIVE))
        binding.dialogNegativeButton.showText(args.getString(NEGATIVE))
        binding.dialogPositiveButton.setOnClickListener {
            listener?.onClickPositiveButton(binding.dialogEditText.text?.toString().orEmpty())
            dismiss()
        }
        binding.dialogNegativeButton.setOnClickListener {
            listener?.onClickNegativeButton()
            dismiss()
        }
        return binding.root
    }

    private fun android.widget.TextView.showText(value: String?) {
        text = value
        setVisible(!value.isNullOrEmpty())
    }
}
