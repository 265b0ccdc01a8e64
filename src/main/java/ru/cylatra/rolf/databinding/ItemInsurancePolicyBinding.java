/*
 * Binds the item_insurance_policy layout. inflate builds the tree from that layout and passes its
 * root to bind. bind resolves ten required children by id, six TextViews and four LinearLayouts,
 * and stores them in final public fields. Any missing child stops binding with an exception naming
 * it, so every binding that exists has all fields set. The root itself must be a LinearLayout.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

/**
 * A view binding for {@link android.widget.LinearLayout} layouts.
 * <pre>
 * R.layout.item_insurance_policy
 * </pre>
 */
public final class ItemInsurancePolicyBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view passed to bind, typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView company;

  @NonNull
  public final LinearLayout companyLayout;

  @NonNull
  public final TextView cost;

  @NonNull
  public final LinearLayout costLayout;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView series;

  @NonNull
  public final LinearLayout seriesLayout;

  @NonNull
  public final LinearLayout validityLayout;

  @NonNull
  public final TextView validityPeriod;

  private ItemInsurancePolicyBinding(@NonNull LinearLayout rootView, @NonNull TextView carName,
      @NonNull TextView company, @NonNull LinearLayout companyLayout, @NonNull TextView cost,
      @NonNull LinearLayout costLayout, @NonNull TextView number, @NonNull TextView series,
      @NonNull LinearLayout seriesLayout, @NonNull LinearLayout validityLayout,
      @NonNull TextView validityPeriod) {
    this.rootView = rootView;
    this.carName = carName;
    this.company = company;
    this.companyLayout = companyLayout;
    this.cost = cost;
    this.costLayout = costLayout;
    this.number = number;
    this.series = series;
    this.seriesLayout = seriesLayout;
    this.validityLayout = validityLayout;
    this.validityPeriod = validityPeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsurancePolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: there is no parent, so the root is inflated without container layout
    // params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsurancePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attaching, and parent only supplies layout params.
    // The add happens below, so attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.item_insurance_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsurancePolicyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this labeled block leaves id naming
    // the view that was not found. The ten checks run in field order from carName to
    // validityPeriod. For example, if carName is present but company is missing, the exception
    // names company and no later ids are checked.
    missingId: {
      id = R.id.carName;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.companyLayout;
      LinearLayout companyLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyLayout == null) {
        break missingId;
      }

      id = R.id.cost;
      TextView cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.costLayout;
      LinearLayout costLayout = ViewBindings.findChildViewById(rootView, id);
      if (costLayout == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.series;
      TextView series = ViewBindings.findChildViewById(rootView, id);
      if (series == null) {
        break missingId;
      }

      id = R.id.seriesLayout;
      LinearLayout seriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (seriesLayout == null) {
        break missingId;
      }

      id = R.id.validityLayout;
      LinearLayout validityLayout = ViewBindings.findChildViewById(rootView, id);
      if (validityLayout == null) {
        break missingId;
      }

      id = R.id.validityPeriod;
      TextView validityPeriod = ViewBindings.findChildViewById(rootView, id);
      if (validityPeriod == null) {
        break missingId;
      }

      // Only reached when all ten lookups returned non-null. A root that is not a LinearLayout
      // throws ClassCastException at this cast.
      return new ItemInsurancePolicyBinding((LinearLayout) rootView, carName, company,
          companyLayout, cost, costLayout, number, series, seriesLayout, validityLayout,
          validityPeriod);
    }
    // getResourceName turns the numeric id into its package:type/name form. So when R.id.company
    // is absent, the message ends with the name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
