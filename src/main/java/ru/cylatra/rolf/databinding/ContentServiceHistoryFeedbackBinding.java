/*
 * Binds the content_service_history_feedback layout into an object of final view fields. That
 * layout is a CardView with a single rate button of the app's RolfButton type. inflate builds the
 * tree and passes its root to bind, which looks up the button by id and throws if it is absent.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.RolfButton;

public final class ContentServiceHistoryFeedbackBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RolfButton rate;

  /**
   * Same object as rootView, because bind assigns the root card to both.
   */
  @NonNull
  public final CardView ratingInactive;

  private ContentServiceHistoryFeedbackBinding(@NonNull CardView rootView,
      @NonNull RolfButton rate, @NonNull CardView ratingInactive) {
    this.rootView = rootView;
    this.rate = rate;
    this.ratingInactive = ratingInactive;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentServiceHistoryFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the card is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentServiceHistoryFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it is done below, and a null parent with
    // attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.content_service_history_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentServiceHistoryFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rate;
      RolfButton rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      // This cast of the root comes after the button lookup; a root that is not a CardView throws
      // a ClassCastException here.
      CardView ratingInactive = (CardView) rootView;

      return new ContentServiceHistoryFeedbackBinding((CardView) rootView, rate, ratingInactive);
    }
    // This is reachable only when rate is missing, giving "Missing required view with ID:
    // ru.cylatra.rolf:id/rate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
