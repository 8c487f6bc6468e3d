/*
 * Shows one message in place of a screen's content, with a retry button. newInstance attaches the
 * argument bundle, onCreateView reads the state from it and shows that state's string, and button
 * taps reach the callback with the same state.
 */
package com.dranotix.presencesdk.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dranotix.presencesdk.R

/** A message in place of a screen's content (its state is the "notification_info_state_key" argument), with a retry button. */
class TmxNotificationInfoView : Fragment() {

    enum class NotificationInfoState(val message: Int) { GENERIC_ERROR(R.string.presence_sdk_generic_error) }

    interface RetryCallback {
        fun onRetry(state: NotificationInfoState)
    }

    /**
     * This callback is not saved with the fragment, so after recreation taps do nothing until
     * setRetryCallback is called again.
     */
    private var retryCallback: RetryCallback? = null

    fun setRetryCallback(callback: RetryCallback) {
        retryCallback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.presence_sdk_fragment_notification_info, container, false)
        // requireArguments throws when the fragment has no arguments, and the cast fails when the
        // key is missing or holds another type.
        val state = requireArguments().getSerializable("notification_info_state_key") as NotificationInfoState
        view.findViewById<TextView>(R.id.presence_sdk_tv_notification_message).setText(state.message)
        view.findViewById<Button>(R.id.presence_sdk_btn_notification_retry).setOnClickListener { retryCallback?.onRetry(state) }
        return view
    }

    companion object {
        fun newInstance(args: Bundle) = TmxNotificationInfoView().apply { arguments = args }
    }
}
