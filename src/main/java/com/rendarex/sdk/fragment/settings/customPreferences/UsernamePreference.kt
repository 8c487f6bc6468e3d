/*
 * Shows the user's name and email in a settings row, with a link to resend the verification email.
 * Each onBindViewHolder looks up the row's views again from the holder and, if userProfile is set,
 * fills them in and wires the link to a confirm dialog. Pressing OK in that dialog calls
 * resendEmail on whatever listener setListener stored last.
 */
package com.rendarex.sdk.fragment.settings.customPreferences

import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder

import com.rendarex.common.util.DialogUtil
import com.rendarex.common.util.setVisible
import com.rendarex.data.client.model.v2.response.UserProfile
import com.rendarex.sdk.R
import com.rendarex.sdk.util.WordUtils

import java.util.Locale

class UsernamePreference @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int = 0
) : Preference(context, attrs, defStyleAttr) {

    /**
     * Set by the caller; it only reaches the views on the next onBindViewHolder, and while it is
     * null the bind leaves the layout's own texts in place.
     */
    var userProfile: UserProfile? = null

    private var userNamePrefLayout: ConstraintLayout? = null
    private var userEmail: TextView? = null
    private var userName: TextView? = null
    private var userResendEmail: TextView? = null
    private var listener: UsernamePreferenceListener? = null

    init {
        layoutResource = R.layout.profile_name
    }

    private fun bind(userProfile: UserProfile?) {
        val firstName: String = userProfile?.userInfo?.firstName ?: ""
        val lastName: String = userProfile?.userInfo?.lastName ?: ""
        // Missing names become empty strings, so a profile with neither passes a single space to
        // capitalizeEachWord; a null email sets the email text to null.
        userName?.text = WordUtils.capitalizeEachWord("$firstName $lastName")
        userEmail?.text = userProfile?.email?.lowercase(Locale.getDefault())

        // The lambda reads listener when OK is pressed, so a listener set after binding still
        // receives the call.
        val positiveListener: DialogInterface.OnClickListener = DialogInterface.OnClickListener { _, _ -> listener?.resendEmail() }

        userResendEmail?.setOnClickListener {
            DialogUtil.showSimpleDialog(
                    context, context.getString(R.string.resend_verification_email),
                    context.getString(R.string.resend_verification_message),
                    context.getString(R.string.cancel), context.getString(R.string.ok),
                    positiveListener)
        }
    }

    private fun initViews(view: View) {
        userName = view.findViewById(R.id.userName)
        userEmail = view.findViewById(R.id.userEmail)
        userResendEmail = view.findViewById(R.id.userResendEmail)
        userNamePrefLayout = view.findViewById(R.id.userNamePrefLayout)
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        initViews(holder.itemView)
        userProfile?.let { bind(it) }
    }

    fun setListener(listener: UsernamePreferenceListener?) {
        this.listener = listener
    }

    /**
     * Does nothing until a bind has found the button view.
     */
    fun toggleResendButton(show: Boolean) {
        userResendEmail?.setVisible(show)
    }

    interface UsernamePreferenceListener {
        fun resendEmail()
    }
}
