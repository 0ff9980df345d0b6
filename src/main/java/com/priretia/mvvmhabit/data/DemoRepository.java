package com.priretia.mvvmhabit.data;

import me.goldze.mvvmhabit.base.BaseModel;

/**
 * The model handed to the view models that the AppViewModelFactory builds.
 */
public class DemoRepository extends BaseModel {
}
