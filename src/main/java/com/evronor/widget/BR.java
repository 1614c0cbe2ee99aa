package com.evronor.widget;

/** Ids of the data-binding variables; 0 stands for all of a value's properties. */
public class BR {
    public static final int _all = 0;

    public static final int item = 1;

    public static final int model = 2;

    public static final int uiState = 3;

    public static final int viewModel = 4;
}
