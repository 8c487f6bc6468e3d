/*
 * Runs feature screens of the SDK under Robolectric, each starting from the app's own activities
 * and deep links and talking to StandInBackend. Before every test, start() brings the backend up,
 * stores the fetched remote config and picks the first venue; stop() shuts it down after. Most
 * tests build an activity with Robolectric.buildActivity, drive it by clicking views found by id,
 * and then call idleUntil or waitFor. Those helpers repeatedly run the main looper until the
 * expected text or state appears, or 15 seconds pass. Backend state is checked by reading
 * StandInBackend.state while holding StandInBackend.lock, the same lock some tests hold to delay
 * the backend's answers.
 */
package com.rendarex.sdk

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alriza.core.activity.event.EventActivity
import com.alriza.core.activity.main.MainActivity
import com.alriza.core.activity.main.tabBar.view.TabBarView
import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.ui.content.auth.AXSSignInActivity
import com.belrelia.sdk.ui.content.tickets.AXSYourTicketsActivity
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import com.rendarex.data.client.model.event.Event
import com.rendarex.data.client.model.v2.body.LoginBody
import com.rendarex.data.di.DataComponentInjector
import com.rendarex.data.model.tabbar.TabType
import com.rendarex.data.util.model.asScheduleEvent
import com.rendarex.sdk.activity.EventDetailActivity
import com.rendarex.sdk.activity.axs.AxsActivity
import com.rendarex.sdk.activity.dynamicForm.DynamicFormActivity
import com.rendarex.sdk.activity.event.EventFavouriteActivity
import com.rendarex.sdk.activity.lightshow.LightshowActivity
import com.rendarex.sdk.activity.login.LoginActivity
import com.rendarex.sdk.activity.schedule.ScheduleBuilderActivity
import com.rendarex.sdk.activity.sso.SSOActivity
import com.rendarex.sdk.activity.tickets.LinkedTicketsActivity
import com.rendarex.sdk.activity.tickets.TicketActivity
import com.rendarex.sdk.adapter.ScheduleDateAdapter
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.fragment.PermissionFragment
import com.rendarex.sdk.fragment.dynamicForm.DynamicFormCompletedFragment
import com.rendarex.sdk.fragment.shop.ShopAgeFragment
import com.rendarex.sdk.fragment.tickets.TicketRedeemFragment
import com.rendarex.sdk.fragment.tickets.TicketSelectFragment
import com.rendarex.sdk.view.DatePickerFragment
import com.rendarex.sdk.view.dialog.TicketEmailAddDialog
import com.rendarex.sdk.view.event.EventItemListener
import com.rendarex.sdk.view.tickets.TicketLoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.axs.AxsStandInServer
import standin.backend.StandInBackend

