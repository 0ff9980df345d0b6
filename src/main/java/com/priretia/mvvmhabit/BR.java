/*
 * Bindable variable ids; setVariable implementations compare the incoming id against viewModel.
 */
package com.priretia.mvvmhabit;

public class BR {
    public static final int _all = 0;
    public static final int toolbarViewModel = 1;
    public static final int adapter = 2;
    public static final int viewModel = 3;
}
