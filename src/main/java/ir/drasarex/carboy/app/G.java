package ir.drasarex.carboy.app;

import android.app.Application;

import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.dagger.ApplicationModule;
import ir.drasarex.carboy.dagger.DaggerApplicationComponent;

/**
 * The application. It builds the application component before any activity is created, so
 * screens can reach it through getInstance().getComponent().
 */
public class G extends Application {

    private static G instance;
    private ApplicationComponent component;

    public static G getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        component = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    public ApplicationComponent getComponent() {
        return component;
    }
}
