/*
 * An abstract base for a view that shows one ServiceGroup. Subclasses build the view in
 * withServiceGroup and set the package-visible serviceGroup and productButton fields. getID,
 * isRequired, isMultiSelect and getPriority delegate to serviceGroup, so they need a non-null
 * group stored by withServiceGroup first. groupIndex holds the value passed to setGroupIndex,
 * which ServiceGroupViewFactory calls before withServiceGroup.
 */
package ir.drasarex.carboy.ui.views.service;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import ir.drasarex.carboy.models.service.ServiceGroup;

public abstract class ServiceGroupView extends LinearLayout {
    private int groupIndex;
    /**
     * Set by subclasses; RadioServiceGroupView leaves it pointing at its last row's product
     * button.
     */
    View productButton;
    ServiceGroup serviceGroup;

    public View getProductButton() {
        return productButton;
    }

    public ServiceGroupView(Context context) {
        super(context);
        init();
    }

    public ServiceGroupView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ServiceGroupView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = 21)
    public ServiceGroupView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {

    }

    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }
    protected int getGroupIndex(){
        return groupIndex;
    }

    public abstract void withServiceGroup(ServiceGroup serviceGroup);

    public long getID(){
        return serviceGroup.getId();
    }

    public boolean isRequired(){
        return serviceGroup.isRequired();
    }
    public boolean isMultiSelect(){
        return serviceGroup.isMultiSelect();
    }

    public int getPriority(){
        return serviceGroup.getPriority();
    }
}
