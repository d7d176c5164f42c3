/*
 * Dagger Factory that builds the NewAdpater for NewsModule. get() takes the NewEntity list from
 * the stored provider and passes it to provideNewsAdapter. The static proxy takes the list from
 * the caller instead. Both reject a null adapter.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.model.entity.NewEntity;
import com.teldatro.jietucar.mvp.ui.adapter.NewAdpater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class NewsModule_ProvideNewsAdapterFactory implements Factory<NewAdpater> {
  /**
   * Module whose provideNewsAdapter method wraps the list.
   */
  private final NewsModule module;

  /**
   * Supplies the List<NewEntity> argument, normally backed by provideNewsList.
   */
  private final Provider<List<NewEntity>> listProvider;

  public NewsModule_ProvideNewsAdapterFactory(
      NewsModule module, Provider<List<NewEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public NewAdpater get() {
    // listProvider.get() runs before provideNewsAdapter. A null adapter throws with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideNewsAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static NewsModule_ProvideNewsAdapterFactory create(
      NewsModule module, Provider<List<NewEntity>> listProvider) {
    return new NewsModule_ProvideNewsAdapterFactory(module, listProvider);
  }

  /**
   * Builds the adapter from a list the caller supplies, bypassing the provider but keeping the
   * null check.
   */
  public static NewAdpater proxyProvideNewsAdapter(NewsModule instance, List<NewEntity> list) {
    return Preconditions.checkNotNull(
        instance.provideNewsAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
