/*
 * Supplies the report screen's CompositeDisposable, its completed-services adapter and its order
 * comparator. Each method creates a new object, and the activity scope makes the component keep
 * one per component instance.
 */
package ir.drasarex.carboy.ui.pages.report.di;

import android.content.Context;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;
import ir.drasarex.carboy.models.order.report.OrderComparator;
import ir.drasarex.carboy.ui.pages.adapters.CompletedServicesAdapter;

@dagger.Module
class ReportActivityModule {

    /**
     * The qualifier separates this CompositeDisposable binding from any other CompositeDisposable
     * in the graph, so injection points must carry the same qualifier.
     */
    @PresenterQualifier
    @ActivityScope
    @Provides
    CompositeDisposable providePresenterCompositeDisposable() {
        return new CompositeDisposable();
    }

    @ActivityScope
    @Provides
    CompletedServicesAdapter provideCompletedServicesAdapter(Context context) {
        return new CompletedServicesAdapter(context);
    }

    @ActivityScope
    @Provides
    OrderComparator provideOrderComparator() {
        return new OrderComparator();
    }
}
