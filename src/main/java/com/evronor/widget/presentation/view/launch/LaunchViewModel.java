/*
 * View model whose load hands LaunchEvent.Started to CompatUtils.postWrappedValue with
 * eventLiveData, and getEvents returns that same MutableLiveData to observers.
 */
package com.evronor.widget.presentation.view.launch;

import androidx.lifecycle.MutableLiveData;

import app.event.LiveEvent;

import app.compat.CompatUtils;

import app.onboarding.LifecycleViewModel;

import timber.log.Timber;

public final class LaunchViewModel extends LifecycleViewModel {

    public final MutableLiveData<LiveEvent<LaunchEvent>> eventLiveData = new MutableLiveData<>();

    @Override
    public final void load() {
        Timber.d("post event");
        // Each load call posts Started again; the LiveEvent type of the field is where the wrapped
        // value is meant to land.
        CompatUtils.postWrappedValue((MutableLiveData) eventLiveData, LaunchEvent.Started.INSTANCE);
    }

    @Override
    public final MutableLiveData getEvents() {
        return eventLiveData;
    }
}
