/*
 * Binds a ScrollView-rooted layout that contains three MaterialButtons, looks each one up by id in
 * bind and exposes them as public fields. The inflate overloads inflate the layout and hand its
 * root to bind. bind either builds the binding or throws with the resource name of the first
 * button it could not find.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class FragmentTechCardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton callBtn;

  @NonNull
  public final MaterialButton callEvacuation;

  @NonNull
  public final MaterialButton programsTerms;

  private FragmentTechCardBinding(@NonNull ScrollView rootView, @NonNull MaterialButton callBtn,
      @NonNull MaterialButton callEvacuation, @NonNull MaterialButton programsTerms) {
    this.rootView = rootView;
    this.callBtn = callBtn;
    this.callEvacuation = callEvacuation;
    this.programsTerms = programsTerms;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTechCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the ScrollView root is detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTechCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is left to the addView below, so bind
    // always receives the ScrollView root rather than the parent. attachToParent set to true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tech_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTechCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The buttons are looked up in the order callBtn, callEvacuation, programsTerms. If
    // callEvacuation and programsTerms are both missing, id holds R.id.callEvacuation at the break
    // and only that one is reported.
    missingId: {
      id = R.id.callBtn;
      MaterialButton callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
        break missingId;
      }

      id = R.id.callEvacuation;
      MaterialButton callEvacuation = ViewBindings.findChildViewById(rootView, id);
      if (callEvacuation == null) {
        break missingId;
      }

      id = R.id.programsTerms;
      MaterialButton programsTerms = ViewBindings.findChildViewById(rootView, id);
      if (programsTerms == null) {
        break missingId;
      }

      // Reached only when all three buttons were found; a root that is not a ScrollView throws
      // ClassCastException here.
      return new FragmentTechCardBinding((ScrollView) rootView, callBtn, callEvacuation,
          programsTerms);
    }
    // Converts the id left by the break into its package:type/entry name, so the exception message
    // says which button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
