/*
 * Binds the item_filter_color layout: a LinearLayout root with a color name TextView and a
 * MaterialCardView called probe_color. inflate creates the views and calls bind, which finds
 * color_name and then probe_color. When both exist, bind stores them in final fields; otherwise it
 * throws an exception naming the id that is missing.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;

public final class ItemFilterColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView colorName;

  /**
   * Found by id and typed as MaterialCardView; a view with that id of another type throws
   * ClassCastException in bind.
   */
  @NonNull
  public final MaterialCardView probeColor;

  private ItemFilterColorBinding(@NonNull LinearLayout rootView, @NonNull TextView colorName,
      @NonNull MaterialCardView probeColor) {
    this.rootView = rootView;
    this.colorName = colorName;
    this.probeColor = probeColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns this layout's root for bind; attaching, if
    // asked, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterColorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If color_name is absent, id still holds R.id.color_name when the block is left, so
    // probe_color is never searched and the message names color_name.
    missingId: {
      id = R.id.color_name;
      TextView colorName = ViewBindings.findChildViewById(rootView, id);
      if (colorName == null) {
        break missingId;
      }

      id = R.id.probe_color;
      MaterialCardView probeColor = ViewBindings.findChildViewById(rootView, id);
      if (probeColor == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only after both lookups succeed.
      return new ItemFilterColorBinding((LinearLayout) rootView, colorName, probeColor);
    }
    // Reached only after a break; resolves the missing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
