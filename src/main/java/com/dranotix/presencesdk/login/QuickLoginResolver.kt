package com.dranotix.presencesdk.login

import android.content.Context

/**
 * The QuickLoginResolver compares the stored value for Feature Flag and the Remote Config Flag
 * to identify whether the HostAIO SDK is using the QuickLogin on Modern Account.
 */
internal class QuickLoginResolver(private val context: Context) {
    /**
     * Compare stored value for Feature Flag and the Remote Config Flag
     * with some of the conditions.
     *
     * @return compared value for Feature Flag and the Remote Config Flag returns.
     */
    fun isQuickLoginAndModernAccounts(): Boolean {
        // The flags are read again on every call, so the result tracks the current configuration.
        val configManager: ConfigManager = ConfigManager.getInstance(context)
        val quickLogin = configManager.quickLogin
        val disableQuickLogin = configManager.disableQuickLogin
        val hostModernAccoutResult = configManager.mHostLoginModernAccountsEnabled
        val archticsModernAccoutResult = configManager.mArchticsLoginModernAccountsEnabled
        // True only when quickLogin is on and not disabled, and modern accounts are enabled for
        // either host or Archtics; disableQuickLogin always overrides quickLogin.
        return (hostModernAccoutResult || archticsModernAccoutResult) && quickLogin && !disableQuickLogin
    }
}
