/*
 * Shows one order in a report list. The constructor inflates report_item. bind fills the package
 * name, car type and request time, hides the remove and edit options, and colours rows by position
 * parity. It then picks a status text from the order state, and for running orders also shows a
 * selected running indicator. Row taps reach the listener through AbstractViewHolder.onClick.
 */
package ir.drasarex.carboy.ui.pages.adapters.holders;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.auto.factory.AutoFactory;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.models.order.report.Order;
import ir.drasarex.carboy.ui.pages.adapters.AbstractRecyclerViewAdapter;
import ir.drasarex.carboy.ui.views.MyTv;

@AutoFactory(implementing = RecyclerViewHolderFactory.class)
public class CompletedServiceViewHolder extends AbstractViewHolder<Order> {

    @BindView(R.id.completedServiceItemRoot)
    LinearLayout root;
    @BindView(R.id.completedServiceItemStatus)
    MyTv mStatus;
    @BindView(R.id.completedServiceItemTime)
    MyTv mTime;
    @BindView(R.id.completedServiceItemTitle)
    MyTv mTitle;
    @BindView(R.id.completedServiceItemCarName)
    MyTv mCarName;
    @BindView(R.id.report_item_options_container)
    LinearLayout optionsContainer;
    @BindView(R.id.report_item_remove_button)
    ImageView removeButton;
    @BindView(R.id.report_item_edit_button)
    ImageView editButton;
    @BindView(R.id.report_item_running_indicator)
    LinearLayout runningIndicator;


    CompletedServiceViewHolder(Context context,ViewGroup itemView,
                               AbstractRecyclerViewAdapter.AdapterItemSelectListener<Order> listener, AbstractRecyclerViewAdapter<Order> adapter) {
        super(context, (ViewGroup) LayoutInflater.from(itemView.getContext())
                .inflate(R.layout.report_item, itemView, false),listener,adapter);

    }

    @Override
    public void bind(Order item, final int position) {
        setItem(item);
        // The options container is hidden on every bind, so the bound remove and edit buttons get
        // no handlers here.
        optionsContainer.setVisibility(View.GONE);
        mTitle.setText(item.getPackageName());
        mCarName.setText(item.getCarTypeName());
        mTime.setText(item.getRequestTime());
        // The indicator is reset first so a reused row from a running order does not keep it. Only
        // states 0 to 2 turn it back on.
        runningIndicator.setVisibility(View.INVISIBLE);
        // Stripes the list: positions 0, 2 and 4 get whitesmoke and 1 and 3 get white. Both
        // colours are set explicitly because holders are reused across positions.
        if (position % 2 == 0)
            root.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.whitesmoke));
        else
            root.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        // order states: 0-2 running (1 assigned, 2 in progress), 3 finished, 4 cancelled by
        // operator, 5 cancelled by customer
        switch (item.getState()) {
            case 5:
                mStatus.setText(getContext().getString(R.string.cancel_by_customer));
                break;
            case 4:
                mStatus.setText(getContext().getString(R.string.cancel_by_operator));
                break;
            case 3:
                mStatus.setText(getContext().getString(R.string.completed));
                break;
            case 2:
            case 1:
            case 0:
                mStatus.setText(getContext().getString(R.string.running_service));
                runningIndicator.setVisibility(View.VISIBLE);
                runningIndicator.setSelected(true);
                break;

        }
    }
}
