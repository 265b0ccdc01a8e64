/*
 * Tab screen on top of BaseFragment. The ViewPager lives in this fragment's layout, while the
 * TabLayout belongs to the activity and is linked to the pager on view creation. Tabs are shown on
 * resume and hidden on pause, so they appear only while this screen is in the foreground.
 */
package ru.cylatra.rolf.core;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.ui.FragmentStatePagerAdapter;

@Deprecated
public abstract class BaseTabsFragment extends BaseFragment {

  private TabLayout tabLayout;

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Throws NullPointerException if the fragment is detached at this point.
    tabLayout = Objects.requireNonNull(getActivity()).findViewById(R.id.tabLayout);

    final ViewPager pager = view.findViewById(R.id.viewPager);
    // getAdapter is called twice, so clearing the cache affects the attached adapter only if it
    // returns the same instance each time.
    getAdapter().clearCache();
    pager.setAdapter(getAdapter());
    getTabLayout().setupWithViewPager(pager);
  }

  @Override
  public void onResume() {
    super.onResume();
    showTabs();
  }

  protected abstract FragmentStatePagerAdapter getAdapter();

  protected final TabLayout getTabLayout() {
    return tabLayout;
  }

  @Override
  public void onPause() {
    super.onPause();
    hideTabs();
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.screen_tabs;
  }

  public void hideTabs() {
    // tabLayout is null until onViewCreated has run.
    tabLayout.setVisibility(View.GONE);
  }

  public void showTabs() {
    tabLayout.setVisibility(View.VISIBLE);
  }
}
