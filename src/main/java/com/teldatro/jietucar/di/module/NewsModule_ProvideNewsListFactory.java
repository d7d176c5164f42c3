/*
 * Supplies the List<NewEntity> binding from a NewsModule. Both get() and the static proxy call
 * provideNewsList and reject a null result with a NullPointerException carrying the message below.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.model.entity.NewEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class NewsModule_ProvideNewsListFactory
    implements Factory<List<NewEntity>> {
  private final NewsModule module;

  public NewsModule_ProvideNewsListFactory(NewsModule module) {
    this.module = module;
  }

  @Override
  public List<NewEntity> get() {
    // Nothing is cached, so each call reaches the module again.
    return Preconditions.checkNotNull(
        module.provideNewsList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewsModule_ProvideNewsListFactory create(NewsModule module) {
    return new NewsModule_ProvideNewsListFactory(module);
  }

  public static List<NewEntity> proxyProvideNewsList(NewsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNewsList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
