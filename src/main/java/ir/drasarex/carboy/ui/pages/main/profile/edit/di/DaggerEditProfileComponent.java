/*
 * Builds the object graph for the edit-profile screen from an ApplicationComponent and an
 * EditProfileModule. The Builder checks its inputs, then initialize wires every provider once.
 * Context and ServerApi are fetched from the ApplicationComponent on each request. The two
 * CompositeDisposable providers are wrapped in DoubleCheck, so each component instance hands out
 * one presenter disposable and one view disposable. provideEditProfilePresenter builds a new
 * EditProfilePresenterImpl from those providers on each call, and inject fills an
 * EditProfileActivity's fields from the view disposable provider.
 */
package ir.drasarex.carboy.ui.pages.main.profile.edit.di;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.ui.pages.main.profile.edit.EditProfileActivity;
import ir.drasarex.carboy.ui.pages.main.profile.edit.EditProfileActivity_MembersInjector;
import ir.drasarex.carboy.ui.pages.main.profile.edit.EditProfilePresenterImpl;
import ir.drasarex.carboy.ui.pages.main.profile.edit.EditProfilePresenterImpl_Factory;

import javax.inject.Provider;

public final class DaggerEditProfileComponent implements EditProfileComponent {
  /**
   * Unscoped, so each get builds a new presenter, yet all presenters from one component share its
   * single cached presenter disposable.
   */
  private Provider<EditProfilePresenterImpl> editProfilePresenterImplProvider;

  private Provider<Context> contextProvider;

  private Provider<ServerApi> serverApiProvider;

  private Provider<CompositeDisposable> providePresenterCompositeDisposableProvider;

  private Provider<CompositeDisposable> provideViewCompositeDisposableProvider;

  private MembersInjector<EditProfileActivity> editProfileActivityMembersInjector;

  private DaggerEditProfileComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The context, server API and presenter disposable providers are built first because the
   * presenter factory receives them when it is created; creating it earlier would hand it null
   * providers.
   */
  private void initialize(final Builder builder) {

    this.contextProvider = new ContextProvider(builder.applicationComponent);

    this.serverApiProvider = new ServerApiProvider(builder.applicationComponent);

    // DoubleCheck keeps the first value, so the module method runs at most once per component.
    this.providePresenterCompositeDisposableProvider =
        DoubleCheck.provider(
            EditProfileModule_ProvidePresenterCompositeDisposableFactory.create(
                builder.editProfileModule));

    this.editProfilePresenterImplProvider =
        EditProfilePresenterImpl_Factory.create(
            MembersInjectors.<EditProfilePresenterImpl>noOp(),
            contextProvider,
            serverApiProvider,
            providePresenterCompositeDisposableProvider);

    // A separate binding from the presenter disposable, so the view and the presenter never share
    // one CompositeDisposable.
    this.provideViewCompositeDisposableProvider =
        DoubleCheck.provider(
            EditProfileModule_ProvideViewCompositeDisposableFactory.create(
                builder.editProfileModule));

    this.editProfileActivityMembersInjector =
        EditProfileActivity_MembersInjector.create(provideViewCompositeDisposableProvider);
  }

  @Override
  public EditProfilePresenterImpl provideEditProfilePresenter() {
    return editProfilePresenterImplProvider.get();
  }

  @Override
  public void inject(EditProfileActivity editProfileActivity) {
    editProfileActivityMembersInjector.injectMembers(editProfileActivity);
  }

  public static final class Builder {
    private EditProfileModule editProfileModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Example: builder().applicationComponent(app).build() succeeds with a default
     * EditProfileModule, while builder().build() throws IllegalStateException.
     */
    public EditProfileComponent build() {
      if (editProfileModule == null) {
        this.editProfileModule = new EditProfileModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditProfileComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException rather than falling back to the default
     * module.
     */
    public Builder editProfileModule(EditProfileModule editProfileModule) {
      this.editProfileModule = Preconditions.checkNotNull(editProfileModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Asks the application component on every get, with no caching, and turns a null context into a
   * NullPointerException; ServerApiProvider below does the same for serverApi().
   */
  private static class ContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          applicationComponent.context(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ServerApiProvider implements Provider<ServerApi> {
    private final ApplicationComponent applicationComponent;

    ServerApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ServerApi get() {
      return Preconditions.checkNotNull(
          applicationComponent.serverApi(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
