/*
 * Groups two string constants, "terms" and "privacy", under one companion object.
 */
package com.rendarex.data.helper.type

class LoginDialogsType {
  companion object {
    const val TERMS = "terms"
    const val PRIVACY = "privacy"
  }
}
