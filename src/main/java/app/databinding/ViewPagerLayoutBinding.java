/*
 * Abstract base for the article-detail binding. It keeps the title, subtitle, pager, toolbar,
 * indicator and root views, plus the view model and item stored by the subclass setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.battery.detail.CardboardBoxViewModel;
import app.signin.SettingsUiState;
import com.evronor.widget.presentation.view.component.ViewPager2Indicator;
import androidx.databinding.ViewDataBinding;

public abstract class ViewPagerLayoutBinding extends ViewDataBinding {
    public final TextView titleView;
    public final CoordinatorLayout rootLayout;
    public final TextView subtitleView;
    public final ViewPager2 pager;
    public final Toolbar toolbar;
    public final ViewPager2Indicator indicator;

    /**
     * Set by setViewModel; read when binding the toolbar title and when the title view is clicked.
     */
    protected CardboardBoxViewModel viewModel;
    /**
     * Supplies the status LiveData that decides which views show.
     */
    protected SettingsUiState item;

    public ViewPagerLayoutBinding(Object _bindingComponent, View _root, TextView _titleView,
            CoordinatorLayout _rootLayout, TextView _subtitleView, ViewPager2 _pager,
            Toolbar _toolbar, ViewPager2Indicator _indicator) {
        // Two local fields, for the title LiveData (id 0) and the status LiveData (id 1).
        super(_bindingComponent, _root, 2);
        this.titleView = _titleView;
        this.rootLayout = _rootLayout;
        this.subtitleView = _subtitleView;
        this.pager = _pager;
        this.toolbar = _toolbar;
        this.indicator = _indicator;
    }

    public abstract void setItem(SettingsUiState item);

    public abstract void setViewModel(CardboardBoxViewModel viewModel);
    /**
     * Returns the last value set, or null before any.
     */
    public CardboardBoxViewModel getViewModel() {
        return viewModel;
    }

    public SettingsUiState getItem() {
        return item;
    }
}
