// Stand-in for androidx.emoji (EmojiCompat), which no registry serves. The platform's own fonts draw emoji
// here, so EmojiCompat only holds the configuration it was started with.
package androidx.emoji.text

class EmojiCompat private constructor(val config: Config) {

    /** What EmojiCompat is started with; a bundled font config is one. */
    abstract class Config

    companion object {
        @Volatile
        private var instance: EmojiCompat? = null

        /** Starts EmojiCompat once; later calls return the first instance. */
        @JvmStatic
        fun init(config: Config): EmojiCompat =
            synchronized(this) { instance ?: EmojiCompat(config).also { instance = it } }

        @JvmStatic
        fun get(): EmojiCompat = instance ?: throw IllegalStateException("EmojiCompat is not initialized")
    }
}
