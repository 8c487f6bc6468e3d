/*
 * Implements LogOutManager by ending the server session through userInteractor and then wiping
 * local user state. logOutFromFrontAndBackend runs the server call on an IO thread. Whether that
 * call succeeds or fails, it then runs the optional callback and logOutFromFrontend on the main
 * thread. logOutFromFrontend clears preferences, signs out of each integrated ticketing and venue
 * module, removes stored tickets, and finally deletes cache files and the Apollo cache. The
 * pending subscription is held in compositeDisposable, which clearDisposables empties.
 */
package com.rendarex.data.manager.logout

import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.alriza.core.activity.ticketmaster.TicketmasterManager
import com.rendarex.data.R
import com.rendarex.data.database.ticket.TicketLocalStorageManager
import com.rendarex.data.di.DataComponentInjector
import com.rendarex.data.dynamicModules.tmpresence.TMPresenceManager
import com.rendarex.data.dynamicModules.venuenext.VenueNextManager
import com.rendarex.data.helper.Preferences
import com.rendarex.data.interactor.user.UserInteractor
import com.rendarex.data.manager.ticket.axs.AxsManagerInterface
import com.rendarex.data.manager.ticket.ticketmaster.TicketmasterInterface
import com.rendarex.data.util.DefaultValues
import com.rendarex.data.util.disposedBy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class LogOutManagerImpl @Inject constructor(
    private val preferences: Preferences,
    private val ticketLocalStorageManager: TicketLocalStorageManager,
    private val context: Context,
    private val venueNextManager: VenueNextManager,
    private val tmPresenceManager: TMPresenceManager,
    private val apolloClient: ApolloClient,
) : LogOutManager {

    init {
        // Field injection runs here, at construction, so userInteractor is set before any public
        // method can reach it; reading the lateinit field earlier would throw.
        DataComponentInjector.getComponent().inject(this)
    }

    @Inject
    lateinit var userInteractor: UserInteractor

    /**
     * clear() rather than dispose() is used on this, so the container stays usable and later
     * logouts can still add subscriptions to it.
     */
    private var compositeDisposable = CompositeDisposable()

    /**
     * Deletes the contents of each cache directory but keeps the directories themselves; listFiles
     * and externalCacheDir may return null, in which case that step is skipped.
     */
    private fun clearApplicationCache(context: Context) {
        try {
            val cacheDir = context.cacheDir
            val cacheFiles = cacheDir.listFiles()
            cacheFiles?.forEach { it.deleteRecursively() }

            val externalCacheDir = context.externalCacheDir
            val externalCacheFiles = externalCacheDir?.listFiles()
            externalCacheFiles?.forEach { it.deleteRecursively() }

            // The in-memory store is cleared before the SQL cache file is deleted. Because one try
            // covers all steps, an exception here also skips deleteDatabase and is only logged.
            apolloClient.apolloStore.clearAll()
            context.deleteDatabase(DefaultValues.apolloSqlCache)
        } catch (e: java.lang.Exception) {
            Timber.e(e)
        }
    }

    // Looks up the AXS provider object by its class name
    private fun logOutFromAxsUsingReflection() {
        val myClass = try {
            // The class is found by its name string, so this compiles without that module; if the
            // class is absent, the error is logged and no AXS logout happens.
            java.lang.Class.forName(PROVIDER_CLASS_AXS_MANAGER).kotlin
        } catch (e: ClassNotFoundException) {
            Timber.e(e)
            return
        }
        // objectInstance is null unless the class is a Kotlin object, and the safe cast yields
        // null for any other type; either way the call chain below does nothing.
        val objectInstance = myClass.objectInstance
        val provider: AxsManagerInterface.Provider? = objectInstance as? AxsManagerInterface.Provider
        provider?.get()?.logOutFromAxs()
    }

    private fun logOutFromTicketmasterUsingReflection() {
        // Unlike the AXS path, this resolves the provider from a class literal, so only the
        // objectInstance lookup and cast are dynamic here.
        val objectInstance = TicketmasterManager.Provider::class.objectInstance
        val provider: TicketmasterInterface.Provider? =
            objectInstance as? TicketmasterInterface.Provider
        provider?.get(context)?.logOutFromTicketmaster(context)
    }

    /**
     * Both flags are read once from boolean resources when the instance is built; a disabled
     * module is never initialized during logout.
     */
    private val isVenueNextEnabled = context.resources.getBoolean(R.bool.VenueNext)

    private val isTmPresenceEnabled = context.resources.getBoolean(R.bool.TicketmasterPresence)

    private fun logoutFromTmPresence(){
        if(isTmPresenceEnabled){
            // logout runs inside the callback given to initializeAndCallTMPresence; if
            // tmPresenceFeature is still null at that point, the module is not logged out.
            tmPresenceManager.initializeAndCallTMPresence{
                tmPresenceManager.tmPresenceFeature?.logout(context)
            }
        }
    }

    private fun logoutFromVenueNext(){
        if(isVenueNextEnabled){
            venueNextManager.initializeAndCallVenueNext{
                venueNextManager.venueNextFeature?.logout()
            }
        }
    }


    override fun clearDisposables() {
        compositeDisposable.clear()
        // When VenueNext is enabled, it is also told to drop its own subscriptions, alongside this
        // class's.
        if(isVenueNextEnabled){
            venueNextManager.initializeAndCallVenueNext{
                venueNextManager.venueNextFeature?.onClearDisposables()
            }
        }
    }


    override fun logOutFromFrontAndBackend(doAfterLogout: (() -> Unit)?) {
        userInteractor.logout()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The callback runs before the local wipe, so synchronous callback code still
                    // sees stored preferences and tickets.
                    doAfterLogout?.invoke()
                    logOutFromFrontend()

                },
                {
                    // A failed server logout is only logged, and the same local cleanup follows.
                    // For example, when offline, the user is still signed out on the device.
                    Timber.e(it)
                    doAfterLogout?.invoke()
                    logOutFromFrontend()
                }
            ).disposedBy(compositeDisposable)
    }

    override fun logOutFromFrontend() {
        // Preferences are cleared first, so user data is gone even if a later module logout
        // throws.
        preferences.clearUserPreferences()
        logoutFromVenueNext()
        logOutFromAxsUsingReflection()
        logOutFromTicketmasterUsingReflection()
        logoutFromTmPresence()
        ticketLocalStorageManager.removeAll()
        clearApplicationCache(context)
    }

    companion object {
        private const val PROVIDER_CLASS_AXS_MANAGER = "com.rendarex.axs.manager.AXSProvider"
        private const val PROVIDER_CLASS_TICKETMASTER_MANAGER =
            "com.alriza.core.activity.ticketmaster.TicketmasterManager\$Provider"
    }
}
