/*
 * Hosts the league table screen: logs a league-table view event to Firebase Analytics, sets the
 * layout, and puts a LeagueTableFragment in the container view.
 */
package com.rendarex.sdk.activity.leagueTable

import android.os.Bundle
import com.rendarex.common.activity.CliveAppCompatActivity
import com.rendarex.data.util.model.FirebaseInfo
import com.rendarex.sdk.R
import com.rendarex.sdk.fragment.leagueTable.LeagueTableFragment

class LeagueTableActivity : CliveAppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics.logEvent(FirebaseInfo.FirebaseAnalyticsFrag.LEAGUE_TABLE_VIEW.type, null)
        setContentView(R.layout.activity_league_table)

        // Add the fragment only on a first start, because after recreation the fragment manager
        // restores the one already added, and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, LeagueTableFragment.newInstance())
                .commit()
        }
    }
}
