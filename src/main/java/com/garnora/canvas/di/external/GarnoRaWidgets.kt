package com.garnora.canvas.di.external

import com.rendarex.common.di.RendaRexCommon
import com.garnora.canvas.di.component.DaggerWidgetsComponent
import com.garnora.canvas.di.component.WidgetsComponent

class GarnoRaWidgets {
    companion object {
        private lateinit var component: WidgetsComponent

        /**
         * Throws UninitializedPropertyAccessException until initialize() has run.
         */
        fun getComponent(): WidgetsComponent {
            return component
        }

        /**
         * Calling this again replaces the component, so WidgetScope objects are created afresh.
         */
        fun initialize() {
            component = DaggerWidgetsComponent.builder()
                .commonComponent(RendaRexCommon.getComponent())
                .build()
        }
    }
}
