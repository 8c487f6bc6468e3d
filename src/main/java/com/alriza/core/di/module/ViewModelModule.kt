package com.alriza.core.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alriza.core.activity.splashScreen.SplashScreenViewModel
import dagger.Binds
import dagger.MapKey
import dagger.Module
import dagger.multibindings.IntoMap
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

@SuppressWarnings("unused")
@Module abstract class ViewModelModule {
    /**
     * Binds the factory that creates ViewModels by their runtime class.
     */
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /* Each time you make a ViewModel you need to add it to the Dagger Component via the code below */
    /*Here you can inject dependency into each using constructor injection*/

    @Binds
    @IntoMap
    @ViewModelKey(SplashScreenViewModel::class)
    abstract fun splashScreenViewModel(splashScreenViewModel: SplashScreenViewModel): ViewModel

    /**
     * Map key that identifies a ViewModel by its class.
     */
    @Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
    @kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
    @MapKey
    internal annotation class ViewModelKey(val value: KClass<out ViewModel>)
}
