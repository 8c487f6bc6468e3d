/*
 * Binds two interfaces to their @Inject-constructed implementations under WidgetScope. Each
 * component therefore keeps one BannerInteractor and one ItemInteractor, and every consumer shares
 * them.
 */
package com.garnora.canvas.di.module

import com.rendarex.data.interactor.banner.BannerInteractor
import com.rendarex.data.interactor.banner.BannerInteractorImpl
import com.garnora.canvas.di.scope.WidgetScope
import com.garnora.canvas.domain.ItemInteractor
import com.garnora.canvas.domain.ItemInteractorImpl

import dagger.Binds
import dagger.Module

@Module
interface InteractorModule {
    @Binds
    @WidgetScope
    fun bindBannerInteractor(bannerInteractorImpl: BannerInteractorImpl): BannerInteractor

    @Binds
    @WidgetScope
    fun bindItemInteractor(itemInteractor: ItemInteractorImpl): ItemInteractor
}