/** More of the feature screens' jobs, run from the app's own start against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class SdkMoreJobsTest {
    /**
     * The application context builds every intent here and resolves every string resource the
     * assertions compare against.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before fun start() {
        // The backend must be running before storeConfig and the venue lookup below, because both
        // call it and block or wait on its answers.
        StandInBackend.start()
        // With no keys to change, the remote config is stored exactly as it was fetched.
        storeConfig()
        // The main screen picks the first venue when none is chosen yet (MainFragmentPresenter).
        RendaRex.getComponent().let { it.preferences().saveSelectedVenue(it.venueInteractor().getVenues().blockingGet().items[0]) }
    }

    /**
     * Runs after every test. ticketLoginShowsItsFormWhenThePartnerAccountsCannotBeLookedUp has
     * already stopped the backend by the time this runs.
     */
    @After fun stop() = StandInBackend.stop()

    /** What the splash screen does first: fetch and store the remote config, here with `changed` keys set. */
    private fun storeConfig(vararg changed: Pair<String, String>) {
        // The same interactor both fetches the config and stores it, so the stored keys are the
        // fetched ones after substitution.
        val config = RendaRex.getComponent().remoteConfigInteractor()
        // Stays null until the fetch delivers a result. A failed fetch leaves it null, so the wait
        // below fails after its timeout.
        var keys: Any? = null
        // The subscriber receives both the result and the error and ignores the error. Each
        // fetched key whose name appears in `changed` is copied with the new value; every other
        // key is stored unchanged. For example, ("Events_MyEvents_ActionType_Interested" to
        // "false") replaces only that key's value.
        config.fetchRemoteConfig(app.getString(R.string.FameAppName), app.resources.getInteger(R.integer.REMOTE_CONFIG_VERSION))
            .subscribe { k, _ -> keys = k?.also { config.storeRemoteConfig(it.map { key -> changed.toMap()[key.name]?.let { v -> key.copy(value = v) } ?: key }) } }
        // The fetch answers on another thread and its callback may post to the main thread, so the
        // loop idles the main looper until `keys` is set.
        idleUntil({ "the remote config" }) { keys != null }
    }

    /**
     * Polls `done` until it returns true. Between checks it runs every task queued on the main
     * looper, so callbacks posted by background work get to run. `what` is only evaluated on
     * timeout, so the failure message shows the state at that moment.
     */
    private fun idleUntil(what: () -> String, done: () -> Boolean) {
        // A 15-second deadline from the first check, measured in wall-clock milliseconds.
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            // The check comes before idling, so a condition that is already true returns without
            // running the looper at all.
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for ${what()}")
            // Runs everything queued on the main looper so far; tasks posted by other threads
            // after this call wait for the next round.
            shadowOf(Looper.getMainLooper()).idle()
            // Gives background threads time to answer before the next check.
            Thread.sleep(20)
        }
    }

    /**
     * Collects the text of every shown TextView under `view`, depth first and in child order; an
     * EditText is a TextView, so a field's typed text is included. Views hidden themselves or
     * under a hidden ancestor are skipped because isShown checks the whole ancestor chain.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        else -> emptyList()
    }

    /**
     * Waits until every string in `text` is shown and `absent` is not. When `absent` is null,
     * `absent !in shown` is always true, since the list holds no nulls. When `text` is empty, only
     * the absence is checked. `view` is a lambda, so each poll looks up the view again, for
     * example the latest dialog.
     */
    private fun waitFor(view: () -> View, vararg text: String, absent: String? = null) =
        idleUntil({ "${text.toList()} on a screen showing ${texts(view())}" }) {
            // Matching is by whole text: "Cup Final" matches a TextView reading exactly that, not
            // one that merely contains it.
            texts(view()).let { shown -> text.all { it in shown } && absent !in shown }
        }

    /**
     * setup() takes the activity through create, start, post-create, resume and visible before the
     * text wait begins. A null intent falls back to a plain intent for `type`, which is also what
     * happens when a caller passes a nextStartedActivity that was null.
     */
    private fun <A : Activity> showing(type: Class<A>, intent: Intent?, text: String): A =
        Robolectric.buildActivity(type, intent ?: Intent(app, type)).setup().get().also { a -> waitFor({ a.window.decorView }, text) }

    @Test
    fun aHeartOnAnEventSavesItOnTheFavouritesPageOfTheEventHubAndASecondTapTakesItBack() {
        // Opens the event detail for id 2 and waits until "Cup Final" is shown.
        val detail = showing(EventDetailActivity::class.java, EventDetailActivity.newIntent(app, 2, null), "Cup Final")
        val heart = detail.findViewById<TextView>(R.id.event_details_favourite_button)!!
        // The heart's result arrives asynchronously, so the selected state and the label are
        // polled instead of checked right after the click.
        heart.performClick()
        idleUntil({ "the heart" }) { heart.isSelected && heart.text == app.getString(R.string.event_details_added_to_favorite) }

        // A second screen, the event hub, is built while the detail screen stays alive; the heart
        // view used later still belongs to that detail activity.
        val hub = showing(EventActivity::class.java, null, "Summer Concert")
        (hub.window.decorView.findViewById<View>(R.id.menu_badge_icon)!!.parent as View).performClick()
        // Robolectric only records the started intent and does not launch it, so the favourites
        // screen is built from the recorded intent. Reading the intent also removes it from the
        // record.
        val favourites = shadowOf(hub).nextStartedActivity
        assertEquals(EventFavouriteActivity::class.java.name, favourites.component!!.className)
        val page = Robolectric.buildActivity(EventFavouriteActivity::class.java, favourites).setup().get()
        // The favourites page must list the hearted event and must not list the other one.
        waitFor({ page.window.decorView }, "Cup Final", absent = "Summer Concert")

        // Tapping the same heart again takes the favourite back; the label returns to the "going"
        // string.
        heart.performClick()
        idleUntil({ "the un-hearted button, reading ${heart.text}" }) { !heart.isSelected && heart.text == app.getString(R.string.event_details_going) }
    }

    @Test
    fun anEventLinkWhosePathIsNoNumberOpensNothingAndTheEventScreenFallsBackToItsExtra() {
        // An event link whose path is not a number; setup() has already run onCreate, so the main
        // screen has finished by the time it returns.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("venueapp://event/cup-final"))).setup().get()
        assertTrue(main.isFinishing)
        // A null next intent also passes, because the safe calls turn it into null, which differs
        // from the class name.
        assertTrue(shadowOf(main).nextStartedActivity?.component?.className != EventDetailActivity::class.java.name)
        // Here the intent carries both the id extra and the non-numeric link; the screen must
        // still show the event from the extra.
        showing(EventDetailActivity::class.java, EventDetailActivity.newIntent(app, 2, null).setData(Uri.parse("venueapp://event/cup-final")), "Cup Final")
    }

    @Test
    fun aJoinedFormOpensForUpdateWithItsAnswersAlsoOnceTheScreenIsRecreated() {
        // The controller is kept, not just the activity, so the screen can be recreated later.
        val form = Robolectric.buildActivity(DynamicFormActivity::class.java, Intent(app, DynamicFormActivity::class.java).putExtra(DynamicFormActivity.FORM, 1)).setup()
        // The field is looked up anew on each call because recreate() replaces the activity, and a
        // view found earlier would belong to the old one.
        val field = { form.get().findViewById<EditText>(R.id.fieldView) }
        // The form's fields come from the backend, so the field view only exists once the form has
        // loaded.
        idleUntil({ "the form's fields" }) { field() != null }
        field()!!.setText("Sam Fan")
        // Submitting joins the form; the completed page shows the welcome text.
        form.get().findViewById<View>(R.id.formSubmitButton)!!.performClick()
        waitFor({ form.get().window.decorView }, "Welcome to the club")
        // recreated, as on a rotation: the screen loads the form and its answers anew (the backend, held meanwhile, answers after
        // the restored page is in place)
        val restored = synchronized(StandInBackend.lock) {
            // While the lock is held, the backend cannot answer. The fragment found right after
            // recreate() is therefore the one restored from saved state, not one built from a
            // fresh load.
            form.recreate()
            form.get().supportFragmentManager.findFragmentById(R.id.container)
        }
        idleUntil({ "the completed page, loaded anew, not ${form.get().supportFragmentManager.fragments}" }) {
            // Passes only for a completed page that is a different instance from the restored one
            // and is resumed, which shows that the screen loaded the form and its answers again.
            form.get().supportFragmentManager.findFragmentById(R.id.container).let { it is DynamicFormCompletedFragment && it !== restored && it.isResumed }
        }
        // Opening the form for update must refill the field with the answer submitted before the
        // recreate.
        form.get().findViewById<View>(R.id.update_button)!!.performClick()
        idleUntil({ "the earlier answer, reading ${field()?.text}" }) { field()?.text?.toString() == "Sam Fan" }
    }

    @Test
    fun theScheduleBuilderLaysOutADayOfTheLineUpAndSwitchesDays() {
        // The schedule builder opens on the day that lists "Summer Concert".
        val schedule = showing(ScheduleBuilderActivity::class.java, null, "Summer Concert")
        // The filter menu item opens a dialog listing the days.
        shadowOf(schedule).clickMenuItem(R.id.action_filter)
        shadowOf(Looper.getMainLooper()).idle()
        val days = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.day_list)
        // A ListView creates its child views only during layout, so it is laid out by hand before
        // its rows are read.
        days.layout(0, 0, 1000, 1000)
        // The second day's row is clicked; the schedule then shows "Cup Final" and no longer shows
        // "Summer Concert".
        days.getChildAt(1).findViewById<View>(R.id.item_day).performClick()
        waitFor({ schedule.window.decorView }, "Cup Final", absent = "Summer Concert")
        // a stage's row is as tall as its content, so the next stage's row would sit right below it
        val rows = schedule.findViewById<ViewGroup>(R.id.recycler_view)
        // Checks that the first stage's row is shorter than half the list, so a second row would
        // fit below it. The message gives both heights on failure.
        assertTrue("row ${rows.getChildAt(0).height} of list ${rows.height}", rows.getChildAt(0).height < rows.height / 2)
    }

    @Test
    fun aSignedInFanHeartsASetOnTheScheduleAndASecondTapTakesItBack() {
        // The heart on the schedule only schedules for a signed-in user, so the profile and token
        // are stored first.
        signIn()
        val schedule = showing(ScheduleBuilderActivity::class.java, null, "Summer Concert")
        // the schedule lays out its cells anew whenever the favourites change
        fun cell() = ArrayList<View>().also { schedule.window.decorView.findViewsWithText(it, "Summer Concert", View.FIND_VIEWS_WITH_TEXT) }
            .single { it.id == R.id.session_name }.parent as View
        // Each helper finds the cell again from the current layout, because cells are rebuilt when
        // favourites change and a cached view would go stale.
        fun heart() = cell().findViewById<View>(R.id.event_heart)!!
        fun red() = heart().findViewById<View>(R.id.imgCheckedHeartFg).isShown
        // A heart with zero width or height could not be tapped by a user, even though
        // performClick would still work in the test.
        assertTrue("heart ${heart().width}x${heart().height}", heart().width > 0 && heart().height > 0)
        // Reads the bookings of every device the backend knows under its lock and looks for a
        // "schedule" booking of event "1". Devices without a bookings array count as having none.
        fun scheduled() = synchronized(StandInBackend.lock) {
            StandInBackend.state.devices.values.flatMap { it.getAsJsonArray("bookings")?.toList().orEmpty() }
                .any { it.asJsonObject["event"].asJsonObject["id"].asString == "1" && it.asJsonObject["action"].asString == "schedule" }
        }
        heart().performClick()
        // Passes only once all three agree: the backend has the booking, the cell is selected, and
        // the filled heart is shown.
        idleUntil({ "the set scheduled (${scheduled()}) and its cell (${cell().isSelected}) and heart (${red()}) chosen" }) { scheduled() && cell().isSelected && red() }
        heart().performClick()
        // The second tap must undo all three: the booking, the cell selection and the filled
        // heart.
        idleUntil({ "the set taken back (${scheduled()}, ${cell().isSelected}, ${red()})" }) { !scheduled() && !cell().isSelected && !red() }
    }

    @Test
    fun aHeartTappedBeforeSigningInIsScheduledOnceTheFanSignsIn() {
        // a schedule that only books with a ticket, which asks for a login
        storeConfig("Events_MyEvents_ActionType_Interested" to "false", "Events_MyEvents_ActionType_Scheduled" to "true")
        // The controller is kept so the schedule can be paused, stopped, restarted and given the
        // login's result, as the system would do.
        val schedule = Robolectric.buildActivity(ScheduleBuilderActivity::class.java).setup()
        waitFor({ schedule.get().window.decorView }, "Summer Concert")
        fun cell() = ArrayList<View>().also { schedule.get().window.decorView.findViewsWithText(it, "Summer Concert", View.FIND_VIEWS_WITH_TEXT) }
            .single { it.id == R.id.session_name }.parent as View
        fun red() = cell().findViewById<View>(R.id.imgCheckedHeartFg).isShown
        // Any booking of event "1" counts here, whatever its action.
        fun booked() = synchronized(StandInBackend.lock) {
            StandInBackend.state.devices.values.flatMap { it.getAsJsonArray("bookings")?.toList().orEmpty() }
                .any { it.asJsonObject["event"].asJsonObject["id"].asString == "1" }
        }
        // Tapping the heart while signed out starts the login for a result instead of booking the
        // set.
        cell().findViewById<View>(R.id.event_heart)!!.performClick()
        val started = shadowOf(schedule.get()).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, started.intent.component!!.className)
        // Pausing and stopping the schedule mirrors what happens when the login screen covers it.
        schedule.pause().stop()
        val login = Robolectric.buildActivity(LoginActivity::class.java, started.intent).setup().get()
        // This button shows the email and password form whose fields are filled next. The looper
        // is idled so the form is in place first.
        login.findViewById<View>(R.id.authCliveButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        login.findViewById<EditText>(R.id.emailEditText)!!.setText("fan@example.com")
        login.findViewById<EditText>(R.id.passwordEditText)!!.setText("fan-password")
        login.findViewById<View>(R.id.cliveLoginButton)!!.performClick()
        // The login finishes itself once the sign-in succeeds; its result code and intent are read
        // after that.
        idleUntil({ "the login to finish" }) { login.isFinishing }
        // The order restart, result, resume follows the system's own order: the result reaches the
        // schedule before it resumes, so the heart tapped before the login can be booked then.
        schedule.restart()
        shadowOf(schedule.get()).receiveResult(started.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        schedule.resume()
        idleUntil({ "the set booked (${booked()}) and its cell (${cell().isSelected}) and heart (${red()}) chosen" }) { booked() && cell().isSelected && red() }
    }

    @Test
    fun aHeartInAStageRowChoosesItsOwnCellNotTheLastOneLaidOut() {
        signIn()
        // a stage's row with two sets: Summer Concert is laid out first, Cup Final last
        val sets = RendaRex.getComponent().eventInteractor().getEvents(null).blockingGet().events.map { it.asScheduleEvent }
        // A bare host activity, so the adapter is exercised without the schedule screen's own
        // setup.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // A listener that does nothing, so the only change a click can make is to the cells
        // themselves.
        val listener = object : EventItemListener {
            override fun onClickItem(eventId: Int, event: Event?) = Unit
            override fun onUserNotLoggedIn(event: Event, eventTime: Long) = Unit
        }
        // One row holding every set, so a single ScheduleDateAdapter row lays out several cells.
        host.setContentView(RecyclerView(host).apply { layoutManager = LinearLayoutManager(host); adapter = ScheduleDateAdapter(listOf(sets), 0, null, listener) })
        // Returns null until the cell has been laid out; the nullable cast keeps that null instead
        // of throwing.
        fun cell(title: String) = ArrayList<View>().also { host.window.decorView.findViewsWithText(it, title, View.FIND_VIEWS_WITH_TEXT) }
            .singleOrNull { it.id == R.id.session_name }?.parent as View?
        idleUntil({ "both cells" }) { cell("Summer Concert") != null && cell("Cup Final") != null }
        // The first cell laid out is tapped; the test checks that the selection lands on that cell
        // and not on the last one laid out.
        cell("Summer Concert")!!.findViewById<View>(R.id.event_heart)!!.performClick()
        idleUntil({ "Summer Concert's cell chosen (${cell("Summer Concert")!!.isSelected}), Cup Final's cell chosen (${cell("Cup Final")!!.isSelected})" }) {
            cell("Summer Concert")!!.isSelected && !cell("Cup Final")!!.isSelected
        }
    }

    /** Adds new@boxoffice.example on the linked accounts screen, up to the confirmation dialog. */
    private fun addTheLinkedAddress(linked: LinkedTicketsActivity) {
        // The add button shows a TicketEmailAddDialog fragment, which appears only after the
        // looper runs.
        linked.findViewById<View>(R.id.link_accounts_add)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one add dialog is expected; single() fails if there are none or several.
        val add = linked.supportFragmentManager.fragments.filterIsInstance<TicketEmailAddDialog>().single().dialog!!
        add.findViewById<EditText>(R.id.ticket_add_email_edt).setText("new@boxoffice.example")
        add.findViewById<View>(R.id.ticket_email_add_dialog_ok).performClick()
        // The wait ends when a dialog other than the add dialog has become the latest one shown,
        // which is the confirmation.
        idleUntil({ "the confirmation dialog" }) { ShadowDialog.getLatestDialog() != add }
    }

    /** What a sign-in leaves behind (LoginCliveInteractor.login): the user's profile and token. */
    private fun signIn() = RendaRex.getComponent().let { c ->
        c.preferences().saveUserProfile(c.rendaRexApiServiceV3().loginUser(LoginBody("fan@example.com", "fan-password")).blockingGet())
        c.oauthManager().requestToken("fan@example.com", "fan-password").blockingGet()
    }

    @Test
    fun linkedTicketAccountsAreListedDroppedAndANewAddressIsSentForConfirmation() {
        // The linked accounts screen needs a signed-in user before it lists any addresses.
        signIn()
        val linked = showing(LinkedTicketsActivity::class.java, null, "fan@boxoffice.example")
        // Deleting the only linked address must remove it from the screen; waitFor has no texts to
        // find, so only the absence is checked.
        linked.findViewById<View>(R.id.linked_ticket_email_delete)!!.performClick()
        waitFor({ linked.window.decorView }, absent = "fan@boxoffice.example")

        addTheLinkedAddress(linked)
        // The confirmation dialog's text is the we_sent_mail string with the new address filled
        // in.
        waitFor({ ShadowDialog.getLatestDialog().window!!.decorView }, app.getString(R.string.we_sent_mail, "new@boxoffice.example"))
    }

    @Test
    fun openingTheMailFromALinkConfirmationOnADeviceWithoutAMailAppClosesIt() {
        signIn()
        val linked = showing(LinkedTicketsActivity::class.java, null, "fan@boxoffice.example")
        addTheLinkedAddress(linked)
        // The latest dialog is the confirmation left by addTheLinkedAddress.
        val sent = ShadowDialog.getLatestDialog() as AlertDialog
        // no app on this device answers the mail app's intent
        shadowOf(app).checkActivities(true)
        sent.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog must be dismissed even though opening the mail app failed.
        assertFalse(sent.isShowing)
    }

    @Test
    fun theLinkingTicketsLinksAddDialogSaysWhatItAsksFor() {
        signIn()
        // The linkingtickets deep link makes the main screen start the linked accounts screen,
        // whose intent is read from the main screen's record.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("venueapp://linkingtickets"))).setup().get()
        val linked = showing(LinkedTicketsActivity::class.java, shadowOf(main).nextStartedActivity, "fan@boxoffice.example")
        linked.findViewById<View>(R.id.link_accounts_add)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val add = linked.supportFragmentManager.fragments.filterIsInstance<TicketEmailAddDialog>().single().dialog!!
        // The add dialog shows both its title and its subtitle strings.
        waitFor({ add.window!!.decorView }, app.getString(R.string.ticket_email_add_title), app.getString(R.string.ticket_email_add_subtitle))
        assertEquals(app.getString(R.string.ticket_email_add_hint), add.findViewById<EditText>(R.id.ticket_add_email_edt).hint.toString())
    }

    @Test
    fun ticketLoginShowsAWrongPasswordsMessageThenSignsIntoThePartnerAccountAndOpensTheTickets() {
        signIn()
        // The ticket login shows its form inside a dialog fragment tagged "ticket_dialog".
        val login = Robolectric.buildActivity(TicketLoginActivity::class.java, TicketLoginActivity.newIntent(app)).setup().get()
        // Looked up on each call, so the current dialog is used whenever the fragment rebuilds it.
        val form = { (login.supportFragmentManager.findFragmentByTag("ticket_dialog") as DialogFragment).dialog!! }
        // The form is shown only once the layout holding its fields is visible.
        idleUntil({ "the login form" }) { form().findViewById<View>(R.id.ticketLoginLinearLayout).isShown }
        fun signInWith(password: String) = form().run {
            findViewById<EditText>(R.id.ticketEmail).setText("fan@blueticket.example")
            findViewById<EditText>(R.id.ticketPassword).setText(password)
            findViewById<View>(R.id.signInButton).performClick()
        }
        signInWith("not-the-password")
        // A wrong password shows the backend's error text in the latest dialog.
        waitFor({ ShadowDialog.getLatestDialog().window!!.decorView }, "unknown ticket account or wrong password")
        signInWith("bt-password")
        var next: Intent? = null
        // Reading the next started intent consumes it, so it is saved inside the check; later
        // reads would return null.
        idleUntil({ "the tickets" }) { shadowOf(login).nextStartedActivity?.also { next = it } != null }
        // A successful sign-in opens the tickets screen.
        assertEquals(TicketActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun ticketLoginShowsItsFormWhenThePartnerAccountsCannotBeLookedUp() {
        signIn()
        // With the backend stopped before the screen opens, every lookup the screen makes fails;
        // the form must still appear.
        StandInBackend.stop()
        val login = Robolectric.buildActivity(TicketLoginActivity::class.java, TicketLoginActivity.newIntent(app)).setup().get()
        val form = { (login.supportFragmentManager.findFragmentByTag("ticket_dialog") as DialogFragment).dialog!! }
        idleUntil({ "the login form" }) { form().findViewById<View>(R.id.ticketLoginLinearLayout).isShown }
    }

    @Test
    fun ticketLoginShowsItsFormAgainOnceTheScreenIsRecreated() {
        signIn()
        val login = Robolectric.buildActivity(TicketLoginActivity::class.java, TicketLoginActivity.newIntent(app)).setup()
        val form = { (login.get().supportFragmentManager.findFragmentByTag("ticket_dialog") as DialogFragment).dialog!! }
        idleUntil({ "the login form" }) { form().findViewById<View>(R.id.ticketLoginLinearLayout).isShown }
        // recreated, as on a rotation: the system rebuilds the dialog itself
        login.recreate()
        idleUntil({ "the restored login form" }) { form().findViewById<View>(R.id.ticketLoginLinearLayout).isShown }
    }

    @Test
    fun aTicketCodeRedeemedAfterAWrongOneShowsNoLeftoverError() {
        signIn()
        // Shares ticket 1 through the interactor to get a real redeem code from the backend.
        val code = RendaRex.getComponent().ticketInteractor().postTicketShare(1).blockingGet().code
        val tickets = showing(TicketActivity::class.java, null, "Summer Concert")
        // The redeem menu item opens a TicketRedeemFragment dialog nested inside the
        // TicketSelectFragment.
        shadowOf(tickets).clickMenuItem(R.id.action_redeem_ticket)
        shadowOf(Looper.getMainLooper()).idle()
        val redeem = tickets.supportFragmentManager.fragments.filterIsInstance<TicketSelectFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<TicketRedeemFragment>().single().dialog!!
        // Sets the code and then sends the keyboard's done action, which submits the code just as
        // the button would.
        fun enter(text: String) = redeem.findViewById<EditText>(R.id.ticketRedeemCode).run { setText(text); onEditorAction(EditorInfo.IME_ACTION_DONE) }
        enter("NOTACODE")
        waitFor({ redeem.window!!.decorView }, "unknown ticket code")
        // Try again returns to code entry after the error.
        redeem.findViewById<View>(R.id.tryAgainButton).performClick()
        enter(code)
        // The success text must be shown and the earlier error must be gone.
        waitFor({ redeem.window!!.decorView }, app.getString(R.string.ticket_code_redeemed), absent = "unknown ticket code")
    }

    @Test
    fun anSsoCallbackSignsInAsksForConsentsAndReturnsAndItsCodeServesOnce() {
        // The deep link sso/authorizationcode/<code> hands its path on (DeepLinkExtensions.redirectToSSO).
        val callback = Intent(app, SSOActivity::class.java).putExtra(SSOActivity.SSO_METHOD, "authorizationcode/sso-code-1")
        // The app's own token, which its first calls fetched long before a sign-in page sends the user back here
        // (without it, the screen's first calls fetch one and may store it over the signed-in user's).
        DataComponentInjector.getComponent().oauthManager().refreshedToken.blockingGet()
        // The first use of the callback's code signs in and then shows the consent screen with its
        // continue button.
        val sso = Robolectric.buildActivity(SSOActivity::class.java, callback).setup().get()
        idleUntil({ "the consent screen: " + sso.findViewById<TextView>(R.id.sso_login_text)?.text + " " + sso.isFinishing + " " + sso.supportFragmentManager.fragments }) { sso.findViewById<View>(R.id.register_continue_button)?.isShown == true }
        sso.findViewById<View>(R.id.register_continue_button)!!.performClick()
        // Continuing on the consent screen finishes it with RESULT_OK and leaves the user signed
        // in.
        idleUntil({ "the return" }) { sso.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(sso).resultCode)
        assertTrue(RendaRex.getComponent().preferences().isUserLoggedIn())

        // Opening the same callback a second time must show the failure text, because the code can
        // only be used once.
        showing(SSOActivity::class.java, callback, app.getString(R.string.login_sso_failed))
    }

    @Test
    fun theMainScreensLocationPromptAsksAndroidForThePermissionAndKeepsTheChoice() {
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("venueapp://main"))).setup().get()
        // Null until the main screen adds its PermissionFragment.
        val prompt = { main.supportFragmentManager.fragments.filterIsInstance<PermissionFragment>().firstOrNull()?.dialog }
        idleUntil({ "the location prompt" }) { prompt()?.findViewById<TextView>(R.id.permissionTitle)?.text == app.getString(R.string.location_permission_title) }
        prompt()!!.findViewById<View>(R.id.enableButton).performClick()
        // Enabling location must ask Android for fine location only; Robolectric records the
        // request instead of showing the system dialog.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
        val preferences = RendaRex.getComponent().preferences()
        // Both flags are saved when the button is tapped, before any answer to the permission
        // request.
        assertTrue(preferences.isLocationPermissionAsked() && preferences.isLocationPermissionAccepted())
    }

    @Test
    fun aRunningLightShowTurnsTheScreenThroughItsColours() {
        // The show starts running as soon as the screen is set up, with no further input.
        val show = Robolectric.buildActivity(LightshowActivity::class.java).setup().get()
        val background = show.findViewById<View>(R.id.lightshowBackground)!!
        val colours = setOf(Color.parseColor("#E53935"), Color.parseColor("#1E88E5"))
        val seen = mutableSetOf<Int>()
        // Each poll records the background's current colour; the wait ends once both expected
        // colours have been seen, in any order and with any others in between.
        idleUntil({ "the show's colours, seen $seen" }) {
            (background.background as? ColorDrawable)?.let { seen.add(it.color) }
            seen.containsAll(colours)
        }
    }

    @Test
    fun theShopsAgeGateLeavesTheShopOnNoAndKeepsAndSendsAPickedBirthDate() {
        signIn()
        // Each call builds a new main screen from the shop link and waits for the age gate's
        // dialog to show.
        fun shopGate(): Pair<MainActivity, ShopAgeFragment> {
            val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("venueapp://shop"))).setup().get()
            val gate = { main.supportFragmentManager.fragments.filterIsInstance<ShopAgeFragment>().firstOrNull() }
            idleUntil({ "the age gate" }) { gate()?.dialog?.isShowing == true }
            return main to gate()!!
        }
        val (declined, first) = shopGate()
        // Declining on the gate must take the main screen back to the discover tab.
        first.dialog!!.findViewById<View>(R.id.no_button).performClick()
        val tabs = declined.window.decorView.findViewById<TabBarView>(R.id.tabBar)
        idleUntil({ "the first tab" }) { tabs.currentState == TabType.DISCOVER }

        val gate = shopGate().second
        // Tapping the birth date field opens a DatePickerFragment as a child of the gate.
        gate.dialog!!.findViewById<View>(R.id.permission_edit_text).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = gate.childFragmentManager.fragments.filterIsInstance<DatePickerFragment>().single()
        // DatePicker months count from zero, so month 4 becomes the fifth month in the stored
        // date.
        picker.datePicker.updateDate(1990, 4, 17)
        (picker.dialog as android.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Confirming stores the date locally straight away; the save to the account runs
        // separately.
        gate.dialog!!.findViewById<View>(R.id.enable_button).performClick()
        // kept for the gate (MainFragmentPresenter.shouldOpenShopAge) and sent to the account
        assertEquals("1990-05-17", RendaRex.getComponent().userInteractor().getUserDob())
        val api = RendaRex.getComponent().rendaRexApiServiceV3()
        // The save runs on the io thread; the sheet's dismissal, once the main looper runs it, cancels a save still under
        // way (ShopAgeFragment, MvpPresenter.unBindView), so the main looper waits until the account holds the date.
        val end = System.currentTimeMillis() + 15_000
        // Blocks on the API from the test thread without idling the main looper, so the gate's
        // dismissal cannot cancel the save before it lands.
        while (api.getUserProfile().blockingGet().userInfo?.dob != "1990-05-17") {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for the birth date on the account")
            Thread.sleep(20)
        }
        // Runs the dismissal and everything else queued on the main looper once the account holds
        // the date.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theShopsAgeGateAsksForTheBirthDateAboveItsButtons() {
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("venueapp://shop"))).setup().get()
        val gate = { main.supportFragmentManager.fragments.filterIsInstance<ShopAgeFragment>().firstOrNull()?.dialog }
        idleUntil({ "the age gate" }) { gate()?.isShowing == true }
        // The field's siblings are read in order: title, description, the date field itself still
        // unfilled, then the confirm and cancel buttons.
        val field = gate()!!.findViewById<TextView>(R.id.permission_edit_text)
        assertEquals(listOf(R.string.shop_age_title, R.string.shop_age_description).map(app::getString) + "" + listOf(R.string.shop_age_confirm, R.string.cancel).map(app::getString),
            texts(field.parent as View))
        // The hint asks for the date of birth.
        assertEquals(app.getString(R.string.select_date_of_birth), field.hint.toString())
        // the shop's products load behind the gate: once they show, no answer is left to reach the next test's main thread
        waitFor({ main.window.decorView }, "Lemonade")
    }

    /** The next screen of [type] that the app opened (others it opened meanwhile passed over). */
    private fun opened(from: Activity, type: Class<*>): Intent {
        var next: Intent? = null
        idleUntil({ "${type.simpleName} to open" }) { shadowOf(from).nextStartedActivity?.also { next = it }?.component?.className == type.name }
        return next!!
    }

    @Test
    fun theAxsLinkSignsInOpensYourTicketsPostsTheTicketTokenAndLeavesNothingOpenBehindThem() = AxsStandInServer().use { axs ->
        axs.addOrder(axs.addAccount("fan@example.com", "axs-password", "Alex", "Fan"), JsonParser.parseString("""{"orderId":"o9",
            "event":{"eventId":"e9","title":"Late show","startDate":"2030-05-01T19:30:00Z","venue":{"venueId":"v9","title":"Dome"}},
            "tickets":[{"ticketId":"t9","name":"Late show","seat":"11"},{"ticketId":"t10","name":"Late show","seat":"12"}]}""").asJsonObject)
        signIn()
        // The axs link makes the main screen open AxsActivity, which in turn opens the AXS
        // sign-in.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("venueapp://axs"))).setup().get()
        val entry = Robolectric.buildActivity(AxsActivity::class.java, opened(main, AxsActivity::class.java)).setup().get()
        val signIn = opened(entry, AXSSignInActivity::class.java)
        val form = Robolectric.buildActivity(AXSSignInActivity::class.java, signIn).setup().get()
        form.findViewById<TextInputLayout>(R.id.axs_sign_in_email).editText!!.setText("fan@example.com")
        form.findViewById<TextInputLayout>(R.id.axs_sign_in_password).editText!!.setText("axs-password")
        form.findViewById<View>(R.id.axs_sign_in_btn).performClick()
        idleUntil({ "the AXS sign-in to end" }) { form.isFinishing }
        // The sign-in's result code goes back to the entry with an empty intent.
        shadowOf(entry).receiveResult(signIn, shadowOf(form).resultCode, Intent())

        // the entry opens Your Tickets, posts the AXS token to the user's AXS ticket account and closes
        val tickets = Robolectric.buildActivity(AXSYourTicketsActivity::class.java, opened(entry, AXSYourTicketsActivity::class.java)).setup().get()
        idleUntil({ "the AXS entry to close" }) { entry.isFinishing }
        // Reads the backend's ticket account entry whose id is 2.
        val axsAccount = StandInBackend.state.list("ticketAuths").map { it.asJsonObject }.single { it["id"].asInt == 2 }
        // The token posted there must match the access token the AXS SDK holds for the signed-in
        // user.
        assertEquals(AXSSDK.getUser().profile.userProfile!!.token!!.accessToken, axsAccount["accessToken"]?.asString)
        // Going back must close Your Tickets.
        tickets.onBackPressedDispatcher.onBackPressed()
        assertTrue(tickets.isFinishing)
        // the main screen's next start uploads the AXS orders' tickets among the user's tickets; the app's link lists them as
        // Upcoming, both tickets (no bar code) in one row
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The wait ends when any ticket at venue "Dome" has reached the backend.
        idleUntil({ "the AXS tickets uploaded" }) { synchronized(StandInBackend.lock) { StandInBackend.state.list("tickets").any { it.asJsonObject["venueName"]?.asString == "Dome" } } }
        val link = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("venueapp://mytickets"))).setup().get()
        val mine = Robolectric.buildActivity(TicketActivity::class.java, opened(link, TicketActivity::class.java)).setup().get()
        // The first page of the pager must show the AXS event with its count and the existing
        // "Summer Concert" ticket.
        waitFor({ mine.findViewById<ViewPager>(R.id.ticket_select_pager).getChildAt(0) }, "Late show", "x2", "Summer Concert")
        // a further start uploads the same history again, which leaves the user's tickets as they were
        val before = synchronized(StandInBackend.lock) { StandInBackend.state.list("tickets").map { it.asJsonObject["id"] } }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idleUntil({ "the AXS tickets uploaded again" }) {
            // Passes once exactly two "Dome" tickets carry ids that were not in the snapshot.
            synchronized(StandInBackend.lock) { StandInBackend.state.list("tickets").count { it.asJsonObject["venueName"]?.asString == "Dome" && it.asJsonObject["id"] !in before } } == 2
        }
        val again = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("venueapp://mytickets"))).setup().get()
        val mineAgain = Robolectric.buildActivity(TicketActivity::class.java, opened(again, TicketActivity::class.java)).setup().get()
        // After the second upload, the tickets screen must show the same row and count as before.
        waitFor({ mineAgain.findViewById<ViewPager>(R.id.ticket_select_pager).getChildAt(0) }, "Late show", "x2", "Summer Concert")
    }
}
