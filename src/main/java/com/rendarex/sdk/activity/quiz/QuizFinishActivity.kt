/*
 * Shows the quiz finish screen by logging a QUIZ_FINISH analytics event with no parameters,
 * setting its layout and placing a QuizFinishFragment in the container.
 */
package com.rendarex.sdk.activity.quiz

import android.os.Bundle
import com.rendarex.common.activity.CliveAppCompatActivity
import com.rendarex.data.util.model.FirebaseInfo.FirebaseAnalyticsFrag
import com.rendarex.sdk.R
import com.rendarex.sdk.fragment.quiz.QuizFinishFragment

class QuizFinishActivity : CliveAppCompatActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics.logEvent(FirebaseAnalyticsFrag.QUIZ_FINISH.type, null)
        setContentView(R.layout.activity_quiz_finished)
        // The fragment is added only on a first launch, because after recreation the fragment
        // manager restores the existing one and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, QuizFinishFragment.newInstance()).commit()
        }
    }
}
