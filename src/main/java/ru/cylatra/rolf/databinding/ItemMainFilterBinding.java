/*
 * Inflates or binds the item_main_filter layout and holds its LinearLayout root plus two image
 * views and one text view as final fields. Each inflate overload hands the inflated root to bind.
 * bind looks up the children by id in field order and stops at the first missing one with a
 * NullPointerException. Once an instance is built, every field is non-null, so callers need no
 * null checks.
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

public final class ItemMainFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivBadgeNew;

  @NonNull
  public final TextView tvText;

  private ItemMainFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage, @NonNull ImageView ivBadgeNew, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivBadgeNew = ivBadgeNew;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root whose layout attributes are ignored because there is no parent to
    // resolve them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_filter, parent, false);
    // When attachToParent is true, parent must be non-null, since this call dereferences it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivBadgeNew;
      ImageView ivBadgeNew = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeNew == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeeded. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemMainFilterBinding((LinearLayout) rootView, ivImage, ivBadgeNew, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
