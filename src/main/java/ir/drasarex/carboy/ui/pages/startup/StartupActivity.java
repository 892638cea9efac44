/*
 * Drives the onboarding pager. onCreate wires the next button and then tells the presenter the
 * view is ready. When setViewPagerData is called, page data loads off the main thread and fills
 * the adapter. setUiPageViewController then builds one indicator dot per page, keeps the
 * highlighted dot and the button label in step with the current page, and opens a fixed web page
 * when the description is tapped. showNext either advances the pager or, on the last page, asks
 * the presenter to finish, and showUserNumberActivity replaces this screen. Every subscription is
 * held in the one injected CompositeDisposable, which is released in onDestroy.
 */
package ir.drasarex.carboy.ui.pages.startup;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.jakewharton.rxbinding2.support.v4.view.RxViewPager;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.app.G;
import ir.drasarex.carboy.base.BaseActivity;
import ir.drasarex.carboy.models.startup.TripletItem;
import ir.drasarex.carboy.ui.pages.adapters.StartupPagerAdapter;
import ir.drasarex.carboy.ui.pages.startup.di.DaggerStartupComponent;
import ir.drasarex.carboy.ui.pages.startup.di.StartupComponent;
import ir.drasarex.carboy.ui.pages.user_mobile_verification.UserMobileVerificationActivity;
import ir.drasarex.carboy.ui.views.MyBtn;
import ir.drasarex.carboy.ui.views.MyTv;

import java.util.ArrayList;

import javax.inject.Inject;

public class StartupActivity extends BaseActivity<StartupView, StartupPresenter> implements StartupView {

    /**
     * createPresenter reads this, so injectDependencies must have built it first, or
     * createPresenter throws NullPointerException.
     */
    private StartupComponent component;
    @BindView(R.id.startActivityDescription)
    MyTv descriptionButton;
    @BindView(R.id.viewPagerCountDots)
    LinearLayout pager_indicator;
    @BindView(R.id.start_activity_viewpager)
    ViewPager viewPager;
    @BindView(R.id.start_activity_btn)
    MyBtn startActivityBtn;
    @Inject
    StartupPagerAdapter viewPagerAdapter;
    /**
     * Filled one slot at a time as dot images arrive, so entries stay null until the dot stream
     * has emitted them.
     */
    private ImageView[] dots;
    /**
     * Zero until setUiPageViewController reads the adapter's page count.
     */
    private int dotsCount;
    @Inject
    CompositeDisposable disposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_activity);
        // init runs before viewInitialized so the next button already reports clicks by the time
        // the presenter starts driving the view.
        init();
        presenter.viewInitialized();
    }

    @Override
    protected boolean canCheckLocation() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the page-data, dot, page-selection and click subscriptions together; a disposed
        // CompositeDisposable also disposes anything added to it later.
        disposable.dispose();
    }

    @Override
    @NonNull
    public StartupPresenter createPresenter() {
        return component.provideStartupPresenter();
    }

    @Override
    protected void injectDependencies() {
        // The activity graph hangs off the application-wide component held by the G singleton.
        component = DaggerStartupComponent.builder()
                .applicationComponent(G.getInstance().getComponent())
                .build();
        component.inject(StartupActivity.this);
    }

    @Override
    public void setViewPagerData() {
        // Work runs on the computation scheduler, and results come back on the main thread because
        // the adapter and ViewPager may only be touched there. An error is only printed, which
        // leaves the pager empty and builds no dots.
        disposable.add(presenter.getPagesData()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ArrayList<TripletItem>>() {
                    @Override
                    public void accept(ArrayList<TripletItem> tripletItems) throws Exception {
                        // Data goes into the adapter before the adapter is attached, and the dots
                        // are built after it is attached, because setUiPageViewController sizes
                        // everything from getCount.
                        viewPagerAdapter.setDataSet(tripletItems);
                        viewPager.setAdapter(viewPagerAdapter);
                        setUiPageViewController();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
    }

    private void init() {
        // Clicks are only forwarded to the presenter; the presenter decides whether to call
        // showNext.
        disposable.add(RxView.clicks(startActivityBtn)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        presenter.nextButtonClick();
                    }
                }));
        startActivityBtn.setText(getString(R.string.next_item));
    }

    @Override
    public void displayTour(String title, long delay) {

    }

    @Override
    public void showUserNumberActivity() {
        // finish removes this screen from the back stack, so Back does not return to the tour.
        Intent intent = new Intent(this, UserMobileVerificationActivity.class);
        startActivity(intent);
        finish();
    }


    private void setUiPageViewController() {
        // With three pages, dots becomes an array of three null slots that the subscription below
        // fills.
        dotsCount = viewPagerAdapter.getCount();
        dots = new ImageView[dotsCount];
        disposable.add(presenter.getPageImages(dotsCount)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ImageView>() {
                    // Index into dots for the next emission; getPageImages must emit at most
                    // dotsCount views, or the store throws ArrayIndexOutOfBoundsException.
                    private int counter = 0;

                    @Override
                    public void accept(ImageView dot) throws Exception {
                        dot.setImageDrawable(ContextCompat.getDrawable(StartupActivity.this, R.drawable.notselected_page_dot));
                        dots[counter] = dot;
                        pager_indicator.addView(dot);
                        counter++;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs once the dot stream completes and highlights the first page. With
                        // zero pages, dots is empty and this access throws
                        // ArrayIndexOutOfBoundsException.
                        dots[0].setImageDrawable(ContextCompat.getDrawable(StartupActivity.this, R.drawable.selected_page_dot));
                    }
                }));
        // pageSelections emits the current page on subscribe, usually before the dots exist;
        // allDotsCreated skips the highlight until every slot is filled, but the label still updates.
        disposable.add(RxViewPager.pageSelections(viewPager)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer position) throws Exception {
                        if (allDotsCreated(dots)) {
                            // The loop resets every dot, then the selected one is lit; for
                            // position 2 of 3 pages, dots 0 and 1 go unselected and dot 2 is
                            // selected.
                            for (int i = 0; i < dotsCount; i++) {
                                if (dots[i] != null)
                                    dots[i].setImageDrawable(ContextCompat.getDrawable(StartupActivity.this, R.drawable.notselected_page_dot));
                            }
                            dots[position].setImageDrawable(ContextCompat.getDrawable(StartupActivity.this, R.drawable.selected_page_dot));
                        }
                        // The last page shows the start label instead of next; with three pages
                        // that happens at position 2.
                        if (position == dotsCount - 1)
                            startActivityBtn.setText(getString(R.string.start));
                        else
                            startActivityBtn.setText(getString(R.string.next_item));
                    }
                }));
        // Each call to setUiPageViewController adds these subscriptions and another set of dot
        // views on top of any earlier ones.
        disposable.add(RxView.clicks(descriptionButton)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                        CustomTabsIntent customTabsIntent = builder.build();
                        customTabsIntent.launchUrl(StartupActivity.this, Uri.parse("https://app-home.example"));
                    }
                }));

    }

    @Override
    public void showNext() {
        // With three pages, items 0 and 1 advance the pager and item 2 calls finishButtonClick.
        // Before the dots are set up, dotsCount is 0, so a click goes straight to
        // finishButtonClick.
        if (viewPager.getCurrentItem() < dotsCount - 1)
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        else {
            presenter.finishButtonClick();
        }

    }

    // True only when the array exists and every dot in it has been created.
    private boolean allDotsCreated(ImageView[] dots) {
        if (dots != null) {
            for (ImageView imageView : dots) {
                if (imageView == null)
                    return false;
            }
            return true;
        }
        return false;
    }

}
