/*
 * Supplies view models to ViewModelProvider from one shared factory, which is rebuilt with a new
 * DemoRepository whenever getInstance receives a different Application. LoginViewNewModel and
 * SchoolHomeViewModel get the Application and that same repository. Other classes are built
 * through a public constructor that takes only the Application.
 */
package com.priretia.mvvmhabit.app;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.priretia.mvvmhabit.data.DemoRepository;
import com.zenderio.baby.ui.login.vm.LoginViewNewModel;
import com.zenderio.baby.ui.main.vm.SchoolHomeViewModel;

/**
 * Builds the view models that take the repository; any other one gets its (Application) constructor.
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * volatile so the unlocked first check sees a fully built factory.
     */
    private static volatile AppViewModelFactory INSTANCE;

    private final Application mApplication;
    private final DemoRepository mRepository;

    public static AppViewModelFactory getInstance(Application application) {
        if (INSTANCE == null || INSTANCE.mApplication != application) {
            synchronized (AppViewModelFactory.class) {
                // Checked again under the lock so two threads that both pass the first check build
                // only one factory; a different Application replaces the factory and its
                // repository.
                if (INSTANCE == null || INSTANCE.mApplication != application) {
                    INSTANCE = new AppViewModelFactory(application, new DemoRepository());
                }
            }
        }
        return INSTANCE;
    }

    private AppViewModelFactory(Application application, DemoRepository repository) {
        this.mApplication = application;
        this.mRepository = repository;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (LoginViewNewModel.class.isAssignableFrom(modelClass)) {
            return (T) new LoginViewNewModel(mApplication, mRepository);
        } else if (SchoolHomeViewModel.class.isAssignableFrom(modelClass)) {
            return (T) new SchoolHomeViewModel(mApplication, mRepository);
        }
        // A missing public (Application) constructor, an abstract class or a throwing constructor
        // all surface as IllegalArgumentException carrying the cause.
        try {
            return modelClass.getConstructor(Application.class).newInstance(mApplication);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName(), e);
        }
    }
}
