/*
 * Builds the social post chain: the V3 API service feeds SocialPostRepository, which
 * SocialPostInteractorImpl combines with NetworkUtil.
 */
package com.rendarex.data.di.module

import com.rendarex.data.client.RendaRexApiServiceV3
import com.rendarex.data.interactor.socialPost.SocialPostInteractor
import com.rendarex.data.interactor.socialPost.SocialPostInteractorImpl
import com.rendarex.data.repository.socialPost.SocialPostRepository
import com.rendarex.data.util.NetworkUtil

import dagger.Module
import dagger.Provides

@Module
object SocialPostModule {

    /**
     * Both providers are unscoped, so each new interactor gets its own newly built repository
     * rather than a shared one.
     */
    @Provides
    fun provideSocialPostInteractor(
        socialRepository: SocialPostRepository,
        networkUtil: NetworkUtil
    ): SocialPostInteractor = SocialPostInteractorImpl(socialRepository, networkUtil)

    @Provides
    fun provideSocialPostRepository(
        apiServiceV3: RendaRexApiServiceV3
    ): SocialPostRepository = SocialPostRepository(apiServiceV3)
}
