/*
 * Keeps the WidgetsComponent for the process in a lateinit property. initialize builds it from
 * RendaRexCommon's component and must run before component or requireComponent is read, or the
 * read throws.
 */
package com.garnora.canvas.di.external

import com.rendarex.common.di.RendaRexCommon
import com.garnora.canvas.di.component.DaggerWidgetsComponent
import com.garnora.canvas.di.component.WidgetsComponent

class GarnoRaWidgets {
    companion object {
        lateinit var component: WidgetsComponent
            private set

        /**
         * Renamed on the JVM because the property getter already uses the name getComponent.
         */
        @JvmName("requireComponent")
        fun getComponent(): WidgetsComponent {
            return component
        }

        fun initialize() {
            component = DaggerWidgetsComponent.builder()
                .commonComponent(RendaRexCommon.getComponent())
                .build()
        }
    }
}
