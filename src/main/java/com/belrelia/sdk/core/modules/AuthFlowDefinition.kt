/*
 * Builds an AuthFlow for Koin by pulling fifteen collaborators from the scope, one per constructor
 * argument. Each scope.get() infers its type from the parameter it fills, so every one must be
 * registered in the same graph.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.usecases.user.auth.AuthFlow
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthFlowDefinition : (Scope, ParametersHolder) -> AuthFlow {
    /**
     * The ParametersHolder is ignored, so no caller-supplied arguments reach AuthFlow.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = AuthFlow(
        signIn = scope.get(),
        signUp = scope.get(),
        signInWithFacebook = scope.get(),
        signInWithBlizzard = scope.get(),
        signInWithApple = scope.get(),
        setNewPassword = scope.get(),
        saveMarketingConsent = scope.get(),
        sendMigrateEmail = scope.get(),
        sendVerificationEmail = scope.get(),
        updateAccountMigrationRequirement = scope.get(),
        removeRequirement = scope.get(),
        obtainNewAccessToken = scope.get(),
        finishAuthProcess = scope.get(),
        checkPlusIdStatus = scope.get(),
        fillPlusIdDetails = scope.get()
    )
}
