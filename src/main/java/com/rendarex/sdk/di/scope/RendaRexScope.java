/*
 * Marker annotation for a custom dependency-injection scope, kept at runtime.
 */
package com.rendarex.sdk.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface RendaRexScope {
}
