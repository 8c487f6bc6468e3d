/*
 * Checks whether the user's ticket email is verified and, if it is not, asks the backend to send a
 * verification email, reporting each outcome to the attached BaseLoginView. Both requests run on
 * the io scheduler and deliver on the Android main thread, and the view is touched only while
 * isViewAttached holds. An unverified check chains straight into postVerificationEmail, so one
 * call can make two requests. The registerDeviceAndExecute overloads never use deviceInteractor
 * and pass straight to their listener.
 */
package com.rendarex.sdk.fragment.login.base

import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.data.interactor.device.DeviceInteractor
import com.rendarex.data.interactor.tickets.TicketInteractor
import com.rendarex.sdk.fragment.login.PostCliveLoginFragment
import com.rendarex.sdk.fragment.login.RegisterSocialFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class BaseLoginPresenter @Inject constructor(
        val ticketInteractor: TicketInteractor,
        val deviceInteractor: DeviceInteractor
) : MvpPresenter<BaseLoginView>() {

    /**
     * Only the first item decides, so items [invalid, valid] still leads to posting a verification
     * email.
     */
    fun checkEmailVerifiedAndPost(emailAddress: String) {
        addSubscription(ticketInteractor.getTicketEmails()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // If the view has detached, the result is dropped and no verification email is
                    // posted.
                    if (isViewAttached) {
                        if (it.items.isNotEmpty() && it.items.first().valid) {
                            view.autoContinue()
                            view.hideProgress()
                        } else {
                            // Progress stays visible here; postVerificationEmail hides it when its
                            // own request finishes.
                            postVerificationEmail(emailAddress)
                        }
                    }
                }, {
                    // Failures only hide progress and log; the view gets no error message.
                    if (isViewAttached) view.hideProgress()
                    Timber.e(it)
                })
        )
    }

    fun postVerificationEmail(emailAddress: String) {
        addSubscription(ticketInteractor.postTicketEmail(emailAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (isViewAttached) {
                        view.hideProgress()
                        view.presentOpenEmail(emailAddress)
                    }
                }, {
                    if (isViewAttached) view.hideProgress()
                    Timber.e(it)
                })
        )
    }


    /**
     * Continues immediately without any device call.
     */
    fun registerDeviceAndExecute(listener: PostCliveLoginFragment.OnContinuePostLoginListener) {
        listener.onContinuePostLogin()
    }

    fun registerDeviceAndExecute(listener: RegisterSocialFragment.OnRegisterSocialListener, marketingConsent: Boolean, analysisConsent: Boolean) {
        listener.onContinue(marketingConsent, analysisConsent)
    }
}
