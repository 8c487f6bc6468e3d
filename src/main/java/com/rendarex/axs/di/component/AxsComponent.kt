/*
 * Dagger component for the AXS scope that builds on CommonComponent's bindings, exposes
 * Preferences and LogOutManager to dependents, and fills injected fields of existing objects.
 */
package com.rendarex.axs.di.component

import com.rendarex.axs.di.module.AxsModule
import com.rendarex.axs.manager.AxsManagerImpl
import com.rendarex.axs.manager.BaseAXSManager
import com.rendarex.axs.scope.AxsScope
import com.rendarex.common.di.component.CommonComponent
import com.rendarex.data.helper.Preferences
import com.rendarex.data.manager.logout.LogOutManager
import dagger.Component

@AxsScope
@Component(modules = [AxsModule::class], dependencies = [CommonComponent::class])
interface AxsComponent {
    fun preferences(): Preferences
    fun logOutManager(): LogOutManager
    /**
     * Members-injection only: it sets fields on the instance passed in and does not construct it.
     */
    fun inject(axsManagerImpl: AxsManagerImpl)
    fun inject(baseAXSManager: BaseAXSManager)
}
