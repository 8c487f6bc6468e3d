/*
 * Holds one FabItem entry: optional title, image, deep link and id, plus a required FabTypes kind.
 */
package com.rendarex.data.client.model.menu

data class FabItem(
    val FABTitle: String?,
    val FABImage: String?,
    val FABDeepLink: String?,

    val Id: Int?,

    val FABtype: FabTypes

)
