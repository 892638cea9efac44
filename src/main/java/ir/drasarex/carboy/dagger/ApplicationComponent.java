/*
 * Dagger singleton component built from ApplicationModule. It exposes the shared Handler, Context,
 * WebGate and ServerApi, so callers receive the single instances made within this component.
 */
package ir.drasarex.carboy.dagger;

import android.content.Context;
import android.os.Handler;

import com.ixdador.mbproto.encryption.network.WebGate;

import dagger.Component;

import ir.drasarex.carboy.api.ServerApi;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ApplicationModule.class})
public interface ApplicationComponent {
    Handler handler();
    Context context();
    WebGate webGate();
    ServerApi serverApi();
}
