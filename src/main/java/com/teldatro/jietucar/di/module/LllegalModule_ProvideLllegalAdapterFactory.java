/*
 * Dagger Factory that builds the LllegaAdapter for LllegalModule. get() first takes the entity
 * list from the stored provider, then passes it to the module's provideLllegalAdapter. The static
 * proxy does the same with a list the caller supplies. Either path rejects a null adapter.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.model.entity.LllegaEntity;
import com.teldatro.jietucar.mvp.ui.adapter.LllegaAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class LllegalModule_ProvideLllegalAdapterFactory implements Factory<LllegaAdapter> {
  /**
   * Module whose provideLllegalAdapter method wraps the list in an adapter.
   */
  private final LllegalModule module;

  /**
   * Supplies the List<LllegaEntity> argument, normally backed by provideLllegalList.
   */
  private final Provider<List<LllegaEntity>> listProvider;

  public LllegalModule_ProvideLllegalAdapterFactory(
      LllegalModule module, Provider<List<LllegaEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public LllegaAdapter get() {
    // listProvider.get() runs before provideLllegalAdapter. A null adapter throws with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideLllegalAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor; takes the same module and list provider.
   */
  public static LllegalModule_ProvideLllegalAdapterFactory create(
      LllegalModule module, Provider<List<LllegaEntity>> listProvider) {
    return new LllegalModule_ProvideLllegalAdapterFactory(module, listProvider);
  }

  /**
   * Builds the adapter from a list the caller already has, bypassing the provider but keeping the
   * null check.
   */
  public static LllegaAdapter proxyProvideLllegalAdapter(
      LllegalModule instance, List<LllegaEntity> list) {
    return Preconditions.checkNotNull(
        instance.provideLllegalAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
