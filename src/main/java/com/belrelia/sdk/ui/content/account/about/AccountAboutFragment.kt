/*
 * Shows an About screen for the account section: the app's version name, rows that open web pages,
 * and a loading, error or content view driven by the view model's legal data state. The observer
 * decides which of these views is visible and whether the opt-out and purchase agreement rows
 * appear. Each link click ends in openWebPage, which navigates with a URL and a localized title.
 */
package com.belrelia.sdk.ui.content.account.about

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.template.BaseFragment
import com.belrelia.sdk.ui.base.utils.getNavController
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.databinding.AxsAccountAboutFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountAboutFragment: BaseFragment<AxsAccountAboutFragmentBinding>() {

    init {
        configureFragment {

            layout = R.layout.axs_account_about_fragment
            title = R.string.axs_account_about_title
            homeIcon = R.drawable.axs_ic_toolbar_back
            botBarVisible = false
        }
    }

    private val model: AccountAboutViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The version name is read from the installed package info for this app's own package. The
        // step is skipped when the fragment has no context.
        context?.let { context ->
            binding.axsAccountAboutBuildVersion.secondaryText = context.packageManager.getPackageInfo(context.packageName,0).versionName
        }

        binding.axsAccountAboutAboutAxs.setOnClickListener {
            openWebPage(model.aboutAxsUrl, R.string.axs_account_about_about_axs)
        }

        binding.axsAccountAboutTermsConditions.setOnClickListener {
            openWebPage(model.legalData.data!!.termsUrl,
                R.string.axs_account_about_terms_and_conditions_title
            )
        }

        binding.axsAccountAboutPrivacyPolicyTitle.setOnClickListener {
            openWebPage(model.legalData.data!!.privacyUrl,
                R.string.axs_account_about_privacy_policy_title
            )
        }

        binding.axsAccountAboutPatents.setOnClickListener {
            openWebPage(model.aboutAxsPatentUrl, R.string.axs_account_about_patent_title)
        }

        binding.axsAccountAboutOptOut.setOnClickListener {
            openWebPage(model.legalData.data!!.optOutUrl!!,
                R.string.axs_account_about_opt_out_title
            )
        }

        binding.axsAccountAboutLoader.axsLoadableScreenReloadBtn.setOnClickListener {
            model.reload()
        }

        // Exactly one view shows for each state: progress while loading, the error group with its
        // reload button when loading ended without data, or the content group when data arrived.
        model.legalData.observe(viewLifecycleOwner) { state->
            binding.axsAccountAboutLoader.axsLoadableScreenProgress.makeVisibleOrGone(state.isLoading)
            binding.axsAccountAboutLoader.axsLoadableScreenErrorGroup.makeVisibleOrGone(!state.isLoading && state.data == null)
            binding.axsAccountAboutContentGroup.makeVisibleOrGone(!state.isLoading && state.data != null)

            // The row is hidden for a null, empty or whitespace-only URL, so "  " hides it too.
            binding.axsAccountAboutOptOut.makeVisibleOrGone(!(state.data?.optOutUrl.isNullOrBlank())
            )

            val purchaseAgreementUrl = state.data?.purchaseAgreementUrl

            // The row needs both the model's flag and a URL, so a null URL hides it even when the
            // flag is true.
            binding.axsAccountAboutPurchaseAgreementTitle.makeVisibleOrGone(model.shouldShowPurchaseAgreement && purchaseAgreementUrl != null)

            // The listener is set on each emission that carries a URL and captures that emission's
            // value.
            purchaseAgreementUrl?.let {
                binding.axsAccountAboutPurchaseAgreementTitle.setOnClickListener {
                    openWebPage(purchaseAgreementUrl, R.string.axs_account_about_terms_and_conditions_title)
                }
            }
        }
    }

    override fun bind(view: View) = AxsAccountAboutFragmentBinding.bind(view)

    /**
     * The title resource is turned into text here, so the destination gets a plain string along
     * with the URL.
     */
    private fun openWebPage(url: String, @StringRes titleRes: Int) {
        getNavController().navigate(
            AccountAboutFragmentDirections.actionAxsAccountAboutToWebPage(
                url, getString(titleRes))
        )
    }
}
