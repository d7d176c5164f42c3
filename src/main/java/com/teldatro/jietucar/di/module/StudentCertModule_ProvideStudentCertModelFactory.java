/*
 * Supplies a StudentCertContract.Model by taking a StudentCertModel from the injected provider and
 * passing it through StudentCertModule.provideStudentCertModel, which returns its argument
 * unchanged. The static proxy takes the module and model directly instead of using the stored
 * provider. A null result on either path throws a NullPointerException with the fixed message.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.contract.StudentCertContract;
import com.teldatro.jietucar.mvp.model.StudentCertModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudentCertModule_ProvideStudentCertModelFactory
    implements Factory<StudentCertContract.Model> {
  private final StudentCertModule module;

  private final Provider<StudentCertModel> modelProvider;

  public StudentCertModule_ProvideStudentCertModelFactory(
      StudentCertModule module, Provider<StudentCertModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StudentCertContract.Model get() {
    // Since the module passes the model straight through, this check fails only when the provider
    // returns null, and the provider is asked again on each call.
    return Preconditions.checkNotNull(
        module.provideStudentCertModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StudentCertModule_ProvideStudentCertModelFactory create(
      StudentCertModule module, Provider<StudentCertModel> modelProvider) {
    return new StudentCertModule_ProvideStudentCertModelFactory(module, modelProvider);
  }

  /** Proxies {@link StudentCertModule#provideStudentCertModel(StudentCertModel)}. */
  public static StudentCertContract.Model proxyProvideStudentCertModel(
      StudentCertModule instance, StudentCertModel model) {
    return Preconditions.checkNotNull(
        instance.provideStudentCertModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
