/*
 * Shows the report screen as a toolbar over a tab strip bound to a pager, with the pages and tab
 * titles taken from two injected lists. After the view is created, the pager is filled from pages
 * and an Rx chain inflates one custom tab view per IReportTab, fits them in order and then selects
 * the first tab. When the host selects this fragment, it hands its toolbar to the activity
 * contract, fades its root in and passes the selection to every page.
 */
package ir.drasarex.carboy.ui.pages.main.report;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.easyandroidanimations.library.FadeInAnimation;
import com.jakewharton.rxbinding2.support.design.widget.RxTabLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.app.G;
import ir.drasarex.carboy.base.BaseFragment;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.models.tabs.report.IReportTab;
import ir.drasarex.carboy.ui.pages.adapters.MainPagerAdapter;
import ir.drasarex.carboy.ui.pages.main.MainActivityContract;
import ir.drasarex.carboy.ui.pages.main.report.di.DaggerReportComponent;
import ir.drasarex.carboy.ui.pages.main.report.di.ReportComponent;
import ir.drasarex.carboy.ui.pages.main.report.di.ReportModule;
import ir.drasarex.carboy.ui.views.CustomViewPager;
import ir.drasarex.carboy.ui.views.MyTv;

import java.util.List;

import javax.inject.Inject;

public class ReportFragment extends BaseFragment<ReportView, ReportPresenter> implements ReportView {
    //region Inject

    @Inject
    MainPagerAdapter adapter;
    @BindView(R.id.reportRoot)
    CoordinatorLayout root;
    @BindView(R.id.reportPageToolbar)
    Toolbar mToolbar;
    @BindView(R.id.reportPageTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.reportPageViewPager)
    CustomViewPager mViewPager;
    private ReportComponent component;
    //endregion

    //region Members
    private FadeInAnimation fadeInAnimation;
    /**
     * Holds the tab-building subscription so that onDestroy can cancel it.
     */
    @ViewQualifier
    @Inject
    CompositeDisposable disposable;
    /**
     * One entry per tab title, matched by position with pages.
     */
    @Inject
    List<IReportTab> tabs;
    @Inject
    List<BaseFragment> pages;
    private MainActivityContract contract;

    //endregion

    //region Constructors

    public static ReportFragment newInstance(MainActivityContract contract) {
        // The contract lives only in a field, not in the arguments Bundle, so a recreated fragment
        // starts with a null contract.
        ReportFragment fragment = new ReportFragment();
        fragment.contract = contract;
        return fragment;
    }

    //endregion


    @Override
    protected void injectDependencies() {
        // Must run before createPresenter, which reads the component stored here.
        component = DaggerReportComponent.builder().applicationComponent(G.getInstance().getComponent()).reportModule(new ReportModule(this)).build();
        component.inject(this);
    }

    @NonNull
    @Override
    public ReportPresenter createPresenter() {
        return component.provideReportPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.report_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        fadeInAnimation = new FadeInAnimation(root);
        // Pages enter the adapter in list order, so tab positions follow the pages list.
        adapter.addFragment(pages.toArray(new BaseFragment[pages.size()]));
        mViewPager.setAdapter(adapter);
        // Keeps every page alive: with 3 tabs the limit is 3, which is more than the 2 neighbours
        // any page can have.
        mViewPager.setOffscreenPageLimit(tabs.size());
        // Creates one tab per adapter page; the custom views set below replace their plain titles.
        mTabLayout.setupWithViewPager(mViewPager);

        // fromIterable emits on the io thread, but observeOn moves map and the observer to the
        // main thread, where inflating views and touching the tab layout are allowed.
        disposable.add(Observable
                .fromIterable(tabs)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<IReportTab, View>() {
                    LayoutInflater inflater = LayoutInflater.from(getActivity());

                    @Override
                    public View apply(@io.reactivex.annotations.NonNull IReportTab reportTab) throws Exception {
                        // A null parent means the layout's root params are dropped, which is why
                        // MATCH_PARENT params are set explicitly next.
                        View view = inflater.inflate(R.layout.report_page_tab_view, null);
                        ((MyTv) view.findViewById(R.id.reportPageTabViewTitle)).setText(reportTab.getTitle());
                        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                        return view;
                    }
                }).subscribeWith(new DisposableObserver<View>() {

                    // Counts emitted views so each one lands on the tab at the same position. Tabs
                    // come from the page count, so tabs must not outnumber pages.
                    int index = 0;

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull View view) {
                        mTabLayout.getTabAt(index).setCustomView(view);
                        // The tab layout's first child is the strip holding the tab views. Every
                        // tab's padding is zeroed on each emission, so with 3 tabs the loop runs 3
                        // times.
                        ViewGroup tabStrip = (ViewGroup) mTabLayout.getChildAt(0);
                        int tabLen = tabStrip.getChildCount();
                        for (int i = 0; i < tabLen; i++) {
                            View v = tabStrip.getChildAt(i);
                            v.setPadding(0, 0, 0, 0);
                        }
                        index++;
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // An error ends the chain, so onComplete does not run and no tab is
                        // selected.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        int currentTab = 0;
                        mViewPager.setCurrentItem(currentTab, false);
                        try {
                            // select returns a consumer whose accept is declared to throw, hence
                            // the try.
                            RxTabLayout.select(mTabLayout).accept(currentTab);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels the tab chain if it is still running; a disposed container also disposes
        // anything added to it later.
        disposable.dispose();
        presenter.unsubscribe();
    }


    @Override
    public void onFragmentSelected() {
        super.onFragmentSelected();

        // contract is set by newInstance, or taken from the host activity after recreation.
        if (contract == null && getActivity() instanceof MainActivityContract) {
            contract = (MainActivityContract) getActivity();
        }
        if (contract != null) {
            contract.updateToolbar(mToolbar);
        }
        if (fadeInAnimation != null) {
            fadeInAnimation.setDuration(300);
            fadeInAnimation.animate();
        }
        // Selection is passed to every child page, not only the visible one.
        if (pages != null && pages.size() > 0) {
            for (BaseFragment fragment : pages) {
                fragment.onFragmentSelected();
            }
        }
    }
}
