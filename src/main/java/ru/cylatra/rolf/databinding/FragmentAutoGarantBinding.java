/*
 * Binds the fragment_auto_garant layout's two children, a TextView and a RecyclerView, to fields,
 * either after inflating the layout or on an already inflated root. Both inflate overloads end in
 * bind, which looks each child up by id and throws a NullPointerException naming the first missing
 * one. The root must be a ConstraintLayout for the cast in bind to succeed.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class FragmentAutoGarantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyStub;

  @NonNull
  public final RecyclerView reportsList;

  private FragmentAutoGarantBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyStub, @NonNull RecyclerView reportsList) {
    this.rootView = rootView;
    this.emptyStub = emptyStub;
    this.reportsList = reportsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoGarantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoGarantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root itself; the parent, if given,
    // only supplies layout params before the optional addView.
    View root = inflater.inflate(R.layout.fragment_auto_garant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoGarantBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If emptyStub is missing, the break fires while id still holds R.id.emptyStub, so reportsList
    // is never looked up and the message names emptyStub.
    missingId: {
      id = R.id.emptyStub;
      TextView emptyStub = ViewBindings.findChildViewById(rootView, id);
      if (emptyStub == null) {
        break missingId;
      }

      id = R.id.reportsList;
      RecyclerView reportsList = ViewBindings.findChildViewById(rootView, id);
      if (reportsList == null) {
        break missingId;
      }

      return new FragmentAutoGarantBinding((ConstraintLayout) rootView, emptyStub, reportsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
