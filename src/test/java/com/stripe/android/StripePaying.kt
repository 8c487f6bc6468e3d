package com.stripe.android

/** Runs [action] while the Stripe stand-in takes what it is asked (cards made, payments taken), then answers unpaid again. */
fun withStripePaying(action: () -> Unit) {
    StandInPayments.paid = true
    try {
        action()
    } finally {
        StandInPayments.paid = false
    }
}
