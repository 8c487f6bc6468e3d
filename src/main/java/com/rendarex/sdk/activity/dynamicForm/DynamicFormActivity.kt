/*
 * Shows one dynamic form, chosen by the FORM extra, either as an editable form or as a completed
 * summary. The presenter fetches the form, and onFormFetchSuccess stores it and runs the login
 * check. After that check the user's earlier inputs are fetched. Unexpired inputs show the
 * summary, with an update button when the form allows updates, while expired or missing inputs
 * show the blank form. Submitting refetches the inputs so the summary follows, and every destroy
 * publishes a ForceRefresh event, delayed when the form asks for it.
 */
package com.rendarex.sdk.activity.dynamicForm

import android.os.Bundle
import android.widget.Toast

import com.rendarex.common.util.RxBus
import com.rendarex.common.util.setVisible
import com.rendarex.common.util.rxEvents.ForceRefresh
import com.rendarex.data.client.model.v2.dynamicForms.DynamicForm
import com.rendarex.data.client.model.v2.dynamicForms.DynamicFormUserInput
import com.rendarex.data.client.model.v2.dynamicForms.DynamicFormUserInputResponse
import com.rendarex.data.interactor.dynamicForm.DynamicFormInteractor
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.rendarex.data.util.title
import com.rendarex.data.util.isFormDataExpired
import com.rendarex.sdk.R
import com.rendarex.sdk.activity.base.RequireLoginActivity
import com.rendarex.sdk.databinding.ActivityDynamicFormBinding
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.fragment.dynamicForm.DynamicFormCompletedFragment
import com.rendarex.sdk.fragment.dynamicForm.DynamicFormFragment
import com.rendarex.sdk.util.askForLogin
import com.rendarex.sdk.util.startFragmentWithoutAnimation

import javax.inject.Inject

class DynamicFormActivity : RequireLoginActivity(), DynamicFormActivityView, DynamicFormFragment.Listener {
    private lateinit var binding: ActivityDynamicFormBinding

    /**
     * Stays null until the form fetch succeeds, so the update button and the summary do nothing
     * before then.
     */
    private var form: DynamicForm? = null
    /**
     * Only unexpired inputs are stored here, and the update button hands them to the form
     * fragment.
     */
    private var inputList: DynamicFormUserInputResponse? = null
    private var forceDelay = false
    private var formId = NO_FORM_ID
    private lateinit var presenter: DynamicFormActivityPresenter
    @Inject
    lateinit var dynamicFormInteractor: DynamicFormInteractor

    @Inject
    lateinit var firebaseManager: FirebaseManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RendaRex.getComponent().inject(this)
        binding = ActivityDynamicFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The presenter is created whenever the intent has extras. Otherwise it stays
        // uninitialised, which is why onDestroy checks it.
        intent.extras?.let { bundle ->
            formId = (bundle[FORM] as? Int) ?: NO_FORM_ID
            // A missing or non-Int FORM extra leaves formId at NO_FORM_ID (-1), yet the presenter
            // is still built and fetches with that id.
            val presenterInstance = DynamicFormActivityPresenter(formId, dynamicFormInteractor)
            // The view is bound before the fetch starts, so the presenter's callbacks have a view
            // to reach.
            presenterInstance.bindView(this).apply { presenterInstance.fetchDynamicFormData() }
            presenter = presenterInstance
        }
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The delay is 2500 ms when the fetched form has refreshOnSuccess set, and 0 otherwise,
        // including when no form was fetched.
        val delay = if (forceDelay) 2500 else 0
        RxBus.publish(ForceRefresh(delay.toLong()))

        if (::presenter.isInitialized) {
            presenter.unBindView()
        }
    }

    private fun initViews() {
        binding.closeFormButton.setOnClickListener {
            finish()
        }

        binding.updateButton.setOnClickListener {
            form?.let {
                startFormFragment(it, inputList)
                firebaseManager.logDynamicFormUpdate(it.id, it.title)
            }
        }
    }

    /**
     * Replaces the base gate. Login is asked only when the form requires it and the user is logged
     * out. With no form, or no login requirement, inputs are fetched at once. savedInstanceState
     * is ignored, and onFormFetchSuccess passes null.
     */
    override fun requireLoginFlow(savedInstanceState: Bundle?) {
        form?.let {
            if (it.requiresLogin && !preferences.isUserLoggedIn()) {
                askForLogin()
            } else {
                onUserLoggedIn()
            }
        } ?: onUserLoggedIn()
    }

    override fun onUserLoggedIn() {
        presenter.fetchUserInputs()
    }

    private fun startFormFragment(f: DynamicForm, inputResponse: DynamicFormUserInputResponse? = null) {
        binding.updateButton.setVisible(false)
        startFragmentWithoutAnimation(DynamicFormFragment.newInstance(f, inputResponse), R.id.container)
    }

    private fun startSubmittedFormFragment(inputResponse: DynamicFormUserInputResponse? = null) {
        form?.let {
            // The button is visible only when the form allows updates; startFormFragment hides it
            // again once editing starts.
            binding.updateButton.setVisible(it.allowUpdate)
            startFragmentWithoutAnimation(DynamicFormCompletedFragment.newInstance(it, inputResponse), R.id.container)
        }
    }

    override fun isLoading(isLoading: Boolean) {
        binding.preFormLoader.setVisible(isLoading)
    }

    override fun onError(message: String?) {
        message?.let { Toast.makeText(this, it, Toast.LENGTH_LONG).show() }
    }

    override fun onFormFetchSuccess(dynamicForm: DynamicForm) {
        form = dynamicForm
        forceDelay = dynamicForm.refreshOnSuccess
        requireLoginFlow(null)
    }

    override fun onFormSubmitted(form: DynamicForm, userInputList: List<DynamicFormUserInput>) {
        // The submitted values are not used here; refetching lets onInputsFetched choose the
        // summary from the server's copy.
        presenter.fetchUserInputs()
    }

    override fun onNoInputFound() {
        form?.let { startFormFragment(it) }
    }

    override fun onInputsFetched(data: DynamicFormUserInputResponse) {
        // Expiry is judged against the device clock at this moment; expired data shows a blank
        // form and is not stored in inputList.
        if (data.isFormDataExpired(System.currentTimeMillis())) {
            form?.let { startFormFragment(it) }
        } else {
            inputList = data
            startSubmittedFormFragment(data)
        }
    }

    companion object {
        const val FORM = "FORM"
        const val EXTERNAL_EVENT_ID = "EVENT_ID"
        const val EVENT_TITLE = "EVENT_TITLE"
        const val SEAT_DELIVERY = "SEAT_DELIVERY"
        const val USER_INPUTS = "USER_INPUTS"
        const val NO_FORM_ID = -1
    }
}
