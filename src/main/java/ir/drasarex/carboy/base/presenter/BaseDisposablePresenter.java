/*
 * Presenter base that adds an RxJava CompositeDisposable to the context and server API of
 * BasePresenter. Subclasses add their subscriptions through getDisposable(), and unsubscribe()
 * drops them all at once.
 */
package ir.drasarex.carboy.base.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpView;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;

public abstract class BaseDisposablePresenter<V extends MvpView> extends BasePresenter<V> implements Subscribable{

    private CompositeDisposable disposable;

    public BaseDisposablePresenter(Context context, ServerApi serverApi, CompositeDisposable disposable) {
        super(context, serverApi);
        this.disposable = disposable;
    }

    protected final CompositeDisposable getDisposable(){
        return this.disposable;
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
        // clear() disposes every held subscription but keeps the container usable, so a later
        // subscribe() can add new ones, which would not work after dispose().
        this.disposable.clear();
    }

}
