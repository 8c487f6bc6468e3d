/*
 * Tests the selected-event picker on two levels: the adapter's selection state, and the dialog
 * fragment's fate when its activity is recreated. The first test binds one row, ticks its checkbox
 * so getEvent returns that row's event, then calls onReset and expects getEvent to return null.
 * The second test shows the picker with an adapter set from code. It then recreates the host and
 * expects no fragment under the tag it was shown with.
 */
package com.rendarex.common

import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import com.rendarex.common.fragment.selectedEvent.SelectedEventAdapter
import com.rendarex.common.fragment.selectedEvent.SelectedEventDialogFragment
import com.rendarex.data.client.model.event.Event
import com.rendarex.data.client.model.v2.response.SelectedEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The event picker's list, as the top sheet's Reset and Done use it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SelectedEventPickerTest {

    @Test
    fun afterResetDoneHasNoEventToHandOn() {
        val adapter = SelectedEventAdapter(-1, null)
        adapter.addItems(listOf(SelectedEvent(1, Event(id = 10, title = "Summer fair"), null, null, null, null)))
        // The row is inflated in a parent with the app theme, as the list would do.
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val row = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(row, 0)
        // Ticking the checkbox selects the row's event, so getEvent returns the event with id 10.
        row.eventCheckBoxButton.performClick()
        assertEquals(10, adapter.getEvent()?.id)

        // Reset, then Done, which hands on the event it gets here.
        adapter.onReset()

        // Done hands on whatever getEvent returns, so after onReset it must hand on nothing.
        assertNull(adapter.getEvent())
    }

    /** Re-created by the system, as on rotation, without its host's list, the picker closes. */
    @Test
    @Config(application = com.alriza.core.activity.Application::class)
    fun aRecreatedPickerCloses() {
        // setup takes the activity to resumed, so the dialog can be shown in its fragment manager.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        SelectedEventDialogFragment.newInstance(true).apply { setAdapter(SelectedEventAdapter(-1, null)) }
            .show(host.get().supportFragmentManager, "picker")
        // Runs the show transaction before recreating, so the picker is really attached at that
        // point.
        shadowOf(Looper.getMainLooper()).idle()

        // recreate brings the activity and its fragments back the way a configuration change does.
        host.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(host.get().supportFragmentManager.findFragmentByTag("picker"))
    }
}
