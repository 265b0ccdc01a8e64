/*
 * StorageProvider that reads the Context from its holder on every get call and wraps it in a new
 * ContextHolder2.
 */
package xyz.dramenia.ui;

import android.content.Context;

public final class LocalStorageFactory implements StorageProvider {
  public final ContextHolder3 holder;

  public LocalStorageFactory(ContextHolder3 holderParam) {
    this.holder = holderParam;
  }

  @Override
  public final ContextHolder2 get() {
    Context context = this.holder.context.get();
    return new ContextHolder2(context);
  }
}
