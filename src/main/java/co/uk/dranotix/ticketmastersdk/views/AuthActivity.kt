/*
 * Opens the login page in a Custom Tab and closes itself when that tab returns. newIntent packs
 * the client id, login URL, market and email as extras. onCreate builds the full login URL from
 * those extras and launches the tab for a result.
 */
package co.uk.dranotix.ticketmastersdk.views

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import co.uk.dranotix.ticketmastersdk.R
import co.uk.dranotix.ticketmastersdk.TicketmasterDomain
import java.util.Locale

internal class AuthActivity : AppCompatActivity() {
    /**
     * Request code for the Custom Tab launch; onActivityResult does not check it.
     */
    private val requestCode = 100

    companion object {
        fun newIntent(clientId: String, domain: TicketmasterDomain, email: String, context: Context): Intent {
            val intent = Intent(context, AuthActivity::class.java)
            // NEW_TASK allows this activity to be started from a non-activity Context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("clientId", clientId)
            intent.putExtra("loginUrl", domain.loginUrl(context))
            intent.putExtra("market", domain.market())
            intent.putExtra("email", email)
            return intent
        }
    }

    /**
     * Finishes on any result, whatever the request code or result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Auth Deep Link
        val clientId = intent.getStringExtra("clientId")
        val loginUrl = intent.getStringExtra("loginUrl")
        val market = intent.getStringExtra("market")
        val email = intent.getStringExtra("email")
        val redirectUri = "tm" + clientId!!.lowercase() + "://dl"
        val language = Locale.getDefault().toString()
        // Only the email is URL-encoded; the other values are concatenated as they are.
        val url = loginUrl + "?beta=1&f_app=1&apikey=" + clientId + "&account_source=" + market + "&redirect_uri=" + redirectUri + "&username=" + Uri.encode(email) + "&language=" + language
        val builder = CustomTabsIntent.Builder()
        builder.setToolbarColor(ContextCompat.getColor(this, R.color.primary))
        val customTabsIntent = builder.build()
        customTabsIntent.intent.data = Uri.parse(url)
        // NO_HISTORY keeps the tab out of the back stack once the user leaves it.
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        startActivityForResult(customTabsIntent.intent, requestCode)
    }

}
