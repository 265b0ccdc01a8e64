package xyz.dramenia.ui;

/**
 * Shown is true even though href and image are null, so callers must null-check both.
 */
public final class EmptyCopyrightInfo implements CopyrightInfo {
  @Override
  public final boolean isShow() {
    return true;
  }

  @Override
  public final String getHref() {
    return null;
  }

  @Override
  public final CopyrightImage getImage() {
    return null;
  }
}
