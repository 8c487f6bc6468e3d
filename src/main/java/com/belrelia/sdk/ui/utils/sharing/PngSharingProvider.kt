package com.belrelia.sdk.ui.utils.sharing

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * Shares images as PNG files in the app's cache (folder axs_shared), served to other apps by the
 * FileProvider "<package>.axs.fileprovider" of the manifest (res/xml/axs_shared_files.xml).
 */
class PngSharingProvider : ContentSharingProvider {

    override val contentMimeType: String = "image/png"

    override fun save(context: Context, bitmap: Bitmap, name: String): Uri {
        val dir = File(context.cacheDir, DIRECTORY).apply { mkdirs() }
        val file = File(dir, "$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return FileProvider.getUriForFile(context, context.packageName + AUTHORITY_SUFFIX, file)
    }

    companion object {
        const val DIRECTORY = "axs_shared"
        const val AUTHORITY_SUFFIX = ".axs.fileprovider"
    }
}
