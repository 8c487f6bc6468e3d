// Stand-in for androidx.emoji's bundled config, which no registry serves: the platform's fonts draw emoji here.
package androidx.emoji.bundled

import android.content.Context
import androidx.emoji.text.EmojiCompat

class BundledEmojiCompatConfig(context: Context) : EmojiCompat.Config() {
    val context: Context = context.applicationContext ?: context
}
