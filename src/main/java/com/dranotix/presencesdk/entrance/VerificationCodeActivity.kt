package com.dranotix.presencesdk.entrance

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.android.volley.Request
import com.android.volley.Response
import com.dranotix.presencesdk.R
import com.dranotix.presencesdk.TmxGlobalConstants
import com.dranotix.presencesdk.base.TmxBaseActivity
import com.dranotix.presencesdk.network.TmxNetworkRequest
import com.dranotix.presencesdk.network.TmxNetworkRequestQueue
import org.json.JSONObject

/**
 * Confirms the member with a code before ticket actions ("is_posting_flow": before a resale): opening it asks the
 * presence API to send a code (member/verification.json, empty body); the code entered goes back there, and the
 * screen closes once the API accepts it.
 */
class VerificationCodeActivity : TmxBaseActivity() {

    override fun getToolbar(): Toolbar = findViewById(R.id.presence_sdk_tb_verification_code)

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.presence_sdk_activity_verification_code)
        super.onCreate(savedInstanceState)
        val posting = intent.getBooleanExtra("is_posting_flow", false)
        if (savedInstanceState == null) send("")
        findViewById<Button>(R.id.presence_sdk_btn_verification_submit).setOnClickListener {
            val code = findViewById<EditText>(R.id.presence_sdk_et_verification_code).text.toString().trim()
            send(JSONObject().put("code", code).put("is_posting_flow", posting).toString()) { finish() }
        }
    }

    private fun send(body: String, onAccepted: () -> Unit = {}) {
        val url = TmxGlobalConstants.TMX_BASE_URL + TmxGlobalConstants.TMX_URL_CONFIG + "/member/verification.json"
        val error = findViewById<TextView>(R.id.presence_sdk_tv_verification_error)
        TmxNetworkRequestQueue.getInstance(this).addNewRequest(TmxNetworkRequest(this, Request.Method.POST, url, body, true, false,
            Response.Listener { error.text = ""; onAccepted() },
            Response.ErrorListener { error.setText(R.string.presence_sdk_verification_failed) }))
    }
}
