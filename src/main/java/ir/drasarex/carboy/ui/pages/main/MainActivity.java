/*
 * Hosts the main screen: a view pager of injected fragments driven by a bottom TabLayout whose
 * tabs get custom icon-and-title views. onCreate inflates the layout, then init wires the adapter,
 * builds the tab views through a reactive stream and, once they are attached, selects the start
 * tab. A tab-selection subscription then hides the keyboard, notifies the chosen fragment, moves
 * the pager and restyles every tab. init reads the injected fields, so injection must already have
 * happened. Both subscriptions share one CompositeDisposable that is disposed in onDestroy, and
 * Back returns to tab 2 before it leaves.
 */
package ir.drasarex.carboy.ui.pages.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.jakewharton.rxbinding2.support.design.widget.RxTabLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.app.G;
import ir.drasarex.carboy.base.BaseFragment;
import ir.drasarex.carboy.base.SimpleActivity;
import ir.drasarex.carboy.models.tabs.main.IApplicationTab;
import ir.drasarex.carboy.ui.pages.adapters.MainPagerAdapter;
import ir.drasarex.carboy.ui.pages.main.di.DaggerMainComponent;
import ir.drasarex.carboy.ui.pages.main.di.MainModule;
import ir.drasarex.carboy.ui.pages.main.wallet.WalletFragment;
import ir.drasarex.carboy.ui.views.CustomViewPager;
import ir.drasarex.carboy.ui.views.MyTv;
import ir.drasarex.carboy.utils.KeyboardUtils;

import java.util.List;

import javax.inject.Inject;

public class MainActivity extends SimpleActivity implements MainActivityContract {

