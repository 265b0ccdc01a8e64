/*
 * Holds typed references to the screen_insurance_ult_category layout: a buy button, a condition
 * card and a NestedScrollView under a ConstraintLayout root, plus an included section. bind looks
 * up each child by ID. It wraps the included section in its own
 * IncludeInsuranceNearCardUltBinding, so callers reach that section's views through ultCardInfo.
 * The inflate overloads inflate the layout and pass its root to bind.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;

public final class ScreenInsuranceUltCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buyButton;

  @NonNull
  public final MaterialCardView programConditionCard;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Nested binding built from the view found under the ultCardInfo ID, not a view itself.
   */
  @NonNull
  public final IncludeInsuranceNearCardUltBinding ultCardInfo;

  private ScreenInsuranceUltCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buyButton, @NonNull MaterialCardView programConditionCard,
      @NonNull NestedScrollView scrollView,
      @NonNull IncludeInsuranceNearCardUltBinding ultCardInfo) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.programConditionCard = programConditionCard;
    this.scrollView = scrollView;
    this.ultCardInfo = ultCardInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenInsuranceUltCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenInsuranceUltCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching so the call returns the layout's own root for bind. Attaching is
    // then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_insurance_ult_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenInsuranceUltCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.buyButton;
      MaterialButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.programConditionCard;
      MaterialCardView programConditionCard = ViewBindings.findChildViewById(rootView, id);
      if (programConditionCard == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.ultCardInfo;
      // Looked up as a plain View and checked only for presence; what it must contain is left to
      // the nested binding's bind.
      View ultCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (ultCardInfo == null) {
        break missingId;
      }
      // Nothing catches here, so any exception from the nested bind reaches the caller directly
      // instead of the missing-ID message below.
      IncludeInsuranceNearCardUltBinding binding_ultCardInfo = IncludeInsuranceNearCardUltBinding.bind(ultCardInfo);

      return new ScreenInsuranceUltCategoryBinding((ConstraintLayout) rootView, buyButton,
          programConditionCard, scrollView, binding_ultCardInfo);
    }
    // Reached only by a break; id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
