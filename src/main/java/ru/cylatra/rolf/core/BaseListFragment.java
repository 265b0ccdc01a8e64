/*
 * List screen built on BaseFragment. On view creation it wires a RecyclerView with the subclass's
 * adapter and layout manager, inflates the optional loading, empty and error stubs and hides them,
 * and connects a retry view to getData(0). The show methods keep at most one of these three states
 * visible, and the OnEmptyListener callbacks map onto them.
 */
package ru.cylatra.rolf.core;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.ui.OnEmptyListener;

@Deprecated
public abstract class BaseListFragment extends BaseFragment implements OnEmptyListener {

  protected RecyclerView list;
  protected ViewStub loading;
  protected ViewStub error;
  protected ViewStub empty;

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    // All wiring happens before super.onViewCreated, so initViews in subclasses sees a ready list
    // and stubs.
    list = view.findViewById(R.id.list);
    // createLayoutManager is called twice and the second instance is the one used; returning null
    // leaves whatever layout manager the RecyclerView already has.
    if (createLayoutManager() != null) {
      list.setLayoutManager(createLayoutManager());
    }
    list.setNestedScrollingEnabled(false);
    list.setAdapter(createAdapter());

    loading = view.findViewById(R.id.loading);
    // An id of 0 skips the stub. After inflate, setVisibility on the ViewStub is forwarded to the
    // inflated view, which is why the hide and show calls still work.
    if (getLoadingId() != 0 && loading != null) {
      loading.setLayoutResource(getLoadingId());
      loading.inflate();
      hideLoading();
    }

    empty = view.findViewById(R.id.empty);
    // Off by default because getEmptyId returns 0.
    if (getEmptyId() != 0 && empty != null) {
      empty.setLayoutResource(getEmptyId());
      empty.inflate();
      hideEmpty();
    }

    error = view.findViewById(R.id.error);
    if (getErrorId() != 0 && error != null) {
      error.setLayoutResource(getErrorId());
      error.inflate();
      hideError();
    }

    View retry = view.findViewById(R.id.retry);
    if (retry != null) {
      // Retry always reloads from offset 0.
      retry.setOnClickListener(v -> getData(0));
    }
    super.onViewCreated(view, savedInstanceState);
  }

  protected RecyclerView.LayoutManager createLayoutManager() {
    return new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.screen_base_list;
  }

  protected abstract RecyclerView.Adapter createAdapter();

  /**
   * skip is the number of items to skip; the default does nothing.
   */
  protected void getData(int skip) {
  }

  protected int getLoadingId() {
    return R.layout.loading_base;
  }

  protected int getErrorId() {
    return R.layout.error_base;
  }

  protected int getEmptyId() {
    return 0;
  }

  protected RecyclerView getList() {
    return list;
  }

  public void showLoading() {
    if (loading != null) loading.setVisibility(View.VISIBLE);
    hideEmpty();
    hideError();
  }

  public void hideLoading() {
    if (loading != null) loading.setVisibility(View.GONE);
  }

  public void showEmpty() {
    hideLoading();
    // Also checks getEmptyId, since the empty stub is never inflated when it is 0.
    if (empty != null && getEmptyId() != 0) empty.setVisibility(View.VISIBLE);
    hideError();
  }

  public void hideEmpty() {
    if (empty != null && getEmptyId() != 0) empty.setVisibility(View.GONE);
  }

  public void showError() {
    hideLoading();
    hideEmpty();
    if (error != null) error.setVisibility(View.VISIBLE);
  }

  public void hideError() {
    if (error != null) error.setVisibility(View.GONE);
  }

  @Override
  public void onLoading() {
    showLoading();
  }

  @Override
  public void onEmpty() {
    showEmpty();
  }

  @Override
  public void onNotEmpty() {
    // Data arrived, so all three state views are hidden and only the list remains.
    hideLoading();
    hideEmpty();
    hideError();
  }

  @Override
  public void onError() {
    showError();
  }
}
