/*
 * Builds one toggle row per service of a ServiceGroup inside a bound LinearLayout and keeps each
 * row's switch in step with the group's selection. The constructors only store the context (the
 * first also stores the ServiceDetailManager), and nothing is drawn until withServiceGroup is
 * called. For each service it fills in the image, name and product name, shows or hides the help
 * icon and product button, and sets the switch's selected state. After each selection change it
 * calls manager.notifyServiceChanged.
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

public class ToggleServiceGroupView extends ServiceGroupView{
    @BindView(R.id.toggle_container)
    LinearLayout container;
    private Context context;
    private ServiceDetailManager manager;
    public ToggleServiceGroupView(Context context, ServiceDetailManager manager) {
        super(context);
        this.context = context;
        // manager is assigned only here; withServiceGroup calls it for every row, so a view that
        // will receive a group needs this constructor.
        this.manager = manager;
        init();
    }

    public ToggleServiceGroupView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public ToggleServiceGroupView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    @RequiresApi(api = 21)
    public ToggleServiceGroupView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        init();
    }

    private void init(){

    }

    @Override
    public void withServiceGroup(final ServiceGroup serviceGroup) {
        // Stored in the inherited field so the superclass can reach the same group.
        this.serviceGroup = serviceGroup;


        LayoutInflater layoutInflater =
                (LayoutInflater)getContext().
                        getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this (third argument true) puts toggle_container in this view's tree, which
        // ButterKnife needs to find.
        View view = layoutInflater.inflate(R.layout.toggle_service_group_container, this, true);

        // Binding must come before the loop, because the loop adds every row to the bound
        // container field.
        ButterKnife.bind(this, view);

        for (int i = 0; i < serviceGroup.getServices().length; i++) {
            // A final copy of the index so the click consumer below can capture it.
            final int position = i;
            View v = layoutInflater.inflate(R.layout.toggle_service_group_item, container, false);
            AppCompatImageView imageView = v.findViewById(R.id.toggle_service_group_item_image);
            MyTv name = v.findViewById(R.id.toggle_service_group_item_name);
            MyTv productName = v.findViewById(R.id.service_group_item_product_name);
            final LinearLayout aSwitch = v.findViewById(R.id.toggle_service_group_item_switch);
            LinearLayout switchContainer = v.findViewById(R.id.toggle_service_group_item_switch_container);

            final AppCompatImageView help = v.findViewById(R.id.toggle_service_group_item_help_ic);

            final String desc = serviceGroup.getServices()[i].getDescription();
            // A null or empty description hides the help icon and wires no dialog. Otherwise,
            // clicking the row's image container opens the description dialog.
            if (desc != null && desc.length() > 0){
                // This local shadows the bound container field, but only inside this block.
                LinearLayout container = v.findViewById(R.id.toggle_service_group_item_image_container);
                RxView.clicks(container).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ServiceDescriptionDialog.create(context).description(desc).show();
                    }
                });
            }else{
                help.setVisibility(INVISIBLE);
            }


            // productButton is an inherited field that is reassigned for each row, so after the
            // loop it holds the last row's button.
            productButton = v.findViewById(R.id.toggle_service_group_item_button);


            if (serviceGroup.getServices()[i].hasProduct()){
                productButton.setVisibility(VISIBLE);
                // The manager gets the button together with the service id and group id to handle
                // its clicks.
                manager.registerViewForClickListener(productButton, serviceGroup.getServices()[i].getId(), serviceGroup.getId());

            }else
                productButton.setVisibility(INVISIBLE);

            // A product id of -1 means none is chosen, so the choose_product text is shown instead
            // of a name.
            if (serviceGroup.getServices()[i].getProduct().getId() != -1)
                productName.setText(serviceGroup.getServices()[i].getProduct().getName());
            else
                productName.setText(getContext().getString(R.string.choose_product));


            ImageLoader.load(getContext(), serviceGroup.getServices()[i].getImage(), imageView);
            name.setText(serviceGroup.getServices()[i].getName());
            // Only the first row of a required, auto-selecting group is forced on. Its switch
            // reflects the boolean returned by setSelectedServicePosition, and the other rows show
            // their stored isSelected state.
            if (i == 0 && serviceGroup.isRequired() && serviceGroup.autoSelect()){
                aSwitch.setSelected(serviceGroup.setSelectedServicePosition(i));
                manager.notifyServiceChanged();
            }else {
                aSwitch.setSelected(serviceGroup.getServices()[i].isSelected());
                manager.notifyServiceChanged();
            }

            container.addView(v);
            RxView.clicks(switchContainer).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // Only this row's switch is updated from the returned state, and then the
                    // manager is told that the selection changed.
                    aSwitch.setSelected(serviceGroup.setSelectedServicePosition(position));
                    manager.notifyServiceChanged();

                }
            });
        }
    }
}
