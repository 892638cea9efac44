/*
 * Looks up four views of StartupActivity by id, a MyTv, a LinearLayout, a ViewPager and a MyBtn,
 * and stores them in its fields; unbind sets all four back to null. The constructor must run
 * before unbind, and unbind works only once.
 */
package ir.drasarex.carboy.ui.pages.startup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.views.MyBtn;
import ir.drasarex.carboy.ui.views.MyTv;

/**
 * Binds the start_activity views into its fields. unbind clears them again.
 */
public class StartupActivity_ViewBinding implements Unbinder {
  private StartupActivity target;

  @UiThread
  public StartupActivity_ViewBinding(StartupActivity target) {
    // Searches from the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartupActivity_ViewBinding(StartupActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws here, and the fields after it in this list
    // then stay unassigned.
    target.descriptionButton = Utils.findRequiredViewAsType(source, R.id.startActivityDescription, "field 'descriptionButton'", MyTv.class);
    target.pager_indicator = Utils.findRequiredViewAsType(source, R.id.viewPagerCountDots, "field 'pager_indicator'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.start_activity_viewpager, "field 'viewPager'", ViewPager.class);
    target.startActivityBtn = Utils.findRequiredViewAsType(source, R.id.start_activity_btn, "field 'startActivityBtn'", MyBtn.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionButton = null;
    target.pager_indicator = null;
    target.viewPager = null;
    target.startActivityBtn = null;
  }
}
