package com.evronor.widget.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.evronor.widget.R;

/** View binding of mail_fragment and news_fragment (a toolbar over a list). */
public class RecyclerFragmentBinding {
    public final View root;
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;

    RecyclerFragmentBinding(View root) {
        this.root = root;
        toolbar = Views.require(root, R.id.toolbar);
        recyclerView = Views.require(root, R.id.recycler_view);
    }
}
