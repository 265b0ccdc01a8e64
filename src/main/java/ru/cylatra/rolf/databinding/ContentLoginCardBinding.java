/*
 * Binds the content_login_card layout, a CardView root holding one login button, into typed
 * fields. Both inflate overloads end in bind, which finds the button or throws a
 * NullPointerException naming its id.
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

public final class ContentLoginCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RolfButton login;

  @NonNull
  public final CardView loginCard;

  private ContentLoginCardBinding(@NonNull CardView rootView, @NonNull RolfButton login,
      @NonNull CardView loginCard) {
    this.rootView = rootView;
    this.login = login;
    this.loginCard = loginCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLoginCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLoginCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching, so the parent only lends layout params.
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.content_login_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLoginCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.login;
      RolfButton login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      // loginCard and the root are one object. A root that is not a CardView throws
      // ClassCastException here, but only once the button lookup has succeeded.
      CardView loginCard = (CardView) rootView;

      return new ContentLoginCardBinding((CardView) rootView, login, loginCard);
    }
    // Only the login lookup can break here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
