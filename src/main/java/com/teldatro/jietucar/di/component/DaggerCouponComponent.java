/*
 * Wires the coupon screen: a Builder takes a CouponModule and the shared AppComponent, initialize
 * links factories into memoized providers, and inject fills a CouponActivity with its presenter,
 * layout manager and adapter. The coupon model, view, list, adapter, presenter and layout manager
 * are each created at most once per component, on first demand. The repository manager and error
 * handler come straight from AppComponent on every request. Both builder inputs must be set before
 * build, which is the only path to an instance.
 */
package com.teldatro.jietucar.di.component;

import android.support.v7.widget.RecyclerView;

import com.jietucar.arms.base.BaseActivity_MembersInjector;
import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.integration.IRepositoryManager;
import com.teldatro.jietucar.di.module.CouponModule;
import com.teldatro.jietucar.di.module.CouponModule_ProvideCouponAdapterFactory;
import com.teldatro.jietucar.di.module.CouponModule_ProvideCouponListFactory;
import com.teldatro.jietucar.di.module.CouponModule_ProvideCouponModelFactory;
import com.teldatro.jietucar.di.module.CouponModule_ProvideCouponViewFactory;
import com.teldatro.jietucar.di.module.CouponModule_ProvideLayoutManagerFactory;
import com.teldatro.jietucar.mvp.contract.CouponContract;
import com.teldatro.jietucar.mvp.model.CouponModel;
import com.teldatro.jietucar.mvp.model.CouponModel_Factory;
import com.teldatro.jietucar.mvp.model.entity.CouponDetail;
import com.teldatro.jietucar.mvp.presenter.CouponPresenter;
import com.teldatro.jietucar.mvp.presenter.CouponPresenter_Factory;
import com.teldatro.jietucar.mvp.ui.activity.CouponActivity;
import com.teldatro.jietucar.mvp.ui.activity.CouponActivity_MembersInjector;
import com.teldatro.jietucar.mvp.ui.adapter.CouponAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One instance per built component; every provider field below is assigned once in initialize and
 * never replaced.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCouponComponent implements CouponComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<CouponModel> couponModelProvider;

  private Provider<CouponContract.Model> provideCouponModelProvider;

  private Provider<List<CouponDetail>> provideCouponListProvider;

  private Provider<CouponAdapter> provideCouponAdapterProvider;

  private Provider<CouponContract.View> provideCouponViewProvider;

  private Provider<CouponPresenter> couponPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private DaggerCouponComponent(Builder builder) {

    // Initialization happens entirely in the constructor, so an instance is fully wired before
    // inject can be called.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers are assigned in dependency order because each factory keeps the provider objects
  // passed to it when it is created; an unassigned field at that moment would be captured as null.
  // For example, the coupon list provider must exist before both the adapter factory and the
  // presenter factory are created.
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck caches the first result, so every later get on this provider returns the same
    // CouponModel.
    this.couponModelProvider =
        DoubleCheck.provider(
            CouponModel_Factory.create(repositoryManagerProvider));
    this.provideCouponModelProvider =
        DoubleCheck.provider(
            CouponModule_ProvideCouponModelFactory.create(builder.couponModule, couponModelProvider));
    this.provideCouponViewProvider =
        DoubleCheck.provider(CouponModule_ProvideCouponViewFactory.create(builder.couponModule));
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    // The list has no inputs besides the module; because it is memoized, the adapter and the
    // presenter are handed one shared List object.
    this.provideCouponListProvider =
        DoubleCheck.provider(CouponModule_ProvideCouponListFactory.create(builder.couponModule));
    this.provideCouponAdapterProvider =
        DoubleCheck.provider(
            CouponModule_ProvideCouponAdapterFactory.create(builder.couponModule, provideCouponListProvider));
    // The error handler provider passed in here is not memoized, so each time this factory builds
    // it asks AppComponent again; since the presenter provider itself is memoized, that happens
    // only once per component.
    this.couponPresenterProvider =
        DoubleCheck.provider(
            CouponPresenter_Factory.create(
                provideCouponModelProvider,
                provideCouponViewProvider,
                rxErrorHandlerProvider,
                provideCouponListProvider,
                provideCouponAdapterProvider));
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(
            CouponModule_ProvideLayoutManagerFactory.create(builder.couponModule));
  }

  @Override
  public void inject(CouponActivity activity) {
    injectCouponActivity(activity);
  }

  // The presenter is requested first, which creates the adapter it depends on, so the adapter
  // injected afterwards is that same instance. Injecting a second activity with the same component
  // reuses these objects.
  private CouponActivity injectCouponActivity(CouponActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, couponPresenterProvider.get());
    CouponActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    CouponActivity_MembersInjector.injectMAdapter(instance, provideCouponAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CouponModule couponModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the first missing input, checking the module before
     * AppComponent.
     */
    public CouponComponent build() {
      if (couponModule == null) {
        throw new IllegalStateException(CouponModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCouponComponent(this);
    }

    /**
     * Returns the builder for chaining; a null argument fails immediately with
     * NullPointerException instead of at build.
     */
    public Builder couponModule(CouponModule couponModule) {
      this.couponModule = Preconditions.checkNotNull(couponModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Bridges AppComponent into the Provider interface the model factory expects, without caching.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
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
      // Rejects a null handler from AppComponent with NullPointerException and this message.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
