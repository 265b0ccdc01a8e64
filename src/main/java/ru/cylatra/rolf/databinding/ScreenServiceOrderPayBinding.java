/*
 * Binds the screen_service_order_pay layout: a ConstraintLayout root with a toolbar, a scrolling
 * content view, text views for cost, method, recommendation, spares and works with matching label
 * views and Groups, separators for all of these but cost, a payment-type list, a terms checkbox
 * with its text, and a pay button. Callers get an instance from inflate, which builds the layout
 * and passes its root to bind, or from bind on an existing root. bind resolves the twenty-nine
 * children by id in alphabetical order and builds the instance only if all are found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import ru.cylatra.rolf.R;

public final class ScreenServiceOrderPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox accept;

  @NonNull
  public final TextView acceptTerms;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final TextView cost;

  /**
   * A ConstraintLayout Group; which views it controls is set in the layout, not here, and since it
   * is a real view with an id, bind finds it like any other child.
   */
  @NonNull
  public final Group costGroup;

  @NonNull
  public final TextView costLabel;

  @NonNull
  public final TextView detailDescription;

  @NonNull
  public final MaterialToolbar fragmentToolbar;

  @NonNull
  public final Group groupPaymentTypes;

  @NonNull
  public final TextView method;

  @NonNull
  public final Group methodGroup;

  @NonNull
  public final TextView methodLabel;

  /**
   * Typed as plain View, so the assignment cast accepts any view class under this id; only the
   * four separators have this loose type.
   */
  @NonNull
  public final View methodSeparator;

  @NonNull
  public final MaterialButton pay;

  @NonNull
  public final TextView recommendation;

  @NonNull
  public final Group recommendationGroup;

  @NonNull
  public final TextView recommendationLabel;

  @NonNull
  public final View recommendationSeparator;

  @NonNull
  public final RecyclerView rvPaymentTypes;

  @NonNull
  public final TextView spares;

  @NonNull
  public final Group sparesGroup;

  @NonNull
  public final TextView sparesLabel;

  @NonNull
  public final View sparesSeparator;

  /**
   * Typed RelativeLayout, so a different view class under spinner2 in the layout makes bind throw
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final RelativeLayout spinner2;

  @NonNull
  public final TextView tvPaymentTypes;

  @NonNull
  public final TextView works;

  @NonNull
  public final Group worksGroup;

  @NonNull
  public final TextView worksLabel;

  @NonNull
  public final View worksSeparator;

  /**
   * Parameters arrive in the same alphabetical order bind looks them up in; since many share the
   * types TextView, Group or View, swapping two arguments of one type compiles but binds the wrong
   * views.
   */
  private ScreenServiceOrderPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox accept, @NonNull TextView acceptTerms,
      @NonNull NestedScrollView content, @NonNull TextView cost, @NonNull Group costGroup,
      @NonNull TextView costLabel, @NonNull TextView detailDescription,
      @NonNull MaterialToolbar fragmentToolbar, @NonNull Group groupPaymentTypes,
      @NonNull TextView method, @NonNull Group methodGroup, @NonNull TextView methodLabel,
      @NonNull View methodSeparator, @NonNull MaterialButton pay, @NonNull TextView recommendation,
      @NonNull Group recommendationGroup, @NonNull TextView recommendationLabel,
      @NonNull View recommendationSeparator, @NonNull RecyclerView rvPaymentTypes,
      @NonNull TextView spares, @NonNull Group sparesGroup, @NonNull TextView sparesLabel,
      @NonNull View sparesSeparator, @NonNull RelativeLayout spinner2,
      @NonNull TextView tvPaymentTypes, @NonNull TextView works, @NonNull Group worksGroup,
      @NonNull TextView worksLabel, @NonNull View worksSeparator) {
    this.rootView = rootView;
    this.accept = accept;
    this.acceptTerms = acceptTerms;
    this.content = content;
    this.cost = cost;
    this.costGroup = costGroup;
    this.costLabel = costLabel;
    this.detailDescription = detailDescription;
    this.fragmentToolbar = fragmentToolbar;
    this.groupPaymentTypes = groupPaymentTypes;
    this.method = method;
    this.methodGroup = methodGroup;
    this.methodLabel = methodLabel;
    this.methodSeparator = methodSeparator;
    this.pay = pay;
    this.recommendation = recommendation;
    this.recommendationGroup = recommendationGroup;
    this.recommendationLabel = recommendationLabel;
    this.recommendationSeparator = recommendationSeparator;
    this.rvPaymentTypes = rvPaymentTypes;
    this.spares = spares;
    this.sparesGroup = sparesGroup;
    this.sparesLabel = sparesLabel;
    this.sparesSeparator = sparesSeparator;
    this.spinner2 = spinner2;
    this.tvPaymentTypes = tvPaymentTypes;
    this.works = works;
    this.worksGroup = worksGroup;
    this.worksLabel = worksLabel;
    this.worksSeparator = worksSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenServiceOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenServiceOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root rather than the parent,
    // which is what bind expects, while still letting the parent generate its layout params.
    View root = inflater.inflate(R.layout.screen_service_order_pay, parent, false);
    // With attachToParent true a null parent reaches addView and fails, so callers pass a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenServiceOrderPayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, then breaks out on null, so the block leaves id naming
    // exactly the view that was missing and no id after it is tried.
    missingId: {
      id = R.id.accept;
      MaterialCheckBox accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.accept_terms;
      TextView acceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (acceptTerms == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cost;
      TextView cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.cost_group;
      Group costGroup = ViewBindings.findChildViewById(rootView, id);
      if (costGroup == null) {
        break missingId;
      }

      id = R.id.cost_label;
      TextView costLabel = ViewBindings.findChildViewById(rootView, id);
      if (costLabel == null) {
        break missingId;
      }

      id = R.id.detail_description;
      TextView detailDescription = ViewBindings.findChildViewById(rootView, id);
      if (detailDescription == null) {
        break missingId;
      }

      id = R.id.fragment_toolbar;
      // The toolbar is required like every other child; this binding has no optional views, so a
      // layout without any one of the twenty-nine ids cannot be bound.
      MaterialToolbar fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbar == null) {
        break missingId;
      }

      id = R.id.group_payment_types;
      Group groupPaymentTypes = ViewBindings.findChildViewById(rootView, id);
      if (groupPaymentTypes == null) {
        break missingId;
      }

      id = R.id.method;
      TextView method = ViewBindings.findChildViewById(rootView, id);
      if (method == null) {
        break missingId;
      }

      id = R.id.method_group;
      Group methodGroup = ViewBindings.findChildViewById(rootView, id);
      if (methodGroup == null) {
        break missingId;
      }

      id = R.id.method_label;
      TextView methodLabel = ViewBindings.findChildViewById(rootView, id);
      if (methodLabel == null) {
        break missingId;
      }

      id = R.id.method_separator;
      View methodSeparator = ViewBindings.findChildViewById(rootView, id);
      if (methodSeparator == null) {
        break missingId;
      }

      id = R.id.pay;
      MaterialButton pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.recommendation;
      TextView recommendation = ViewBindings.findChildViewById(rootView, id);
      if (recommendation == null) {
        break missingId;
      }

      id = R.id.recommendation_group;
      Group recommendationGroup = ViewBindings.findChildViewById(rootView, id);
      if (recommendationGroup == null) {
        break missingId;
      }

      id = R.id.recommendation_label;
      TextView recommendationLabel = ViewBindings.findChildViewById(rootView, id);
      if (recommendationLabel == null) {
        break missingId;
      }

      id = R.id.recommendation_separator;
      View recommendationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (recommendationSeparator == null) {
        break missingId;
      }

      id = R.id.rv_payment_types;
      RecyclerView rvPaymentTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentTypes == null) {
        break missingId;
      }

      id = R.id.spares;
      TextView spares = ViewBindings.findChildViewById(rootView, id);
      if (spares == null) {
        break missingId;
      }

      id = R.id.spares_group;
      Group sparesGroup = ViewBindings.findChildViewById(rootView, id);
      if (sparesGroup == null) {
        break missingId;
      }

      id = R.id.spares_label;
      TextView sparesLabel = ViewBindings.findChildViewById(rootView, id);
      if (sparesLabel == null) {
        break missingId;
      }

      id = R.id.spares_separator;
      View sparesSeparator = ViewBindings.findChildViewById(rootView, id);
      if (sparesSeparator == null) {
        break missingId;
      }

      id = R.id.spinner2;
      RelativeLayout spinner2 = ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      id = R.id.tv_payment_types;
      TextView tvPaymentTypes = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTypes == null) {
        break missingId;
      }

      id = R.id.works;
      TextView works = ViewBindings.findChildViewById(rootView, id);
      if (works == null) {
        break missingId;
      }

      id = R.id.works_group;
      Group worksGroup = ViewBindings.findChildViewById(rootView, id);
      if (worksGroup == null) {
        break missingId;
      }

      id = R.id.works_label;
      TextView worksLabel = ViewBindings.findChildViewById(rootView, id);
      if (worksLabel == null) {
        break missingId;
      }

      id = R.id.works_separator;
      View worksSeparator = ViewBindings.findChildViewById(rootView, id);
      if (worksSeparator == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root comes only after all twenty-nine lookups succeed.
      return new ScreenServiceOrderPayBinding((ConstraintLayout) rootView, accept, acceptTerms,
          content, cost, costGroup, costLabel, detailDescription, fragmentToolbar,
          groupPaymentTypes, method, methodGroup, methodLabel, methodSeparator, pay, recommendation,
          recommendationGroup, recommendationLabel, recommendationSeparator, rvPaymentTypes, spares,
          sparesGroup, sparesLabel, sparesSeparator, spinner2, tvPaymentTypes, works, worksGroup,
          worksLabel, worksSeparator);
    }
    // Worked case: a layout lacking works_label passes twenty-seven lookups, breaks with id equal
    // to R.id.works_label, and the message ends with the name in package:id/works_label form;
    // works_separator, which comes after it, is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
