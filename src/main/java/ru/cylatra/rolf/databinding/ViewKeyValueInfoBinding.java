/*
 * Binds the key and value TextViews of the view_key_value_info layout after inflate has added the
 * layout into the caller's parent, which becomes the root. bind finds key first, then value, and
 * throws naming the first one missing.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ViewKeyValueInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView key;

  @NonNull
  public final TextView value;

  private ViewKeyValueInfoBinding(@NonNull View rootView, @NonNull TextView key,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.key = key;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKeyValueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is advisory, so a null parent is turned away here with an exception naming the
    // argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches to parent and returns parent, which is why bind receives parent and
    // not a new root view.
    inflater.inflate(R.layout.view_key_value_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewKeyValueInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.key;
      // A view with this id that is not a TextView throws ClassCastException on assignment, since
      // the generic result is cast here.
      TextView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ViewKeyValueInfoBinding(rootView, key, value);
    }
    // Example: if key exists but value does not, id ends as R.id.value and only that name appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
