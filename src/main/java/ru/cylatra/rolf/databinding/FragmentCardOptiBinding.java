/*
 * Binds the fragment_card_opti layout, a ScrollView root holding three buttons and two text
 * labels. Both inflate overloads inflate that layout and delegate to bind. bind finds each of the
 * five children by id, in order, and builds the object only when every one exists. Otherwise it
 * throws with the name of the first child it could not find.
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

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

/**
 * A view binding for the fragment_card_opti.xml layout file.
 */
public final class FragmentCardOptiBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as ScrollView and returned unchanged by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton callBtn;

  @NonNull
  public final MaterialButton callEvacuation;

  @NonNull
  public final TextView costLabel;

  @NonNull
  public final MaterialButton programsTerms;

  @NonNull
  public final TextView requestInfoLabel;

  /**
   * Reached only from bind, so every field here is already checked to be non-null.
   */
  private FragmentCardOptiBinding(@NonNull ScrollView rootView, @NonNull MaterialButton callBtn,
      @NonNull MaterialButton callEvacuation, @NonNull TextView costLabel,
      @NonNull MaterialButton programsTerms, @NonNull TextView requestInfoLabel) {
    this.rootView = rootView;
    this.callBtn = callBtn;
    this.callEvacuation = callEvacuation;
    this.costLabel = costLabel;
    this.programsTerms = programsTerms;
    this.requestInfoLabel = requestInfoLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardOptiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardOptiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, while attaching waits for the explicit check
    // below.
    View root = inflater.inflate(R.layout.fragment_card_opti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks callBtn, callEvacuation, costLabel, programsTerms and requestInfoLabel in that order.
   * If programsTerms were absent, the three lookups before it would pass, id would be
   * R.id.programsTerms, and the error would name that resource.
   */
  @NonNull
  public static FragmentCardOptiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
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

      id = R.id.costLabel;
      TextView costLabel = ViewBindings.findChildViewById(rootView, id);
      if (costLabel == null) {
        break missingId;
      }

      id = R.id.programsTerms;
      MaterialButton programsTerms = ViewBindings.findChildViewById(rootView, id);
      if (programsTerms == null) {
        break missingId;
      }

      id = R.id.requestInfoLabel;
      TextView requestInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (requestInfoLabel == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here, even though all children
      // were found.
      return new FragmentCardOptiBinding((ScrollView) rootView, callBtn, callEvacuation, costLabel,
          programsTerms, requestInfoLabel);
    }
    // Resolves the failing id to its package:type/entry name so the exception can show it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
