/*
 * Holds typed references to the views of the dialog_auto_garant_prices layout, so callers can
 * reach them without repeated lookups. Callers get an instance from inflate, which builds the
 * layout and hands its root to bind, or by calling bind directly on a root that is already
 * inflated. bind resolves all twenty child ids under that root and passes them to the private
 * constructor, so an instance exists only when every view was found. The root ConstraintLayout
 * stays private behind getRoot, while the child views are public final fields fixed once at
 * construction.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class DialogAutoGarantPricesBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to ConstraintLayout, so this is
   * the very object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton callBtn;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies visibility and elevation to the
   * views it references, so hiding it hides that whole set at once.
   */
  @NonNull
  public final Group groupAutoGarantServices;

  /**
   * Held as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View headerView;

  @NonNull
  public final ImageView ivAutogarantInformationBanner;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvAutoGarantPackages;

  @NonNull
  public final RecyclerView rvAutoGarantServices;

  @NonNull
  public final RelativeLayout spinner;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAutoGarantAdditionalDescription;

  @NonNull
  public final TextView tvAutoGarantPricesCanChange;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvServicesDescription;

  @NonNull
  public final TextView tvServicesTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Only bind calls this, after every lookup has returned non-null; it just stores each reference
   * in the matching field.
   */
  private DialogAutoGarantPricesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton callBtn,
      @NonNull ImageView closeButton, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinator, @NonNull Group groupAutoGarantServices,
      @NonNull View headerView, @NonNull ImageView ivAutogarantInformationBanner,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvAutoGarantPackages,
      @NonNull RecyclerView rvAutoGarantServices, @NonNull RelativeLayout spinner,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvAutoGarantAdditionalDescription,
      @NonNull TextView tvAutoGarantPricesCanChange, @NonNull TextView tvMessage,
      @NonNull TextView tvServicesDescription, @NonNull TextView tvServicesTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.callBtn = callBtn;
    this.closeButton = closeButton;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.groupAutoGarantServices = groupAutoGarantServices;
    this.headerView = headerView;
    this.ivAutogarantInformationBanner = ivAutogarantInformationBanner;
    this.nestedScrollView = nestedScrollView;
    this.rvAutoGarantPackages = rvAutoGarantPackages;
    this.rvAutoGarantServices = rvAutoGarantServices;
    this.spinner = spinner;
    this.toolbar = toolbar;
    this.tvAutoGarantAdditionalDescription = tvAutoGarantAdditionalDescription;
    this.tvAutoGarantPricesCanChange = tvAutoGarantPricesCanChange;
    this.tvMessage = tvMessage;
    this.tvServicesDescription = tvServicesDescription;
    this.tvServicesTitle = tvServicesTitle;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Returns the root given to bind, typed as ConstraintLayout so callers need no cast to use
   * layout methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout parameters from a container and is attached nowhere, so
   * the caller must place getRoot into a window, dialog or view itself.
   */
  @NonNull
  public static DialogAutoGarantPricesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because parent.addView is then called on it.
   */
  @NonNull
  public static DialogAutoGarantPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent, which bind needs,
    // while a non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.dialog_auto_garant_prices, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout itself and not at the
    // parent it was added to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at construction throws ClassCastException,
   * and it must contain every id below. Lookups run in a fixed order and stop at the first missing
   * view, so only that one is reported even if several are absent.
   */
  @NonNull
  public static DialogAutoGarantPricesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: a failed lookup breaks out to the error path below and skips the constructor,
    // and success returns from inside, so the code after the block runs only on failure.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id of the view
      // that was not found.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.callBtn;
      MaterialButton callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.group_auto_garant_services;
      Group groupAutoGarantServices = ViewBindings.findChildViewById(rootView, id);
      if (groupAutoGarantServices == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.iv_autogarant_information_banner;
      ImageView ivAutogarantInformationBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivAutogarantInformationBanner == null) {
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

      id = R.id.spinner;
      RelativeLayout spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_auto_garant_additional_description;
      TextView tvAutoGarantAdditionalDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoGarantAdditionalDescription == null) {
        break missingId;
      }

      id = R.id.tv_auto_garant_prices_can_change;
      TextView tvAutoGarantPricesCanChange = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoGarantPricesCanChange == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_services_description;
      TextView tvServicesDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesDescription == null) {
        break missingId;
      }

      id = R.id.tv_services_title;
      TextView tvServicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded, so every constructor argument here is
      // non-null.
      return new DialogAutoGarantPricesBinding((ConstraintLayout) rootView, appBarLayout, callBtn,
          closeButton, collapsingToolbar, coordinator, groupAutoGarantServices, headerView,
          ivAutogarantInformationBanner, nestedScrollView, rvAutoGarantPackages,
          rvAutoGarantServices, spinner, toolbar, tvAutoGarantAdditionalDescription,
          tvAutoGarantPricesCanChange, tvMessage, tvServicesDescription, tvServicesTitle, tvTitle,
          tvToolbarTitle);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry, so a missing
    // tv_message gives a message ending in id/tv_message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers never
    // receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
