/*
 * Shows a single page of plain text, passed in through newInstance, and logs a read-more view
 * event tagged with the user id. The text is read from the arguments in onCreate and placed into
 * the TextView in onCreateView. The analytics event is sent from onViewCreated using the inherited
 * preferences and firebaseAnalytics.
 */
package com.rendarex.sdk.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.rendarex.common.fragment.CliveFragment
import com.rendarex.data.util.model.FirebaseInfo
import com.rendarex.sdk.R

class TextPageFragment : CliveFragment() {

    companion object {
        /**
         * Bundle key shared by newInstance and onCreate.
         */
        val PAGE_TEXT = "page_text"

        fun newInstance(pageText: String): TextPageFragment {
            return TextPageFragment().apply {
                arguments = Bundle().apply {
                    putString(PAGE_TEXT, pageText)
                }
            }
        }
    }

    private var pageText: String? = null

    private fun logAnalytics() {
        val authBundle = Bundle().apply {
            putString(FirebaseInfo.FirebaseAnalyticsEvent.USER_ID.type, preferences.getUserId())
        }
        firebaseAnalytics.logEvent(FirebaseInfo.FirebaseAnalyticsFrag.EVENT_READ_MORE_VIEW.type, authBundle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives "" when the key is missing, but null when the fragment has no arguments at all.
        pageText = arguments?.getString(PAGE_TEXT, "")
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_text_page, container, false)

        val pageTextView = v.findViewById<TextView>(R.id.page_text_view)
        pageTextView.text = pageText

        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs each time the view is created, so returning from the back stack logs the event
        // again.
        logAnalytics()
    }
}
