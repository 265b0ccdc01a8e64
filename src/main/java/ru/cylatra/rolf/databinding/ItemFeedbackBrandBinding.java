/*
 * Binds the item_feedback_brand layout: a ConstraintLayout root holding a brand name text, an icon
 * and a separator. inflate builds the tree and hands it to bind, which looks up brand_name, icon
 * and separator in that order. When all three exist bind builds the binding; otherwise it throws
 * an exception naming the first id that is missing.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemFeedbackBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as a plain View, so any widget carrying the separator id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  private ItemFeedbackBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brandName, @NonNull ImageView icon, @NonNull View separator) {
    this.rootView = rootView;
    this.brandName = brandName;
    this.icon = icon;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the root is added to parent below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feedback_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackBrandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the view being searched so the throw below can name it; a break skips the
    // constructor entirely.
    missingId: {
      id = R.id.brand_name;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked only here, after all children are found.
      return new ItemFeedbackBrandBinding((ConstraintLayout) rootView, brandName, icon, separator);
    }
    // Reached only after a break; the resource name of the missing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
