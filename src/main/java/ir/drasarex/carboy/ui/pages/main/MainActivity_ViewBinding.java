/*
 * Butter Knife binding for MainActivity that fills its tab layout, view pager and root layout
 * fields from the view tree and nulls them again in unbind. A second unbind throws
 * IllegalStateException.
 */
package ir.drasarex.carboy.ui.pages.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.views.CustomViewPager;

/**
 * Binds the main_activity views into its fields. unbind clears them again.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another type, throws here during construction, and the message
    // names the field.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mainActivityBottomNavigation, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mainActivityViewPager, "field 'mViewPager'", CustomViewPager.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.mainActivityRoot, "field 'root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.root = null;
  }
}
