/*
 * Event states; FlashId carries a callback for the caller to run.
 */
package com.rendarex.axs.data

sealed class AXSEventState {
    object UploadTicket : AXSEventState()
    object ShowAXS : AXSEventState()
    class FlashId(val flashIdCallBack: () -> Unit) : AXSEventState()
}
