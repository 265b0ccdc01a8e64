/*
 * Overlay contract whose bitmap is Compose MutableState, so composables that read it recompose
 * when it changes.
 */
package xyz.dramenia.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.ImageBitmap;

public interface ImageOverlay {
  void setOverlay(int rowHalfSizePixels, int colHalfSizePixels, ColorValue color);

  MutableState<ImageBitmap> getBitmap();
}
