/*
 * Holds the fragment's navigation arguments and converts them to and from a Bundle under the keys
 * url, title and appRedirectUrl. toBundle writes every field. fromBundle reads each field back and
 * uses the declared defaults when a key is missing.
 */
package com.belrelia.sdk.ui.content.other

import android.os.Bundle
import androidx.navigation.NavArgs

data class WebPageFragmentArgs(
  val url: String,
  val title: String = "",
  val appRedirectUrl: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    result.putString("title", this.title)
    result.putString("appRedirectUrl", this.appRedirectUrl)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WebPageFragmentArgs {
      bundle.classLoader = WebPageFragmentArgs::class.java.classLoader
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        __title = ""
      }
      val __appRedirectUrl : String?
      if (bundle.containsKey("appRedirectUrl")) {
        __appRedirectUrl = bundle.getString("appRedirectUrl")
      } else {
        __appRedirectUrl = null
      }
      return WebPageFragmentArgs(__url, __title, __appRedirectUrl)
    }
  }
}
