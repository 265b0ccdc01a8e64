// Stand-in for androidx.emoji's FontRequestEmojiCompatConfig (androidx.emoji:emoji, not served):
// an EmojiCompat configuration that downloads the emoji font, built on the served androidx.emoji2
// one.
package androidx.emoji.text

import android.content.Context
import androidx.core.provider.FontRequest

class FontRequestEmojiCompatConfig(context: Context, request: FontRequest) :
    EmojiCompat.Config(androidx.emoji2.text.FontRequestEmojiCompatConfig(context, request))
