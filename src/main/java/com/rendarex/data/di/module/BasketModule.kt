/*
 * Dagger module object that wires the basket, audio, button, lightshow, quiz and user interactors
 * by building each implementation from its repository and helpers. Only the basket manager is
 * @Singleton, so the whole component shares one BasketManager that holds its preferences, seat
 * storage and basket feature. Each other provider runs again on every injection and returns a new
 * interactor. Repositories, NetworkUtil and Identity must be provided elsewhere in the graph.
 */
package com.rendarex.data.di.module

import com.rendarex.data.database.seatLocation.SeatInfoStorage
import com.rendarex.data.helper.Preferences
import com.rendarex.data.interactor.basket.BasketManageable
import com.rendarex.data.interactor.basket.BasketManager
import com.rendarex.data.interactor.button.ButtonInteractor
import com.rendarex.data.interactor.button.ButtonInteractorImpl
import com.rendarex.data.interactor.lightshow.LightshowInteractor
import com.rendarex.data.interactor.lightshow.LightshowInteractorImpl
import com.rendarex.data.interactor.player.AudioInteractor
import com.rendarex.data.interactor.player.AudioInteractorImpl
import com.rendarex.data.interactor.quiz.QuizInteractor
import com.rendarex.data.interactor.quiz.QuizInteractorImpl
import com.rendarex.data.interactor.user.UserInteractor
import com.rendarex.data.interactor.user.UserInteractorImpl
import com.rendarex.data.network.identity.Identity
import com.rendarex.data.network.sell.basket.BasketFeature
import com.rendarex.data.repository.button.ButtonRepository
import com.rendarex.data.repository.lightshow.LightshowRepository
import com.rendarex.data.repository.player.AudioRepository
import com.rendarex.data.repository.quiz.QuizRepository
import com.rendarex.data.repository.user.UserRepository
import com.rendarex.data.util.NetworkUtil

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

@Module
object BasketModule {

    @JvmStatic
    @Provides
    @Singleton
    fun provideBasketManager(preferences: Preferences, seatInfoStorage: SeatInfoStorage, basketFeature: BasketFeature): BasketManageable {
        return BasketManager(preferences, seatInfoStorage, basketFeature)
    }

    @Provides
    fun provideAudioInteractor(audioRepository: AudioRepository): AudioInteractor =
            AudioInteractorImpl(audioRepository)

    /**
     * The button interactor also receives NetworkUtil, while the audio, lightshow and quiz
     * interactors get only their repository.
     */
    @Provides
    fun provideButtonInteractor(
            buttonRepository: ButtonRepository,
            networkUtil: NetworkUtil
    ): ButtonInteractor = ButtonInteractorImpl(buttonRepository, networkUtil)

    @Provides
    fun provideLightShowInteractor(
            lightshowRepository: LightshowRepository
    ): LightshowInteractor = LightshowInteractorImpl(lightshowRepository)

    @Provides
    fun provideQuizInteractor(quizRepository: QuizRepository): QuizInteractor =
            QuizInteractorImpl(quizRepository)

    /**
     * The user interactor pairs the repository with Identity from the network layer.
     */
    @Provides
    fun provideUserInteractor(
            userRepository: UserRepository,
            identity: Identity
    ): UserInteractor =
            UserInteractorImpl(userRepository, identity)
}
