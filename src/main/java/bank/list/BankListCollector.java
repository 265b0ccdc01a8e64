/*
 * Consumes list values from a flow for a bank-list fragment: each emitted value is cast to a List,
 * the progress bar and empty-list label are shown or hidden from it when the fragment has a view,
 * and the list then goes to the fragment's adapter.
 */
package bank.list;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import sbp.payments.sdk.R;
import sbp.payments.sdk.presentation.BankListFragment;

public final class BankListCollector implements FlowCollector
{
    public final BankListFragment fragment;

    public BankListCollector(final BankListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(final Object value, final Continuation continuation) {
        final List it = (List)value;
        final View view = this.fragment.getView();
        final ProgressBar progressBar = (view == null) ? null : (ProgressBar)view.findViewById(R.id.progressBar);
        if (progressBar != null) {
            // Android visibility 0 shows the spinner while the value is null; 8 (gone) hides it
            // for any list, empty or not.
            progressBar.setVisibility((it == null) ? 0 : 8);
        }
        final View view3 = this.fragment.getView();
        TextView textView = null;
        if (view3 != null) {
            textView = (TextView)view3.findViewById(R.id.no_banks);
        }
        if (textView != null) {
            int visibility = 0;
            // The "no banks" label is shown only for a loaded, empty list
            if (it == null || !it.isEmpty()) {
                visibility = 8;
            }
            textView.setVisibility(visibility);
        }
        // The list is passed on as received, null included, even when the fragment has no view.
        this.fragment.adapter.submitList(it);
        return Unit.INSTANCE;
    }
}
