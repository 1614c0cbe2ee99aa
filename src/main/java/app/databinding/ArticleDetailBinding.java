/*
 * Binds an article-detail layout to a CardboardBoxViewModel and a SettingsUiState. The toolbar
 * title follows the view model's title LiveData. The item's status decides which views show, and a
 * click on the title view calls onSignInClick. Setters and LiveData callbacks set bits in
 * dirtyFlags under the object lock and request a rebind; executeBindings then takes and clears
 * those bits and updates only the views that depend on them. Bit 0x1 is the title LiveData, 0x2
 * the status LiveData, 0x4 the view model, 0x8 the item and 0x10 the first pass.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.battery.detail.CardboardBoxViewModel;
import app.signin.SettingsStatus;
import app.signin.SettingsUiState;
import callback.ClickListener;
import com.evronor.widget.R;
import com.evronor.widget.presentation.view.component.ViewPager2Indicator;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;
import text.FormattedText;

public final class ArticleDetailBinding extends ViewPagerLayoutBinding implements ClickListener.ClickHandler {
    /**
     * Kept here rather than in the base class; it comes from binding slot 3.
     */
    public final ImageView imageView;
    /**
     * Click listener with source id 1 for the title view; it routes clicks back to onClick.
     */
    public final ClickListener artistNameandroidTextAttrAppCompatTextViewStartalonappCompatCallback;
    /**
     * Pending change bits, read and written only inside synchronized(this).
     */
    public long dirtyFlags;

    /**
     * Maps layout ids that carry no binding tag to their slots in the bindings array; slots 6 to 8
     * follow the tagged views in slots 0 to 5.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.appbarlayout, 6);

        VIEW_IDS.put(R.id.v_center_guideline, 7);

        VIEW_IDS.put(R.id.view_pager_2_indicator, 8);

    }

    public ArticleDetailBinding(DataBindingComponent component, View root) {
        // Nine slots: six tagged views plus the three ids mapped above.
        this(component, root, mapBindings(component, root, 9, VIEW_IDS));
    }

    private ArticleDetailBinding(DataBindingComponent _bindingComponent, View _root,
            Object[] _bindings) {
        super(_bindingComponent, _root, (TextView) _bindings[5], (CoordinatorLayout) _bindings[0],

                (TextView) _bindings[4], (ViewPager2) _bindings[2], (Toolbar) _bindings[1], (ViewPager2Indicator) _bindings[8]);
        this.dirtyFlags = -1L;
        // Clearing the tags that mapBindings matched leaves these views with no leftover binding
        // tag.
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) _bindings[3];
        this.imageView.setTag(null);
        this.subtitleView.setTag(null);
        this.pager.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        _root.setTag(R.id.dataBinding, this);
        this.artistNameandroidTextAttrAppCompatTextViewStartalonappCompatCallback = new ClickListener(this, 1);
        synchronized (this) {
            // Starting at 0x10 makes the first executeBindings run every branch, because 0x10 lies
            // in each mask it tests (0x15, 0x1a and 0x10).
            this.dirtyFlags = 16L;
        }
        // Schedules that first pass rather than running it now.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them in one locked step, so a change arriving
        // while binding sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CardboardBoxViewModel viewModel = this.viewModel;
        SettingsUiState item = this.item;
        SettingsStatus status = null;
        int androidxDatabindingViewDataBindingIfSStatusSignedOut0x4001608 = 0;
        FormattedText sTitleCallback;

        // Bits 0x1 (title) and 0x4 (view model) affect the toolbar title
        if ((dirtyFlags & 0x15L) != 0) {
            LiveData sTitle;
            if (viewModel != null) {
                sTitle = viewModel.getTitle();
            } else {
                sTitle = null;
            }
            // Observes the title LiveData as local field 0; later changes reach onFieldChange case
            // 0, which sets bit 0x1. Passing null drops any earlier observation.
            updateLiveDataRegistration(0, sTitle);

            if (sTitle != null) {
                sTitleCallback = (FormattedText) sTitle.getValue();
            } else {
                sTitleCallback = null;
            }
        } else {
            sTitleCallback = null;
        }
        // Bits 0x2 (status) and 0x8 (item) affect the visibilities
        long statusDirtyFlags = dirtyFlags & 0x1aL;
        int androidxDatabindingViewDataBindingIfSStatusSignedIn0x100008;
        if (statusDirtyFlags != 0) {
            LiveData sStatus;
            if (item != null) {
                sStatus = item.getStateLiveData();
            } else {
                sStatus = null;
            }
            // Observes the status LiveData as local field 1, whose changes set bit 0x2.
            updateLiveDataRegistration(1, sStatus);

            if (sStatus != null) {
                status = (SettingsStatus) sStatus.getValue();
            }
            boolean sStatusSignedIn;
            boolean sStatusSignedOut;
            // A null item, LiveData or value leaves both flags false, so the pager and the three
            // detail views all end up GONE.
            if (status != null) {
                sStatusSignedIn = status instanceof SettingsStatus.SignedIn;
                sStatusSignedOut = status instanceof SettingsStatus.SignedOut;
            } else {
                sStatusSignedIn = false;
                sStatusSignedOut = false;
            }
            if (statusDirtyFlags != 0) {
                if (sStatusSignedIn) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (sStatusSignedOut) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // For example, SignedIn gives the pager VISIBLE, and any other status gives GONE.
            androidxDatabindingViewDataBindingIfSStatusSignedIn0x100008 = sStatusSignedIn ? View.VISIBLE : View.GONE;
            // The signed-out value starts at 0, which is View.VISIBLE, so only a SignedOut status
            // keeps the title, image and subtitle shown.
            if (!sStatusSignedOut) {
                androidxDatabindingViewDataBindingIfSStatusSignedOut0x4001608 = View.GONE;
            }
        } else {
            androidxDatabindingViewDataBindingIfSStatusSignedIn0x100008 = 0;
        }

        // Only the first pass attaches the click listener, and it stays in place after that.
        if ((dirtyFlags & 0x10L) != 0) {
            this.titleView.setOnClickListener(
                    this.artistNameandroidTextAttrAppCompatTextViewStartalonappCompatCallback);
        }
        // Uses the same mask as the status block, so the visibility values applied here were just
        // computed in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.titleView.setVisibility(androidxDatabindingViewDataBindingIfSStatusSignedOut0x4001608);

            this.imageView.setVisibility(androidxDatabindingViewDataBindingIfSStatusSignedOut0x4001608);

            this.subtitleView.setVisibility(androidxDatabindingViewDataBindingIfSStatusSignedOut0x4001608);

            this.pager.setVisibility(androidxDatabindingViewDataBindingIfSStatusSignedIn0x100008);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            Toolbar toolbar = this.toolbar;
            // Kotlin's null checks throw if the toolbar or its context is null.
            Intrinsics.checkNotNullParameter(toolbar, "<this>");
            // A null title leaves whatever text the toolbar already shows.
            if (sTitleCallback != null) {
                Context context = toolbar.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                toolbar.setTitle(sTitleCallback.format(context));
            }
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
                return onChangeViewModelTitle((LiveData) object, fieldId);
            case 1:
                return onChangeItemStatus((LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a value change, marks bit 0x1; other field ids are ignored.
     */
    private boolean onChangeViewModelTitle(LiveData ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemStatus(LiveData ItemStatus, int fieldId) {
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

        CardboardBoxViewModel viewModel = this.viewModel;
        if (viewModel != null) {

            viewModel.onSignInClick();
        }
    }

    @Override
    public final void setViewModel(CardboardBoxViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.evronor.widget.BR.viewModel);
        super.requestRebind();
    }
}
