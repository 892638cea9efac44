/*
 * Fills SettingActivity's five view fields by id from a root view and nulls them again in unbind.
 * When the binding is built from the activity alone, the window's decor view is the root, so
 * setContentView must have run first.
 */
package ir.drasarex.carboy.ui.pages.main.profile.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.views.MyTv;

/**
 * Binds the setting_activity views into SettingActivity's fields. unbind clears them again.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Delegates with the decor view, the top view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing under source or the view's class
    // differs.
    target.root = Utils.findRequiredViewAsType(source, R.id.settingPageRoot, "field 'root'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.settingPageToolbar, "field 'mToolbar'", Toolbar.class);
    target.helpButton = Utils.findRequiredViewAsType(source, R.id.settingPageHelp, "field 'helpButton'", MyTv.class);
    target.aboutUsButton = Utils.findRequiredViewAsType(source, R.id.settingPageAboutUs, "field 'aboutUsButton'", MyTv.class);
    target.logoutButton = Utils.findRequiredViewAsType(source, R.id.settingPageLogout, "field 'logoutButton'", MyTv.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // this.target is null only after an earlier unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.mToolbar = null;
    target.helpButton = null;
    target.aboutUsButton = null;
    target.logoutButton = null;
  }
}
