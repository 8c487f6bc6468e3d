/*
 * Callback contract that receives an event id and the list position the user checked.
 */
package com.rendarex.common.fragment.selectedEvent

interface OnItemCheckListener {
    fun onItemChecked(id: Int, selectedPosition:Int)
}
