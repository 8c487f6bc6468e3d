/*
 * Runs a quiz in two stages in one container: a QuizCountdownFragment first, then a
 * QuizPlayFragment once the countdown reports completion through QuizCountdownFinished. It also
 * logs a QUIZ_PLAY event carrying the user id, the device id and the quiz title.
 */
package com.rendarex.sdk.activity.quiz

import android.os.Bundle
import com.rendarex.common.activity.CliveAppCompatActivity
import com.rendarex.data.util.model.FirebaseInfo.FirebaseAnalyticsCustomParameter
import com.rendarex.data.util.model.FirebaseInfo.FirebaseAnalyticsEvent
import com.rendarex.data.util.model.FirebaseInfo.FirebaseAnalyticsFrag
import com.rendarex.sdk.R
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.fragment.quiz.QuizCountdownFinished
import com.rendarex.sdk.fragment.quiz.QuizCountdownFragment
import com.rendarex.sdk.fragment.quiz.QuizPlayFragment

class QuizPlayActivity : CliveAppCompatActivity(), QuizCountdownFinished {

    /**
     * Uses replace rather than add so the countdown fragment is removed and only the play fragment
     * stays in the container.
     */
    override fun countdownFinished() {
        supportFragmentManager.beginTransaction().replace(R.id.container, QuizPlayFragment.newInstance()).commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Component injection runs before the layout is set and before logAnalytics reads
        // preferences.
        RendaRex.getComponent().inject(this)

        setContentView(R.layout.activity_quiz_play)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, QuizCountdownFragment.newInstance()).commit()
        }
        // Logging happens on every creation, including recreation after a configuration change,
        // unlike the fragment add above.
        logAnalytics()
    }

    private fun logAnalytics(){
        val events = Bundle()
        events.putString(FirebaseAnalyticsEvent.USER_ID.type, preferences.getUserId())
        events.putString(FirebaseAnalyticsEvent.DEVICE_ID.type, preferences.getDeviceId())
        // The title comes from the launching intent's "quiz_title" extra; if the extra is absent,
        // the value stored is null.
        events.putString(FirebaseAnalyticsCustomParameter.QUIZ_TITLE.type, intent.getStringExtra("quiz_title"))
        firebaseAnalytics.logEvent(FirebaseAnalyticsFrag.QUIZ_PLAY.type, events)

    }
}
