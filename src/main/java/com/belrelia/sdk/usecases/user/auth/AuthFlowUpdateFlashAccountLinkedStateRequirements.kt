/*
 * Ignores the incoming set and returns the requirements from a result whose data must be an
 * UpdateAccountMigrationRequirement.Response.
 */
package com.belrelia.sdk.usecases.user.auth

import com.belrelia.sdk.api.models.user.auth.AXSAuthRequirement
import com.belrelia.sdk.usecases.base.UseCase

private class AuthFlowUpdateFlashAccountLinkedStateRequirements(private val response : UseCase.Result<*>) : (Set<AXSAuthRequirement>) -> Set<AXSAuthRequirement> {
            override fun invoke(requirements: Set<AXSAuthRequirement>): Set<AXSAuthRequirement> {
                // The cast fails at runtime if data is null or of another type.
                return (response.data as UpdateAccountMigrationRequirement.Response).requirements
            }
        }
