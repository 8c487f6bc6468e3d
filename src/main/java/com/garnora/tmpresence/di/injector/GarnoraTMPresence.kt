/*
 * Holds the module's single TMPresenceComponent. The component getter builds it on the first read
 * if initialize has not run yet.
 */
package com.garnora.tmpresence.di.injector

import com.rendarex.common.di.RendaRexCommon
import com.garnora.tmpresence.di.component.DaggerTMPresenceComponent
import com.garnora.tmpresence.di.component.TMPresenceComponent

object GarnoraTMPresence {
    private var tmPresenceComponent: TMPresenceComponent? = null

    val component: TMPresenceComponent
        get() {
            if (tmPresenceComponent == null) {
                initialize()
            }
            return checkNotNull(tmPresenceComponent)
        }

    /**
     * Each call replaces the held component, so scoped instances from the old one are dropped.
     */
    fun initialize() {
        tmPresenceComponent = DaggerTMPresenceComponent
            .builder()
            .commonComponent(RendaRexCommon.getComponent())
            .build()
    }
}
