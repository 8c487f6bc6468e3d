/*
 * Opens a quiz by logging a QUIZ_LAUNCH event with no parameters, setting the start layout and
 * adding a QuizStartFragment to the container.
 */
package com.rendarex.sdk.activity.quiz

import android.os.Bundle
import com.rendarex.common.activity.CliveAppCompatActivity
import com.rendarex.data.util.model.FirebaseInfo.FirebaseAnalyticsFrag
import com.rendarex.sdk.R
import com.rendarex.sdk.fragment.quiz.QuizStartFragment

class QuizStartActivity : CliveAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics.logEvent(FirebaseAnalyticsFrag.QUIZ_LAUNCH.type, null)
        setContentView(R.layout.activity_quiz_start)
        // The add is limited to the first creation so a restored QuizStartFragment is not
        // duplicated.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, QuizStartFragment.newInstance()).commit()
        }
    }
}
