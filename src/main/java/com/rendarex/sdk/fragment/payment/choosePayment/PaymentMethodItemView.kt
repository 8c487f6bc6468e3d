/*
 * A Groupie list row that shows one payment method in the chooser. Each bind injects dependencies,
 * then keeps the row's root view and binding. It then calls initView, which builds the label from
 * the type, source and shouldPayOnAddCard, sets the matching icon and wires the click. A click
 * reports the type and amount to the optional Listener.
 */
package com.rendarex.sdk.fragment.payment.choosePayment

import android.view.View
import com.rendarex.common.util.setImage
import com.rendarex.data.api.type.PaymentType
import com.rendarex.data.client.model.v2.response.payment.DefaultPaymentSource
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.ItemPaymentMethodBinding
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.util.getDrawableId
import com.rendarex.sdk.util.getString
import com.xwray.groupie.databinding.BindableItem

class PaymentMethodItemView(
        val paymentType: PaymentType,
        val paymentSource: DefaultPaymentSource?,
        val listener: Listener? = null,
        val amount: Int,
        private val shouldPayOnAddCard: Boolean
) : BindableItem<ItemPaymentMethodBinding>() {

    /**
     * Both this and layout hold the views from the latest bind and stay null before the first one.
     */
    private var binding: ItemPaymentMethodBinding? = null

    override fun bind(viewBinding: ItemPaymentMethodBinding, position: Int) {
        // Injection runs on every bind, not once per item.
        RendaRex.getComponent().inject(this)
        layout = viewBinding.root
        binding = viewBinding
        initView()
    }

    var layout: View? = null

    private fun initView() {
        layout?.let { view ->
            val paymentMethodString =
                paymentType.getString(view.context, paymentSource, shouldPayOnAddCard)
            // A null label is shown as blank text instead of failing.
            setIconAndText(paymentType.getDrawableId(paymentSource), paymentMethodString.orEmpty())

            // Setting the listener again on each bind replaces the previous one, so a recycled
            // view reports this item's type and amount.
            view.setOnClickListener {
                // When no listener was given, the click does nothing.
                listener?.onClick(paymentType, amount)
            }
        }
    }

    /**
     * The second parameter receives the whole label that initView computed.
     */
    private fun setIconAndText(drawableId: Int, last4Digits: String) {
        layout?.let {
            binding?.paymentMethodName?.text = last4Digits
            binding?.paymentMethodImage?.let { paymentMethodImageView ->
                paymentMethodImageView.setImage(drawableId)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_payment_method
    }

    interface Listener {
        fun onClick(paymentType: PaymentType, amount: Int)
    }
}
