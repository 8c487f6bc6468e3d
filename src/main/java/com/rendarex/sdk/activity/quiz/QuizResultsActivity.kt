/*
 * Shows quiz results by logging a QUIZ_RESULTS event with no parameters, setting the layout and
 * adding a QuizResultsFragment to the container.
 */
package com.rendarex.sdk.activity.quiz

import android.os.Bundle
import com.rendarex.common.activity.CliveAppCompatActivity
import com.rendarex.data.util.model.FirebaseInfo.FirebaseAnalyticsFrag
import com.rendarex.sdk.R
import com.rendarex.sdk.fragment.quiz.QuizResultsFragment

class QuizResultsActivity : CliveAppCompatActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics.logEvent(FirebaseAnalyticsFrag.QUIZ_RESULTS.type, null)
        setContentView(R.layout.activity_quiz_results)
        // On recreation the restored fragment is kept, so the add runs only when there is no saved
        // state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, QuizResultsFragment.newInstance()).commit()
        }
    }
}
