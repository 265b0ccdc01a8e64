/*
 * Binds the screen_personal_offers_tab layout: a LinearLayout root holding a ViewPager2 named
 * pages and a TabLayout named tabs. Both are required. bind checks pages before tabs and returns
 * only once each is found beneath the root, otherwise throwing with the first absent id. Nothing
 * here connects the tabs to the pager; the binding only exposes the two views.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.cylatra.rolf.R;

public final class ScreenPersonalOffersTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 pages;

  @NonNull
  public final TabLayout tabs;

  private ScreenPersonalOffersTabBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 pages, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.pages = pages;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenPersonalOffersTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPersonalOffersTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so attaching happens only through addView below when
    // requested.
    View root = inflater.inflate(R.layout.screen_personal_offers_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenPersonalOffersTabBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.pages;
      // If pages is missing, tabs is never looked up and the error names pages.
      ViewPager2 pages = ViewBindings.findChildViewById(rootView, id);
      if (pages == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // A root other than LinearLayout throws ClassCastException at this cast rather than the
      // missing-view error.
      return new ScreenPersonalOffersTabBinding((LinearLayout) rootView, pages, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
