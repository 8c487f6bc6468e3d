/*
 * A form fragment for entering SEPA bank account details. onViewCreated sets up the toolbar,
 * presenter and loading dialog, then reads the order id and amount that newInstance stored in the
 * arguments. With an order id, the button pays that amount and the user picks whether to save the
 * account. Without one, the button only saves the account and the save switch is hidden. A click
 * builds Stripe SEPA params from the fields and sends them to the presenter, which reports back
 * through the SepaAddView callbacks.
 */
package com.rendarex.sdk.fragment.payment.sepa.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import com.rendarex.common.fragment.CliveFragment
import com.rendarex.common.util.DialogUtil
import com.rendarex.common.util.setVisible
import com.rendarex.data.util.PriceUtil
import com.rendarex.data.util.strings.isNotNullOrEmpty
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.FragmentAddSepaBinding
import com.rendarex.sdk.external.RendaRex
import com.stripe.android.model.SourceParams
import java.math.BigDecimal

class SepaAddFragment : CliveFragment(), SepaAddView {

    private var _binding: FragmentAddSepaBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * The presenter and progressDialog are set in onViewCreated, and onDestroyView relies on both
     * being initialized.
     */
    private lateinit var presenter: SepaAddPresenter
    private lateinit var progressDialog: AlertDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentAddSepaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The presenter is unbound and the dialog dismissed before _binding is cleared, so no
        // later callback reaches a released view.
        presenter.unBindView()
        progressDialog.dismiss()
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        RendaRex.getComponent().inject(this)

        setupToolbar()
        presenter = SepaAddPresenter()
        presenter.bindView(this)
        progressDialog = createDialog()

        // A missing or null order id becomes "", which selects the save-only branch below.
        val orderId = arguments?.getString(ORDER_ID, "") ?: ""
        // A missing amount becomes 0.0.
        val amount = arguments?.getDouble(AMOUNT, 0.0) ?: 0.0
        // BigDecimal.valueOf takes the double's shortest decimal form, so the button shows 12.99
        // as 12.99, the amount that is charged.
        val amountPrice = BigDecimal.valueOf(amount)

        with(binding) {
            // An empty order id means no order to pay, so only the account is saved.
            if (orderId != "") {
                addSepaDone.text = String.format(getString(R.string.stripe_pay_now), PriceUtil.formatPrice(requireContext(), amountPrice))
                addSepaDone.setOnClickListener {
                    // Params are null when the form is incomplete; the click then does nothing,
                    // with no message and no dialog.
                    val params = createSourceParams()
                    params?.let {
                        applicationContext?.let { context ->
                            presenter.createSepaSource(context, it, sepaSaveSwitch.isChecked, orderId, amountPrice)
                        }
                        // The loading dialog stays up until the presenter calls
                        // presentDismissLoading or presentChargeSuccess.
                        progressDialog.show()
                    }
                }
            } else {
                addSepaDone.text = getString(R.string.stripe_save_account)
                sepaSaveLayout.setVisible(false)

                addSepaDone.setOnClickListener {
                    val params = createSourceParams()
                    params?.let {
                        // In save-only mode saving is forced on, with an empty order id and a zero
                        // amount.
                        applicationContext?.let { context ->
                            presenter.createSepaSource(context, it, true, "", BigDecimal(0.0))
                        }
                        progressDialog.show()
                    }
                }
            }
        }
    }

    override fun finishActivity() {
        // Finishing waits START_DELAY milliseconds (1000); nothing happens if the view is already
        // gone.
        view?.postDelayed({
            activity?.finish()
        }, START_DELAY.toLong())
    }

    override fun presentChargeSuccess() {
        activity?.let {
            // The payment is marked as proceeded before the dialog is dismissed and the activity
            // closes; nothing happens if the fragment is detached.
            preferences.saveIsPaymentProceed(true)
            presentDismissLoading()
            it.finish()
        }
    }

    override fun presentDismissLoading() {
        progressDialog.dismiss()
    }

    override fun presentMessage(message: String?) {
        // Messages that arrive after the fragment is detached, or that are null, are dropped.
        if (isAdded && message != null) {
            Snackbar.make(binding.sepaAddParent, message, Snackbar.LENGTH_LONG).show()
        }
    }

    private fun setupToolbar() {
        (activity as? AppCompatActivity)?.let {
            it.setSupportActionBar(binding.toolbarAddSepa)
            binding.toolbarAddSepa.setNavigationOnClickListener { _ ->
                it.onBackPressed()
            }

            it.supportActionBar?.let { actionBar ->
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setDisplayShowTitleEnabled(true)
                actionBar.setTitle(R.string.stripe_sepa_title)
            }
        }
    }

    private fun createSourceParams(): SourceParams? {
        var params: SourceParams? = null
        with (binding) {
            // All required fields must be non-empty, and the IBAN must have at least 2 characters,
            // because the country is read from its first two.
            if (sepaAccountHolderName.text.isNotNullOrEmpty() &&
                sepaNumber.text.isNotNullOrEmpty() &&
                sepaNumber.text!!.length >= 2 &&
                sepaAddressLineOne.text.isNotNullOrEmpty() &&
                sepaCity.text.isNotNullOrEmpty() &&
                sepaPostcode.text.isNotNullOrEmpty()
            ) {
                val accountHolderName = sepaAccountHolderName.text.toString()
                val iban = sepaNumber.text.toString()
                val addressLineOne = sepaAddressLineOne.text.toString()
                val city = sepaCity.text.toString()
                val postcode = sepaPostcode.text.toString()
                // Taken from the IBAN prefix: an IBAN starting "DE" gives country "DE".
                val country = sepaNumber.text!!.subSequence(0, 2).toString()

                params = SourceParams.createSepaDebitParams(accountHolderName, iban, addressLineOne, city, postcode, country)
            }
        }
        return params
    }

    private fun createDialog() = DialogUtil.createLoadingDialog(context)

    companion object {
        private const val START_DELAY = 1000
        private const val AMOUNT = "amount"
        private const val ORDER_ID = "order_id"

        // A null orderId or amount leaves that key out, so the fragment falls back to "" and 0.0;
        // a null orderId therefore opens save-only mode.
        fun newInstance(orderId: String?, amount: BigDecimal?): SepaAddFragment {
            val fragment = SepaAddFragment()
            val bundle = Bundle()
            orderId?.let { bundle.putString(ORDER_ID, it) }
            // Stored as a Double, so 12.99 goes in as 12.99 and onViewCreated turns it back into a
            // BigDecimal.
            amount?.let { bundle.putDouble(AMOUNT, it.toDouble()) }
            fragment.arguments = bundle
            return fragment
        }
    }
}
