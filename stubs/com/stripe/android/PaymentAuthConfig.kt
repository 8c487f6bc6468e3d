// Stand-in for Stripe's Android SDK (com.stripe.android). The real SDK is served, but it talks to Stripe's fixed
// API host, which no run here may reach; Stripe is a billing service, so a plain stand-in lets the app's code run
// and answers unpaid.
package com.stripe.android

/** Settings of the 3-D Secure 2 screens (timeout, label font size); the stand-in shows no such screen. */
class PaymentAuthConfig private constructor(val stripe3ds2Config: Stripe3ds2Config?) {

    class Builder {
        private var config: Stripe3ds2Config? = null

        fun set3ds2Config(config: Stripe3ds2Config) = apply { this.config = config }

        fun build() = PaymentAuthConfig(config)
    }

    class Stripe3ds2Config private constructor(val timeout: Int, val uiCustomization: Stripe3ds2UiCustomization?) {
        class Builder {
            private var timeout = 5
            private var uiCustomization: Stripe3ds2UiCustomization? = null

            fun setTimeout(timeout: Int) = apply { this.timeout = timeout }

            fun setUiCustomization(uiCustomization: Stripe3ds2UiCustomization) = apply { this.uiCustomization = uiCustomization }

            fun build() = Stripe3ds2Config(timeout, uiCustomization)
        }
    }

    class Stripe3ds2UiCustomization private constructor(val labelCustomization: Stripe3ds2LabelCustomization?) {
        class Builder {
            private var labelCustomization: Stripe3ds2LabelCustomization? = null

            fun setLabelCustomization(labelCustomization: Stripe3ds2LabelCustomization) =
                apply { this.labelCustomization = labelCustomization }

            fun build() = Stripe3ds2UiCustomization(labelCustomization)
        }
    }

    class Stripe3ds2LabelCustomization private constructor(val textFontSize: Int) {
        class Builder {
            private var textFontSize = 0

            fun setTextFontSize(textFontSize: Int) = apply { this.textFontSize = textFontSize }

            fun build() = Stripe3ds2LabelCustomization(textFontSize)
        }
    }

    companion object {
        @Volatile
        var instance: PaymentAuthConfig? = null
            private set

        @JvmStatic
        fun init(config: PaymentAuthConfig) {
            instance = config
        }
    }
}
