/*
 * Hosts the quiz leaderboard: it logs a QUIZ_LEADER_BOARD event with no parameters, sets the
 * layout and adds a QuizLeaderboardFragment to the container.
 */
package com.rendarex.sdk.activity.quiz

import android.os.Bundle
import com.rendarex.common.activity.CliveAppCompatActivity
import com.rendarex.data.util.model.FirebaseInfo.FirebaseAnalyticsFrag
import com.rendarex.sdk.R
import com.rendarex.sdk.fragment.quiz.QuizLeaderboardFragment

class QuizLeaderboardActivity : CliveAppCompatActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics.logEvent(FirebaseAnalyticsFrag.QUIZ_LEADER_BOARD.type, null)
        setContentView(R.layout.activity_quiz_leaderboard)
        // Skipped when state is restored, since the fragment manager already brings back the
        // leaderboard fragment and a second add would overlay it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, QuizLeaderboardFragment.newInstance()).commit()
        }
    }
}
