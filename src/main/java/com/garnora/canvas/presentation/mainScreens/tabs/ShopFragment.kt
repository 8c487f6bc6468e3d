/*
 * The shop tab screen, which adds a basket icon to the options menu through an injected
 * BasketIconManager. Injection happens in onAttach, before any menu callback uses the manager.
 * onResume invalidates the menu so onPrepareOptionsMenu runs again. A tap on the icon opens the
 * basket deeplink as an ACTION_VIEW intent.
 */
package com.garnora.canvas.presentation.mainScreens.tabs

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater

import com.rendarex.common.manager.BasketIconManager
import com.garnora.canvas.R
import com.garnora.canvas.di.external.GarnoRaWidgets
import com.garnora.canvas.presentation.mainScreens.base.BaseScreenFragment
import com.garnora.type.ScreenType

import javax.inject.Inject

class ShopFragment : BaseScreenFragment() {

    @Inject
    lateinit var basketIconManager: BasketIconManager

    override val screenType = ScreenType.shop

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // This must run before any menu callback touches basketIconManager, or the lateinit access
        // throws.
        GarnoRaWidgets
            .component.inject(this)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the framework never calls the options menu callbacks below.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        basketIconManager.onCreateOptionsMenuBasket(menu, inflater)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The manager is released together with the fragment.
        basketIconManager.onDestroy()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The manager receives isAdded and the base autoDisposable; the trailing lambda is the
        // click action for the basket.
        basketIconManager.onPrepareOptionsMenuBasket(
            menu,
            isAdded,
            this.autoDisposable
        ) {
            // Nothing opens when the fragment has no context.
            context?.apply {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(basketDeeplink())
                startActivity(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Forces onPrepareOptionsMenu to run again each time the tab resumes, so the basket icon
        // is rebuilt.
        activity?.invalidateOptionsMenu()
    }

    private fun basketDeeplink(): String {
        return "${context?.getString(R.string.UrlSchemeValue_App_Deeplink)}://${context?.getString(
            R.string.app_url_host_basket
        )}"
    }

    companion object {
        fun newInstance(): ShopFragment {
            return ShopFragment()
        }
    }
}
