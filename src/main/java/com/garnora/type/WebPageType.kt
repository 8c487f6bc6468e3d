/*
 * Turns raw WebPageType strings into enum constants whose rawValue equals their name. The type
 * descriptor and knownValues both cover the same 22 values in declaration order and leave out
 * UNKNOWN__. safeValueOf is the lookup for incoming strings, falling back to UNKNOWN__ instead of
 * throwing.
 */
package com.garnora.type

import com.apollographql.apollo3.api.EnumType

enum class WebPageType(
  val rawValue: String
) {
  /**
   * AudioGuides Help content
   */
  audioGuidesHelp("audioGuidesHelp"),
  /**
   * Terms and Conditions content
   */
  tAndC("tAndC"),
  /**
   * Privacy policy
   */
  privacy("privacy"),
  /**
   * About
   */
  about("about"),
  /**
   * About company
   */
  aboutCompany("aboutCompany"),
  /**
   * Important information
   */
  important("important"),
  /**
   * From here on the constants carry no description, but each rawValue still equals its name
   * exactly.
   */
  info("info"),
  times("times"),
  event("event"),
  welcome("welcome"),
  travel("travel"),
  faq("faq"),
  food("food"),
  program("program"),
  social("social"),
  menu("menu"),
  legal("legal"),
  quizHelp("quizHelp"),
  quizTerms("quizTerms"),
  quizWinner("quizWinner"),
  ntpTerms("ntpTerms"),
  purchasesHelp("purchasesHelp"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the 22 real raw values, so UNKNOWN__ never appears in the descriptor.
     */
    val type: EnumType = EnumType(
          name = "WebPageType",
          values = listOf("audioGuidesHelp", "tAndC", "privacy", "about", "aboutCompany",
              "important", "info", "times", "event", "welcome", "travel", "faq", "food", "program",
              "social", "menu", "legal", "quizHelp", "quizTerms", "quizWinner", "ntpTerms",
              "purchasesHelp")
        )

    /**
     * arrayOf builds a new array on each call, so one caller changing it does not affect another.
     */
    fun knownValues(): Array<WebPageType> = arrayOf(
          audioGuidesHelp,
          tAndC,
          privacy,
          about,
          aboutCompany,
          important,
          info,
          times,
          event,
          welcome,
          travel,
          faq,
          food,
          program,
          social,
          menu,
          legal,
          quizHelp,
          quizTerms,
          quizWinner,
          ntpTerms,
          purchasesHelp
        )

    /**
     * values() yields all 23 constants and is searched linearly; a case-sensitive miss such as
     * "FAQ" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): WebPageType = values().find { it.rawValue == rawValue }
          ?: UNKNOWN__
  }
}
