package com.rendarex.sdk.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.rendarex.sdk.activity.FragmentContainerActivity

/**
 * Builds the intent that opens [fragmentClass] inside [FragmentContainerActivity]: the fragment's
 * class name and tag, the activity title, and the extras the fragment receives as its arguments.
 */
class IntentBuilder(private val context: Context?, private val fragmentClass: Class<out Fragment>) {

    private val extras = Bundle()

    fun putExtra(key: String, value: String?): IntentBuilder = apply { extras.putString(key, value) }

    fun putExtra(key: String, value: Boolean): IntentBuilder = apply { extras.putBoolean(key, value) }

    fun putExtra(key: String, value: Int): IntentBuilder = apply { extras.putInt(key, value) }

    fun setTitle(title: String?): IntentBuilder = apply { extras.putString(FragmentContainerActivity.TITLE, title) }

    fun create(): Intent {
        val intent = if (context != null) Intent(context, FragmentContainerActivity::class.java) else Intent()
        extras.putString(FragmentContainerActivity.FRAGMENT_NAME, fragmentClass.name)
        extras.putString(FragmentContainerActivity.FRAGMENT_TAG, fragmentClass.simpleName)
        return intent.putExtras(extras)
    }
}
