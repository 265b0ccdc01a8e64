/*
 * Binds the fragment_card_ult layout: a ScrollView root, three buttons and two text labels.
 * Callers obtain an instance either by inflating the layout or by passing an existing tree to
 * bind. bind requires all five children to be present by id and stops at the first one that is
 * not. The private constructor is reached only after every lookup has succeeded.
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
 * A view binding for the fragment_card_ult.xml layout file.
 */
public final class FragmentCardUltBinding implements ViewBinding {
  /**
   * Root typed as ScrollView; getRoot returns it as given to bind.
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
  public final TextView requestCardInfo;

  /**
   * Private, with bind as its only caller, so no instance holds a null view.
   */
  private FragmentCardUltBinding(@NonNull ScrollView rootView, @NonNull MaterialButton callBtn,
      @NonNull MaterialButton callEvacuation, @NonNull TextView costLabel,
      @NonNull MaterialButton programsTerms, @NonNull TextView requestCardInfo) {
    this.rootView = rootView;
    this.callBtn = callBtn;
    this.callEvacuation = callEvacuation;
    this.costLabel = costLabel;
    this.programsTerms = programsTerms;
    this.requestCardInfo = requestCardInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardUltBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardUltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_card_ult, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this branch, so it must be non-null whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the five children in declaration order, from callBtn to requestCardInfo. When
   * requestCardInfo is the only absent one, four lookups pass, id ends as R.id.requestCardInfo,
   * and the error names it.
   */
  @NonNull
  public static FragmentCardUltBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Leaving the block normally is impossible because it ends in a return, so the code after it
    // runs only after a break.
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

      id = R.id.requestCardInfo;
      TextView requestCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (requestCardInfo == null) {
        break missingId;
      }

      return new FragmentCardUltBinding((ScrollView) rootView, callBtn, callEvacuation, costLabel,
          programsTerms, requestCardInfo);
    }
    // Maps the id left by the break to its package:type/entry resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
