/*
 * Binds the five views of the view_external_input layout, which inflate places directly into the
 * caller's parent, making that parent the root. bind looks the views up in the order divider,
 * error, imageViewArrow, title, value and stops at the first one it cannot find, reporting its
 * resource name in a NullPointerException.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ViewExternalInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView error;

  @NonNull
  public final AppCompatImageView imageViewArrow;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private ViewExternalInputBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull TextView error, @NonNull AppCompatImageView imageViewArrow, @NonNull TextView title,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.divider = divider;
    this.error = error;
    this.imageViewArrow = imageViewArrow;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExternalInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused explicitly, because the annotation alone does not stop a Java
    // caller from passing one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater returns parent here, not the layout's root, so bind must receive parent.
    inflater.inflate(R.layout.view_external_input, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewExternalInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.divider;
      // Declared as plain View, so a view of any class with this id is accepted; the TextView and
      // AppCompatImageView lookups below instead throw ClassCastException at the assignment if the
      // view found has another type, because the generic result is cast there.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.imageViewArrow;
      AppCompatImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ViewExternalInputBinding(rootView, divider, error, imageViewArrow, title, value);
    }
    // Example: if only value is absent, the four earlier lookups succeed, id ends as R.id.value
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
