/*
 * Locale kinds for the web pages: seven codes plus NONE.
 */
package com.dranotix.presencesdk.util.locale

enum class WebLocaleType { US, AU, NZ, UK, IE, MX, FR, NONE }
