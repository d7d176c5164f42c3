/*
 * Builds the object graph for the car rental screen and fills the fields of a CarRentalActivity.
 * Builder collects a CarRentalModule and an AppComponent, build checks that both are present, and
 * the constructor wires every provider once in initialize. The model, view, list, adapter,
 * presenter, permissions helper and layout manager are each memoized per component instance. The
 * repository manager and error handler are fetched from AppComponent on every request. inject then
 * pulls the presenter, permissions helper, layout manager and adapter, so the list and adapter the
 * presenter holds are the same instances the activity receives.
 */
package com.teldatro.jietucar.di.component;

import android.support.v7.widget.RecyclerView;

import com.jietucar.arms.base.BaseActivity_MembersInjector;
import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.teldatro.jietucar.di.module.CarRentalModule;
import com.teldatro.jietucar.di.module.CarRentalModule_ProvideLayoutManagerFactory;
import com.teldatro.jietucar.di.module.CarRentalModule_ProvideCarRentalModelFactory;
import com.teldatro.jietucar.di.module.CarRentalModule_ProvideCarRentalViewFactory;
import com.teldatro.jietucar.di.module.CarRentalModule_ProvideRxPermissionsFactory;
import com.teldatro.jietucar.di.module.CarRentalModule_ProvideCarRentalAdapterFactory;
import com.teldatro.jietucar.di.module.CarRentalModule_ProvideCarRentalListFactory;
import com.teldatro.jietucar.mvp.contract.CarRentalContract;
import com.teldatro.jietucar.mvp.model.CarRentalModel;
import com.teldatro.jietucar.mvp.model.CarRentalModel_Factory;
import com.teldatro.jietucar.mvp.model.entity.CarRentalList;
import com.teldatro.jietucar.mvp.presenter.CarRentalPresenter;
import com.teldatro.jietucar.mvp.presenter.CarRentalPresenter_Factory;
import com.teldatro.jietucar.mvp.ui.activity.CarRentalActivity;
import com.teldatro.jietucar.mvp.ui.activity.CarRentalActivity_MembersInjector;
import com.teldatro.jietucar.mvp.ui.adapter.CarRentalAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerCarRentalComponent implements CarRentalComponent {
  /**
   * Every provider field is assigned only in initialize and keeps that wiring for the life of the
   * component.
   */
  private Provider<CarRentalModel> carRentalModelProvider;

  private Provider<CarRentalContract.Model> provideCarRentalModelProvider;

  private Provider<CarRentalContract.View> provideCarRentalViewProvider;

  private Provider<List<CarRentalList>> provideCarRentalListProvider;

  private Provider<CarRentalAdapter> provideCarRentalAdapterProvider;

  private Provider<CarRentalPresenter> carRentalPresenterProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private DaggerCarRentalComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Callers must set both the module and the app component on the returned Builder before calling
   * build.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Providers are created in dependency order because each factory receives the field's current
    // value; building a consumer before its dependency would hand it null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck memoizes, so one CarRentalModel is built per component and every later get
    // returns it.
    this.carRentalModelProvider =
        DoubleCheck.provider(CarRentalModel_Factory.create(repositoryManagerProvider));
    // Exposes the concrete model under the contract interface through the module, reusing the
    // single CarRentalModel above.
    this.provideCarRentalModelProvider =
        DoubleCheck.provider(
            CarRentalModule_ProvideCarRentalModelFactory.create(
                builder.carRentalModule, carRentalModelProvider));
    this.provideCarRentalViewProvider =
        DoubleCheck.provider(
            CarRentalModule_ProvideCarRentalViewFactory.create(builder.carRentalModule));
    // Not memoized: each get asks AppComponent again for the error handler.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The single list made here goes to both the adapter factory and the presenter, so they share
    // one list object.
    this.provideCarRentalListProvider =
        DoubleCheck.provider(CarRentalModule_ProvideCarRentalListFactory.create(builder.carRentalModule));
    this.provideCarRentalAdapterProvider =
        DoubleCheck.provider(
            CarRentalModule_ProvideCarRentalAdapterFactory.create(
                builder.carRentalModule, provideCarRentalListProvider));
    // Calling get on the presenter first builds whichever of its five inputs have not been created
    // yet.
    this.carRentalPresenterProvider =
        DoubleCheck.provider(
            CarRentalPresenter_Factory.create(
                provideCarRentalModelProvider,
                provideCarRentalViewProvider,
                rxErrorHandlerProvider,
                provideCarRentalListProvider,
                provideCarRentalAdapterProvider));
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(
            CarRentalModule_ProvideRxPermissionsFactory.create(builder.carRentalModule));
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(
            CarRentalModule_ProvideLayoutManagerFactory.create(builder.carRentalModule));
  }

  @Override
  public void inject(CarRentalActivity activity) {
    injectCarRentalActivity(activity);
  }

  /**
   * Because every provider used here is memoized, injecting a second activity with the same
   * component hands it the same presenter, adapter and helpers; inject ignores the returned
   * instance.
   */
  private CarRentalActivity injectCarRentalActivity(CarRentalActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, carRentalPresenterProvider.get());
    CarRentalActivity_MembersInjector.injectMRxPermissions(
        instance, provideRxPermissionsProvider.get());
    CarRentalActivity_MembersInjector.injectMLayoutManager(
        instance, provideLayoutManagerProvider.get());
    // Same adapter instance the presenter received, since both come from one memoized provider.
    CarRentalActivity_MembersInjector.injectMAdapter(instance, provideCarRentalAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CarRentalModule carRentalModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing dependency fails here with an IllegalStateException naming the class, instead of
     * failing later during injection.
     */
    public CarRentalComponent build() {
      if (carRentalModule == null) {
        throw new IllegalStateException(CarRentalModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarRentalComponent(this);
    }

    /**
     * A null argument is rejected at once by checkNotNull with a NullPointerException.
     */
    public Builder carRentalModule(CarRentalModule carRentalModule) {
      this.carRentalModule = Preconditions.checkNotNull(carRentalModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent's repository manager as a Provider so CarRentalModel_Factory can request it
   * lazily.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent raises NullPointerException with this message, and nothing is
      // cached, so the check runs on every call.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same wrapper pattern as above, for the app-wide RxErrorHandler.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