    @BindView(R.id.mainActivityBottomNavigation)
    TabLayout mTabLayout;
    @BindView(R.id.mainActivityViewPager)
    CustomViewPager mViewPager;
    @BindView(R.id.mainActivityRoot)
    LinearLayout root;
    @Inject
    MainPagerAdapter adapter;
    /**
     * The selection handler indexes pages and tabs by the same tab position, so both lists must
     * have the same order and length.
     */
    @Inject
    List<BaseFragment> pages;
    @Inject
    CompositeDisposable disposable;
    @Inject
    List<IApplicationTab> tabs;
    // Tab 2 is the start tab; the bank gateway's return starts on the wallet tab instead.
    private int startTab = 2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        // Builds the pager and tabs before the intent check below uses pages.
        init();
        // opened with intent data: switch to the wallet page
        Intent intent = getIntent();
        Uri data = intent.getData();
        // With no intent data, startTab stays 2.
        if (data != null) {
            // The loop does not break, so if several pages are WalletFragment the last one wins.
            for (int i = 0; i < pages.size(); i++) {
                if (pages.get(i) instanceof WalletFragment) {
                    // Selected with the tabs in init(), once its page exists.
                    startTab = i;
                }
            }
        }
    }


    @Override
    protected void injectDependencies() {
        // Builds a MainComponent on top of the application-wide component from G, passes this
        // activity to MainModule and fills the @Inject fields.
        DaggerMainComponent
                .builder()
                .applicationComponent(G.getInstance().getComponent())
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    private void init() {
        // The array keeps list order, which fixes each fragment's page position.
        adapter.addFragment(pages.toArray(new BaseFragment[pages.size()]));
        mViewPager.setAdapter(adapter);
        // A limit equal to the tab count keeps every page alive once it is created, so switching
        // tabs does not rebuild fragments; for example, 5 tabs give a limit of 5.
        mViewPager.setOffscreenPageLimit(tabs.size());
        // Creates one tab per adapter page; the custom views below are attached to these tabs by
        // index.
        mTabLayout.setupWithViewPager(mViewPager);

        // Because observeOn comes before map, the inflating map runs on the main thread; only the
        // upstream emission uses the computation scheduler.
        disposable.add(Observable
                .fromIterable(tabs)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<IApplicationTab, View>() {
                    // Created once when the Function is built and reused for every tab.
                    LayoutInflater inflater = LayoutInflater.from(MainActivity.this);

                    @Override
                    public View apply(@NonNull IApplicationTab iApplicationTab) throws Exception {
                        // Inflated without a parent; setCustomView later places it in its tab.
                        View view = inflater.inflate(R.layout.custom_tab, null);
                        AppCompatImageView icon = view.findViewById(R.id.customTabIcon);
                        icon.setImageResource(iApplicationTab.getUnselectedIcon());
                        MyTv title = view.findViewById(R.id.customTabTitle);
                        title.setText(iApplicationTab.getTitle());
                        return view;
                    }
                })
                .subscribeWith(new DisposableObserver<View>() {
                    // Pairs the nth emitted view with tab n, so tabs must not outnumber the tabs
                    // created from the pager, or getTabAt returns null.
                    int index = 0;

                    @Override
                    public void onNext(@NonNull View view) {
                        mTabLayout.getTabAt(index).setCustomView(view);
                        index++;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The error is only logged; onComplete is then not called, so no start tab
                        // gets selected.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        // Posted to the pager, so the selected page has been created (at the
                        // pager's first layout) when it is told of its selection.
                        mViewPager.post(new Runnable() {
                            @Override
                            public void run() {
                                // Read when the runnable runs, after onCreate has finished, so the
                                // wallet index set there is the one used.
                                int index = startTab;
                                mViewPager.setCurrentItem(index, false);
                                try {
                                    // By the time this runs init has returned, so the selections
                                    // subscription below exists and restyles the now-attached
                                    // custom views.
                                    RxTabLayout.select(mTabLayout).accept(index);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }));


        disposable.add(RxTabLayout.selections(mTabLayout).subscribe(new Consumer<TabLayout.Tab>() {
            @Override
            public void accept(TabLayout.Tab tab) throws Exception {
                // Hides the soft keyboard through the root view before the page changes.
                KeyboardUtils.close(MainActivity.this, root);
                // The fragment is told of its selection before the pager moves to it.
                pages.get(tab.getPosition()).onFragmentSelected();
                mViewPager.setCurrentItem(tab.getPosition(), false);
                // Until the custom views are attached, selecting a tab switches pages but skips
                // the restyling.
                if (tab.getCustomView() != null) {
                    // For example, selecting position 1 of 5 gives tab 1 its selected icon, the
                    // harvestgold title and an 8-pixel pad, while tabs 0, 2, 3 and 4 return to
                    // their unselected icon, the trolleygrey title and a zero pad.
                    for (int i = 0; i < tabs.size(); i++) {
                        if (i == tab.getPosition()) {
                            AppCompatImageView icon = tab.getCustomView().findViewById(R.id.customTabIcon);
                            icon.setImageResource(tabs.get(i).getSelectedIcon());
                            MyTv title = tab.getCustomView().findViewById(R.id.customTabTitle);
                            title.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.harvestgold));
                            tab.getCustomView().findViewById(R.id.customTabPad).getLayoutParams().height = 8;
                            tab.getCustomView().requestLayout();
                        } else {
                            // Other tabs are assumed to have custom views too; the null check
                            // above covers only the selected tab.
                            AppCompatImageView icon = mTabLayout.getTabAt(i).getCustomView().findViewById(R.id.customTabIcon);
                            icon.setImageResource(tabs.get(i).getUnselectedIcon());
                            MyTv title = mTabLayout.getTabAt(i).getCustomView().findViewById(R.id.customTabTitle);
                            title.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.trolleygrey));
                            mTabLayout.getTabAt(i).getCustomView().findViewById(R.id.customTabPad).getLayoutParams().height = 0;
                            mTabLayout.getTabAt(i).getCustomView().requestLayout();
                        }
                    }
                }
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends both the tab-view stream and the selection subscription; a disposed
        // CompositeDisposable also disposes anything added to it later.
        disposable.dispose();
    }

    @Override
    public void updateToolbar(Toolbar toolbar) {
        // A null toolbar is ignored and the current action bar stays.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
    }

    @Override
    public void onBackPressed() {
        int currentTab = mViewPager.getCurrentItem();
        // From any tab other than 2, Back selects tab 2 through the same selection path; only on
        // tab 2 does the activity handle Back normally, even when it started on the wallet tab.
        if (currentTab != 2) {
            try {
                RxTabLayout.select(mTabLayout).accept(2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            super.onBackPressed();
        }
    }
}
