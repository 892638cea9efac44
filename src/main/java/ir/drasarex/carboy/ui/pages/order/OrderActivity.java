/*
 * Runs a multi-step order wizard in a ViewPager whose pages are injected as OrderFragmentContract
 * instances. Back and next arrows, a throttled pay button and the system back key all move through
 * goNext and goPrevious. These call changePage, which tells the target page whether it is being
 * entered forward or revisited, and then reshow the controls for the new position: indicator and
 * next arrow on ordinary steps, confirm and discount on the second-to-last page, and finish on the
 * last. Pages call back through OrderActivityContract to read the selected package extras, set the
 * title, advance, or step back. The view CompositeDisposable holds the button subscriptions until
 * onDestroy.
 */
package ir.drasarex.carboy.ui.pages.order;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.github.florent37.tutoshowcase.TutoShowcase;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.app.G;
import ir.drasarex.carboy.base.BaseFragment;
import ir.drasarex.carboy.base.SimpleActivity;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.settings.Settings;
import ir.drasarex.carboy.ui.dialogs.gift.GiftCardDialog;
import ir.drasarex.carboy.ui.pages.adapters.MainPagerAdapter;
import ir.drasarex.carboy.ui.pages.order.di.DaggerOrderComponent;
import ir.drasarex.carboy.ui.pages.order.di.OrderModule;
import ir.drasarex.carboy.ui.views.CustomViewPager;
import ir.drasarex.carboy.ui.views.MyBtn;
import ir.drasarex.carboy.ui.views.MyTv;
import ir.drasarex.carboy.ui.views.OrderProgressIndicator;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class OrderActivity extends SimpleActivity implements OrderActivityContract {
    @BindView(R.id.orderPageToolbar)
    Toolbar mToolbar;
    @BindView(R.id.orderPageToolbarTitle)
    MyTv toolbarTitle;
    @BindView(R.id.orderPageViewPager)
    CustomViewPager mViewPager;
    @BindView(R.id.orderPageBack)
    AppCompatImageView btnBack;
    @BindView(R.id.orderPageNext)
    AppCompatImageView btnNext;
    @BindView(R.id.orderPageIndicator)
    OrderProgressIndicator mIndicator;
    @BindView(R.id.orderPageDiscount)
    MyTv discountButton;
    @BindView(R.id.order_activity_pay_button_container)
    LinearLayout payButtonContainer;
    @BindView(R.id.order_page_pay_button)
    MyBtn payButton;

    /**
     * Holds the next, back and pay click subscriptions, and is disposed in onDestroy.
     */
    @ViewQualifier
    @Inject
    CompositeDisposable disposable;

    @Inject
    MainPagerAdapter adapter;
    @Inject
    List<OrderFragmentContract> pages;
    /**
     * Read from intent extras in onCreate and served to the pages through the getSelectedPackage
     * methods.
     */
    private long packageId;
    private String packageName;
    private String packageDescription;
    /**
     * The request code for the gift card dialog, which is started from the current page fragment
     * so that fragment receives the result.
     */
    private static final int GIFT_CARD_REQUEST = 9;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_activity);
        // Defaults to 0 when the extra is missing. The name and description are null when their
        // extras are missing.
        packageId = getIntent().getLongExtra("SELECTED_PACKAGE_ID", 0);
        packageName = getIntent().getStringExtra("SELECTED_PACKAGE_NAME");
        packageDescription = getIntent().getStringExtra("SELECTED_PACKAGE_DESCRIPTION");
        // init uses the injected adapter, pages and disposable, so injectDependencies must have
        // run before this point.
        init();
    }

    @Override
    protected void injectDependencies() {
        // The OrderModule receives this activity, and the graph fills disposable, adapter and
        // pages.
        DaggerOrderComponent.builder().applicationComponent(G.getInstance().getComponent())
                .orderModule(new OrderModule(this)).build().inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the click subscriptions added in init so they no longer call into this activity.
        disposable.dispose();
    }

    private void init() {
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_order);
        }

        // Every element of pages must be a BaseFragment; toArray throws ArrayStoreException for
        // any element that is not.
        adapter.addFragment(pages.toArray(new BaseFragment[pages.size()]));
        // A limit equal to the page count keeps every page alive, so a page keeps its state when
        // the user moves back and forth.
        mViewPager.setOffscreenPageLimit(pages.size());
        mViewPager.setAdapter(adapter);
        changePage(0);
        // Example: with 4 pages, the indicator shows 4 steps and starts on the first.
        mIndicator.setStepCount(pages.size());

        disposable.add(RxView.clicks(btnNext).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                goNext();
            }
        }));
        disposable.add(RxView.clicks(btnBack).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                goPrevious();
            }
        }));
        // throttleFirst passes the first tap and drops any more within 1500 ms, so a quick double
        // tap advances or pays only once.
        disposable.add(RxView.clicks(payButton).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                goNext();
            }
        }));
        discountButton.setVisibility(View.GONE);
        // The dialog opens from the fragment shown at tap time, so that page handles the
        // GIFT_CARD_REQUEST result.
        RxView.clicks(discountButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                BaseFragment currentFragment = adapter.getItem(mViewPager.getCurrentItem());
                currentFragment.startActivityForResult(new Intent(OrderActivity.this, GiftCardDialog.class), GIFT_CARD_REQUEST);
            }
        });

        // Delayed by Settings.showCaseDelay. Each showcase uses showOnce with its own key, and the
        // car showcase is chained to appear after the call center one is dismissed.
        mViewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                TutoShowcase.from(OrderActivity.this)
                        .setContentView(R.layout.order_activity_showcase)
                        .on(R.id.orderMenuCallCenter)
                        .addCircle()
                        .withBorder()
                        .showOnce("CARBOY")
                        .setListener(new TutoShowcase.Listener() {
                            @Override
                            public void onDismissed() {

                                TutoShowcase.from(OrderActivity.this)
                                        .setContentView(R.layout.car_fragment_showcase_details)
                                        .on(R.id.carFragmentShowCaseImage)
                                        .displaySwipableLeft()
                                        .showOnce("CARBOY_CAR");
                            }
                        });
            }
        }, Settings.showCaseDelay);
    }

    private void goPrevious() {
        // On the first page, stepping back finishes the activity, and onBackPressed relies on
        // this.
        if (mViewPager.getCurrentItem() - 1 >= 0) {
            changePage(mViewPager.getCurrentItem() - 1);
            mIndicator.previous();
            // This check reads the index just set. Example with 4 pages: moving back from 3 to 2
            // gives the confirm layout, while moving back from 2 to 1 gives the indicator and next
            // arrow again.
            if (mViewPager.getCurrentItem() == pages.size() - 2) {
                mIndicator.setVisibility(View.GONE);
                btnBack.setVisibility(View.VISIBLE);
                payButtonContainer.setVisibility(View.VISIBLE);
                btnNext.setVisibility(View.GONE);

                discountButton.setVisibility(View.VISIBLE);
                payButton.setText(getString(R.string.confirm));
            } else {
                mIndicator.setVisibility(View.VISIBLE);
                payButtonContainer.setVisibility(View.GONE);
                btnNext.setVisibility(View.VISIBLE);
                discountButton.setVisibility(View.GONE);
            }
        } else {
            finish();
        }
    }

    private void goNext() {
        // Pages move forward only when the current page reports a selection. The visibility
        // branches below still run, so the controls are refreshed for the current index either
        // way.
        if (mViewPager.getCurrentItem() + 1 < pages.size()) {
            if (pages.get(mViewPager.getCurrentItem()).isItemSelected()) {
                changePage(mViewPager.getCurrentItem() + 1);
                mIndicator.next();
            }
            // Example with 4 pages: index 2 shows the pay container labelled confirm plus the
            // discount button; index 3 shows it labelled finish, hides the discount button and
            // makes next INVISIBLE so the layout keeps its space.
            if (mViewPager.getCurrentItem() == (pages.size() - 2)) {
                btnBack.setVisibility(View.VISIBLE);
                payButtonContainer.setVisibility(View.VISIBLE);
                mIndicator.setVisibility(View.GONE);
                btnNext.setVisibility(View.GONE);

                discountButton.setVisibility(View.VISIBLE);
                payButton.setText(getString(R.string.confirm));
            } else if (mViewPager.getCurrentItem() == pages.size() - 1) {
                btnBack.setVisibility(View.VISIBLE);
                payButtonContainer.setVisibility(View.VISIBLE);
                mIndicator.setVisibility(View.GONE);
                btnNext.setVisibility(View.INVISIBLE);

                discountButton.setVisibility(View.GONE);
                payButton.setText(getString(R.string.finish));
            } else {
                btnNext.setVisibility(View.VISIBLE);
                discountButton.setVisibility(View.GONE);
                btnBack.setVisibility(View.VISIBLE);
                mIndicator.setVisibility(View.VISIBLE);
                payButtonContainer.setVisibility(View.GONE);
            }
        } else {
            // On the last page, only that page's isItemSelected is called; the pager and the
            // controls stay as they are.
            if (mViewPager.getCurrentItem() == pages.size() - 1) {
                pages.get(mViewPager.getCurrentItem()).isItemSelected();
            }
        }
    }

    private void changePage(int pageIndex) {
        // The comparison needs the old current item, so the callbacks run before setCurrentItem.
        // Moving forward calls onFragmentStart; staying put or moving back calls onFragmentResume,
        // and that includes the first call with 0 if the pager already sits there.
        pages.get(pageIndex).onFragmentSelected();
        if (mViewPager.getCurrentItem() < pageIndex) {
            pages.get(pageIndex).onFragmentStart();
        } else {
            pages.get(pageIndex).onFragmentResume();
        }

        mViewPager.setCurrentItem(pageIndex, true);
    }


    @Override
    public void updateToolbarTitle(@StringRes int title) {
        // A title of 0 is ignored and keeps the current text, and nothing changes when there is no
        // action bar.
        if (getSupportActionBar() != null) {
            if (title != 0)
                toolbarTitle.setText(title);
        }
    }


    @Override
    public Context getActivityContext() {
        return this;
    }

    @Override
    public long getSelectedPackageId() {
        return packageId;
    }

    @Override
    public String getSelectedPackageDescription() {
        return packageDescription;
    }

    @Override
    public void done() {
        // From a middle page this advances only if that page reports a selection, because goNext
        // checks it. On the last page it closes the activity.
        if (mViewPager.getCurrentItem() + 1 < pages.size()) {
            goNext();
        } else {
            finish();
        }
    }


    @Override
    public String getSelectedPackageName() {
        return packageName;
    }

    @Override
    public void onBackPressed() {
        // Routes the system back key through the wizard, so back returns one page and finishes
        // only from the first.
        goPrevious();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.order_page_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The close icon set in init ends the whole wizard at once, unlike the back arrow,
            // which steps back.
            case android.R.id.home:
                finish();
                break;
            case R.id.orderMenuCallCenter:

                // ACTION_DIAL only fills in the number in the dialer; the user still places the
                // call. It is skipped when the configured phone text is empty.
                if (!Settings.commonLinks.getPhone().equals("")) {
                    Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Settings.commonLinks.getPhone()));
                    startActivity(call);
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setBackButtonVisible() {
        // Besides setting the icon and showing back, this also steps back one page, or finishes
        // the activity on the first page.
        btnNext.setImageResource(R.drawable.ic_next_step);
        btnBack.setVisibility(View.VISIBLE);
        goPrevious();
    }
}
