/*
 * Reads and updates a device's notification consents through an Apollo GraphQL client, exposing
 * two queries and two mutations as callback-style methods. Each method launches a coroutine on the
 * IO dispatcher for the network call, then switches to the Main dispatcher before invoking the
 * callback. Failures reach the callback as a non-null exception with a null value. Queries use the
 * NetworkFirst fetch policy. Mutations report true when the server returns the updated field and
 * false when it is absent. The only state is the injected client.
 */
package com.rendarex.data.network.communicate.data.repositories

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import com.rendarex.data.network.communicate.data.model.toDomainModel
import com.rendarex.data.network.communicate.domain.NotificationConsentRepository
import com.rendarex.data.network.communicate.domain.model.DeviceNotificationConsent
import com.rendarex.data.network.communicate.domain.model.NotificationConsent
import com.garnora.GetMyDeviceNotificationConsentsQuery
import com.garnora.GetNotificationConsentsQuery
import com.garnora.UpdateMyDeviceConsentMutation
import com.garnora.UpdateMyDeviceNotificationConsentMutation
import com.garnora.type.ConsentStatus
import com.garnora.type.DeviceConsentInput
import com.garnora.type.DeviceNotificationConsentInput
import com.garnora.type.LocationGranular
import com.garnora.type.NotificationConsentFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every method builds its own CoroutineScope, so launched calls share no parent job and this class
 * offers no way to cancel them.
 */
internal class NotificationConsentRepositoryImpl(
    private val apolloClient: ApolloClient
) : NotificationConsentRepository {
    override fun getMyDeviceNotificationConsents(callback: (Exception?, List<DeviceNotificationConsent>?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val queryType = GetMyDeviceNotificationConsentsQuery()
                // NetworkFirst tries the network and falls back to Apollo's normalized cache when
                // the request fails; if data is null the callback receives (null, null).
                val data = apolloClient.query(queryType).fetchPolicy(FetchPolicy.NetworkFirst).execute().data
                // Null entries are kept as placeholders with an empty id, enabled false and
                // NotificationConsent.empty(), so the result has the server list's size; for
                // example [null, X] yields two items, the first being the placeholder.
                val deviceNotificationConsentList = data?.getMyDeviceNotificationConsents?.map {
                    DeviceNotificationConsent(
                        id = it?.id ?: "",
                        enabled = it?.enabled ?: false,
                        consent = it?.consent?.notificationConsentFragment?.toDomainModel() ?: NotificationConsent.empty()
                    )
                }
                // The callback runs on Main; if it throws there, the exception propagates into the
                // catch blocks below and the callback is invoked a second time with that error.
                withContext(Dispatchers.Main) {
                    callback(
                        null,
                        deviceNotificationConsentList
                    )
                }

            } catch(e: ApolloException) {
                // ApolloException covers network and response-parsing failures; both catch
                // branches deliver the same (e, null) result.
                withContext(Dispatchers.Main) {
                    callback(e, null)
                }
            } catch(e: Exception) {
                withContext(Dispatchers.Main) {
                    callback(e, null)
                }
            }
        }
    }

    override fun getNotificationConsents(callback: (Exception?, List<NotificationConsent?>?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Only consents whose status is ACTIVE are requested.
                val filter = NotificationConsentFilter(
                    status = Optional.Present(ConsentStatus.ACTIVE)
                )
                val queryType = GetNotificationConsentsQuery(filter = Optional.Present(filter))
                val data = apolloClient.query(queryType).fetchPolicy(FetchPolicy.NetworkFirst).execute().data
                // Unlike the device list above, null entries stay null here, matching the nullable
                // element type of the callback's list.
                val notificationConsentList = data?.getNotificationConsents?.map {
                    it?.notificationConsentFragment?.toDomainModel()
                }
                withContext(Dispatchers.Main) {
                    callback(
                        null,
                        notificationConsentList
                    )
                }

            } catch(e: ApolloException) {
                withContext(Dispatchers.Main) {
                    callback(e, null)
                }
            } catch(e: Exception) {
                withContext(Dispatchers.Main) {
                    callback(e, null)
                }
            }
        }
    }

    override fun updateMyDeviceConsent(calendar: Boolean, camera: Boolean, locationCapture: Boolean, locationGranular: LocationGranular, photoSharing: Boolean, pushNotification: Boolean, callback: (Exception?, Boolean?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // All six flags are wrapped in Optional.Present, so every field is sent on each
                // call and none is omitted from the input.
                val consentsInput = DeviceConsentInput(
                    calendar = Optional.Present(calendar),
                    camera = Optional.Present(camera),
                    locationCapture = Optional.Present(locationCapture),
                    locationGranular = Optional.Present(locationGranular),
                    photoSharing = Optional.Present(photoSharing),
                    pushNotification = Optional.Present(pushNotification)
                )
                val mutation = UpdateMyDeviceConsentMutation(consentsInput)
                // Mutations are executed without a fetch policy, so the response comes from this
                // request alone.
                val response = apolloClient.mutation(mutation).execute()

                withContext(Dispatchers.Main) {
                    // GraphQL errors are checked before data; only the first error's message is
                    // passed on, wrapped in a plain Exception.
                    if (response.hasErrors()) {
                        val error = response.errors?.firstOrNull()
                        callback(Exception(error?.message), null)
                    } else if (response.data?.updateMyDeviceConsent != null) {
                        // true only when the payload field is non-null; a response with no errors
                        // and a null field yields (null, false).
                        callback(null, true)
                    } else {
                        callback(null, false)
                    }
                }
            } catch(e: ApolloException) {
                withContext(Dispatchers.Main) {
                    callback(e, null)
                }
            } catch(e: Exception) {
                withContext(Dispatchers.Main) {
                    callback(e, null)
                }
            }
        }
    }

    override fun updateMyDeviceNotificationConsent(id: String, enabled: Boolean, callback: (Exception?, Boolean?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The id is sent as notificationConsentId together with the new enabled flag for
                // that one consent.
                val deviceConsentInput = DeviceNotificationConsentInput(
                    notificationConsentId = id,
                    enabled = enabled
                )
                val mutation = UpdateMyDeviceNotificationConsentMutation(input = deviceConsentInput)
                val response = apolloClient.mutation(mutation).execute()

                // Produces the same three outcomes as updateMyDeviceConsent, but the error check
                // runs on IO and each branch switches to Main separately.
                if (response.hasErrors()) {
                    withContext(Dispatchers.Main) {
                        val error = response.errors?.firstOrNull()
                        callback(Exception(error?.message), null)
                    }
                } else if (response.data?.updateMyDeviceNotificationConsent != null) {
                    withContext(Dispatchers.Main) {
                        callback(null, true)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        callback(null, false)
                    }
                }
            } catch(e: ApolloException) {
                withContext(Dispatchers.Main) {
                    callback(e, null)
                }
            } catch(e: Exception) {
                withContext(Dispatchers.Main) {
                    callback(e, null)
                }
            }
        }
    }
}
