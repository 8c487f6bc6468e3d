package com.rendarex.sdk

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import com.rendarex.sdk.receiver.NotificationActionReceiver
import com.rendarex.sdk.util.NotificationUtil
import com.rendarex.sdk.view.AspectRatioImageView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdkScreensTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun pushWithLinkIsShownAndATapOpensTheLinkThroughTheActionReceiver() {
        NotificationUtil.showNotification(app, "Gates open", "Doors at six", "app://event/42", "ref-1", hashMapOf())
        NotificationUtil.showNotification(app, "Gates open", "Doors at seven", "app://event/42", "ref-1", null)

        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The same reference id replaces the older message.
        assertEquals(1, manager.allNotifications.size)
        val tap = shadowOf(manager.allNotifications[0].contentIntent).savedIntent
        assertEquals(NotificationActionReceiver.ACTION_NOTIFICATION_OPENED, tap.action)

        NotificationActionReceiver().onReceive(app, tap)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("app://event/42", opened.dataString)
    }

    @Test
    fun eventImageTakesItsHeightFromTheAspectRatioAttributes() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.aspectRatio, "0.5")
            .addAttribute(R.attr.aspectRatioEnabled, "true")
            .build()
        val image = AspectRatioImageView(app, attrs)
        image.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        assertEquals(400, image.measuredWidth)
        assertEquals(200, image.measuredHeight)
    }
}
