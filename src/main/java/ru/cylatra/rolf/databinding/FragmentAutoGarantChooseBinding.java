/*
 * Binds the fragment_auto_garant_choose layout, whose root is a CoordinatorLayout, to fifteen
 * typed child references: app bar views, a scroll view, two RecyclerViews, several text views, a
 * button and a constraint Group. Callers either inflate through one of the two overloads, both of
 * which end in bind, or call bind on an existing root. bind resolves each id in a fixed order
 * inside a labelled block and returns the binding only when all fifteen are present. The first
 * absent id is turned into its resource name and thrown as a NullPointerException.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

/**
 * Final with a private constructor, so every instance comes from bind and carries non-null
 * references for all fields.
 */
public final class FragmentAutoGarantChooseBinding implements ViewBinding {
  /**
   * Typed CoordinatorLayout, unlike the roots of FragmentAutoGarantBinding and
   * FragmentApplicationTowTruckBinding; bind casts to this type, so the layout root must be a
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final MaterialButton btnAutoGarantRequestContinue;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A ConstraintLayout Group holds no content of its own; it applies its visibility to the views
   * it references, so setting visibility on this field affects several views at once.
   */
  @NonNull
  public final Group groupAutoGarantServices;

  /**
   * AppCompatTextView rather than plain TextView; the field type follows the class the layout
   * declares, and a mismatch surfaces as a ClassCastException in bind.
   */
  @NonNull
  public final AppCompatTextView headerTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvAutoGarantPackages;

  @NonNull
  public final RecyclerView rvAutoGarantServices;

  /**
   * This is the androidx.appcompat Toolbar, as the import shows, not android.widget.Toolbar;
   * AppCompatActivity.setSupportActionBar accepts this type.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAutoGarantChosenPrice;

  @NonNull
  public final TextView tvAutoGarantChosenPriceTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvServicesTitle;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  /**
   * Called only after all fifteen lookups succeeded. Several parameters share the TextView and
   * RecyclerView types, so swapping two in the call would compile but bind the wrong views.
   */
  private FragmentAutoGarantChooseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout bottomContainer,
      @NonNull MaterialButton btnAutoGarantRequestContinue,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull Group groupAutoGarantServices, @NonNull AppCompatTextView headerTitle,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvAutoGarantPackages,
      @NonNull RecyclerView rvAutoGarantServices, @NonNull Toolbar toolbar,
      @NonNull TextView tvAutoGarantChosenPrice,
      @NonNull TextView tvAutoGarantChosenPriceTitle, @NonNull TextView tvMessage,
      @NonNull TextView tvServicesTitle, @NonNull AppCompatTextView tvSubtitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomContainer = bottomContainer;
    this.btnAutoGarantRequestContinue = btnAutoGarantRequestContinue;
    this.collapsingToolbar = collapsingToolbar;
    this.groupAutoGarantServices = groupAutoGarantServices;
    this.headerTitle = headerTitle;
    this.nestedScrollView = nestedScrollView;
    this.rvAutoGarantPackages = rvAutoGarantPackages;
    this.rvAutoGarantServices = rvAutoGarantServices;
    this.toolbar = toolbar;
    this.tvAutoGarantChosenPrice = tvAutoGarantChosenPrice;
    this.tvAutoGarantChosenPriceTitle = tvAutoGarantChosenPriceTitle;
    this.tvMessage = tvMessage;
    this.tvServicesTitle = tvServicesTitle;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoGarantChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoGarantChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root itself, which bind
    // can cast. The parent, when given, only supplies layout params; the addView below attaches
    // the root when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_auto_garant_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoGarantChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks to the throw while id holds the id just tried. Ids mix naming
    // styles, for example R.id.appBarLayout and R.id.btn_auto_garant_request_continue, while the
    // fields use camel case, so renaming an id in the layout means changing the matching lookup
    // too.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btn_auto_garant_request_continue;
      MaterialButton btnAutoGarantRequestContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoGarantRequestContinue == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.group_auto_garant_services;
      Group groupAutoGarantServices = ViewBindings.findChildViewById(rootView, id);
      if (groupAutoGarantServices == null) {
        break missingId;
      }

      id = R.id.header_title;
      AppCompatTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_auto_garant_packages;
      RecyclerView rvAutoGarantPackages = ViewBindings.findChildViewById(rootView, id);
      if (rvAutoGarantPackages == null) {
        break missingId;
      }

      id = R.id.rv_auto_garant_services;
      RecyclerView rvAutoGarantServices = ViewBindings.findChildViewById(rootView, id);
      if (rvAutoGarantServices == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_auto_garant_chosen_price;
      TextView tvAutoGarantChosenPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoGarantChosenPrice == null) {
        break missingId;
      }

      id = R.id.tv_auto_garant_chosen_price_title;
      TextView tvAutoGarantChosenPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoGarantChosenPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_services_title;
      TextView tvServicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Reached only when none of the fifteen lookups returned null. The CoordinatorLayout cast
      // runs last, so a root of the wrong type fails with ClassCastException only after all
      // children were found.
      return new FragmentAutoGarantChooseBinding((CoordinatorLayout) rootView, appBarLayout,
          bottomContainer, btnAutoGarantRequestContinue, collapsingToolbar,
          groupAutoGarantServices, headerTitle, nestedScrollView, rvAutoGarantPackages,
          rvAutoGarantServices, toolbar, tvAutoGarantChosenPrice, tvAutoGarantChosenPriceTitle,
          tvMessage, tvServicesTitle, tvSubtitle);
    }
    // Converts the failing numeric id into its package:type/entry name, for instance naming
    // tv_message when that is the first absent view, and ends bind with an exception instead of a
    // partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
