/*
 * Hosts the schedule builder behind a toolbar that has an up button and the schedule builder
 * title. It inflates a view binding, logs a SCHEDULE_BUILDER_MAIN_VIEW event and adds a
 * ScheduleBuilderFragment on first creation.
 */
package com.rendarex.sdk.activity.schedule

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.rendarex.common.activity.CliveAppCompatActivity
import com.rendarex.data.util.model.FirebaseInfo.FirebaseAnalyticsFrag
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.ActivityScheduleBuilderBinding
import com.rendarex.sdk.fragment.events.ScheduleBuilderFragment

class ScheduleBuilderActivity : CliveAppCompatActivity() {

    /**
     * Assigned in onCreate before any use, so it is never read while uninitialised.
     */
    private lateinit var binding: ActivityScheduleBuilderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityScheduleBuilderBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // Gets the analytics instance from FirebaseAnalytics.getInstance instead of the inherited
        // firebaseAnalytics field that the other activities use.
        FirebaseAnalytics.getInstance(this)
            .logEvent(FirebaseAnalyticsFrag.SCHEDULE_BUILDER_MAIN_VIEW.type, null)
        // The toolbar is installed as the action bar first so that the up arrow and title set
        // below apply to it.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.schedule_builder_title)
        if (savedInstanceState == null) {
            val fragmentManager = supportFragmentManager
            fragmentManager.beginTransaction()
                .add(R.id.container, ScheduleBuilderFragment.newInstance()).commit()
        }

    }
}
