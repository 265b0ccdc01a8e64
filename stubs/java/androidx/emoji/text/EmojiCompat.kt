// Stand-in for androidx.emoji's EmojiCompat (androidx.emoji:emoji, not served): hands its
// configuration on to the served androidx.emoji2 EmojiCompat.
package androidx.emoji.text

class EmojiCompat private constructor(private val delegate: androidx.emoji2.text.EmojiCompat) {

    abstract class Config protected constructor(
        internal val delegate: androidx.emoji2.text.EmojiCompat.Config,
    ) {
        open fun setReplaceAll(replaceAll: Boolean): Config {
            delegate.setReplaceAll(replaceAll)
            return this
        }
    }

    companion object {
        @JvmStatic
        fun init(config: Config): EmojiCompat =
            EmojiCompat(androidx.emoji2.text.EmojiCompat.init(config.delegate))
    }
}
