/*
 * Pager of ticket images with dot indicators. Callers set the companion's tickets list and then
 * start the activity with newIntent. onCreate wraps that list in a TicketSlideAdapter and links
 * the tab dots to the pager. The window is marked secure, brightness is raised on resume, and the
 * home button acts as back.
 */
package co.uk.dranotix.ticketmastersdk.views

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager

import co.uk.dranotix.ticketmastersdk.R
import co.uk.dranotix.ticketmastersdk.model.TicketmasterTicket

import com.google.android.material.tabs.TabLayout

class TicketsActivity : AppCompatActivity() {

    private var pager: ViewPager? = null
    private var adapter: TicketSlideAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE stops screenshots and keeps the content off non-secure displays.
        window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE)
        setContentView(R.layout.activity_tickets)

        supportActionBar?.title = "Upcoming Events"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        pager = findViewById(R.id.ticketsPager)
        // If no tickets were set, the pager gets no adapter and the dots stay unlinked.
        if (tickets != null) {
            adapter = TicketSlideAdapter(tickets!!, supportFragmentManager)
            val tabDots: TabLayout = findViewById(R.id.tabDots)
            tabDots.setupWithViewPager(pager, true)
            pager?.adapter = adapter
        }

    }

    override fun onResume() {
        super.onResume()
        val layoutParams: WindowManager.LayoutParams = window.attributes
        layoutParams.screenBrightness = 1F
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Static hand-off read only in onCreate; it holds the list beyond the activity's lifetime.
         */
        internal var tickets: List<TicketmasterTicket>? = null

        fun newIntent(context: Context): Intent {
            return Intent(context, TicketsActivity::class.java)
        }
    }
}
