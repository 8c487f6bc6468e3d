/*
 * Shows the saved SEPA payment sources for one order and lets the user pay with the selected one,
 * delete one, or open the add screen. newInstance packs the order id and amount into arguments,
 * onAttach injects the presenter, and onViewCreated binds the presenter, builds the adapter and
 * loading dialog and asks for the saved sources. The sources then arrive one at a time through
 * addItem, while charge and delete results come back through the other SepaView callbacks. The
 * host must call setAddSepaListener before the add button or any presenter callback that opens the
 * add screen can fire.
 */
package com.rendarex.sdk.fragment.payment.sepa.show

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.rendarex.common.fragment.CliveFragment
import com.rendarex.common.util.DialogUtil
import com.rendarex.common.util.setVisible
import com.rendarex.data.client.model.v2.response.payment.DefaultPaymentSource
import com.rendarex.data.client.model.v2.response.payment.StripePaymentSource
import com.rendarex.data.client.model.v2.response.payment.toDefaultPaymentSource
import com.rendarex.data.util.PriceUtil
import com.rendarex.sdk.R
import com.rendarex.sdk.adapter.PaymentSourceAdapter
import com.rendarex.sdk.databinding.FragmentSepaBinding
import com.rendarex.sdk.external.RendaRex
import java.math.BigDecimal
import javax.inject.Inject

class SepaFragment : CliveFragment(), SepaView, PaymentSourceAdapter.PaymentSourceAdapterCallback {

    companion object {
        private const val ORDER_ID = "order_id"
        private const val AMOUNT = "amount"
        fun newInstance(orderId: String, amount: BigDecimal): SepaFragment {
            return SepaFragment().apply {
                arguments = Bundle().apply {
                    putString(ORDER_ID, orderId)
                    // The amount travels as a Double and is rebuilt with BigDecimal.valueOf, so it
                    // takes the double's shortest decimal form.
                    putDouble(AMOUNT, amount.toDouble())
                }
            }
        }
    }

    /**
     * Filled by the component injection in onAttach, so it is set before onViewCreated binds it.
     */
    @Inject
    lateinit var presenter: SepaPresenter

    private var _binding: FragmentSepaBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; after _binding is nulled, the !! throws.
     */
    private val binding: FragmentSepaBinding
        get() = _binding!!

    private lateinit var adapter: PaymentSourceAdapter
    private lateinit var progressDialog: AlertDialog
    /**
     * Stays uninitialised until setAddSepaListener is called, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var addSepaListener : AddSepaListener

    fun setAddSepaListener(listener: AddSepaListener) {
        addSepaListener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        RendaRex.getComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSepaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        presenter.bindView(this)
        adapter = PaymentSourceAdapter(this, true)
        // Created on each view creation before any request starts, because the pay and delete
        // paths, the presenter callbacks and onDestroyView all use it.
        progressDialog = DialogUtil.createLoadingDialog(context)
        progressDialog.apply {
            // Missing arguments fall back to an empty order id and an amount of 0.0.
            val orderId = arguments?.getString(ORDER_ID)?:""
            val amount = arguments?.getDouble(AMOUNT)
            // For example, an amount passed in as 19.990 becomes the double 19.99 and comes back
            // as 19.99 with scale 2.
            val decimal = BigDecimal.valueOf(amount ?: 0.0)
            binding.sepaList.apply {
                layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                adapter = this@SepaFragment.adapter
            }
            // Started after the adapter is attached to the list, so every addItem call lands in a
            // list that is already shown.
            presenter.getSavedSepaDetails()
            binding.apply {
                // Passes true because saved sources exist here; the empty-list and no-sources
                // paths pass false.
                addPaymentMethod.setOnClickListener { addSepaListener.presentSepaAddFragment(true) }
                sepaPayButton.apply {
                    setOnClickListener {
                        progressDialog.show()
                        // Uses the token at the adapter's selectedPosition; the dialog is closed
                        // by presentDismissLoading on failure or by presentChargeSuccess on
                        // success.
                        presenter.chargeCard(adapter.getList()[adapter.selectedPosition].token, orderId , decimal)
                    }
                    // The price label is written only while a context is available.
                    this@SepaFragment.context?.let {
                        this.text = String.format(
                            getString(R.string.stripe_pay_now),
                            PriceUtil.formatPrice(it, decimal)
                        )
                    }
                }
            }
        }
    }

    private fun setupToolbar() {
        (activity as AppCompatActivity?)?.apply {
            setSupportActionBar(binding.toolbarSepa)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowTitleEnabled(true)
                setTitle(R.string.stripe_sepa_title)
            }
        }
    }

    /**
     * Unbinds the presenter first so late results see no view, then dismisses the dialog, and
     * clears the binding only after super.
     */
    override fun onDestroyView() {
        presenter.unBindView()
        progressDialog.dismiss()
        super.onDestroyView()
        _binding = null
    }

    /**
     * Appends the converted source, and each call shows the list and pay button and hides the
     * progress spinner.
     */
    override fun addItem(sourceStripe: StripePaymentSource) {
        adapter.addItem(sourceStripe.toDefaultPaymentSource())
        binding.apply {
            sepaMainLayout.setVisible(true)
            sepaPayButton.setVisible(true)
            sepaProgress.setVisible(false)
        }
    }

    override fun onDeleteCardCallback(position: Int) {
        progressDialog.show()
        // The position is passed through the presenter unchanged, so presentCardDeleted removes
        // the same row.
        presenter.deleteCard(adapter.getList()[position].token, position)
    }

    override fun onSetCardAsDefaultCallback(paymentSource: DefaultPaymentSource) {
        TODO("Not yet implemented")
    }

    override fun presentAddScreen() {
        addSepaListener.presentSepaAddFragment(false)
    }

    /**
     * The selected item is saved first because removal shifts indexes. With A, B, C and C selected
     * (2), deleting A gives C's new index 1 via indexOf; deleting the selected row itself selects
     * index 0.
     */
    override fun presentCardDeleted(position: Int) {
        val selectedItemBeforeDeletion = adapter.selectedItem
        adapter.removeSource(position)
        if (adapter.getList().isEmpty()) {
            addSepaListener.presentSepaAddFragment(false)
        } else {
            // As in StripeListFragment: the first source if the selected one went, else the same one.
            adapter.selectedPosition = if (position == adapter.selectedPosition) 0 else adapter.getList().indexOf(selectedItemBeforeDeletion)
        }
        presentDismissLoading()
    }

    /**
     * Saves the payment-proceeded flag, closes the dialog, then finishes the host activity.
     */
    override fun presentChargeSuccess() {
        activity?.apply {
            preferences.saveIsPaymentProceed(true)
            presentDismissLoading()
            finish()
        }
    }

    override fun presentDismissLoading() {
        progressDialog.dismiss()
    }

    override fun presentOperationFailed() {
        // Skipped when the fragment is detached, since getString needs an attached fragment.
        if (isAdded) {
            Snackbar.make(
                binding.sepaParent,
                getString(R.string.stripe_source_error),
                Snackbar.LENGTH_LONG
            ).show()
        }
    }

    /**
     * The index counts only the sources the presenter accepted, so it matches the adapter order.
     */
    override fun setDefaultPosition(position: Int) {
        adapter.selectedPosition = position
    }

    /**
     * Implemented by the host to switch to the add-source screen.
     */
    interface AddSepaListener {
        fun presentSepaAddFragment(hasSavedSources: Boolean)
    }
}
