/*
 * Declares a javax.inject scope annotation that is retained until runtime.
 */
package com.rendarex.axs.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface AxsScope {
}
