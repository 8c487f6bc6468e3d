/*
 * Lets a form row show or hide its validation error.
 */
package com.rendarex.sdk.fragment.dynamicForm

interface FormView {
    fun toggleError(show: Boolean)
}
