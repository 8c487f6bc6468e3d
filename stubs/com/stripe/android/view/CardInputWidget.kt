// Stand-in for Stripe's Android SDK (com.stripe.android). The real SDK is served, but it talks to Stripe's fixed
// API host, which no run here may reach; Stripe is a billing service, so a plain stand-in lets the app's code run
// and answers unpaid.
package com.stripe.android.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import com.stripe.android.model.CardParams
import java.util.Calendar

/**
 * Card entry: number, expiry (MM/YY) and CVC fields. [cardParams] is the card entered, or null while the number
 * fails its check digit, the expiry is past or malformed, or the CVC is not 3 or 4 digits.
 */
class CardInputWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val cardNumberEditText = field("Card number", 2f)
    val expiryDateEditText = field("MM/YY", 1f)
    val cvcEditText = field("CVC", 1f)

    init {
        orientation = HORIZONTAL
    }

    private fun field(hint: String, weight: Float) = EditText(context).also {
        it.hint = hint
        it.inputType = if (hint == "MM/YY") InputType.TYPE_CLASS_DATETIME else InputType.TYPE_CLASS_NUMBER
        addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, weight))
    }

    val cardParams: CardParams?
        get() {
            val number = cardNumberEditText.text.filter { it.isDigit() }.toString()
            if (number.length !in 12..19 || !passesLuhn(number)) return null
            val expiry = Regex("""(\d{1,2})\s*/\s*(\d{2}|\d{4})""").matchEntire(expiryDateEditText.text.trim()) ?: return null
            val month = expiry.groupValues[1].toInt()
            val year = expiry.groupValues[2].toInt().let { if (it < 100) 2000 + it else it }
            val now = Calendar.getInstance()
            val nowMonths = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1
            if (month !in 1..12 || year * 12 + month < nowMonths) return null
            val cvc = cvcEditText.text.toString().trim()
            if (!cvc.matches(Regex("""\d{3,4}"""))) return null
            return CardParams(number, month, year, cvc)
        }

    private fun passesLuhn(number: String): Boolean {
        var sum = 0
        number.reversed().forEachIndexed { i, c ->
            var d = c - '0'
            if (i % 2 == 1) {
                d *= 2
                if (d > 9) d -= 9
            }
            sum += d
        }
        return sum % 10 == 0
    }
}
