/*
 * Declares the Dagger component tree used by Hilt: a singleton root component, plus subcomponents
 * for services, the activity-retained scope, activities, view models, fragments, views, and views
 * inside fragments. Each parent reaches its children through a nested module that lists a child in
 * subcomponents and binds that child's Builder to Hilt's matching builder interface. The root owns
 * the retained and service builders, the retained scope owns the activity and view model builders,
 * activities own the fragment and view builders, and fragments own the view-with-fragment builder.
 * The injector interfaces each component implements decide which classes it can inject.
 */
package com.telsavia.kitabhukum;

import com.telsavia.kitabhukum.common.MainActivity_GeneratedInjector;
import com.telsavia.kitabhukum.common.hilt.HiltWrapper_AppModule;
import com.telsavia.kitabhukum.common.ui.bookmark.BookmarkFragment_GeneratedInjector;
import com.telsavia.kitabhukum.common.ui.detail.DetailActivity_GeneratedInjector;
import com.telsavia.kitabhukum.common.ui.detail.DetailFragment_GeneratedInjector;
import com.telsavia.kitabhukum.common.ui.history.HistoryFragment_GeneratedInjector;
import com.telsavia.kitabhukum.common.ui.home.HomeFragment_GeneratedInjector;
import com.telsavia.kitabhukum.common.ui.result.ResultActivity_GeneratedInjector;
import com.telsavia.kitabhukum.common.ui.result.ResultFragment_GeneratedInjector;
import com.telsavia.kitabhukum.common.ui.setting.SettingsFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A container of all the Hilt generated components.
 */
public final class App_HiltComponents {
  /**
   * The private constructor stops anyone from creating this class. It exists only to group the
   * nested component and module types, which Dagger reads through their annotations rather than
   * through instances.
   */
  private App_HiltComponents() {
  }

  /**
   * A component whose lifetime is the life of the application.
   */
  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          HiltWrapper_AppModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * A component whose lifetime is the life of the service.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    // ServiceComponent builder
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the activity retained scope.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedComponent builder
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is a single activity.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      DetailActivity_GeneratedInjector,
      ResultActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityComponent builder
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is a single view model.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelComponent builder
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is a single fragment.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements BookmarkFragment_GeneratedInjector,
      DetailFragment_GeneratedInjector,
      HistoryFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      ResultFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentComponent builder
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is a view with a fragment.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    // ViewWithFragmentComponent builder
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is a view.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    // ViewComponent builder
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  // Module with binding to each SubComponent Builder class.
  @dagger.Module(
      subcomponents = {
          ActivityRetainedC.class
      }
  )
  interface ActivityRetainedCBuilderModule {
    // @Binds has no body: a request for ActivityRetainedComponentBuilder resolves to
    // ActivityRetainedC.Builder, and Dagger supplies the implementation. SingletonC lists this
    // module, so anyone holding the root component can open an activity-retained scope.
    // ActivityRetainedC is @ActivityRetainedScoped, so its scoped bindings live as long as that
    // subcomponent instance.
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  // Module with binding to each SubComponent Builder class.
  @dagger.Module(
      subcomponents = {
          ServiceC.class
      }
  )
  interface ServiceCBuilderModule {
    // Binds Hilt's ServiceComponentBuilder to ServiceC.Builder. SingletonC implements
    // ServiceComponentBuilderEntryPoint, and that is how the builder is read from the root.
    // ServiceC lists no modules of its own, so what it can provide comes from its parent and from
    // whatever its builder binds.
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  // Module with binding to each SubComponent Builder class.
  @dagger.Module(
      subcomponents = {
          ActivityC.class
      }
  )
  interface ActivityCBuilderModule {
    // ActivityRetainedC lists this module, not the root. An activity component can therefore be
    // built only from an activity-retained component. Each ActivityC inherits the bindings of that
    // retained parent, while the ActivityC itself is created per activity. ActivityC exposes
    // builders for fragments and views in turn.
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  // Module with binding to each SubComponent Builder class.
  @dagger.Module(
      subcomponents = {
          ViewModelC.class
      }
  )
  interface ViewModelCBuilderModule {
    // ActivityRetainedC also lists this module, so a ViewModelC sits beside ActivityC rather than
    // under it and never sees activity bindings. ViewModelC implements
    // HiltViewModelFactory.ViewModelFactoriesEntryPoint and carries the view model module, which
    // is where view model bindings are read from.
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  // Module with binding to each SubComponent Builder class.
  @dagger.Module(
      subcomponents = {
          FragmentC.class
      }
  )
  interface FragmentCBuilderModule {
    // Installed in ActivityC, so each fragment component is a child of its host activity's
    // component and can use activity bindings. ActivityC exposes the builder through
    // FragmentComponentBuilderEntryPoint. FragmentC implements the injectors for the bookmark,
    // detail, history, home, result and settings fragments.
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  // Module with binding to each SubComponent Builder class.
  @dagger.Module(
      subcomponents = {
          ViewC.class
      }
  )
  interface ViewCBuilderModule {
    // Also installed in ActivityC, so a plain ViewC hangs directly under the activity and has no
    // fragment bindings. Views inside a fragment use ViewWithFragmentC instead, which is bound
    // below. This builder is reached through ViewComponentBuilderEntryPoint on ActivityC.
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  // Module with binding to each SubComponent Builder class.
  @dagger.Module(
      subcomponents = {
          ViewWithFragmentC.class
      }
  )
  interface ViewWithFragmentCBuilderModule {
    // Only FragmentC lists this module, so it is the deepest level of the tree. A
    // ViewWithFragmentC is built from a fragment's component, reached through
    // ViewWithFragmentComponentBuilderEntryPoint, and sees fragment and activity bindings through
    // that chain. Listing this module in another component would change which parent such views
    // attach to.
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
