/*
 * Shows the widget list: one adapter, built on the widget view model, is filled from that model's
 * edit state and refreshed whenever the shared sign-in state changes, while the model's events go
 * to their own observer. The data binding receives the model as its item and the view lifecycle as
 * owner, and both onCreate and the toolbar menu call the model's add handler.
 */
package com.evronor.widget.presentation.view.home

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.evronor.widget.R
import androidx.databinding.DataBindingUtil
import app.databinding.RecyclerLayoutBinding
import app.signin.SettingsUiState
import app.signin.SignInStateStoreViewModelImpl
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.home.WidgetListRefresher
import app.home.ListSubmitter
import app.home.WidgetEventObserver
import app.news.HomeEventSource
import app.news.HomeViewModel
import app.widget3.WidgetListAdapter
import app.widget3.WidgetScreenCallbacks
import app.widget3.WidgetViewModelImpl

/**
 * '내 위젯' 화면 프래그먼트.
 *
 * 위젯 목록을 표시하고 Toolbar 메뉴 클릭을 처리한다.
 */
class MyWidgetFragment : Fragment(R.layout.my_widget_fragment) {

    /** 내 위젯 화면 ViewModel. */
    val myWidgetViewModel: WidgetScreenCallbacks by viewModel<WidgetViewModelImpl>()

    /** Activity와 공유하는 ViewModel. */
    private val sharedViewModel: HomeEventSource by sharedViewModel<HomeViewModel>()

    /** Activity와 공유하는 로그인 상태 ViewModel. */
    private val signInState: SettingsUiState by sharedViewModel<SignInStateStoreViewModelImpl>()

    /**
     * View 생성 완료 후 RecyclerView, Toolbar, Observer 초기화.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = WidgetListAdapter(myWidgetViewModel)
        // Observers are attached before the RecyclerView is set up; LiveData delivers only once
        // the view lifecycle is STARTED, so the adapter is in place by then.
        myWidgetViewModel.events.observe(viewLifecycleOwner, WidgetEventObserver<Any>(this))
        myWidgetViewModel.editState.observe(viewLifecycleOwner, ListSubmitter(adapter)::invoke)

        // bind returns null when the view is not a data-binding layout, and the !! then throws.
        val binding = DataBindingUtil.bind<RecyclerLayoutBinding>(view)!!
        // Without an owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setItem(myWidgetViewModel)

        // RecyclerView 방향에 맞춘 구분선 설정
        val recyclerView = binding.recyclerView
        // Assumes the layout declares a LinearLayoutManager; the divider follows its orientation.
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        val listDecoration =
            DividerItemDecoration(
                requireContext(),
                linearLayoutManager.orientation,
            )
        listDecoration.setDrawable(
            ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.my_widget_list_divider,
            )!!,
        )
        recyclerView.addItemDecoration(listDecoration)
        recyclerView.adapter = adapter
        // Toolbar menu item 클릭 리스너 등록
        binding.toolbar.setOnMenuItemClickListener {
            onAddMenu()
        }

        signInState.getStateLiveData().observe(viewLifecycleOwner, WidgetListRefresher(adapter)::invoke)
    } // end of onViewCreated()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs the same add handler as the toolbar menu, once per fragment instance, including a
        // recreated one.
        myWidgetViewModel.onAddClicked()
    }

    /** Toolbar 메뉴 클릭 처리. true 반환하여 이벤트 소비. */
    private fun onAddMenu(): Boolean {
        myWidgetViewModel.onAddClicked()
        // true is returned for any menu item, so every toolbar click counts as handled.
        return true
    }
}
