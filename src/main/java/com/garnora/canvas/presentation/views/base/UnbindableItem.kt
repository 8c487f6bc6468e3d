/*
 * Declares a single unbind hook for items to implement.
 */
package com.garnora.canvas.presentation.views.base

interface UnbindableItem {
    fun unbind()
}
