/*
 * Dagger component for this module, scoped with TMPresenceScope and built on CommonComponent. It
 * fills the host activity's injected fields and also exposes a FirebaseManager.
 */
package com.garnora.tmpresence.di.component

import com.rendarex.common.di.component.CommonComponent
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.garnora.tmpresence.di.scope.TMPresenceScope
import com.garnora.tmpresence.presentation.PresenceSdkHostActivity
import dagger.Component

@TMPresenceScope
@Component(dependencies = [CommonComponent::class])
interface TMPresenceComponent {
    fun inject(presenceSdkHostActivity: PresenceSdkHostActivity)

    fun firebaseManager(): FirebaseManager
}
