/*
 * Shows the user's ID card. The view model loads the profile, picture, member ID and branding flag
 * once, and the fragment fills the views when that load has finished.
 */
package com.belrelia.sdk.ui.content.account.customize

import android.os.Bundle
import android.view.View
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.template.BaseFragment
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.observeLoaded
import com.belrelia.sdk.ui.databinding.AxsAccountCustomizeFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Shows the signed-in user's ID (opened from My Account). */
class CustomizeFragment : BaseFragment<AxsAccountCustomizeFragmentBinding>() {

    private val model: CustomizeViewModel by viewModel()

    init {
        configureFragment {
            layout = R.layout.axs_account_customize_fragment
            title = R.string.axs_my_account_view_id
            homeIcon = R.drawable.axs_ic_toolbar_back
            botBarVisible = false
        }
    }

    override fun bind(view: View) = AxsAccountCustomizeFragmentBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null value, as when nobody is signed in, returns early and leaves the views as the
        // layout drew them.
        model.data.observeLoaded(viewLifecycleOwner) { data ->
            if (data == null) return@observeLoaded
            binding.axsCustomizeProfileImage.setImageBitmap(data.image)
            binding.axsCustomizeUserName.text = getString(R.string.axs_my_account_user_name_format, data.firstName, data.lastName)
            // Without a linked account in the region, memberId is null and the text is set to
            // null, which shows nothing.
            binding.axsCustomizeMemberId.text = data.memberId?.let { getString(R.string.axs_customize_member_id, it.toString()) }
            // The logo is shown only where the region requires the branding and is gone otherwise.
            binding.axsCustomizeLogo.makeVisibleOrGone(data.isBranded)
        }
    }
}
