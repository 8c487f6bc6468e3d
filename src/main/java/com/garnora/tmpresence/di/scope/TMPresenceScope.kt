/*
 * Dagger scope annotation for bindings kept once per TMPresenceComponent.
 */
package com.garnora.tmpresence.di.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TMPresenceScope
