/*
 * Supplies a StudentCertContract.View by asking the stored StudentCertModule, which returns the
 * view passed to its constructor. The get method and the static proxy therefore return that same
 * object each time.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.contract.StudentCertContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentCertModule_ProvideStudentCertViewFactory
    implements Factory<StudentCertContract.View> {
  private final StudentCertModule module;

  public StudentCertModule_ProvideStudentCertViewFactory(StudentCertModule module) {
    this.module = module;
  }

  @Override
  public StudentCertContract.View get() {
    // If the module was built with a null view, this throws a NullPointerException with the fixed
    // message instead of returning null.
    return Preconditions.checkNotNull(
        module.provideStudentCertView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StudentCertModule_ProvideStudentCertViewFactory create(StudentCertModule module) {
    return new StudentCertModule_ProvideStudentCertViewFactory(module);
  }

  /** Proxies {@link StudentCertModule#provideStudentCertView()}. */
  public static StudentCertContract.View proxyProvideStudentCertView(StudentCertModule instance) {
    return Preconditions.checkNotNull(
        instance.provideStudentCertView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
