package com.evronor.widget.presentation.view.launch;

import androidx.lifecycle.c0_2;

import event.LiveEvent;

import app.compat.CompatUtils;

import app.onboarding.LifecycleViewModel;

public final class LaunchViewModel extends LifecycleViewModel {

    public final c0_2<LiveEvent<LaunchEvent>> eventLiveData = new c0_2<>();

    @Override
    public final void load() {
        fh.a_2.a.a("post event");
        // Every load call posts another Started, wrapped in a LiveEvent.
        CompatUtils.postWrappedValue(eventLiveData, LaunchEvent.Started.INSTANCE);
    }

    @Override
    public final c0_2 getLifecycleOwner() {
        return eventLiveData;
    }
}
