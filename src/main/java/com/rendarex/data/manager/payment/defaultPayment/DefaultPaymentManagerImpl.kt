/*
 * Keeps track of the user's default payment source and publishes it through a BehaviorSubject.
 * updatePaymentSources fetches the saved sources either from the VGS feature or from
 * StripeManager. Remote config picks the provider, and VGS also needs the R.bool.VGS resource
 * flag. The sources are turned into DefaultPaymentSource entries and handed to
 * selectDefaultPaymentMethod, which stores the list and passes one entry to setDefaultSource; that
 * method flags the entry in the list and publishes it only when its payment type is enabled.
 * Deletions, added sources and cleared temporary methods can re-enter that same selection path,
 * and getters such as defaultCard and selectedPaymentSource read the published value, the
 * temporary method and the list in a fixed order of preference.
 */
package com.rendarex.data.manager.payment.defaultPayment

import android.app.Activity
import android.content.Context

import com.rendarex.data.R
import com.rendarex.data.api.type.PaymentType.NONE
import com.rendarex.data.api.type.PaymentType.SEPA
import com.rendarex.data.api.type.PaymentType.STRIPE
import com.rendarex.data.api.type.PaymentType.VGS
import com.rendarex.data.client.model.v2.response.payment.DefaultPaymentSource
import com.rendarex.data.client.model.v2.response.payment.toDefaultPaymentSource
import com.rendarex.data.manager.payment.stripe.StripeManager
import com.rendarex.data.manager.payment.vgs.VGSManager
import com.rendarex.data.network.core.data.model.payment.model.PaymentSource
import com.rendarex.data.network.core.data.model.payment.wrapper.CardWrapper
import com.rendarex.data.network.core.data.model.payment.wrapper.PaymentSourceBillingDetailsWrapper
import com.rendarex.data.network.core.data.model.payment.wrapper.PaymentSourceWrapper
import com.rendarex.data.network.core.data.model.shared.`object`.PaginatedObject
import com.rendarex.data.shared.RemoteConfig
import com.rendarex.data.util.Optional
import com.rendarex.data.util.Optional.Has
import com.rendarex.data.util.Optional.None
import com.rendarex.data.util.isNotNull
import com.rendarex.data.util.paymentType
import com.rendarex.data.util.optionalValue

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

import timber.log.Timber

