/*
 * Implements the shop tab of the main screen. injectDependencies builds a ShopComponent from the
 * application component, and createPresenter asks that component for the presenter, so
 * injectDependencies has to run first or component is still null. Once the layout is inflated, the
 * logo starts a rotation and a fade-in is prepared on the root layout. The fade-in is played every
 * time the tab is selected.
 */
package ir.drasarex.carboy.ui.pages.main.shop;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.easyandroidanimations.library.FadeInAnimation;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.app.G;
import ir.drasarex.carboy.base.BaseFragment;
import ir.drasarex.carboy.ui.pages.main.MainActivityContract;
import ir.drasarex.carboy.ui.pages.main.shop.di.DaggerShopComponent;
import ir.drasarex.carboy.ui.pages.main.shop.di.ShopComponent;

public class ShopFragment extends BaseFragment<ShopView, ShopPresenter> implements ShopView {
    private ShopComponent component;
    private MainActivityContract contract;

    @BindView(R.id.shopRoot)
    LinearLayout root;

    @BindView(R.id.shopPageLogo)
    AppCompatImageView logo;

    private FadeInAnimation fadeInAnimation;
    private Animation rotate;

    public static ShopFragment newInstance(MainActivityContract contract){
        ShopFragment fragment = new ShopFragment();
        // The contract is attached directly to this instance's field rather than passed through
        // arguments.
        fragment.contract = contract;
        return fragment;
    }


    @Override
    protected void injectDependencies() {
        component = DaggerShopComponent.builder().applicationComponent(G.getInstance().getComponent()).build();
        component.inject(this);
    }

    @Override
    @NonNull
    public ShopPresenter createPresenter() {
        return component.provideShopPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.shop_fragment,container,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fade is created here because root is only bound once the view exists; it is only run
        // from onFragmentSelected.
        fadeInAnimation = new FadeInAnimation(root);
        rotate = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate);
        logo.startAnimation(rotate);
    }

    @Override
    public void onFragmentSelected() {
        super.onFragmentSelected();
        // If the tab is selected before onViewCreated has run, the field is still null and the
        // fade is skipped.
        if (fadeInAnimation!=null){
            // The duration is set again before every run of the fade.
            fadeInAnimation.setDuration(300);
            fadeInAnimation.animate();
        }
    }
}
