/*
 * The constructor resolves every field at once from the given root view and remembers the fragment
 * it filled. unbind nulls each of those same fields and drops the stored fragment. Construction
 * must come before unbind, and a second unbind throws instead of clearing anything twice.
 */
package ir.drasarex.carboy.ui.pages.main.profile;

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
 * Binds the profile_fragment views into ProfileFragment's fields. unbind clears them again.
 */
public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; the null after that is how unbind detects a
   * repeat call.
   */
  private ProfileFragment target;

  /**
   * source is not inflated here; it must already contain every id looked up below.
   */
  @UiThread
  public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the requested
    // class, naming the field in the message; a failure part way leaves the earlier fields already
    // set.
    target.root = Utils.findRequiredViewAsType(source, R.id.profilePageRoot, "field 'root'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.profilePageToolbar, "field 'mToolbar'", Toolbar.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.profilePageName, "field 'mName'", MyTv.class);
    target.mMobile = Utils.findRequiredViewAsType(source, R.id.profilePageMobile, "field 'mMobile'", MyTv.class);
    target.mUnreadCount = Utils.findRequiredViewAsType(source, R.id.profilePageUnreadCount, "field 'mUnreadCount'", MyTv.class);
    target.editProfileButton = Utils.findRequiredViewAsType(source, R.id.profilePageEditProfile, "field 'editProfileButton'", MyTv.class);
    target.settingButton = Utils.findRequiredViewAsType(source, R.id.profilePageSetting, "field 'settingButton'", MyTv.class);
    target.inboxButton = Utils.findRequiredViewAsType(source, R.id.profilePageInbox, "field 'inboxButton'", LinearLayout.class);
    target.favoritePlaceButton = Utils.findRequiredViewAsType(source, R.id.profilePageFavoritePlaces, "field 'favoritePlaceButton'", MyTv.class);
    target.myCarsButton = Utils.findRequiredViewAsType(source, R.id.profilePageMyCars, "field 'myCarsButton'", MyTv.class);
    target.reportButton = Utils.findRequiredViewAsType(source, R.id.profilePageReports, "field 'reportButton'", MyTv.class);
    target.couponButton = Utils.findRequiredViewAsType(source, R.id.profilePageCoupons, "field 'couponButton'", MyTv.class);
    target.inviteButton = Utils.findRequiredViewAsType(source, R.id.profilePageInvite, "field 'inviteButton'", MyTv.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so this.target can be cleared before the fields are, which makes any later
    // unbind fail at the check below.
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment's old views be collected while the fragment object
    // lives on; code that reads these fields after unbind sees null.
    target.root = null;
    target.mToolbar = null;
    target.mName = null;
    target.mMobile = null;
    target.mUnreadCount = null;
    target.editProfileButton = null;
    target.settingButton = null;
    target.inboxButton = null;
    target.favoritePlaceButton = null;
    target.myCarsButton = null;
    target.reportButton = null;
    target.couponButton = null;
    target.inviteButton = null;
  }
}
