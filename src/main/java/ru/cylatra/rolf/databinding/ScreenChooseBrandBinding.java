/*
 * Gives typed access to the brand list, message card and message field of the screen_choose_brand
 * layout. Either inflate overload builds the view tree and passes its root to bind, which finds
 * each required child and constructs the holder. bind also accepts a tree inflated elsewhere. All
 * fields are final, so an instance never changes after bind returns it.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ScreenChooseBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView brandRecycle;

  @NonNull
  public final CardView message;

  @NonNull
  public final EditText messageText;

  /**
   * Private, so every instance comes from bind, which has already rejected any missing view.
   */
  private ScreenChooseBrandBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView brandRecycle, @NonNull CardView message,
      @NonNull EditText messageText) {
    this.rootView = rootView;
    this.brandRecycle = brandRecycle;
    this.message = message;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenChooseBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenChooseBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the parent's layout params without
    // attaching the root; attachToParent true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.screen_choose_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenChooseBrandBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss, so only that view is reported.
    missingId: {
      id = R.id.brand_recycle;
      RecyclerView brandRecycle = ViewBindings.findChildViewById(rootView, id);
      if (brandRecycle == null) {
        break missingId;
      }

      id = R.id.message;
      CardView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_text;
      EditText messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ScreenChooseBrandBinding((LinearLayout) rootView, brandRecycle, message,
          messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