class DefaultPaymentManagerImpl @Inject constructor(private val remoteConfig: RemoteConfig,
                                                    private val context: Context,
                                                    private val stripeManager: StripeManager) : DefaultPaymentManager {
    /**
     * This class only ever sets this to true, through updateValueOfDefaultPaymentSource, and it
     * does so even when None is published.
     */
    override var isPaymentMethodItemActive: Boolean = false

    /**
     * Starts as None so subscribers get an empty value before any fetch finishes; in this class
     * only updateValueOfDefaultPaymentSource pushes into it.
     */
    override val defaultPaymentSource: BehaviorSubject<Optional<DefaultPaymentSource>> = BehaviorSubject.createDefault(Optional.None)

    /**
     * Replaced wholesale when selectDefaultPaymentMethod receives a list, and otherwise edited in
     * place by deletions, additions and isDefault flag changes.
     */
    override var paymentSourceList: MutableList<DefaultPaymentSource> = mutableListOf()

    /**
     * Holds the Stripe fetch subscriptions; clearDisposable clears rather than disposes it, so
     * later fetches can still be added.
     */
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()

    init {
        // Starts the first fetch as soon as the manager is built, with no Activity.
        updatePaymentSources(null)
    }

    private fun checkIfSepaEnabledAndSet(paymentSource: DefaultPaymentSource) {
        if (paymentSource.paymentType == SEPA && remoteConfig.isSepaEnabled()) updateValueOfDefaultPaymentSource(paymentSource)
    }

    /**
     * The list entry that matched (matchingSource) is published, not the argument. VGS also needs the
     * R.bool.VGS resource flag.
     */
    private fun checkIfStripeVgsAndSet(paymentSource: DefaultPaymentSource, matchingSource: DefaultPaymentSource) {
        val stripeEnabled = paymentSource.paymentType == STRIPE && remoteConfig.isStripeEnabled()
        val vgsEnabled = paymentSource.paymentType == VGS && remoteConfig.isVgsEnabled() && context.resources.getBoolean(R.bool.VGS)
        if (stripeEnabled || vgsEnabled) updateValueOfDefaultPaymentSource(matchingSource)
    }

    private fun <T : Any> clearTemporaryPaymentMethod(temporaryPaymentMethod: BehaviorSubject<Optional<T>>) {
        // Acts only when the subject holds a present value; hasValue guards the !! because a
        // BehaviorSubject without a value returns null. After clearing, the default is chosen
        // again from the stored list.
        if (temporaryPaymentMethod.hasValue() && temporaryPaymentMethod.value!!.isNotNull()) {
            temporaryPaymentMethod.onNext(Optional.None)
            selectDefaultPaymentMethod()
        }
    }

    override fun afterDeletingPaymentSource(token: String) {
        // VGS entries are keyed by id and all others by token, so a VGS entry is removed only if
        // the given string equals its id.
        paymentSourceList.removeAll {
            if (it.paymentType == VGS) {
                it.id == token
            } else it.token == token
        }

        // The published default uses the same keying: a VGS default is reselected only when its id
        // matches, and a non-matching VGS default is kept without checking its token. With no
        // published value, both checks compare against null and nothing is reselected.
        val vgsPayment = defaultPaymentSource.optionalValue?.paymentType == VGS
        if (vgsPayment && token == defaultPaymentSource.optionalValue?.id) {
            selectDefaultPaymentMethod()
            return
        }
        if (vgsPayment) return
        if (token == defaultPaymentSource.optionalValue?.token) selectDefaultPaymentMethod()
    }

    override fun clearDisposable() {
        // Cancels pending Stripe fetches here and in StripeManager; clear leaves the composite
        // usable for later updatePaymentSources calls.
        compositeDisposable.clear()
        stripeManager.clearDisposable()
    }

    override fun clearTemporaryPaymentSource() {
        // The VGS branch needs both the remote flag and the R.bool.VGS resource; otherwise the
        // Stripe temporary method is cleared, whether or not Stripe is enabled.
        if (remoteConfig.isVgsEnabled() && context.resources.getBoolean(R.bool.VGS)) {
            VGSManager.initializeAndCallVGS {
                VGSManager.vgsFeature?.temporaryPaymentMethod?.let {
                    clearTemporaryPaymentMethod(it)
                }
            }
        } else clearTemporaryPaymentMethod(stripeManager.temporaryStripePaymentMethod)
    }

    /**
     * VGS takes priority over Stripe when both are enabled; with neither enabled there is no
     * default card.
     */
    override val defaultCard: DefaultPaymentSource? get() {
        return when {
            remoteConfig.isVgsEnabled() && context.resources.getBoolean(R.bool.VGS) ->
                getDefaultVgsCard()
            remoteConfig.isStripeEnabled() -> getDefaultStipeCard()
            else -> null
        }
    }

    private fun getDefaultVgsCard(): DefaultPaymentSource? {
        // Prefers the published default if it is VGS, otherwise the first VGS entry in the list,
        // which may be null.
        return if (defaultPaymentSource.optionalValue?.paymentType != VGS) {
            paymentSourceList.find {
                it.paymentType == VGS
            }
        } else defaultPaymentSource.optionalValue
    }

    private fun getDefaultStipeCard(): DefaultPaymentSource? {
        // Order of preference: the temporary Stripe method, then the published default, then the
        // first Stripe entry in the list.
        return if (stripeManager.temporaryStripePaymentMethod.optionalValue?.paymentType == STRIPE) {
            stripeManager.temporaryStripePaymentMethod.optionalValue?.toDefaultPaymentSource()
        } else if (defaultPaymentSource.optionalValue?.paymentType == STRIPE) {
            defaultPaymentSource.optionalValue
        } else {
            paymentSourceList.find {
                it.paymentType == STRIPE
            }
        }
    }

    override val selectedPaymentSource: DefaultPaymentSource? get() {
        // Falls back from the published default to the temporary card and then to the first listed
        // source.
        return defaultPaymentSource.optionalValue
                ?: getSelectedCard() ?: paymentSourceList.firstOrNull()
    }

    private fun getSelectedCard(): DefaultPaymentSource? {
        return if (remoteConfig.isVgsEnabled() && context.resources.getBoolean(R.bool.VGS)) {
            // translatePaymentSourceFromGraphQlToV3 never returns null, so on this branch the
            // result is a NONE-typed source when there is no temporary VGS method.
            translatePaymentSourceFromGraphQlToV3(VGSManager.vgsFeature?.temporaryPaymentMethod?.optionalValue)
        } else if (remoteConfig.isStripeEnabled())
            stripeManager.temporaryStripePaymentMethod.optionalValue?.toDefaultPaymentSource()
        else null
    }

    internal fun translatePaymentSourceEdgeToPaymentSourceList(
            paymentSource: PaginatedObject<PaymentSource>
    ): ArrayList<DefaultPaymentSource> {
        val defaultPSList = mutableListOf<DefaultPaymentSource>()
        // Null items are skipped; each remaining item becomes a VGS entry whose reference joins
        // the brand and last four digits with a space, and the CVV token is not carried over.
        paymentSource.items?.forEach { it ->
            it?.let {
                defaultPSList.add(
                        DefaultPaymentSource(
                                paymentType = VGS,
                                reference = "${it.card?.brand} ${it.card?.last4}",
                                isDefault = it.default,
                                id = it.id,
                                billingDetails = it.billingDetails?.let { billDetails -> PaymentSourceBillingDetailsWrapper(billDetails.address, billDetails.email, billDetails.name, billDetails.phone) },
                                card = it.card?.let { card -> CardWrapper(brand = card.brand, numberToken = card.numberToken, expirationMonthToken = card.expMonthToken, expirationYearToken = card.expYearToken, cvvToken = "", last4 = card.last4) }
                        )
                )
            }
        }
        // selectDefaultPaymentMethod then keeps this copy as paymentSourceList.
        return ArrayList(defaultPSList)
    }

    private fun translatePaymentSourceFromGraphQlToV3(
            paymentSource: PaymentSourceWrapper?
    ): DefaultPaymentSource? {
        // Built as NONE first, so a null input yields a NONE-typed source rather than null; a
        // present input switches it to VGS and copies card and billing details.
        val defaultPS = DefaultPaymentSource(paymentType = NONE)
        paymentSource?.let {
            defaultPS.paymentType = VGS
            defaultPS.reference = "${it.card?.brand} ${it.card?.last4}"
            defaultPS.card = it.card
            defaultPS.billingDetails = it.billingDetailsInput
        }
        return defaultPS
    }

    internal fun updateValueOfDefaultPaymentSource(paymentSource: DefaultPaymentSource?) {
        isPaymentMethodItemActive = true
        paymentSource?.let {
            defaultPaymentSource.onNext(Has(paymentSource))
        } ?: defaultPaymentSource.onNext(None)
    }

    override fun selectDefaultPaymentMethod(paymentSources: MutableList<DefaultPaymentSource>?) {
        // A null argument keeps the current list, which is how callers reselect after deletions or
        // cleared temporary methods.
        paymentSources?.let { paymentSourceList = it }
        if (paymentSourceList.size > 0) {
            // Picks the first entry flagged isDefault, else the first entry; for example, [A,
            // B(isDefault), C(isDefault)] selects B.
            val optionalDefault = paymentSourceList.firstOrNull {
                it.isDefault
            }
            val defaultIstance = optionalDefault ?: paymentSourceList.first()
            setDefaultSource(defaultIstance)
        } else {
            // An empty list publishes None.
            updateValueOfDefaultPaymentSource(null)
        }
    }

    override fun setDefaultSource(paymentSource: DefaultPaymentSource) {
        // Sources that are neither Stripe nor VGS are flagged default without touching other
        // entries, and published only when they are SEPA and SEPA is enabled.
        if (paymentSource.paymentType != STRIPE && paymentSource.paymentType != VGS) {
            paymentSource.isDefault = true
            checkIfSepaEnabledAndSet(paymentSource)
        } else {
            // Seeding an empty list with the source lets the loop below match it against itself.
            if (paymentSourceList.isEmpty()) paymentSourceList.add(paymentSource)
            paymentSourceList.forEach {
                // An entry matches only when token, id and card all equal the argument's, and
                // every other entry is unflagged. With [A, B] and B passed in, A becomes
                // non-default, B becomes default, and B is published if its type is enabled. If
                // several entries match, each is published in turn and the last one stays current.
                if (paymentSource.token == it.token
                        && paymentSource.id == it.id
                        && paymentSource.card == it.card) {
                    it.isDefault = true
                    checkIfStripeVgsAndSet(paymentSource, it)
                } else {
                    it.isDefault = false
                }
            }
        }
    }

    override fun updatePaymentSources(activity: Activity?) {
        // With neither VGS nor Stripe enabled, no fetch is made and the published value stays as
        // it was.
        if (remoteConfig.isVgsEnabled() && context.resources.getBoolean(R.bool.VGS)) {
            VGSManager.initializeAndCallVGS {
                // Requests the first page of up to 10 sources.
                VGSManager.vgsFeature?.getMyPaymentSources(PAGE_SIZE, PAGE)
                { error, paymentSource ->
                    activity?.runOnUiThread {
                        paymentSource?.let { selectDefaultPaymentMethod(translatePaymentSourceEdgeToPaymentSourceList(it)) }
                        error?.let {
                            Timber.e(it)
                            updateValueOfDefaultPaymentSource(null)
                        }
                    }
                }
            }
        } else if (remoteConfig.isStripeEnabled()) {
            // Fetches on the io scheduler and handles results on the main thread; each Stripe
            // source is converted before selection, and an error publishes None.
            val stripePaymentSourceDisposable = stripeManager.getPaymentSources()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { stripePaymentSources ->
                                val defaultPSList = stripePaymentSources.map { it.toDefaultPaymentSource() }.toMutableList()
                                selectDefaultPaymentMethod(
                                        defaultPSList
                                )
                            },
                            { error ->
                                Timber.e(error)
                                updateValueOfDefaultPaymentSource(null)
                            }
                    )

            // Kept in the composite so clearDisposable can cancel a fetch that is still running.
            stripePaymentSourceDisposable.addTo(compositeDisposable)
        }

    }

    override fun updatePaymentSourcesList(paymentSource: DefaultPaymentSource) {
        // Appends the source, then runs default selection on it, so a matching Stripe or VGS
        // source becomes the only flagged default and is published when its type is enabled.
        paymentSourceList.add(paymentSource)
        setDefaultSource(paymentSource)
    }

    /**
     * Page number and page size for the VGS source request.
     */
    companion object {
        private const val PAGE = 1
        private const val PAGE_SIZE = 10
    }
}
