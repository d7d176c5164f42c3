/*
 * Assembles the hotel rental screen's dependencies: the Builder gathers a HotelRentalModule and
 * AppComponent, initialize chains factories into providers, and inject assigns a
 * HotelRentalActivity its presenter, RxPermissions, layout manager and adapter. Every provider
 * built from the module or the model factory is wrapped in DoubleCheck, so it creates its object
 * on the first get and returns it thereafter. The repository manager and error handler are instead
 * looked up in AppComponent on each request. Both inputs must reach the Builder before build, and
 * inject may only run on a built component.
 */
package com.teldatro.jietucar.di.component;

import android.support.v7.widget.RecyclerView;

import com.jietucar.arms.base.BaseActivity_MembersInjector;
import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.teldatro.jietucar.di.module.HotelRentalModule;
import com.teldatro.jietucar.di.module.HotelRentalModule_ProvideHotelRentalModelFactory;
import com.teldatro.jietucar.di.module.HotelRentalModule_ProvideHotelRentalViewFactory;
import com.teldatro.jietucar.di.module.HotelRentalModule_ProvideLayoutManagerFactory;
import com.teldatro.jietucar.di.module.HotelRentalModule_ProvideRxPermissionsFactory;
import com.teldatro.jietucar.di.module.HotelRentalModule_ProvideHotelRentalAdapterFactory;
import com.teldatro.jietucar.di.module.HotelRentalModule_ProvideHotelRentalListFactory;
import com.teldatro.jietucar.mvp.contract.HotelRentalContract;
import com.teldatro.jietucar.mvp.model.HotelRentalModel;
import com.teldatro.jietucar.mvp.model.HotelRentalModel_Factory;
import com.teldatro.jietucar.mvp.model.entity.HotelRentalEntity;
import com.teldatro.jietucar.mvp.presenter.HotelRentalPresenter;
import com.teldatro.jietucar.mvp.presenter.HotelRentalPresenter_Factory;
import com.teldatro.jietucar.mvp.ui.activity.HotelRentalActivity;
import com.teldatro.jietucar.mvp.ui.activity.HotelRentalActivity_MembersInjector;
import com.teldatro.jietucar.mvp.ui.adapter.HotelRentalAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements HotelRentalComponent; all state is the set of provider fields, assigned once by
 * initialize.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHotelRentalComponent implements HotelRentalComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<HotelRentalModel> hotelRentalModelProvider;

  private Provider<HotelRentalContract.Model> provideHotelRentalModelProvider;

  private Provider<HotelRentalContract.View> provideHotelRentalViewProvider;

  private Provider<List<HotelRentalEntity>> provideHotelRentalListProvider;

  private Provider<HotelRentalAdapter> provideHotelRentalAdapterProvider;

  private Provider<HotelRentalPresenter> hotelRentalPresenterProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  // Reachable only through Builder.build, so both inputs have passed their null checks by the time
  // initialize reads them.
  private DaggerHotelRentalComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each factory keeps the providers it is created with, so dependencies are assigned before
  // dependents: repository manager before the model, model before its module binding, and the list
  // before both the adapter and the presenter. Reordering so a dependent comes first would hand
  // its factory a null provider. No objects are created here; creation is deferred to the first
  // get.
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    // The model factory takes the repository manager provider rather than its value, so
    // AppComponent is not asked until the model is actually built.
    this.hotelRentalModelProvider =
        DoubleCheck.provider(
            HotelRentalModel_Factory.create(repositoryManagerProvider));
    this.provideHotelRentalModelProvider =
        DoubleCheck.provider(
            HotelRentalModule_ProvideHotelRentalModelFactory.create(builder.hotelRentalModule, hotelRentalModelProvider));
    this.provideHotelRentalViewProvider =
        DoubleCheck.provider(
            HotelRentalModule_ProvideHotelRentalViewFactory.create(builder.hotelRentalModule));
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    // Memoized and passed to both the adapter factory and the presenter factory, so both are
    // handed the same List instance for this component.
    this.provideHotelRentalListProvider =
        DoubleCheck.provider(HotelRentalModule_ProvideHotelRentalListFactory.create(builder.hotelRentalModule));
    this.provideHotelRentalAdapterProvider =
        DoubleCheck.provider(
            HotelRentalModule_ProvideHotelRentalAdapterFactory.create(builder.hotelRentalModule, provideHotelRentalListProvider));
    // Built on first get from five providers; the presenter's own provider is memoized, so the
    // model, view, list and adapter it receives are the same ones the activity and later callers
    // see.
    this.hotelRentalPresenterProvider =
        DoubleCheck.provider(
            HotelRentalPresenter_Factory.create(
                provideHotelRentalModelProvider,
                provideHotelRentalViewProvider,
                rxErrorHandlerProvider,
                provideHotelRentalListProvider,
                provideHotelRentalAdapterProvider));
    // RxPermissions and the layout manager depend only on the module and are not needed by the
    // presenter, so they are created later, when inject asks for them.
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(
            HotelRentalModule_ProvideRxPermissionsFactory.create(builder.hotelRentalModule));
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(
            HotelRentalModule_ProvideLayoutManagerFactory.create(builder.hotelRentalModule));
  }

  @Override
  public void inject(HotelRentalActivity activity) {
    injectHotelRentalActivity(activity);
  }

  // The presenter is fetched first and its creation builds the adapter, so the adapter injected
  // last is the same object the presenter holds. A second activity injected by this component gets
  // the same cached presenter, permissions, layout manager and adapter.
  private HotelRentalActivity injectHotelRentalActivity(HotelRentalActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, hotelRentalPresenterProvider.get());
    HotelRentalActivity_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    HotelRentalActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    HotelRentalActivity_MembersInjector.injectMAdapter(instance, provideHotelRentalAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HotelRentalModule hotelRentalModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException if either input was never set, reporting the module first
     * when both are missing.
     */
    public HotelRentalComponent build() {
      if (hotelRentalModule == null) {
        throw new IllegalStateException(HotelRentalModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHotelRentalComponent(this);
    }

    /**
     * checkNotNull rejects a null module here with NullPointerException, so build only guards
     * against a setter that was never called.
     */
    public Builder hotelRentalModule(HotelRentalModule hotelRentalModule) {
      this.hotelRentalModule = Preconditions.checkNotNull(hotelRentalModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Holds AppComponent and forwards each get to it; nothing is cached at this level.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null repository manager from AppComponent into a NullPointerException carrying
      // this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same forwarding pattern for the error handler, which the presenter factory receives as a
  // dependency.
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null error handler from AppComponent raises NullPointerException here rather than
      // reaching the presenter.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
