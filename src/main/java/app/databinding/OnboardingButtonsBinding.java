/*
 * Abstract base for the onboarding binding. It holds the four buttons, root layout, pager and page
 * indicator, plus the view model and item that the concrete setters store. The subclass fills
 * these fields from its binding slots and does all the observing.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.signin.SettingsUiState;
import com.evronor.widget.presentation.view.component.ViewPager2Indicator;
import androidx.databinding.ViewDataBinding;
import fan.detail.WidgetViewModel;

public abstract class OnboardingButtonsBinding extends ViewDataBinding {
	public final Button previousButton;
	public final Button nextButton;
	public final Button skipButton;
	public final Button doneButton;
	public final CoordinatorLayout rootLayout;
	public final ViewPager2 pager;
	public final ViewPager2Indicator indicator;

	/**
	 * Written by the subclass's setViewModel; read during executeBindings and onClick.
	 */
	protected WidgetViewModel viewModel;
	protected SettingsUiState item;

	public OnboardingButtonsBinding(Object _bindingComponent, View _root, Button _previousButton, Button _nextButton,
			Button _skipButton, Button _doneButton, CoordinatorLayout _rootLayout, ViewPager2 _pager,
			ViewPager2Indicator _indicator) {
		// Two local fields, for the two LiveData the subclass observes with ids 0 and 1.
		super(_bindingComponent, _root, 2);
		this.previousButton = _previousButton;
		this.nextButton = _nextButton;
		this.skipButton = _skipButton;
		this.doneButton = _doneButton;
		this.rootLayout = _rootLayout;
		this.pager = _pager;
		this.indicator = _indicator;
	}

	public abstract void setItem(SettingsUiState item);

	public abstract void setViewModel(WidgetViewModel viewModel);
	/**
	 * Returns whatever setViewModel last stored, or null before that.
	 */
	public WidgetViewModel getViewModel() {
	    return viewModel;
	}

	/**
	 * Returns the item last stored by setItem, or null before that.
	 */
	public SettingsUiState getItem() {
	    return item;
	}
}
