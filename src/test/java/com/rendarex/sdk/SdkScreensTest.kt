/*
 * Robolectric tests that drive single SDK screens and views in-process, then read what
 * Robolectric's shadows recorded: posted notifications, activities the app asked to start, and
 * fragments left in a fragment manager. Plain view tests build the view or activity directly and
 * flush the main looper with idle() so posted work runs before the assertions. The login tests run
 * under the app's own Application class and start StandInBackend first. They fetch and store the
 * remote config through emailLoginForm, with the named keys forced to "true", and only then build
 * LoginActivity and open its e-mail form. Each login test stops the backend in a finally block, so
 * a failed assertion still shuts it down.
 */
package com.rendarex.sdk

import android.app.Application
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.widget.FrameLayout
import android.widget.ListView
import com.rendarex.sdk.adapter.ScheduleAdapter
import com.rendarex.sdk.fragment.login.TermsPrivacyFragment
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.rendarex.data.client.model.v2.response.Location
import com.rendarex.sdk.activity.login.LoginActivity
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.fragment.location.LocationDialog
import com.rendarex.sdk.fragment.location.LocationDialogPresenter
import com.rendarex.sdk.fragment.loginClive.LoginCLiveFragment
import com.rendarex.sdk.receiver.NotificationActionReceiver
import com.rendarex.sdk.util.NotificationUtil
import com.rendarex.sdk.view.AspectRatioImageView
import com.rendarex.sdk.view.DatePickerFragment
import com.rendarex.sdk.view.animation.heart_favorite.HeartAnimView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdkScreensTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun pushWithLinkIsShownAndATapOpensTheLinkThroughTheActionReceiver() {
        // The two calls differ only in body text and in passing an empty map versus null for the
        // last argument, so the test also covers a null map being accepted.
        NotificationUtil.showNotification(app, "Gates open", "Doors at six", "app://event/42", "ref-1", hashMapOf())
        NotificationUtil.showNotification(app, "Gates open", "Doors at seven", "app://event/42", "ref-1", null)

        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The same reference id replaces the older message.
        assertEquals(1, manager.allNotifications.size)
        // savedIntent is the Intent wrapped by the notification's PendingIntent, so its action can
        // be checked without firing it.
        val tap = shadowOf(manager.allNotifications[0].contentIntent).savedIntent
        assertEquals(NotificationActionReceiver.ACTION_NOTIFICATION_OPENED, tap.action)

        // onReceive is called directly and synchronously with the tapped intent; its effect is
        // read back as the activity the application was asked to start.
        NotificationActionReceiver().onReceive(app, tap)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("app://event/42", opened.dataString)
    }

    @Test
    fun eventImageTakesItsHeightFromTheAspectRatioAttributes() {
        // Attribute values are given as strings and parsed by Robolectric as the attribute's
        // declared format.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.aspectRatio, "0.5")
            .addAttribute(R.attr.aspectRatioEnabled, "true")
            .build()
        val image = AspectRatioImageView(app, attrs)
        // The width is fixed at 400 and the height left unspecified, so the view chooses its
        // height from the ratio: 400 × 0.5 = 200.
        image.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        assertEquals(400, image.measuredWidth)
        assertEquals(200, image.measuredHeight)
    }

    @Test
    fun choosingACountryInTheLocationDialogHandsItToThePresenterAndClosesTheDialog() {
        // setup() runs create, start and resume, so the fragment manager can show a dialog.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val chosen = mutableListOf<Location>()
        val dialog = LocationDialog.newInstance()
        // The presenter only records what it is handed, so the test can check which location was
        // chosen and how many times.
        dialog.setPresenter(object : LocationDialogPresenter {
            override fun setLocation(location: Location) { chosen += location }
        })
        dialog.show(activity.supportFragmentManager, "location")
        // Makes the show() transaction commit now, so requireView() below finds the dialog's
        // views.
        activity.supportFragmentManager.executePendingTransactions()

        dialog.addLocation(Location(1, "Belgium", 50.8, 4.3))
        dialog.addLocation(Location(2, "Norway", 59.9, 10.7))
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.location_dialog_list)
        // The loader gives way to the list once the first location arrives.
        assertEquals(View.GONE, dialog.requireView().findViewById<View>(R.id.location_dialog_progress).visibility)
        // The list has no laid-out parent here, so it is measured and laid out by hand at 480×800;
        // without this no view holders exist and findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)

        // Adapter position 1 is the second location added, Norway.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.country_name).performClick()
        // Runs the work the click posts, including the dismissal checked by isAdded below.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Norway"), chosen.map { it.name })
        assertFalse(dialog.isAdded)
    }

    @Test
    fun theScheduleHeartStandsOutOnTheGreyCellOnWhiteAndWhenChosenOnAnyStageColour() {
        val heart = HeartAnimView(app)
        // Each heart layer's drawable is cast to GradientDrawable so its fill colour can be read;
        // any other drawable type fails the test with a ClassCastException.
        fun layer(id: Int) = heart.findViewById<ImageView>(id).drawable as GradientDrawable
        // ColorUtils.calculateContrast gives the WCAG contrast ratio, from 1 to 21, and throws if
        // the second colour is not fully opaque; 3.0 is the bar used throughout this test.
        fun contrast(a: Int, b: Int) = ColorUtils.calculateContrast(a, b)
        // The grey schedule cell's colour is the default colour of the drawable's solid fill.
        val cell = (ContextCompat.getDrawable(app, R.drawable.schedule_builder_unpressed) as GradientDrawable).color!!.defaultColor
        val unchosen = layer(R.id.imgUncheckedHeart).color!!.defaultColor
        for (under in listOf(cell, Color.WHITE)) assertTrue("unchosen on $under", contrast(unchosen, under) >= 3.0)
        // the chosen heart is a light ring round a dark red centre, so one of the two stands out on any stage colour
        val ring = layer(R.id.imgCheckedHeartBg)
        val centre = layer(R.id.imgCheckedHeartFg)
        // The ring must be wider than the centre so that it shows around it.
        assertTrue("ring ${ring.intrinsicWidth} round centre ${centre.intrinsicWidth}", ring.intrinsicWidth > centre.intrinsicWidth)
        // The literals are Longs because they exceed Int.MAX_VALUE, so toInt() keeps their ARGB
        // bits. All of them are fully opaque, as calculateContrast requires.
        for (stage in listOf(0xFFE91E63, 0xFFFFD54F, 0xFF0D47A1, 0xFF000000, 0xFF7F7F7F).map { it.toInt() }) {
            // Only the better of the two layers has to reach 3.0 against each stage colour.
            val best = maxOf(contrast(ring.color!!.defaultColor, stage), contrast(centre.color!!.defaultColor, stage))
            assertTrue("chosen on ${Integer.toHexString(stage)}: $best", best >= 3.0)
        }
    }

    @Test
    fun theSchedulePagerBuildsAPageWithItsThreeHoursAndAnEventList() {
        // With 9 as the only item, page 0 is built into a throwaway FrameLayout; its third time
        // slot is expected to read 11:00, two hours after 9.
        val page = ScheduleAdapter(app).apply { addItem(9) }.instantiateItem(FrameLayout(app), 0) as View
        assertEquals("11:00", page.findViewById<TextView>(R.id.schedule_time_three).text.toString())
        assertTrue(page.findViewById<ListView>(R.id.event_list).adapter != null)
    }

    /**
     * Polls done() for up to 15 s of wall-clock time. Each round runs the main looper's ready
     * tasks and sleeps 20 ms so background threads can post their results. On timeout it throws an
     * AssertionError naming what was awaited.
     */
    private fun idleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The e-mail sign-in form of the login screen, opened as its button does, with the given remote config flags on. */
    private fun emailLoginForm(vararg on: String): ActivityController<LoginActivity> {
        // The config is fetched and stored before LoginActivity is built, so the activity sees the
        // forced flags when it is created.
        val config = RendaRex.getComponent().remoteConfigInteractor()
        var stored = false
        config.fetchRemoteConfig(app.getString(R.string.FameAppName), app.resources.getInteger(R.integer.REMOTE_CONFIG_VERSION))
            .subscribe { k, _ -> k?.let { config.storeRemoteConfig(it.map { key -> if (key.name in on) key.copy(value = "true") else key }); stored = true } }
        idleUntil("the remote config") { stored }
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup()
        // Taps the e-mail sign-in button as a user would; the idle() that follows lets its
        // fragment transaction commit.
        login.get().findViewById<View>(R.id.authCliveButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return login
    }

    @Test
    @Config(application = com.alriza.core.activity.Application::class)
    fun aBirthDatePickedOnTheSignUpFormAfterARotationLandsInTheForm() {
        // The backend has to be running before emailLoginForm fetches the remote config from it.
        StandInBackend.start()
        try {
            val login = emailLoginForm("Register_Field_DOB")
            login.get().findViewById<View>(R.id.cliveSignUpButton)!!.performClick()
            login.get().findViewById<View>(R.id.dobEditText)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Recreating the activity while the picker is open checks that the picker is restored
            // inside the form's child fragment manager, found below with single().
            login.recreate() // as on a rotation, with the date picker open
            shadowOf(Looper.getMainLooper()).idle()
            val form = login.get().supportFragmentManager.fragments.filterIsInstance<LoginCLiveFragment>().single()
            val picker = form.childFragmentManager.fragments.filterIsInstance<DatePickerFragment>().single()
            // DatePicker months are zero-based, so 4 is May. Only the year is checked below, so
            // the date format does not matter.
            picker.datePicker.updateDate(1990, 4, 17)
            (picker.dialog as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val dob = form.requireView().findViewById<EditText>(R.id.dobEditText).text.toString()
            assertTrue(dob, "1990" in dob)
        } finally {
            StandInBackend.stop()
        }
    }

    @Test
    @Config(application = com.alriza.core.activity.Application::class)
    fun showPasswordShowsTheHiddenPasswordAndASecondTapHidesItAgain() {
        StandInBackend.start()
        try {
            val login = emailLoginForm().get()
            // A lambda, so each call reads the field's current transformation method.
            val hidden = { login.findViewById<EditText>(R.id.passwordEditText).transformationMethod is PasswordTransformationMethod }
            val seen = mutableListOf(hidden())
            // Two taps give three readings: hidden at first, shown after one tap, hidden after the
            // second.
            repeat(2) { login.findViewById<View>(R.id.cliveShowPasswordButton).performClick(); seen += hidden() }
            assertEquals(listOf(true, false, true), seen)
        } finally {
            StandInBackend.stop()
        }
    }

    @Test
    @Config(application = com.alriza.core.activity.Application::class)
    fun theTermsSheetClosedWithoutAChoiceStaysClosedAfterARotation() {
        StandInBackend.start()
        try {
            val login = emailLoginForm()
            login.get().findViewById<View>(R.id.terms_conditions_link)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Re-queried on each call because recreate() swaps in a new activity and a new
            // fragment manager.
            val sheets = { login.get().supportFragmentManager.fragments.filterIsInstance<TermsPrivacyFragment>() }
            // Cancelling closes the sheet without either choice being made.
            sheets().single().dialog!!.cancel()
            shadowOf(Looper.getMainLooper()).idle()
            login.recreate()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(0, sheets().size)
        } finally {
            StandInBackend.stop()
        }
    }

    @Test
    @Config(application = com.alriza.core.activity.Application::class)
    fun theEmailTooltipsInfoOpensTheInfoPage() {
        StandInBackend.start()
        try {
            // The backend's state is edited under its lock so the change cannot interleave with a
            // request being served. The added web page is of type "info".
            synchronized(StandInBackend.lock) {
                StandInBackend.state.list("webPages").add(JsonParser.parseString("""{"id": "p3", "type": "info", "url": "http://127.0.0.1:8301/pages/info"}"""))
            }
            val login = emailLoginForm("EmailTooltip").get()
            login.findViewById<View>(R.id.email_tooltip)!!.findViewById<View>(R.id.tooltip_info_icon).performClick()
            var opened: Intent? = null
            // nextStartedActivity removes the intent it returns, so the first non-null one is kept
            // in opened rather than being read again.
            idleUntil("the info page") { opened = opened ?: shadowOf(login).nextStartedActivity; opened != null }
            assertEquals("http://127.0.0.1:8301/pages/info", opened!!.dataString)
        } finally {
            StandInBackend.stop()
        }
    }
}
