/*
 * Mosby presenter base that keeps the Context and ServerApi given at construction and exposes them
 * to subclasses through final getters, which subclasses cannot override.
 */
package ir.drasarex.carboy.base.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

import ir.drasarex.carboy.api.ServerApi;

public abstract class BasePresenter<V extends MvpView> extends MvpBasePresenter<V> {

    private Context context;
    private ServerApi serverApi;

    public BasePresenter(Context context, ServerApi serverApi){
        this.context = context;
        this.serverApi = serverApi;
    }

    protected final Context getContext(){
        return this.context;
    }

    protected final ServerApi getServerApi(){
        return this.serverApi;
    }

}
