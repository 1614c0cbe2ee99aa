/*
 * Turns FanWidgetEvent values delivered in LiveEvent wrappers into screen actions on the fan
 * widget fragment. Failure events show an error through SignInErrorHandler, each with a wrapping
 * exception and a user message. Other events do one of four things: start a download or
 * set-to-widget for the pager's current page through the view model, launch sign-in, show a
 * snackbar through the home view model, or navigate to the photo widget screen. The fragment owns
 * the launchers and navigation, and the view model does the work. Null content is ignored, and
 * events that match no branch do nothing.
 */
package app.home;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.evronor.widget.R;
import com.evronor.widget.presentation.view.home.FanWidgetFragment;

import app.compat.CompatUtils;

import app.databinding.OnboardingButtonsBinding;

import errors.SignInErrorHandler;

import app.event.LiveEvent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.navigation.fragment.NavHostFragment;

import logging.Logger2;

import fanwidget.FanWidgetEvent;
import fanwidget.FanWidgetPageHelper;
import fan.detail.WidgetViewModel;

import kotlin.jvm.internal.Intrinsics;

import text.ResourceMessage;

import app.news.HomeActions;

import app.signin.SignInOutLogicDelegate;

/** イベントごとの処理 */
public final class FanWidgetEventObserver<T> implements Observer {

    /**
     * Context, launchers, navigation and the home view model are all reached through this
     * fragment.
     */
    public final FanWidgetFragment fragment;
    public final WidgetViewModel viewModel;
    /**
     * Converts a pager index into the page value the view model expects.
     */
    public final FanWidgetPageHelper pageHelper;
    public final OnboardingButtonsBinding binding;

    public FanWidgetEventObserver(
            FanWidgetFragment fragmentIn,
            WidgetViewModel viewModelIn,
            FanWidgetPageHelper pageHelperIn,
            OnboardingButtonsBinding bindingIn) {
        super();
        fragment = fragmentIn;
        viewModel = viewModelIn;
        pageHelper = pageHelperIn;
        binding = bindingIn;
    }

