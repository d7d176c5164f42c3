/*
 * Builds the object graph for the news list and fills the presenter, layout manager and adapter
 * fields of a NewsFragment. Builder needs a NewsModule and an AppComponent, and initialize wires
 * each provider once. Except for the repository manager and error handler, which are asked of
 * AppComponent on each request, every binding is memoized per component instance. As a result the
 * NewEntity list and NewAdpater given to the presenter are the very objects the fragment gets.
 */
package com.teldatro.jietucar.di.component;

import android.support.v7.widget.RecyclerView;

import com.jietucar.arms.base.BaseFragment_MembersInjector;
import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.integration.IRepositoryManager;
import com.teldatro.jietucar.di.module.NewsModule;
import com.teldatro.jietucar.di.module.NewsModule_ProvideNewsAdapterFactory;
import com.teldatro.jietucar.di.module.NewsModule_ProvideNewsListFactory;
import com.teldatro.jietucar.di.module.NewsModule_ProvideLayoutManagerFactory;
import com.teldatro.jietucar.di.module.NewsModule_ProvideNewsModelFactory;
import com.teldatro.jietucar.di.module.NewsModule_ProvideNewsViewFactory;
import com.teldatro.jietucar.mvp.contract.NewsContract;
import com.teldatro.jietucar.mvp.model.NewsModel;
import com.teldatro.jietucar.mvp.model.NewsModel_Factory;
import com.teldatro.jietucar.mvp.model.entity.NewEntity;
import com.teldatro.jietucar.mvp.presenter.NewsPresenter;
import com.teldatro.jietucar.mvp.presenter.NewsPresenter_Factory;
import com.teldatro.jietucar.mvp.ui.adapter.NewAdpater;
import com.teldatro.jietucar.mvp.ui.fragment.NewsFragment;
import com.teldatro.jietucar.mvp.ui.fragment.NewsFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerNewsComponent implements NewsComponent {
  /**
   * Assigned only in initialize; these provider fields are the component's whole state.
   */
  private Provider<NewsModel> newsModelProvider;

  private Provider<NewsContract.Model> provideNewsModelProvider;

  private Provider<NewsContract.View> provideNewsViewProvider;

  private Provider<List<NewEntity>> provideNewsListProvider;

  private Provider<NewAdpater> provideNewsAdapterProvider;

  private Provider<NewsPresenter> newsPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private DaggerNewsComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Set newsModule and appComponent on the returned Builder, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters: each factory captures the provider field as it stands, so dependencies are
    // assigned before the providers that use them.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // Memoized, so one NewsModel exists per component however many times it is requested.
    this.newsModelProvider =
        DoubleCheck.provider(NewsModel_Factory.create(repositoryManagerProvider));
    this.provideNewsModelProvider =
        DoubleCheck.provider(
            NewsModule_ProvideNewsModelFactory.create(builder.newsModule, newsModelProvider));
    // The view is supplied by the module instance passed to the builder.
    this.provideNewsViewProvider =
        DoubleCheck.provider(NewsModule_ProvideNewsViewFactory.create(builder.newsModule));
    // Unscoped wrapper; every get goes back to AppComponent.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // One list per component, shared by the adapter below and the presenter.
    this.provideNewsListProvider =
        DoubleCheck.provider(NewsModule_ProvideNewsListFactory.create(builder.newsModule));
    this.provideNewsAdapterProvider =
        DoubleCheck.provider(
            NewsModule_ProvideNewsAdapterFactory.create(
                builder.newsModule, provideNewsListProvider));
    // Presenter gets model, view, error handler, list and adapter; the first get here triggers
    // construction of any not yet built.
    this.newsPresenterProvider =
        DoubleCheck.provider(
            NewsPresenter_Factory.create(
                provideNewsModelProvider,
                provideNewsViewProvider,
                rxErrorHandlerProvider,
                provideNewsListProvider,
                provideNewsAdapterProvider));
    // Built lazily on first injection and reused after that.
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(NewsModule_ProvideLayoutManagerFactory.create(builder.newsModule));
  }

  @Override
  public void inject(NewsFragment fragment) {
    injectNewsFragment(fragment);
  }

  /**
   * No permissions helper is injected for the fragment; reusing the component for another fragment
   * yields the same presenter and adapter objects.
   */
  private NewsFragment injectNewsFragment(NewsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, newsPresenterProvider.get());
    NewsFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    // Matches the adapter instance already inside the presenter.
    NewsFragment_MembersInjector.injectMAdapter(instance, provideNewsAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private NewsModule newsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException if either dependency was never set.
     */
    public NewsComponent build() {
      if (newsModule == null) {
        throw new IllegalStateException(NewsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewsComponent(this);
    }

    /**
     * Null is rejected immediately with a NullPointerException.
     */
    public Builder newsModule(NewsModule newsModule) {
      this.newsModule = Preconditions.checkNotNull(newsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes AppComponent's repository manager as a Provider for NewsModel_Factory.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws NullPointerException with this message if AppComponent returns null, checked on
      // each call.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Exposes AppComponent's RxErrorHandler as a Provider for the presenter factory.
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
