/*
 * Gives typed access to the screen_choose_filter_brand layout: a brand list, an error text, and a
 * message card with its AppCompatEditText field, under a LinearLayout root. Both inflate overloads
 * pass the new root to bind, which finds the four children and constructs the holder, or throws
 * naming the first one missing.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ScreenChooseFilterBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView brandRecycle;

  @NonNull
  public final TextView error;

  @NonNull
  public final CardView message;

  @NonNull
  public final AppCompatEditText messageText;

  /**
   * Private, so an instance exists only once bind has found all four views.
   */
  private ScreenChooseFilterBrandBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView brandRecycle, @NonNull TextView error, @NonNull CardView message,
      @NonNull AppCompatEditText messageText) {
    this.rootView = rootView;
    this.brandRecycle = brandRecycle;
    this.error = error;
    this.message = message;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenChooseFilterBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenChooseFilterBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added to parent separately below,
    // so a null parent must come with false.
    View root = inflater.inflate(R.layout.screen_choose_filter_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenChooseFilterBrandBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.brand_recycle;
      RecyclerView brandRecycle = ViewBindings.findChildViewById(rootView, id);
      if (brandRecycle == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.message;
      CardView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_text;
      // The result is assigned as AppCompatEditText; a view of another class under this id throws
      // ClassCastException rather than the missing-view error.
      AppCompatEditText messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root cast is the last check; a root that is not a LinearLayout throws
      // ClassCastException even after every child was found.
      return new ScreenChooseFilterBrandBinding((LinearLayout) rootView, brandRecycle, error,
          message, messageText);
    }
    // For example, if brand_recycle and error are found but message is not, id is R.id.message and
    // its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
