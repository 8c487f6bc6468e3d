/*
 * Produces a new set without any PlusIdUserDetails requirement, leaving the input set itself
 * unmodified.
 */
package com.belrelia.sdk.usecases.user.auth

import com.belrelia.sdk.api.models.user.auth.AXSAuthRequirement

private class AuthFlowFillPlusIdUserDetailsRequirements : (Set<AXSAuthRequirement>) -> Set<AXSAuthRequirement> {
        override fun invoke(set: Set<AXSAuthRequirement>): Set<AXSAuthRequirement> {
            // The type check drops every PlusIdUserDetails entry, whatever values it carries.
            return set.filterNot { it is AXSAuthRequirement.PlusIdUserDetails }.toSet()
        }
    }
