/*
 * Fills SettingsFragment's premiumDao field from a Provider<PremiumDao>. injectMembers reads the
 * provider once per call and writes the result through the static injectPremiumDao, which assigns
 * the package-visible field directly. create only wraps the provider in a new injector. Whether
 * fragments share one PremiumDao depends on the provider's scope, not on this class.
 */
package com.telsavia.kitabhukum.common.ui.setting;

import com.telsavia.kitabhukum.common.database.dao.PremiumDao;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<PremiumDao> premiumDaoProvider;

  public SettingsFragment_MembersInjector(Provider<PremiumDao> premiumDaoProvider) {
    this.premiumDaoProvider = premiumDaoProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<PremiumDao> premiumDaoProvider) {
    return new SettingsFragment_MembersInjector(premiumDaoProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The field is set only here, so onViewCreated depends on this having run first.
    injectPremiumDao(instance, premiumDaoProvider.get());
  }

  @InjectedFieldSignature("com.telsavia.kitabhukum.common.ui.setting.SettingsFragment.premiumDao")
  public static void injectPremiumDao(SettingsFragment instance, PremiumDao premiumDao) {
    instance.premiumDao = premiumDao;
  }
}
