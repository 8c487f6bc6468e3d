/*
 * Hosts the SEPA payment flow once the user is logged in, placing either a saved-sources screen or
 * an add screen in R.id.container. initFragment reads the purchase extras written by newIntent and
 * picks the screen. The saved screen calls presentSepaAddFragment to swap itself for the add
 * screen. hasSavedSources then decides whether Back returns to the saved screen or leaves the
 * activity.
 */
package com.rendarex.sdk.activity.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.rendarex.sdk.R
import com.rendarex.sdk.activity.base.RequireLoginActivity
import com.rendarex.sdk.fragment.payment.sepa.add.SepaAddFragment
import com.rendarex.sdk.fragment.payment.sepa.show.SepaFragment
import com.rendarex.sdk.util.findAndRemoveFragment
import java.math.BigDecimal

class SepaActivity : RequireLoginActivity(), SepaFragment.AddSepaListener {

    /**
     * Set by presentSepaAddFragment. It is true only when the saved screen opened the add screen,
     * so Back knows there is a list to return to.
     */
    private var hasSavedSources: Boolean = false

    companion object {
        const val SAVED_SCREEN = "saved_screen"
        const val ADD_SCREEN = "add_screen"

        private const val SEPA_PURCHASE_ID = "sepaPurchaseId"
        private const val SEPA_PURCHASE_AMOUNT = "sepaPurchaseAmount"

        fun newIntent(context: Context?, purchaseId: String?, purchaseAmount: BigDecimal?): Intent {
            val intent = Intent(context, SepaActivity::class.java)
            intent.putExtra(SEPA_PURCHASE_ID, purchaseId)
            intent.putExtra(SEPA_PURCHASE_AMOUNT, purchaseAmount)
            return intent
        }
    }

    private fun addSepaFragment(purchaseId: String, purchaseAmount: BigDecimal) {
        val fragment = SepaFragment.newInstance(purchaseId, purchaseAmount)
        // Registers this activity so the saved screen can ask it to open the add screen.
        fragment.setAddSepaListener(this)

        supportFragmentManager
            .beginTransaction()
            .add(R.id.container, fragment, SAVED_SCREEN)
            .commit()
    }

    private fun initFragment() {
        val purchaseId = intent?.extras?.getString(SEPA_PURCHASE_ID)
        val purchaseAmount = intent?.extras?.getSerializable(SEPA_PURCHASE_AMOUNT)

        // The saved screen needs both extras. A missing id, or an amount that is not a BigDecimal,
        // goes straight to the add screen with hasSavedSources false, so Back then leaves the
        // activity.
        if (purchaseId != null && purchaseAmount is BigDecimal) {
            addSepaFragment(purchaseId, purchaseAmount)
        } else {
            presentSepaAddFragment(false)
        }
    }

    private fun removeFragment(tag: String) {
        findAndRemoveFragment(tag)
    }

    override fun onBackPressed() {
        // Neither screen is put on a back stack. Going back therefore removes the add screen and
        // rebuilds the saved screen from the intent extras.
        if (supportFragmentManager.findFragmentByTag(ADD_SCREEN) != null && hasSavedSources) {
            removeFragment(ADD_SCREEN)
            initFragment()
        } else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sepa)
        requireLoginFlow(savedInstanceState)
    }

    override fun onUserLoggedIn() {
        // The screens are chosen here, after login, rather than in onCreate.
        initFragment()
    }

    override fun presentSepaAddFragment(hasSavedSources: Boolean) {
        this.hasSavedSources = hasSavedSources

        val purchaseId = intent?.extras?.getString(SEPA_PURCHASE_ID)
        val purchaseAmount = intent?.extras?.getSerializable(SEPA_PURCHASE_AMOUNT).let{ it as? BigDecimal }
        val fragment = SepaAddFragment.newInstance(purchaseId, purchaseAmount)

        // Removes the saved screen first, so only one screen sits in the container.
        removeFragment(SAVED_SCREEN)

        supportFragmentManager
            .beginTransaction()
            .add(R.id.container, fragment, ADD_SCREEN)
            .commit()
    }
}
