/*
 * Lets a text view open a terms-and-privacy sheet and, from it, a web page for the chosen
 * document. A tap calls toggleTermsAndPrivacy, and the observer shows TermsPrivacyFragment with
 * this fragment as its listener. onItemClicked then asks the view model for the matching URL, and
 * the observer adds a WebPageFragment to the activity's back stack. Each handled state is cleared
 * so LiveData does not replay it.
 */
package com.rendarex.sdk.fragment.termsCondition

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.view.View
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar
import com.rendarex.common.fragment.CliveFragment
import com.rendarex.sdk.R
import com.rendarex.sdk.fragment.login.OnFragmentTermsPrivacyListener
import com.rendarex.sdk.fragment.login.TermsPrivacyFragment
import com.rendarex.sdk.fragment.page.WebPageFragment

import javax.inject.Inject

open class TermsAndPrivacyFragment : CliveFragment(), OnFragmentTermsPrivacyListener {

    private var termsAndPrivacyView: TextView? = null
    private var snackBarContainer: View? = null

    /**
     * With inOneLine false, the "\n " separator starts the second line on its own line with a
     * leading space. getText keeps string styling, which the SpannedString copy preserves.
     */
    fun getTermsAndPoliciesText(inOneLine: Boolean = false): Spanned {
        val separator = if (inOneLine) SPACE else NEW_LINE
        return SpannableStringBuilder().run {
            append(getText(R.string.continue_terms_and_privacy_first_line))
            append(separator)
            append(getText(R.string.continue_terms_and_privacy_second_line))
            SpannedString(this)
        }
    }

    /**
     * This is not Fragment's own onCreateView. It must be called before onViewCreated, or the
     * click listener is never attached.
     */
    fun onCreateView(termsAndPrivacyView: TextView, snackBarContainer: View) {
        this.termsAndPrivacyView = termsAndPrivacyView
        this.snackBarContainer = snackBarContainer
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access and scoped to this fragment, so viewModelFactory must already
     * be injected by then.
     */
    private val viewModel: TermsAndConditionViewModel by viewModels { viewModelFactory }

    private fun listenToViewModel() {

        // The observation is tied to the view lifecycle. A null state falls to else and does
        // nothing.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is TermsAndConditionViewModel.TermsAndPrivacyState.PresentWebPageState -> showWebPage(
                    state.url,
                    state.title
                )
                is TermsAndConditionViewModel.TermsAndPrivacyState.PresentDialogState -> showTermsPrivacyDialog()
                else -> {
                }
            }
        }
    }

    private fun showErrorMessage(message: String?) {
        // Shows nothing if no container was set or the message is null.
        val container = snackBarContainer ?: return
        if (message != null) Snackbar.make(container, message, Snackbar.LENGTH_SHORT).show()
    }

    private fun showTermsPrivacyDialog() {
        TermsPrivacyFragment.newInstance().apply {
            setOnFragmentTermsPrivacyListener(this@TermsAndPrivacyFragment)
            // The sheet uses the activity's fragment manager; when detached, nothing is shown.
            this@TermsAndPrivacyFragment.activity?.supportFragmentManager?.let { manager -> show(manager, tag) }
        }
        // Cleared once shown, so a recreated view does not open the sheet again.
        viewModel.clearState()
    }

    private fun showWebPage(page: String, title: String) {
        activity?.let { activity ->
            activity.supportFragmentManager.beginTransaction()
                .add(
                    R.id.container,
                    WebPageFragment.newInstance(null, true, page, false, title),
                    WEB_PAGE
                )
                .addToBackStack(null).commit()
            // This runs only inside let, so without an activity the state stays and is replayed to
            // the next observer.
            viewModel.clearState()
        }
    }

    companion object {
        const val WEB_PAGE = "WEB_PAGE"
        const val NEW_LINE = "\n "
        const val SPACE = " "
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        termsAndPrivacyView?.setOnClickListener { viewModel.toggleTermsAndPrivacy() }
        listenToViewModel()
    }

    override fun onItemClicked(type: String) {
        // Any type other than "privacy" or "terms" is ignored.
        if (type == "privacy") viewModel.getPrivacyUrl(getString(R.string.pref_title_privacy))
        else if (type == "terms") viewModel.getTermsUrl(getString(R.string.pref_title_tandc))
    }

}
