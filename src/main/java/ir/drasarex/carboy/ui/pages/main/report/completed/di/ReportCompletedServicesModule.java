/*
 * Supplies the adapter, the comparator and the presenter CompositeDisposable for the
 * completed-services graph. Each method creates a new object, and FragmentScope makes the
 * component call each one at most once per component instance.
 */
package ir.drasarex.carboy.ui.pages.main.report.completed.di;

import android.content.Context;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.dagger.scopes.FragmentScope;
import ir.drasarex.carboy.models.order.report.OrderComparator;
import ir.drasarex.carboy.ui.pages.adapters.CompletedServicesAdapter;

@dagger.Module()
class ReportCompletedServicesModule {
    @Provides
    @FragmentScope
    CompletedServicesAdapter provideCompletedServicesAdapter(Context context){
        return new CompletedServicesAdapter(context);
    }


    @PresenterQualifier
    @FragmentScope
    @Provides
    CompositeDisposable providePresenterCompositeDisposable() {
        return new CompositeDisposable();
    }

    @FragmentScope
    @Provides
    OrderComparator provideOrderComparator() {
        return new OrderComparator();
    }

}
