/*
 * Binds an onboarding layout with previous, next, skip and done buttons to a WidgetViewModel and a
 * SettingsUiState. The item's status LiveData decides whether the done button shows and whether
 * the view model's first-page LiveData is read at all. That first-page value then picks which of
 * previous and next shows. Each button click goes through a ClickListener whose source id onClick
 * maps to a view model action. Bit 0x1 is the status LiveData, 0x2 the first-page LiveData, 0x4
 * the view model, 0x8 the item and 0x10 the first pass; 0x20 to 0x100 are set inside
 * executeBindings from the status.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import adapter.ViewBindingAdapters;
import app.signin.SettingsStatus;
import app.signin.SettingsUiState;
import callback.ClickListener;
import com.evronor.widget.R;
import com.evronor.widget.presentation.view.component.ViewPager2Indicator;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import fan.detail.WidgetViewModel;

public final class OnboardingBinding extends OnboardingButtonsBinding implements ClickListener.ClickHandler {
	/**
	 * Listener with source id 4, attached to the skip button.
	 */
	public final ClickListener skipButtonandroidViewViewOnClickListenerskipAndroidViewViewonClickdoneAndroidViewViewOnClick;
	/**
	 * Listener with source id 3, attached to the done button.
	 */
	public final ClickListener doneButtonandroidViewViewOnClickListenerskipAndroidViewViewonClickdoneAndroidViewViewOnClick;
	/**
	 * Listener with source id 1, attached to the previous button.
	 */
	public final ClickListener previousButtonandroidViewViewOnClickListenerpreviousAndroidViewViewonClickpreviousAndroidViewViewOnClick;
	/**
	 * Listener with source id 2, attached to the next button.
	 */
	public final ClickListener nextButtonandroidViewViewOnClickListenernextAndroidViewViewonClicknextAndroidViewViewOnClick;
	/**
	 * Pending change bits, guarded by synchronized(this).
	 */
	public long dirtyFlags;

	public static final SparseIntArray VIEW_IDS;

	static {
		// Untagged ids go to slots 5 to 9; only the pager (8) and indicator (9) are passed to the
		// base class.
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.appbarlayout, 5);

		VIEW_IDS.put(R.id.toolbar, 6);

		VIEW_IDS.put(R.id.v_center_guideline, 7);

		VIEW_IDS.put(R.id.pager_widget, 8);

		VIEW_IDS.put(R.id.view_pager_2_indicator, 9);

	}

	public OnboardingBinding(DataBindingComponent component, View root) {
		this(component, root, mapBindings(component, root, 10, VIEW_IDS));
	}

	private OnboardingBinding(DataBindingComponent _bindingComponent, View _root,
			Object[] _bindings) {
		// Slot 1 is previous, 2 next, 3 done and 4 skip; the base class takes them in the order
		// previous, next, skip, done.
		super(_bindingComponent, _root, (Button) _bindings[1], (Button) _bindings[2],

				(Button) _bindings[4], (Button) _bindings[3], (CoordinatorLayout) _bindings[0],

				(ViewPager2) _bindings[8], (ViewPager2Indicator) _bindings[9]);
		this.dirtyFlags = -1L;
		this.previousButton.setTag(null);
		this.nextButton.setTag(null);
		this.skipButton.setTag(null);
		this.doneButton.setTag(null);
		this.rootLayout.setTag(null);
		_root.setTag(R.id.dataBinding, this);
		this.skipButtonandroidViewViewOnClickListenerskipAndroidViewViewonClickdoneAndroidViewViewOnClick = new ClickListener(
				this, 4);
		this.nextButtonandroidViewViewOnClickListenernextAndroidViewViewonClicknextAndroidViewViewOnClick = new ClickListener(
				this, 2);
		this.doneButtonandroidViewViewOnClickListenerskipAndroidViewViewonClickdoneAndroidViewViewOnClick = new ClickListener(
				this, 3);
		this.previousButtonandroidViewViewOnClickListenerpreviousAndroidViewViewonClickpreviousAndroidViewViewOnClick = new ClickListener(
				this, 1);
		synchronized (this) {
			// 0x10 lies in masks 0x1f and 0x19, so the first pass computes and applies every
			// visibility and also attaches the listeners.
			this.dirtyFlags = 16L;
		}
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		// Snapshot and clear in one locked step, so changes that arrive during binding are kept
		// for the next pass.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		WidgetViewModel viewModel = this.viewModel;
		SettingsUiState item = this.item;
		// Any of the five input bits reruns the status block, a first-page change (0x2) included,
		// so 0x40 and 0x100 get set again while signed in.
		long statusDirtyFlags = dirtyFlags & 0x1fL;
		boolean previousVisible = false;
		boolean itemStatusSignedIn;
		boolean itemStatusSignedOut;
		if (statusDirtyFlags != 0) {
			LiveData itemStatus;
			if (item != null) {
				itemStatus = item.getStateLiveData();
			} else {
				itemStatus = null;
			}
			// Status is observed as local field 0; its changes set bit 0x1.
			updateLiveDataRegistration(0, itemStatus);

			SettingsStatus itemStatusCallback;
			if (itemStatus != null) {
				itemStatusCallback = (SettingsStatus) itemStatus.getValue();
			} else {
				itemStatusCallback = null;
			}
			if (itemStatusCallback != null) {
				itemStatusSignedIn = itemStatusCallback instanceof SettingsStatus.SignedIn;
			} else {
				itemStatusSignedIn = false;
			}
			if (statusDirtyFlags != 0) {
				// The first-page value is only read while signed in
				if (itemStatusSignedIn) {
					// 0x140 is 0x100 plus 0x40, and both gate the first-page read below.
					dirtyFlags |= 0x140L;
				} else {
					// 0xa0 is 0x80 plus 0x20, which lies outside the 0x140 mask, so when not
					// signed in the first-page read is skipped.
					dirtyFlags |= 0xa0L;
				}
			}
			// Worked out only when the status, item or first-pass bits (0x19) are set, the same
			// case in which the done button is updated; a null status counts as not signed out.
			itemStatusSignedOut = (dirtyFlags & 0x19L) != 0 && itemStatusCallback != null
					? itemStatusCallback instanceof SettingsStatus.SignedOut
					: false;
		} else {
			itemStatusSignedOut = false;
			itemStatusSignedIn = false;
		}
		boolean viewModelIsFirstPageInvoke;
		boolean boolean0boolean;
		if ((dirtyFlags & 0x140L) != 0) {
			LiveData viewModelIsFirstPage;
			if (viewModel != null) {
				viewModelIsFirstPage = viewModel.isFirstPage();
			} else {
				viewModelIsFirstPage = null;
			}
			// The first-page LiveData is observed as local field 1; its changes set bit 0x2.
			updateLiveDataRegistration(1, viewModelIsFirstPage);

			Boolean viewModelIsFirstPageCallback;
			if (viewModelIsFirstPage != null) {
				viewModelIsFirstPageCallback = (Boolean) viewModelIsFirstPage.getValue();
			} else {
				viewModelIsFirstPageCallback = null;
			}
			// A null LiveData value counts as not being on the first page.
			if (viewModelIsFirstPageCallback == null) {
				viewModelIsFirstPageInvoke = false;
			} else {
				viewModelIsFirstPageInvoke = viewModelIsFirstPageCallback;
			}
			// The negated first-page value is kept for the previous button.
			boolean0boolean = (dirtyFlags & 0x40L) != 0 ? !viewModelIsFirstPageInvoke : false;
		} else {
			viewModelIsFirstPageInvoke = false;
			boolean0boolean = false;
		}
		long visibilityDirtyFlags = dirtyFlags & 0x1fL;
		boolean nextVisible;
		if (visibilityDirtyFlags != 0) {
			// Worked example: signed in on the first page gives next visible and previous hidden;
			// signed in past it gives previous visible and next hidden; not signed in hides both.
			if (!itemStatusSignedIn) {
				boolean0boolean = false;
			}
			if (itemStatusSignedIn) {
				previousVisible = viewModelIsFirstPageInvoke;
			}
			// previousVisible first carries the first-page value, which becomes next's visibility,
			// and then takes the negated value for previous.
			nextVisible = previousVisible;
			previousVisible = boolean0boolean;
		} else {
			nextVisible = false;
		}

		// Listeners are attached only on the first pass.
		if ((dirtyFlags & 0x10L) != 0) {

			this.previousButton.setOnClickListener(
					this.previousButtonandroidViewViewOnClickListenerpreviousAndroidViewViewonClickpreviousAndroidViewViewOnClick);

			this.nextButton.setOnClickListener(
					this.nextButtonandroidViewViewOnClickListenernextAndroidViewViewonClicknextAndroidViewViewOnClick);

			this.skipButton
					.setOnClickListener(this.skipButtonandroidViewViewOnClickListenerskipAndroidViewViewonClickdoneAndroidViewViewOnClick);

			this.doneButton.setOnClickListener(
					this.doneButtonandroidViewViewOnClickListenerskipAndroidViewViewonClickdoneAndroidViewViewOnClick);
		}
		if (visibilityDirtyFlags != 0) {

			ViewBindingAdapters.setVisible(this.previousButton, previousVisible);

			ViewBindingAdapters.setVisible(this.nextButton, nextVisible);
		}
		// Done shows only for a SignedOut status; this method never changes the skip button's
		// visibility.
		if ((dirtyFlags & 0x19L) != 0) {

			ViewBindingAdapters.setVisible(this.doneButton, itemStatusSignedOut);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeItemStatus((LiveData) object, fieldId);
			case 1:
				return onChangeViewModelIsFirstPage((LiveData) object, fieldId);
		}
		return false;
	}

	private boolean onChangeItemStatus(LiveData ItemStatus, int fieldId) {
		// Only fieldId 0, a LiveData value change, marks the bit.
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelIsFirstPage(LiveData ViewModelIsFirstPage, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void setItem(SettingsUiState Item) {
		this.item = Item;
		synchronized (this) {
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(com.evronor.widget.BR.item);
		super.requestRebind();
	}

	@Override
	public final void onClick(int sourceId) {
		switch (sourceId) {
			case 1: {

				WidgetViewModel viewModel = this.viewModel;
				if (viewModel != null) {

					viewModel.onPrevious();
				}
				break;
			}
			case 2: {

				WidgetViewModel viewModel = this.viewModel;
				if (viewModel != null) {

					viewModel.onNext();
				}
				break;
			}
			case 3: {

				WidgetViewModel viewModel = this.viewModel;
				if (viewModel != null) {

					viewModel.onDone();
				}
				break;
			}
			case 4: {

				WidgetViewModel viewModel = this.viewModel;
				if (viewModel != null) {

					viewModel.onSkip();
				}
				break;
			}
		}
	}

	@Override
	public final void setViewModel(WidgetViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(com.evronor.widget.BR.viewModel);
		super.requestRebind();
	}
}
