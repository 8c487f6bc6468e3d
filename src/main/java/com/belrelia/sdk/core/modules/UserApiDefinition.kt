/*
 * Builds the UserApi by passing its constructor reference to buildApi, together with a
 * configuration block that installs custom type adapters for three user-related model classes.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.api.deserializers.user.UserPreferenceResponseDeserializer
import com.belrelia.sdk.api.deserializers.user.UserProfileInfoSerializer
import com.belrelia.sdk.api.models.user.ProfileUpdateInfo
import com.belrelia.sdk.api.models.user.UserPreferenceResponse
import com.belrelia.sdk.core.buildApi
import com.belrelia.sdk.models.AXSCustomerInfo
import com.belrelia.sdk.repositories.impl.user.CustomerInfoDeserializer
import com.belrelia.sdk.repositories.impl.user.UserApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserApiDefinition : (Scope, ParametersHolder) -> UserApi {
    override fun invoke(scope: Scope, params: ParametersHolder) =
            buildApi(::UserApi) {
                // Each registerTypeAdapter call ties one model class to its adapter.
                // UserPreferenceResponse and AXSCustomerInfo get deserializers, while
                // ProfileUpdateInfo gets a serializer, so changing a model's JSON shape means
                // changing the adapter paired with it here.
                registerTypeAdapter(UserPreferenceResponse::class.java, UserPreferenceResponseDeserializer())
                registerTypeAdapter(ProfileUpdateInfo::class.java, UserProfileInfoSerializer())
                registerTypeAdapter(AXSCustomerInfo::class.java, CustomerInfoDeserializer())
            }
}
