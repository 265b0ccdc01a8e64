/*
 * Binds the screen_rent_terms layout, rooted in a ScrollView, to a final reference to its one
 * required TextView, terms. inflate builds the tree and hands the root to bind, which throws
 * naming the id if terms is absent.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ScreenRentTermsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView terms;

  private ScreenRentTermsBinding(@NonNull ScrollView rootView, @NonNull TextView terms) {
    this.rootView = rootView;
    this.terms = terms;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenRentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenRentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's root is returned for bind; attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_rent_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenRentTermsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      // On a miss, id still holds R.id.terms, which the error below reports.
      if (terms == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ScrollView.
      return new ScreenRentTermsBinding((ScrollView) rootView, terms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
