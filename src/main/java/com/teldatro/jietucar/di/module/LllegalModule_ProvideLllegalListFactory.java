/*
 * Supplies the List<LllegaEntity> binding by asking a LllegalModule for it on each get(). It also
 * offers a static proxy that does the same for a module the caller holds. Both paths turn a null
 * result into a NullPointerException carrying the message below.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.model.entity.LllegaEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class LllegalModule_ProvideLllegalListFactory
    implements Factory<List<LllegaEntity>> {
  private final LllegalModule module;

  public LllegalModule_ProvideLllegalListFactory(LllegalModule module) {
    this.module = module;
  }

  @Override
  public List<LllegaEntity> get() {
    // The list is not cached here, so repeated get() calls reach the module each time.
    return Preconditions.checkNotNull(
        module.provideLllegalList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LllegalModule_ProvideLllegalListFactory create(LllegalModule module) {
    return new LllegalModule_ProvideLllegalListFactory(module);
  }

  public static List<LllegaEntity> proxyProvideLllegalList(LllegalModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLllegalList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
