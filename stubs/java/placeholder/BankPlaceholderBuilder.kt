// Stand-in for the SBP bank-list SDK's placeholder.BankPlaceholderBuilder (that SDK is only partly in src/main/java; see stubs/README.md).
package placeholder

import android.graphics.Color
import android.graphics.drawable.shapes.RectShape
import android.graphics.drawable.shapes.Shape

/** The look of a bank logo placeholder: its shape, fill colour and the text drawn on it. */
class BankPlaceholderBuilder {
    var shape: Shape = RectShape()
    var color: Int = Color.GRAY
    var text: String = ""
    var textColor: Int = Color.WHITE
}
