/*
 * Shows the user's upcoming events in a list. onCreate picks one of three sources: a token extra,
 * a "code" query parameter on the launching URI, or a file stored under the user's email. The
 * network sources go through Api and report login and fetch outcomes to
 * TicketmasterManager.listener on the UI thread. Tapping an event that has tickets hands them to
 * TicketsActivity through a static field, and any failure sends the user back.
 */
package co.uk.dranotix.ticketmastersdk.views

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import co.uk.dranotix.ticketmastersdk.R
import co.uk.dranotix.ticketmastersdk.TicketmasterManager
import co.uk.dranotix.ticketmastersdk.model.TicketmasterEventDetails
import co.uk.dranotix.ticketmastersdk.utils.Api
import co.uk.dranotix.ticketmastersdk.utils.Storage
import kotlinx.serialization.builtins.ListSerializer

internal class EventListActivity : AppCompatActivity() {
    /**
     * Passed as the Context to the adapter, to Storage and to the TicketsActivity intent.
     */
    private val context: EventListActivity = this
    /**
     * Set only on the code and token paths. It stays null when events come from disk, so
     * fetchEvents and cancelAll do nothing there.
     */
    private var api: Api? = null
    private var listView: ListView? = null
    private var progressBar: ProgressBar? = null
    private var eventListEmpty: TextView? = null

    companion object {
        fun newIntent(context: Context): Intent {
            val intent = Intent(context, EventListActivity::class.java)
                .apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            return intent
        }

        /**
         * With this variant, onCreate skips login and fetches events straight away.
         */
        fun newIntent(token: String, context: Context): Intent {
            val intent = Intent(context, EventListActivity::class.java)
                .apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra("token", token)
                }
            return intent
        }
    }

    /**
     * An empty list shows the empty-state text and sets no adapter. In both cases the spinner is
     * hidden.
     */
    internal fun displayEvents(events: List<TicketmasterEventDetails>) {
        if (events.size == 0) {
            eventListEmpty?.visibility = View.VISIBLE
        } else {
            val eventListItemAdapter = EventListItemAdapter(context, R.layout.event_list_adapter_view, events)
            listView?.adapter = eventListItemAdapter
        }
        progressBar?.visibility = View.GONE
    }

    internal fun fetchEvents() {
        // Results are moved onto the UI thread with runOnUiThread. An error takes priority; a null
        // list with no error does nothing, and the spinner stays visible. Needs
        // TicketmasterManager.email to be set.
        api?.getEventsWithTickets(TicketmasterManager.email!!) { events: List<TicketmasterEventDetails>?, error: String? ->
            when {
                error != null -> runOnUiThread {
                    TicketmasterManager.listener?.onFetchTicketsFail(error)
                    onBackPressed()
                }
                else -> {
                    events?.let {
                        runOnUiThread {
                            TicketmasterManager.listener?.onFetchTicketsSuccess()
                            displayEvents(events)
                        }
                    }
                }
            }
        }
    }

    private fun fetchEventsWithCode(code: String) {
        api = Api(this)
        // On success, fetchEvents is called directly from the callback. A false result with a null
        // error is ignored.
        api!!.auth(code) { success: Boolean, error: String? ->
            when {
                success -> {
                    TicketmasterManager.listener?.onLoginSuccess()
                    fetchEvents()
                }
                error != null -> runOnUiThread {
                    TicketmasterManager.listener?.onLoginFail(error)
                    onBackPressed()
                }
            }
        }
    }

    private fun fetchEventsWithToken(token: String) {
        api = Api(this)
        // The token is set on the new Api before the fetch that follows.
        api!!.setToken(token)
        fetchEvents()
    }

    private fun readEventsFromDisk() {
        // The user's email is the filename. A missing file gives null, and the screen is closed.
        val events = Storage.retrieve(TicketmasterManager.email!!, ListSerializer(TicketmasterEventDetails.serializer()), context)
        when {
            events != null -> displayEvents(events)
            else -> onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_event_list)

        progressBar = findViewById(R.id.progressBar)
        listView = findViewById(R.id.eventList)
        eventListEmpty = findViewById(R.id.eventListEmpty)
        // Starts in the loading state: the empty text is hidden and the spinner is shown until
        // displayEvents runs.
        eventListEmpty?.visibility = View.GONE
        progressBar?.visibility = View.VISIBLE

        // View Events
        supportActionBar?.title = getString(R.string.upcomingEvents)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val uri = this.intent?.data
        val code = uri?.getQueryParameter("code")
        val token = intent?.extras?.getString("token")

        // A token extra wins over a code in the URI; with neither, events come from disk. The
        // catch covers only exceptions thrown synchronously here, not those raised later in API
        // callbacks.
        try {
            when {
                token != null -> fetchEventsWithToken(token)
                code != null -> fetchEventsWithCode(code)
                else -> readEventsFromDisk()
            }
        } catch (exception: Throwable) {
            onBackPressed()
        }

        listView?.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            val details = listView?.getItemAtPosition(position) as TicketmasterEventDetails
            // Taps on events without tickets are ignored.
            when {
                details.tickets != null -> {
                    // Tickets are passed through a static field rather than the intent, so the
                    // field must be set before TicketsActivity starts.
                    TicketsActivity.tickets = details.tickets
                    val intent = TicketsActivity.newIntent(context)
                    context.startActivity(intent)
                }
            }
        }
    }

    override fun onDestroy() {
        // Cancels requests still pending on api; on the disk path api is null and nothing is
        // cancelled.
        api?.cancelAll()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up button acts the same as back.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
