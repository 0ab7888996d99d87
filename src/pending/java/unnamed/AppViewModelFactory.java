/*
 * Creates view models and supplies an Application to those that need one. Classes assignable to
 * ApplicationViewModel are built through their public constructor that takes an Application. Any
 * other class goes to BooleanBytes.instantiate. The application comes from the constructor field
 * when it is set, otherwise from the extras map under applicationKey. The single-argument create
 * fails when the field is null.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class AppViewModelFactory extends ModelFactory {

	public static AppViewModelFactory instance;

	public static final SharedHelpers applicationKey = new SharedHelpers((byte) 24);

  public final Application application;

  public AppViewModelFactory(Application application) {
    this.application = application;
  }

  public final CloseableViewModel createViewModel(Class modelClass, Application app) {
		if (ApplicationViewModel.class.isAssignableFrom(modelClass)) {
			CloseableViewModel viewModel;
            try {
				// getConstructor finds only public constructors, so a model whose Application
				// constructor is not public ends in NoSuchMethodException.
				viewModel = (CloseableViewModel) modelClass.getConstructor(Application.class).newInstance(app);
            } catch (NoSuchMethodException e) {
                // Each reflection failure goes to CreationErrors.fail with the class and the
                // cause; null is returned only if that call returns.
                CreationErrors.fail("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (IllegalAccessException e) {
                CreationErrors.fail("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (InstantiationException e) {
                CreationErrors.fail("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (InvocationTargetException e) {
                CreationErrors.fail("Cannot create an instance of ", modelClass, e);
                return null;
            }
            return viewModel;
        }

        return BooleanBytes.instantiate(modelClass);
    }

	@Override
	public final CloseableViewModel create(Class modelClass) {
        Application app = this.application;
        if (app != null) {
            return this.createViewModel(modelClass, app);
		} else {
            DispatchHelper.throwUnsupported("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
            return null;
        }
    }

	@Override
	public final CloseableViewModel create(Class modelClass, ExtrasBundle extras) {
        // A factory built with an application ignores the extras entirely.
        if (this.application != null) {
            return this.create(modelClass);
        }
        Application app = (Application) extras.map.get(applicationKey);
        if (app != null) {
            return this.createViewModel(modelClass, app);
        }
        // Without any application, plain classes can still be built; only a class that needs an
        // application fails the requirement.
        if (!ApplicationViewModel.class.isAssignableFrom(modelClass)) {
            return BooleanBytes.instantiate(modelClass);
        }
        StateChecks.failRequirement("CreationExtras must have an application by `APPLICATION_KEY`");
        return null;
    }
}
