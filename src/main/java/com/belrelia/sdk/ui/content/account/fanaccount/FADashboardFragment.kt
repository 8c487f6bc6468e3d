/*
 * Shows the fan account dashboard: a header with the user's name and picture, a vertical list of
 * SDK options that each open an in-app web page, and buttons for help, terms, about, patents,
 * sign-out and account deletion. onViewCreated wires everything. It builds the option list once,
 * then observes legals to show or hide the help and terms links, observes dashboard data to fill
 * the header, and reloads the dashboard model whenever the shared auth state changes. Signing out
 * goes through the shared auth model and then raises a flag on the shared tickets model.
 */
package com.belrelia.sdk.ui.content.account.fanaccount

import android.app.AlertDialog
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrelia.sdk.core.AXSDashboardOption
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.template.BaseFragment
import com.belrelia.sdk.ui.base.utils.adapters.SimpleRecyclerViewAdapter
import com.belrelia.sdk.ui.base.utils.adapters.SimpleViewHolder
import com.belrelia.sdk.ui.base.utils.ext.launchInBrowser
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.navController
import com.belrelia.sdk.ui.base.utils.observeLoaded
import com.belrelia.sdk.ui.content.auth.SharedAuthViewModel
import com.belrelia.sdk.ui.content.tickets.TicketsSharedViewModel
import com.belrelia.sdk.ui.databinding.AxsAccountMyAccountOptionItemBinding
import com.belrelia.sdk.ui.databinding.AxsFaDashboardFragmentBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class FADashboardFragment : BaseFragment<AxsFaDashboardFragmentBinding>() {

    /**
     * model is scoped to this fragment, while authModel and sharedModel come from Koin's
     * sharedViewModel and so are shared with the hosting activity and the other fragments that use
     * them.
     */
    private val model: FADashboardViewModel by viewModel()
    private val authModel: SharedAuthViewModel by sharedViewModel()
    private val sharedModel: TicketsSharedViewModel by sharedViewModel()

    /**
     * Runs at construction, before any view exists, so the base fragment knows to hide the toolbar
     * and which layout to inflate.
     */
    init {
        configureFragment {
            toolbarVisible = false
            layout = R.layout.axs_fa_dashboard_fragment
        }
    }

    private inner class SdkOptionHolder(parent: ViewGroup) : SimpleViewHolder<AXSDashboardOption>(
        R.layout.axs_account_my_account_option_item,
        parent
    ) {
        private val binding: AxsAccountMyAccountOptionItemBinding = AxsAccountMyAccountOptionItemBinding.bind(itemView)

        init {
            itemView.setOnClickListener {
                // itemData is filled by bind, so a tap on a row with no bound option is ignored.
                val option = itemData ?: return@setOnClickListener
                // The option url goes through model.getWebInterfaceUrl first, so the web page
                // receives the view model's form of the url rather than the raw option value.
                navController.navigate(
                    FADashboardFragmentDirections
                        .actionAxsFaDashboardToWebPage(
                            url = model.getWebInterfaceUrl(option.url),
                            title = option.title
                        )
                )
            }
        }

        override fun bind(item: AXSDashboardOption) {
            super.bind(item)
            binding.axsMyAccountOptionTitle.text = item.title
            // The image is hidden when the option has no icon resource, and setImageResource is
            // called only when one exists.
            binding.axsMyAccountOptionImage.makeVisibleOrGone(item.icon.icon != null)
            item.icon.icon?.let {
                binding.axsMyAccountOptionImage.setImageResource(it)
            }
        }
    }

    private fun initAuthorizedContent(userData: FADashboardViewModel.UserData) {
        binding.apply {
            // The name comes from a format string that takes the first name, then the last name.
            axsFADashboardUserName.text = getString(
                R.string.axs_account_fa_dashboard_user_name_format,
                userData.firstName,
                userData.lastName
            )
            axsFADashboardProfileIcon.setImageBitmap(userData.image)
        }
    }

    private fun initSdkOptions(sdkOptions: List<AXSDashboardOption>) {
        // Row ids are the url's hash, so two options with the same url get the same id.
        val adapter = SimpleRecyclerViewAdapter(
            items = sdkOptions,
            produceId = { it.url.hashCode().toLong() },
            produceViewHolder = ::SdkOptionHolder
        )

        binding.axsFADashboardOptions.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
        }
    }

    /**
     * Logs out through the shared auth model first, then sets signedOut so observers of the shared
     * tickets model see the sign-out.
     */
    private fun signOut() {
        authModel.logout()
        sharedModel.signedOut.value = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null option list shows an empty list. The list is built once here and is not rebuilt
        // when the model reloads.
        initSdkOptions(model.sdkOptions ?: listOf())
        // Uses let, not ?.let, so the block still runs when data is null. A null or blank url then
        // hides its link. For example, a help url of "  " hides help support.
        model.legals.observeLoaded(viewLifecycleOwner) { data ->
            data?.helpUrl.let { helpUrl ->
                binding.axsFADashboardHelpSupport.makeVisibleOrGone(helpUrl?.isNotBlank() == true)
                binding.axsFADashboardHelpSupport.setOnClickListener {
                    // A tap that arrives while the fragment has no context does nothing.
                    val ctx = context ?: return@setOnClickListener
                    ctx.launchInBrowser(Uri.parse(helpUrl))
                }
            }

            data?.termsUrl.let { termsUrl ->
                binding.axsFADashboardTerms.makeVisibleOrGone(termsUrl?.isNotBlank() == true)
                binding.axsFADashboardTerms.setOnClickListener {
                    val ctx = context ?: return@setOnClickListener
                    ctx.launchInBrowser(Uri.parse(termsUrl))
                }
            }
        }

        binding.axsFADashboardClose.setOnClickListener {
            navController.navigateUp()
        }

        binding.axsFADashboardAbout.setOnClickListener {
            val ctx = context ?: return@setOnClickListener
            // About and patents urls come from the model's region data, not from legals.
            ctx.launchInBrowser(Uri.parse(model.regionData.aboutAxsUrl))
        }

        binding.axsFADashboardPatents.setOnClickListener {
            val ctx = context ?: return@setOnClickListener
            ctx.launchInBrowser(Uri.parse(model.regionData.patentsUrl))
        }

        binding.axsFADashboardLogout.setOnClickListener {
            signOut()
        }

        binding.axsFADashboardDeleteAccount.setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.axs_delete_account_dialog_title)
                .setMessage(R.string.axs_delete_account_dialog_text)
                .setPositiveButton(
                    R.string.axs_delete_account_dialog_confirm,
                    DialogInterface.OnClickListener { _, _ ->
                        signOut()
                        // On confirm the user is signed out first, then the delete-account url
                        // from resources opens in the browser. Cancel only dismisses.
                        requireContext().launchInBrowser(
                            Uri.parse(
                                getString(
                                    R.string.axs_url_delete_account
                                )
                            )
                        )
                    }
                )
                .setNegativeButton(
                    R.string.axs_delete_account_dialog_cancel,
                    DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
                ).create().show()
        }

        // Null data is skipped, and the header is filled only when user data is present. Otherwise
        // it keeps what it showed before.
        model.data.observe(viewLifecycleOwner) { data ->
            if (data == null) return@observe
            data.userData?.let {
                initAuthorizedContent(it)
            }
        }

        // Each auth state emission reloads the dashboard, whatever the state's value.
        authModel.authState.observe(viewLifecycleOwner, { state ->
            model.reload()
        })
    }

    override fun bind(view: View): AxsFaDashboardFragmentBinding = AxsFaDashboardFragmentBinding.bind(view)

}
