/*
 * Shows a web page where the user picks a charity for an order, then confirms a donation. The
 * page's script calls setSelectedCharity, which parses the JSON and posts it to
 * model.selectedCharity; a non-null charity enables the confirm button. Tapping confirm calls
 * model.donate(), and donationProgress then drives the progress bar, the button and the outcome.
 * On success the charity goes into the shared view model and the screen navigates up to order
 * details; otherwise a warning banner is shown.
 */
package com.belrelia.sdk.ui.content.tickets.details.donations

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.belrelia.sdk.models.AXSCharity
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.template.BaseFragment
import com.belrelia.sdk.ui.base.utils.getNavController
import com.belrelia.sdk.ui.base.utils.observeLater
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrInvisible
import com.belrelia.sdk.ui.databinding.AxsTicketsDonationsFragmentBinding
import com.belrelia.sdk.ui.template.AXSBanner
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DonationsFragment : BaseFragment<AxsTicketsDonationsFragmentBinding>() {

  companion object {
    private const val JS_INTERFACE = "Android"
  }

  private val args: DonationsFragmentArgs by navArgs()

  /**
   * Keyed by the order id from the navigation arguments, so the arguments must be present when the
   * model is first read in onViewCreated.
   */
  internal val model: DonationsViewModel by viewModel { parametersOf(args.orderId) }

  /**
   * Activity-scoped, so donatedCharity set here outlives this fragment after navigating up.
   */
  private val sharedModel: DonationsSharedViewModel by sharedViewModel()

  init {
    configureFragment {
      layout = R.layout.axs_tickets_donations_fragment
      homeIcon = R.drawable.axs_ic_toolbar_close
      toolbarVisible = true
      botBarVisible = false
    }
  }

  @SuppressLint("SetJavaScriptEnabled")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    model.selectedCharity.observe(viewLifecycleOwner, Observer { charity ->
      binding.axsDonationsConfirmBtn.isEnabled = charity != null
    })

    // Each update hides any earlier banner, then swaps the confirm button and progress bar by
    // isLoading.
    model.donationProgress.observeLater(viewLifecycleOwner) { reqProgress ->
      binding.axsDonationsBanner.hide()
      binding.axsDonationsConfirmBtn.makeVisibleOrInvisible(!reqProgress.isLoading)
      binding.axsDonationsProgress.makeVisibleOrInvisible(reqProgress.isLoading)

      if (!reqProgress.isLoading) {
        // A finished request without data is treated as a failure.
        if (reqProgress.data != null) {
          sharedModel.donatedCharity.value = reqProgress.data
          getNavController().navigateUp(
              destinationId = R.id.axs_order_details,
              popUpIfNotFound = true
          )
        } else {
          binding.axsDonationsBanner.reset()
              .message(AXSBanner.Type.Warning, R.string.axs_app_unknown_error_action_close)
              .icon(R.drawable.axs_ic_toolbar_close)
              .autoHide()
              .show()
        }
      }
    }

    binding.axsDonationsConfirmBtn.setOnClickListener {
      model.donate()
    }

    binding.axsDonationsWebView.settings.apply {
      javaScriptEnabled = true
    }
    // The donations page reports the chosen charity as JSON through this bridge
    binding.axsDonationsWebView.addJavascriptInterface(object {
      @JavascriptInterface
      fun setSelectedCharity(charityStr: String) {
        // Malformed JSON becomes null instead of throwing, which clears the selection and disables
        // confirm.
        val charity = runCatching { Gson().fromJson(charityStr, AXSCharity::class.java) }.getOrNull()
        // postValue is used because bridge calls arrive on a WebView background thread, not the
        // main thread.
        model.selectedCharity.postValue(charity)
      }
    }, JS_INTERFACE)
    // Loaded after the bridge is added so the page can reach the Android object from its first
    // script.
    binding.axsDonationsWebView.loadUrl(model.url)
  }

  override fun bind(view: View): AxsTicketsDonationsFragmentBinding {
    return AxsTicketsDonationsFragmentBinding.bind(view)
  }
}
