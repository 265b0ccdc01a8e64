/*
 * Inflates the item_main_expert layout, or wraps a view already inflated from it, and exposes its
 * LinearLayout root and four child views as non-null final fields. Both inflate overloads end in
 * bind, which finds each child by id in a fixed order and throws a NullPointerException naming the
 * first one it cannot find. The constructor is private, so instances come only from these static
 * factories.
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

public final class ItemMainExpertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView textViewStatusNew;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewTitle;

  private ItemMainExpertBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage, @NonNull TextView textViewStatusNew, @NonNull TextView textViewDate, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.textViewStatusNew = textViewStatusNew;
    this.textViewDate = textViewDate;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainExpertBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater creates no LayoutParams for the root, and nothing
    // attaches it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the item root rather than the
    // parent, and bind needs the item root. The parent still lets the root's layout attributes be
    // resolved, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.item_main_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainExpertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id keeps the last id tried, so after a break it names the missing view. If
      // textViewStatusNew is absent, for example, the message ends in id/textViewStatusNew.
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.textViewStatusNew;
      TextView textViewStatusNew = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatusNew == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ItemMainExpertBinding((LinearLayout) rootView, ivImage, textViewStatusNew, textViewDate, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
