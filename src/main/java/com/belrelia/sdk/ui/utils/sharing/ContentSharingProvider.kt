package com.belrelia.sdk.ui.utils.sharing

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

/** Writes an image to share into a file other apps may read, in one format. */
interface ContentSharingProvider {
    /** The MIME type of what [save] writes. */
    val contentMimeType: String

    /** Writes [bitmap] under [name]; the address to hand to the app it is shared with. */
    fun save(context: Context, bitmap: Bitmap, name: String): Uri
}
