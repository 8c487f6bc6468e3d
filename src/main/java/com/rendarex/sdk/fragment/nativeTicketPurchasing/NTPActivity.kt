/*
 * Hosts the native ticket-purchasing screens in one fragment container and keeps the toolbar's
 * navigation icon in step with where the user is. On creation it opens the details fragment when
 * the launching intent carries a ticketProductId extra, and the list fragment otherwise.
 * changeFragment swaps in a checkout step and shows a chevron with the checkout title. Back
 * presses, whether from the system or from the toolbar home button, reset the icon to a down
 * arrow, and they close the activity once the back stack is empty.
 */
package com.rendarex.sdk.fragment.nativeTicketPurchasing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import com.rendarex.common.activity.CliveAppCompatActivity
import com.rendarex.common.fragment.CliveFragment
import com.rendarex.common.util.setUpToolbarWithBackButton
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.ActivityNtpBinding
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.fragment.nativeTicketPurchasing.details.NTPDetailsFragment
import com.rendarex.sdk.fragment.nativeTicketPurchasing.list.NTPListFragment
import com.rendarex.sdk.util.startFragmentWithVerticalSlideAnimation
import com.rendarex.sdk.util.startFragmentWithoutAnimation

import javax.inject.Inject

class NTPActivity : CliveAppCompatActivity() {

    /**
     * Assigned in onCreate before any toolbar or fragment call, so every method that reads it must
     * run after onCreate.
     */
    private lateinit var binding : ActivityNtpBinding
    @Inject
    lateinit var firebaseManager : FirebaseManager

    /**
     * The chevron marks a step inside the flow, and the down arrow marks the flow's entry screen;
     * both use the same tint.
     */
    private fun updateToolbarButton(showLeftChevron : Boolean, title: String? = null) {
        if (showLeftChevron) {
            setUpToolbarWithBackButton(binding.toolbar, title, R.drawable.ic_arrow_news_prev, R.color.colorSecondary)
        } else {
            setUpToolbarWithBackButton(binding.toolbar, title, R.drawable.ic_arrow_down, R.color.colorSecondary)
        }
    }


    fun changeFragment(fragment: CliveFragment) {
        startFragmentWithoutAnimation(fragment, binding.container.id, true)
        updateToolbarButton(true, getString(R.string.ticket_purchase_checkout_title))
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // Read after super has handled the back press, so the count reflects the stack after any
        // pop.
        val backStackClear = supportFragmentManager.backStackEntryCount < 1
        updateToolbarButton(false)
        if (backStackClear) {
            finish()
        } else {
            // Logged only when a back press leaves fragments on the stack, not when the activity
            // closes.
            firebaseManager.logTicketProductCheckoutExit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before anything reads firebaseManager.
        RendaRex.getComponent().inject(this)
        binding = ActivityNtpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        updateToolbarButton(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The extra is parsed with toInt, so it must hold a decimal integer string.
        val ticketProductId = intent.getStringExtra("ticketProductId")
        if (ticketProductId != null) {
            startFragmentWithVerticalSlideAnimation(
                NTPDetailsFragment.newInstance(ticketProductId.toInt()),
                binding.container.id,
                true,
            )
        } else {
            startFragmentWithoutAnimation(
                NTPListFragment.newInstance(),
                binding.container.id,
                true,
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Toolbar home goes through the same path as the system back button.
            android.R.id.home -> onBackPressed()
        }
        // Returns true for every item.
        return true
    }

    companion object {

        /**
         * Carries no ticketProductId extra, so the activity opens on the list fragment.
         */
        fun newIntent(context: Context): Intent = Intent(context, NTPActivity::class.java)
    }
}
