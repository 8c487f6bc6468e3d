/*
 * Hosts AudioPinFragment: it logs a launch analytics event, sets the layout, and adds the fragment
 * to the container only on a fresh start.
 */
package com.rendarex.sdk.activity.player

import android.os.Bundle
import com.rendarex.common.activity.CliveAppCompatActivity
import com.rendarex.data.util.model.FirebaseInfo
import com.rendarex.sdk.R
import com.rendarex.sdk.fragment.player.AudioPinFragment

class AudioPinActivity : CliveAppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        firebaseAnalytics.logEvent(FirebaseInfo.FirebaseAnalyticsFrag.AUDIO_GUIDE_LAUNCH.type, null)

        setContentView(R.layout.activity_audio_pin)

        // On recreation the fragment manager restores the fragment itself, so adding it again here
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, AudioPinFragment.newInstance())
                .commit()
        }
    }
}
