/*
 * Builds and wires the objects behind the car rental order screen. A Builder collects a
 * CarRentalOrderModule and the app-wide AppComponent, and the constructor turns them into a chain
 * of providers in initialize. inject then hands a CarRentalOrderFragment its presenter, layout
 * manager and adapter. Most providers are wrapped in DoubleCheck, so within one component each
 * creates its object once and returns that same object on every later get, while the two nested
 * classes ask AppComponent afresh each time.
 */
package com.teldatro.jietucar.di.component;

import android.support.v7.widget.RecyclerView;

import com.jietucar.arms.base.BaseFragment_MembersInjector;
import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.integration.IRepositoryManager;
import com.teldatro.jietucar.di.module.CarRentalOrderModule;
import com.teldatro.jietucar.di.module.CarRentalOrderModule_ProvideCarRentalOrderModelFactory;
import com.teldatro.jietucar.di.module.CarRentalOrderModule_ProvideCarRentalOrderViewFactory;
import com.teldatro.jietucar.di.module.CarRentalOrderModule_ProvideLayoutManagerFactory;
import com.teldatro.jietucar.di.module.CarRentalOrderModule_ProvideCarOrderAdapterFactory;
import com.teldatro.jietucar.di.module.CarRentalOrderModule_ProvideCarRentalOrderListFactory;
import com.teldatro.jietucar.mvp.contract.CarRentalOrderContract;
import com.teldatro.jietucar.mvp.model.CarRentalOrderModel;
import com.teldatro.jietucar.mvp.model.CarRentalOrderModel_Factory;
import com.teldatro.jietucar.mvp.model.entity.CarRentalOrder;
import com.teldatro.jietucar.mvp.presenter.CarRentalOrderPresenter;
import com.teldatro.jietucar.mvp.presenter.CarRentalOrderPresenter_Factory;
import com.teldatro.jietucar.mvp.ui.adapter.CarOrderAdapter;
import com.teldatro.jietucar.mvp.ui.fragment.CarRentalOrderFragment;
import com.teldatro.jietucar.mvp.ui.fragment.CarRentalOrderFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each field holds one link of the provider chain and is read only after initialize has assigned
 * it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCarRentalOrderComponent implements CarRentalOrderComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<CarRentalOrderModel> carRentalOrderModelProvider;

  private Provider<List<CarRentalOrder>> provideCarRentalOrderListProvider;

  private Provider<CarOrderAdapter> provideCarOrderAdapterProvider;

  private Provider<CarRentalOrderContract.Model> provideCarRentalOrderModelProvider;

  private Provider<CarRentalOrderContract.View> provideCarRentalOrderViewProvider;

  private Provider<CarRentalOrderPresenter> carRentalOrderPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private DaggerCarRentalOrderComponent(Builder builder) {

    // The constructor is private, so build is the only way to get an instance and its null checks
    // always run first.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters: each factory is created with the provider objects it depends on, so those
  // fields must already be assigned, and moving the presenter block above the list block would
  // hand its factory a null provider. Nothing is built here yet; objects are created only when a
  // get call reaches the chain.
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    // The model receives the repository manager through a provider, so AppComponent is not asked
    // for it until the model is first built.
    this.carRentalOrderModelProvider =
        DoubleCheck.provider(
            CarRentalOrderModel_Factory.create(repositoryManagerProvider));
    this.provideCarRentalOrderModelProvider =
        DoubleCheck.provider(
            CarRentalOrderModule_ProvideCarRentalOrderModelFactory.create(builder.carRentalOrderModule, carRentalOrderModelProvider));
    this.provideCarRentalOrderViewProvider =
        DoubleCheck.provider(
            CarRentalOrderModule_ProvideCarRentalOrderViewFactory.create(builder.carRentalOrderModule));
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    // This one memoized list provider feeds both the adapter factory and the presenter factory, so
    // both are handed the same List object for the life of this component.
    this.provideCarRentalOrderListProvider =
        DoubleCheck.provider(CarRentalOrderModule_ProvideCarRentalOrderListFactory.create(builder.carRentalOrderModule));
    this.provideCarOrderAdapterProvider =
        DoubleCheck.provider(
            CarRentalOrderModule_ProvideCarOrderAdapterFactory.create(builder.carRentalOrderModule, provideCarRentalOrderListProvider));
    // The presenter's first get pulls from all five providers, building the model, view, list and
    // adapter if they do not exist yet and fetching the error handler from AppComponent.
    this.carRentalOrderPresenterProvider =
        DoubleCheck.provider(
            CarRentalOrderPresenter_Factory.create(
                provideCarRentalOrderModelProvider,
                provideCarRentalOrderViewProvider,
                rxErrorHandlerProvider,
                provideCarRentalOrderListProvider,
                provideCarOrderAdapterProvider));
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(
            CarRentalOrderModule_ProvideLayoutManagerFactory.create(builder.carRentalOrderModule));
  }

  @Override
  public void inject(CarRentalOrderFragment fragment) {
    injectCarRentalOrderFragment(fragment);
  }

  // Getting the presenter first already creates the adapter, so the adapter injected below is the
  // same instance the presenter was given; a second fragment passed to inject receives these same
  // cached objects.
  private CarRentalOrderFragment injectCarRentalOrderFragment(CarRentalOrderFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, carRentalOrderPresenterProvider.get());
    CarRentalOrderFragment_MembersInjector.injectMLayoutManager(
        instance, provideLayoutManagerProvider.get());
    CarRentalOrderFragment_MembersInjector.injectMAdapter(instance, provideCarOrderAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CarRentalOrderModule carRentalOrderModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are checked again here because a setter that is never called leaves its field
     * null; the exception message names the missing class.
     */
    public CarRentalOrderComponent build() {
      if (carRentalOrderModule == null) {
        throw new IllegalStateException(CarRentalOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarRentalOrderComponent(this);
    }

    public Builder carRentalOrderModule(CarRentalOrderModule carRentalOrderModule) {
      // checkNotNull throws NullPointerException on a null argument, so build only has to catch
      // the never-set case.
      this.carRentalOrderModule = Preconditions.checkNotNull(carRentalOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Not wrapped in DoubleCheck, so every get goes back to AppComponent; any caching is left to
  // AppComponent itself.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent becomes a NullPointerException with this message instead of a
      // null dependency passed further down the chain.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
