/*
 * Binds the fragment_information_about_loyalty layout, whose LinearLayout root has four
 * LinearLayout containers, two WebViews and an ImageView among its descendants. inflate builds the
 * view tree and hands its root to bind. bind looks up each of the seven views by id in field order
 * and builds the binding only when all are present; otherwise it throws, naming the first missing
 * id. The WebViews are found like any other view, and nothing here loads content into them.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class FragmentInformationAboutLoyaltyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerHowToGetPrivilege;

  @NonNull
  public final LinearLayout containerHowToUpLevel;

  @NonNull
  public final LinearLayout containerProgramRestrictions;

  @NonNull
  public final LinearLayout containerWhatIsLoyalty;

  /**
   * Only a reference to the WebView found in the layout; the binding neither loads pages into it
   * nor manages its lifecycle.
   */
  @NonNull
  public final WebView contentRestrictionsWebView;

  @NonNull
  public final WebView contentUpLevelWebView;

  @NonNull
  public final ImageView loyalty;

  /**
   * Private, so a binding exists only after bind has found all seven views.
   */
  private FragmentInformationAboutLoyaltyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerHowToGetPrivilege,
      @NonNull LinearLayout containerHowToUpLevel,
      @NonNull LinearLayout containerProgramRestrictions,
      @NonNull LinearLayout containerWhatIsLoyalty,
      @NonNull WebView contentRestrictionsWebView, @NonNull WebView contentUpLevelWebView,
      @NonNull ImageView loyalty) {
    this.rootView = rootView;
    this.containerHowToGetPrivilege = containerHowToGetPrivilege;
    this.containerHowToUpLevel = containerHowToUpLevel;
    this.containerProgramRestrictions = containerProgramRestrictions;
    this.containerWhatIsLoyalty = containerWhatIsLoyalty;
    this.contentRestrictionsWebView = contentRestrictionsWebView;
    this.contentUpLevelWebView = contentUpLevelWebView;
    this.loyalty = loyalty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, the same object that inflate created.
    return rootView;
  }

  @NonNull
  public static FragmentInformationAboutLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationAboutLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so parent only supplies layout params. The manual
    // add below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_information_about_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationAboutLoyaltyBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing view and
    // control goes straight to the throw.
    missingId: {
      id = R.id.containerHowToGetPrivilege;
      LinearLayout containerHowToGetPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (containerHowToGetPrivilege == null) {
        break missingId;
      }

      id = R.id.containerHowToUpLevel;
      LinearLayout containerHowToUpLevel = ViewBindings.findChildViewById(rootView, id);
      if (containerHowToUpLevel == null) {
        break missingId;
      }

      id = R.id.containerProgramRestrictions;
      LinearLayout containerProgramRestrictions = ViewBindings.findChildViewById(rootView, id);
      if (containerProgramRestrictions == null) {
        break missingId;
      }

      id = R.id.containerWhatIsLoyalty;
      LinearLayout containerWhatIsLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (containerWhatIsLoyalty == null) {
        break missingId;
      }

      id = R.id.contentRestrictionsWebView;
      // Both WebViews are required like the other views, so a layout variant without them makes
      // bind throw instead of leaving a field null.
      WebView contentRestrictionsWebView = ViewBindings.findChildViewById(rootView, id);
      if (contentRestrictionsWebView == null) {
        break missingId;
      }

      id = R.id.contentUpLevelWebView;
      WebView contentUpLevelWebView = ViewBindings.findChildViewById(rootView, id);
      if (contentUpLevelWebView == null) {
        break missingId;
      }

      id = R.id.loyalty;
      ImageView loyalty = ViewBindings.findChildViewById(rootView, id);
      if (loyalty == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups pass. Any other root class throws
      // ClassCastException here.
      return new FragmentInformationAboutLoyaltyBinding((LinearLayout) rootView,
          containerHowToGetPrivilege, containerHowToUpLevel, containerProgramRestrictions,
          containerWhatIsLoyalty, contentRestrictionsWebView, contentUpLevelWebView, loyalty);
    }
    // For example, if the four containers and contentRestrictionsWebView are present but
    // contentUpLevelWebView is not, id is R.id.contentUpLevelWebView and the message ends in
    // id/contentUpLevelWebView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
