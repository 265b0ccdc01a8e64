/*
 * Binds the circleBg child of the view_two_track_swicth layout and exposes it together with the
 * root it was found under. The inflate path attaches the layout to parent and binds parent, while
 * bind alone checks a view tree that already exists.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ViewTwoTrackSwicthBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View circleBg;

  private ViewTwoTrackSwicthBinding(@NonNull View rootView, @NonNull View circleBg) {
    this.rootView = rootView;
    this.circleBg = circleBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTwoTrackSwicthBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches into parent, so the binding's root is parent.
    inflater.inflate(R.layout.view_two_track_swicth, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTwoTrackSwicthBinding bind(@NonNull View rootView) {
    // A missing circleBg throws a NullPointerException naming the id resource rather than
    // producing a binding with a null field.
    View circleBg = ViewBindings.findChildViewById(rootView, R.id.circleBg);
    if (circleBg == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.circleBg)));
    }

    return new ViewTwoTrackSwicthBinding(rootView, circleBg);
  }
}