    @Override
    public final void onChanged(Object event) {
        LiveEvent liveEvent = (LiveEvent) event;
        Intrinsics.checkNotNullParameter(liveEvent, "event");
        Object content = liveEvent.getContent();
        Object localContent = content;
        if (content != null) {
            FanWidgetEvent widgetEvent = (FanWidgetEvent) localContent;
            // Every non-null event is logged before dispatch, including events no branch handles.
            Logger2.log("event : " + widgetEvent);
            if (widgetEvent instanceof FanWidgetEvent.Failure) {
                // The two membership failures use fixed exception texts and string resources.
                // Neither carries a cause.
                if (Intrinsics.areEqual(widgetEvent, FanWidgetEvent.Failure.NotArashiMember.INSTANCE)) {
                    int default_code = FanWidgetFragment.DEFAULT_CODE;
                    SignInErrorHandler.Companion.showError(fragment.requireContext(),
                            fragment, new Exception("download wallpaper: not arashi membership user"),
                            new ResourceMessage(R.string.fail_sign_in_not_type_arashi));
                } else if (Intrinsics.areEqual(widgetEvent, FanWidgetEvent.Failure.ExpiredMember.INSTANCE)) {
                    int default_code_2 = FanWidgetFragment.DEFAULT_CODE;
                    SignInErrorHandler.Companion.showError(fragment.requireContext(),
                            fragment, new Exception("download wallpaper: expired membership user"),
                            new ResourceMessage(R.string.expired_user));
                } else if (widgetEvent instanceof FanWidgetEvent.Failure.Unknown) {
                    int default_code_3 = FanWidgetFragment.DEFAULT_CODE;
                    // Only the Unknown failure keeps its throwable, as the cause of the new
                    // exception, so the original error reaches the error handler. Its message is a
                    // literal string, not a resource.
                    SignInErrorHandler.Companion.showError(fragment.requireContext(),
                            fragment, new Exception("download wallpaper: unknown", ((FanWidgetEvent.Failure.Unknown) widgetEvent).throwable),
                            CompatUtils.fromString("Download出来ませんでした"));
                } else if (!Intrinsics.areEqual(widgetEvent, FanWidgetEvent.DownloadSucceeded.INSTANCE) && !Intrinsics.areEqual(widgetEvent, FanWidgetEvent.SetToWidgetFinished.INSTANCE) && !Intrinsics.areEqual(widgetEvent, FanWidgetEvent.CreateDalnoMexRequested.INSTANCE) && !Intrinsics.areEqual(widgetEvent, FanWidgetEvent.SignInRequested.INSTANCE) && !Intrinsics.areEqual(widgetEvent, FanWidgetEvent.SetWallpaperRequested.INSTANCE)) {
                    Intrinsics.areEqual(widgetEvent, FanWidgetEvent.StoragePermissionRequested.INSTANCE);
                }
            } else {
                // On Android 10 (API 29) and later the download starts without checking
                // WRITE_EXTERNAL_STORAGE. Below that, it starts only if the permission is already
                // granted; otherwise the permission request is launched.
                if (Intrinsics.areEqual(widgetEvent, FanWidgetEvent.StoragePermissionRequested.INSTANCE)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        Context context = fragment.requireContext();
                        OnboardingButtonsBinding binding2 = binding;
                        // The page comes from the pager's current item when the event is handled,
                        // not from when it was raised.
                        int currentItem = binding2.pager.getCurrentItem();
                        pageHelper.getClass();
                        viewModel.downloadWallpaper(context, FanWidgetPageHelper.toPage(currentItem));
                    } else {
                        int checkSelfPermission = fragment.requireContext().checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
                        boolean isHeld = (checkSelfPermission == PackageManager.PERMISSION_GRANTED);

                        if (isHeld) {
                            Context context = fragment.requireContext();
                            OnboardingButtonsBinding binding2 = binding;
                            int currentItem = binding2.pager.getCurrentItem();
                            pageHelper.getClass();
                            viewModel.downloadWallpaper(context, FanWidgetPageHelper.toPage(currentItem));
                        } else {
                        // The permission launcher must be assigned before this event; otherwise
                        // Kotlin's uninitialized-property exception is thrown.
                        ActivityResultLauncher permissionLauncher = fragment.permissionLauncher;

                        if (permissionLauncher == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("startForPermissionRequest");
                            throw null;
                        }
                        permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                        }
                    }
                } else if (Intrinsics.areEqual(widgetEvent, FanWidgetEvent.SetWallpaperRequested.INSTANCE)) {
                    OnboardingButtonsBinding binding2 = binding;
                    int currentItem = binding2.pager.getCurrentItem();
                    pageHelper.getClass();
                    viewModel.setToWidget(FanWidgetPageHelper.toPage(currentItem));
                } else {
                    ActivityResultLauncher signInLauncher;
                    if (Intrinsics.areEqual(widgetEvent, FanWidgetEvent.SignInRequested.INSTANCE)) {
                        int fragment_code = FanWidgetFragment.DEFAULT_CODE;
                        SignInOutLogicDelegate value = fragment.getSignInDelegate();
                        FanWidgetFragment fanWidgetFragment = fragment;
                        signInLauncher = fanWidgetFragment.launcher;

                        // Sign-in needs the fragment's launcher to be assigned; a missing launcher
                        // throws instead of being skipped.
                        if (signInLauncher == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("signInLauncher");
                            throw null;
                        }
                        value.launchSignIn(fanWidgetFragment, signInLauncher);
                    } else if (Intrinsics.areEqual(widgetEvent, FanWidgetEvent.SetToWidgetFinished.INSTANCE)) {
                        // Both confirmations are shown through the HomeActions held by the
                        // homeViewModel lazy.
                        HomeActions value2 = (HomeActions) fragment.getHomeViewModel();
                        value2.showSnackbar(new ResourceMessage(R.string.finish_set_to_mywidget));
                    } else if (Intrinsics.areEqual(widgetEvent, FanWidgetEvent.DownloadSucceeded.INSTANCE)) {
                        HomeActions value3 = (HomeActions) fragment.getHomeViewModel();
                        value3.showSnackbar(new ResourceMessage(R.string.finish_download_wallpaper));
                    } else if (Intrinsics.areEqual(widgetEvent, FanWidgetEvent.CreateDalnoMexRequested.INSTANCE)) {
                        FanWidgetFragment fanWidgetFragment = fragment;
                        NavController localNavController = NavHostFragment.findNavController(fanWidgetFragment);
                        Bundle args = new Bundle();
                        localNavController.getClass();
                        // Navigates with an empty argument Bundle and no NavOptions. NavController
                        // throws IllegalArgumentException if this action is not reachable from the
                        // current destination.
                        localNavController.navigate(R.id.action_fan_widget_to_create_photo_widget, args, null);
                    }
                }
            }
        }
    }
}
