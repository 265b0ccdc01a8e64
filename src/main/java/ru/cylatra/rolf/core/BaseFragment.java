/*
 * Base class for fragment screens. onCreate picks a router from the parent fragment, then the
 * activity, and falls back to a FakeRouter; the layout comes from getLayoutRes. Each resume logs a
 * screen event and sets the action bar title, which needs analyticsTracker injected before
 * onResume. incrementLoading and decrementLoading share one counter so that the activity's spinner
 * stays shown while any load is running. Back presses exit through the same local router.
 */
package ru.cylatra.rolf.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.terrakok.cicerone.Router;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.analytics.AnalyticsEvent;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.navigation.BackButtonListener;
import ru.cylatra.rolf.core.navigation.FakeRouter;
import ru.cylatra.rolf.core.navigation.OnChangeVisibility;
import ru.cylatra.rolf.core.navigation.RouterProvider;
import ru.cylatra.rolf.core.navigation.TabContainerFragment;
import ru.cylatra.rolf.core.storage.AuthStorage;
import ru.cylatra.rolf.core.ui.NotificationViewGroup;

import timber.log.Timber;

@SuppressWarnings({"FieldCanBeLocal", "RedundantSuppression"})
@Deprecated
public abstract class BaseFragment extends Fragment implements RouterProvider, BackButtonListener,
OnChangeVisibility {

  // number of running loads; the spinner stays visible while it is above zero
  private final AtomicInteger loadingSemaphore = new AtomicInteger(0);

  @Inject
  Router router;
  // Set in onCreate and returned by getRouter, which onBackPressed uses; null until onCreate has
  // run.
  Router localRouter;
  @Inject
  protected AnalyticsTracker analyticsTracker;
  @Inject
  public AuthStorage authStorage;
  private CompositeDisposable subscriptions;

  // Argument key read in onCreate to fill resultCode.
  public static final String RESULT_CODE = "result-code";
  public static final String ARGUMENT_ID = "argument-id";
  // Null when the fragment has no arguments or the key is absent.
  protected String resultCode;
  // Looked up in the activity, not in this fragment's view, so it may be missing; both fade
  // methods check for null.
  @Nullable
  protected View spinner;

  @Override
  public Router getRouter() {
    return localRouter;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The parent fragment is checked first so nested fragments navigate within their container;
    // the FakeRouter fallback means getRouter does not return null after onCreate.
    if (getParentFragment() != null && getParentFragment() instanceof RouterProvider) {
      localRouter = ((RouterProvider) getParentFragment()).getRouter();
    } else if (getActivity() != null && getActivity() instanceof RouterProvider) {
      localRouter = ((RouterProvider) requireActivity()).getRouter();
    } else {
      localRouter = new FakeRouter();
    }
    // Recreated on each onCreate and only cleared in onPause, so the same container can be reused
    // after the next resume.
    subscriptions = new CompositeDisposable();
    if (getArguments() != null) resultCode = getArguments().getString(RESULT_CODE);
  }

  @Override
  @CallSuper
  public void onStart() {
    super.onStart();
    Timber.d("=== onStart: " + this.getClass().getSimpleName() + " ===");
    // Only fragments inside a TabContainerFragment report becoming visible on start, while onStop
    // reports hidden for every fragment.
    if (getParentFragment() instanceof TabContainerFragment) onChangeVisibility(true);
  }

  @Override
  @CallSuper
  public void onStop() {
    // Visibility is reported before the framework stop runs.
    onChangeVisibility(false);
    super.onStop();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    spinner = getActivity().findViewById(R.id.spinner);
    // attachToRoot is false so the framework adds the returned view to the container.
    return getActivity().getLayoutInflater().inflate(getLayoutRes(), container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The spinner is hidden whenever a view is created; the load counter keeps its value.
    fadeOutProgress();
    initViews(view);
  }

  @Override
  @CallSuper
  public void onResume() {
    super.onResume();
    Timber.d("=== OnResume: " + this.getClass().getSimpleName() + " ===");
    // Logged on every resume, named by the concrete subclass's simple class name.
    analyticsTracker.logEvent(new AnalyticsEvent.Screen(getClass().getSimpleName()));
    // Set again on each resume so that returning to this screen restores its title in the action
    // bar shared across screens.
    setTitle(getTitle());
  }

  @Override
  @CallSuper
  public void onPause() {
    super.onPause();
    // clear() disposes the current subscriptions but leaves the container usable.
    subscriptions.clear();
  }

  @CallSuper
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the subtitle so it does not carry over to the next screen shown in the same action
    // bar.
    setSubTitle(null);
  }

  protected abstract @LayoutRes int getLayoutRes();

  public void initViews(View v) {
  }

  public void onChangeVisibility(boolean isActive) {
  }

  protected abstract String getTitle();

  public void showSystemMessage(@NonNull String message) {
    // Assumes the host is a BaseActivity; nothing is shown while detached, when getActivity() is
    // null.
    BaseActivity activity = (BaseActivity) getActivity();
    if (activity != null) {
      NotificationViewGroup snackbar = activity.findViewById(R.id.snackbar);
      snackbar.showMessage(message);
    }
  }

  protected void setTitle(String title) {
    final ActionBar supportActionBar = ((AppCompatActivity) getActivity())
        .getSupportActionBar();
    // No-op when the activity has no support action bar.
    if (supportActionBar != null) supportActionBar.setTitle(title);
  }

  protected final void setSubTitle(String subTitle) {
    final ActionBar supportActionBar = ((AppCompatActivity) getActivity())
        .getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.setSubtitle(subTitle);
    }
  }

  private void fadeInProgress() {
    if (spinner != null) spinner.setVisibility(View.VISIBLE);
  }

  private void fadeOutProgress() {
    if (spinner != null) spinner.setVisibility(View.GONE);
  }

  public void incrementLoading() {
    // Only the first of overlapping loads shows the spinner: a count going from 0 to 1 shows it,
    // and going from 1 to 2 changes nothing.
    if (loadingSemaphore.getAndIncrement() == 0) {
      fadeInProgress();
    }
  }

  public void decrementLoading() {
    // The positive check keeps the counter from going negative. Example: two increments then three
    // decrements go 2 to 1, then 1 to 0, which hides the spinner, and the third sees 0 and does
    // nothing.
    if (loadingSemaphore.get() > 0 && loadingSemaphore.decrementAndGet() == 0) {
      fadeOutProgress();
    }
  }

  protected void onRefresh(SwipeRefreshLayout swipeRefreshLayout) {

  }

  @Override
  public boolean onBackPressed() {
    // Always consumes the back press by exiting the local router.
    getRouter().exit();
    return true;
  }

  protected void hideKeyboard() {
    View view = getActivity().getCurrentFocus();
    // Does nothing if no view has focus; the focused view's window token is what the input method
    // needs.
    if (view != null) {
      InputMethodManager imm = (InputMethodManager) getContext()
          .getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }
}
