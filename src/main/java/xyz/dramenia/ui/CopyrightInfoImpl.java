package xyz.dramenia.ui;

import feedback.shared.sdk.api.network.entities.Copyright;
import feedback.shared.sdk.api.network.entities.ImageSet;

/**
 * Информация о copyright.
 */
public final class CopyrightInfoImpl implements CopyrightInfo {
  public final Copyright copyright;

  public CopyrightInfoImpl(Copyright copyrightParam) {
    this.copyright = copyrightParam;
  }

  @Override
  public final boolean isShow() {
    return copyright != null ? copyright.isShow() : false;
  }

  @Override
  public final String getHref() {
    return copyright != null ? copyright.getHref() : null;
  }

  @Override
  public final CopyrightImage getImage() {
    if (copyright != null) {
      ImageSet image = copyright.getImage();
      if (image != null) {
        // Only the getX3 entry of the set is used, supplying both the URL and the bitmap.
        return new CopyrightImage(image.getX3().getUrl(), image.getX3().getBitmap());
      }
    }
    return null;
  }
}
