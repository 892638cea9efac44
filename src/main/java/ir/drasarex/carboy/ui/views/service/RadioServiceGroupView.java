/*
 * Builds one row per service of a ServiceGroup inside a RadioGroup. Each row has an image, a name,
 * a product label, an optional help tap, a product button and a selectable button view. The
 * selection state comes from ServiceGroup: a click calls setSelectedServicePosition, and the
 * returned flag sets the button's selected state. Unless the group is multi-select, the click
 * first deselects the other rows' buttons. Each row's initial state and every click are reported
 * through manager.notifyServiceChanged(). The rows are built in withServiceGroup, not in the
 * constructors, and only the (Context, ServiceDetailManager) constructor sets manager, which
 * withServiceGroup uses for every row.
 */
package ir.drasarex.carboy.ui.views.service;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.models.service.ServiceGroup;
import ir.drasarex.carboy.ui.dialogs.ServiceDescriptionDialog;
import ir.drasarex.carboy.ui.pages.order.details.listener.ServiceDetailManager;
import ir.drasarex.carboy.ui.views.MyTv;
import ir.drasarex.carboy.utils.ImageLoader;

public class RadioServiceGroupView extends ServiceGroupView {


    @BindView(R.id.radio_container)
    RadioGroup container;
    private Context context;
    private ServiceDetailManager manager;

    public RadioServiceGroupView(Context context, ServiceDetailManager manager) {
        super(context);
        this.context=context;
        this.manager=manager;
        init();
    }

    public RadioServiceGroupView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        init();
    }

    public RadioServiceGroupView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        init();
    }

    @RequiresApi (api = 21)
    public RadioServiceGroupView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context=context;
        init();
    }

    private void init() {

    }


    @Override
    public void withServiceGroup(ServiceGroup serviceGroup) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates the container layout into this view and binds the RadioGroup field from it. The
        // rows below are added to that RadioGroup.
        View view = inflater.inflate(R.layout.radio_service_group_container, this, true);
        ButterKnife.bind(this, view);
        if (serviceGroup != null) {
            this.serviceGroup = serviceGroup;
            for (int i = 0; i < serviceGroup.getServices().length; i++) {
                View v = inflater.inflate(R.layout.radio_service_group_item, container, false);
                final AppCompatImageView imageView = v.findViewById(R.id.radio_service_group_item_image);
                final LinearLayout radioButton = v.findViewById(R.id.radio_service_group_item_radiobutton);
                MyTv text = v.findViewById(R.id.radio_service_group_item_text);
                final MyTv productName = v.findViewById(R.id.service_group_item_product_name);
                // desc is captured by the click handler below, so it must stay effectively final.
                String desc=serviceGroup.getServices()[i].getDescription();
                final AppCompatImageView help=v.findViewById(R.id.radio_service_group_item_help_ic);
                // With a description, tapping the image area opens ServiceDescriptionDialog.
                // Without one, the help icon is hidden but keeps its space (INVISIBLE, not GONE).
                if (desc !=null && desc.length()>0){
                    // This local variable shadows the container field. It is this row's image
                    // area, not the RadioGroup.
                    LinearLayout container=v.findViewById(R.id.radio_service_group_item_image_container);

                    RxView.clicks(container).subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            ServiceDescriptionDialog.create(context).description(desc).show();
                        }
                    });
                }else{
                    help.setVisibility(View.INVISIBLE);
                }
                // Writes the inherited productButton field on every pass, so after the loop
                // getProductButton() returns the last row's button.
                productButton = v.findViewById(R.id.radio_service_group_item_button);
                if( serviceGroup.getServices()[i].hasProduct()){
                    productButton.setVisibility(VISIBLE);
                    // The manager handles clicks on the product button, keyed by the service id
                    // and the group id.
                    manager.registerViewForClickListener(productButton,serviceGroup.getServices()[i].getId(),serviceGroup.getId());
                }else{
                    productButton.setVisibility(View.INVISIBLE);
                }
                // A product id of -1 leads to the choose_product prompt in place of a product
                // name.
                if (serviceGroup.getServices()[i].getProduct().getId() != -1L) {
                    productName.setText( serviceGroup.getServices()[i].getProduct().getName());

                } else {

                    productName.setText(getContext().getString(R.string.choose_product));
                }
                ImageLoader.load(getContext(),serviceGroup.getServices()[i].getImage(),imageView);
                text.setText(serviceGroup.getServices()[i].getName());
                container.addView(v);
                final int finalI = i;
                // Only the first row of a group that is both required and auto-select is selected
                // through the model, using setSelectedServicePosition's return value. Every other
                // row copies its service's isSelected(). Either branch notifies the manager once
                // per row, so a group of 3 services notifies 3 times while it is built.
                if (i==0 && serviceGroup.isRequired() && serviceGroup.autoSelect()) {
                    radioButton.setSelected(serviceGroup.setSelectedServicePosition(i));
                    manager.notifyServiceChanged();
                }else{
                    radioButton.setSelected(serviceGroup.getServices()[i].isSelected());
                    manager.notifyServiceChanged();
                }
                RxView.clicks(radioButton).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // In single-select groups, every other row's button is cleared. This
                        // relies on child j of the RadioGroup being row j, which holds because
                        // rows are added in service order. The loop changes only the views.
                        if (!serviceGroup.isMultiSelect()) {
                            for (int j = 0; j < container.getChildCount(); j++) {
                                if (j != finalI) {
                                    LinearLayout other = container.getChildAt(j).findViewById(R.id.radio_service_group_item_radiobutton);
                                    other.setSelected(false);
                                }
                            }
                        }

                        // The button shows whatever the model reports after the change, so the
                        // view follows ServiceGroup's state.
                        boolean checked = serviceGroup.setSelectedServicePosition(finalI);
                        radioButton.setSelected(checked);
                        manager.notifyServiceChanged();
                    }
                });
            }

        }
    }


}
