/*
 * Looks up a LinearLayout and an ImageView of SplashScreenActivity by id and writes them into its
 * fields, and unbind sets them back to null. A binding object is used once: construct it, then
 * call unbind at most one time, since a second call throws.
 */
package ir.drasarex.carboy.ui.pages.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;

/**
 * Binds the splash_activity views into its fields. unbind clears them again.
 */
public class SplashScreenActivity_ViewBinding implements Unbinder {
  private SplashScreenActivity target;

  @UiThread
  public SplashScreenActivity_ViewBinding(SplashScreenActivity target) {
    // With no root given, the search starts at the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashScreenActivity_ViewBinding(SplashScreenActivity target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.splashScreenRoot, "field 'root'", LinearLayout.class);
    target.logoImg = Utils.findRequiredViewAsType(source, R.id.splash_logo, "field 'logoImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.logoImg = null;
  }
}
