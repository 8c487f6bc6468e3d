/*
 * Handlers to which an invite row passes its InviteItem, for accept and for details.
 */
package com.dranotix.presencesdk.transfer.inapp.invites.ui.recyclerview

interface InviteViewCallback {
    val onAccept: (InviteItem) -> Unit
    val onDetails: (InviteItem) -> Unit
}
