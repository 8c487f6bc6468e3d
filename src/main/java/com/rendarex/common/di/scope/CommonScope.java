/*
 * Declares a runtime-retained scope annotation for marking scoped bindings.
 */
package com.rendarex.common.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface CommonScope {
}
