/*
 * Inflates or binds the item_save_search_separator layout, exposing its root, an ImageView and a
 * TextView. inflate delegates to bind, which checks close before subscribe. It throws a
 * NullPointerException with the resource name of the first id that is missing.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

/**
 * Holds the root of item_save_search_separator with its subscribe and close buttons.
 */
public final class ItemSaveSearchSeparatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView subscribe;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ItemSaveSearchSeparatorBinding(@NonNull LinearLayout rootView, @NonNull ImageView close, @NonNull TextView subscribe) {
    this.rootView = rootView;
    this.close = close;
    this.subscribe = subscribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaveSearchSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaveSearchSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the separator root itself,
    // which is what bind expects. A true flag would return parent instead.
    View root = inflater.inflate(R.layout.item_save_search_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaveSearchSeparatorBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that the throw below can read it.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.subscribe;
      TextView subscribe = ViewBindings.findChildViewById(rootView, id);
      if (subscribe == null) {
        break missingId;
      }

      return new ItemSaveSearchSeparatorBinding((LinearLayout) rootView, close, subscribe);
    }
    // getResourceName turns the stored id into a package:id/name string, so a layout without
    // subscribe reports id/subscribe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
