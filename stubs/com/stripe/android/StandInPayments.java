// Stand-in for Stripe's Android SDK (com.stripe.android). The real SDK is served, but it talks to Stripe's fixed
// API host, which no run here may reach; Stripe is a billing service, so a plain stand-in lets the app's code run
// and answers unpaid.
package com.stripe.android;

/**
 * Whether the stand-in answers as if Stripe had taken the payment. Unpaid unless test code in this package
 * sets it; main code has no way to.
 */
final class StandInPayments {
    static volatile boolean paid = false;

    private StandInPayments() {
    }
}
