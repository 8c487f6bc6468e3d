/*
 * Binds AXS interfaces to their implementations, so a request for AxsManagerInterface,
 * AxsViewInterface or AXSWrapper in this graph gets AxsManagerImpl, AxsManagerViewImpl or
 * AXSWrapperImpl.
 */
package com.rendarex.axs.di.module

import com.rendarex.axs.manager.AxsManagerImpl
import com.rendarex.axs.manager.AxsManagerViewImpl
import com.rendarex.axs.manager.AxsViewInterface
import com.rendarex.axs.wrapper.AXSWrapper
import com.rendarex.axs.wrapper.AXSWrapperImpl
import com.rendarex.data.manager.ticket.axs.AxsManagerInterface
import dagger.Binds
import dagger.Module

@Module
abstract class AxsModule {

    @Binds
    abstract fun provideAxsManagerImpl(axsManagerImpl: AxsManagerImpl): AxsManagerInterface

    @Binds
    abstract fun provideAxsViewImpl(axsManagerViewImpl: AxsManagerViewImpl): AxsViewInterface


    @Binds
    abstract fun provideAxsWrapperImpl(axsSdkWrapperImpl: AXSWrapperImpl): AXSWrapper
}
