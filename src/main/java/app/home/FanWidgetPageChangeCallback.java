/*
 * Keeps the skip button and the view model in step with the page the pager shows. Each selected
 * index enables the skip button for indices 0 to 3 and passes the matching page, converted by
 * FanWidgetPageHelper.toPage, to the view model's changePage.
 */
package app.home;

import androidx.viewpager2.widget.ViewPager2;

import com.evronor.widget.presentation.view.home.FanWidgetFragment;

import app.databinding.OnboardingButtonsBinding;

import fanwidget.FanWidgetPageHelper;
import fan.detail.WidgetViewModel;

import kotlin.ranges.IntRange;

public final class FanWidgetPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final OnboardingButtonsBinding binding;
    public final FanWidgetFragment fragment;
    public final FanWidgetPageHelper pageHelper;

    public FanWidgetPageChangeCallback(
            OnboardingButtonsBinding bindingIn,
            FanWidgetFragment fragmentIn,
            FanWidgetPageHelper pageHelperIn) {
        super();
        binding = bindingIn;
        fragment = fragmentIn;
        pageHelper = pageHelperIn;
    }

    @Override
    public final void onPageSelected(int index) {
        // Negative indices leave both the button state and the view model's page untouched.
        if (index < 0) {
            return;
        }
        // IntRange is inclusive: index 3 enables the button and index 4 disables it.
        binding.skipButton.setEnabled(new IntRange(0, 3).contains(index));
        int defaultCode = FanWidgetFragment.DEFAULT_CODE;
        WidgetViewModel widgetViewModel = fragment.getViewModel();
        pageHelper.getClass();
        widgetViewModel.changePage(FanWidgetPageHelper.toPage(index));
    }
}
