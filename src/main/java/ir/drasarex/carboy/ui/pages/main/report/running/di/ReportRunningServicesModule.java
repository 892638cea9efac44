/*
 * Supplies the PresenterQualifier CompositeDisposable; FragmentScope makes the owning component
 * keep one instance for its lifetime instead of one per request.
 */
package ir.drasarex.carboy.ui.pages.main.report.running.di;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.dagger.scopes.FragmentScope;

@Module
class ReportRunningServicesModule {

    @Provides
    @PresenterQualifier
    @FragmentScope
    CompositeDisposable providePresenterCompositeDisposable(){
        return new CompositeDisposable();
    }
}
