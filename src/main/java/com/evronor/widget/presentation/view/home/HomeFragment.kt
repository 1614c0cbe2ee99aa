/*
 * Builds the home screen from three lists (mail, news, SNS), each with its own adapter, divider
 * and click-listener object, and feeds them from the screen view model, the activity-shared view
 * models and the sign-in state through observers tied to the view lifecycle. Two nested lifecycle
 * observers register activity-result launchers on the activity's registry: one for the
 * notification permission request and one for an activity started for a result. The fragment adds
 * both observers in onCreate, so their launchers are registered before onViewCreated schedules the
 * permission request job.
 */
package com.evronor.widget.presentation.view.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import coil.load
import com.evronor.widget.R
import com.evronor.widget.databinding.HomeFragmentBinding
import app.signin.SettingsUiState
import app.signin.SignInStateStoreViewModelImpl
import kotlinx.coroutines.CoroutineScope
import app.review.InAppReviewManager
import kotlin.random.Random
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import app.home.HomeNewsClickListener
import app.home.HomeBackCallback
import app.home.HomeSnsClickListener
import app.home.HomeEventObserver
import app.home.HomeMailClickListener
import app.home.HomeListUpdater
import app.home.setupHomeNews
import app.home.TopTwoSubmitter
import app.home.SpacerVisibilityUpdater
import app.news.HomeViewModel
import app.news.HomeViewModelImpl
import app.news.HomeScreenContract
import app.news.MailListAdapter
import app.news.NewsListAdapter
import app.news.SnsAdapter
import app.news.SnsItem

/**
 * 홈 화면 프래그먼트.
 *
 * 메일/뉴스/SNS 목록을 표시하고, Activity Result API를 이용한 알림 권한 요청을 담당한다.
 */
internal class HomeFragment : Fragment(R.layout.home_fragment) {

    /** 홈 화면 ViewModel. */
    val homeViewModel: HomeScreenContract by viewModel<HomeViewModelImpl>()

    /** Activity와 공유하는 ViewModel. */
    val sharedViewModel: HomeViewModel by sharedViewModel<HomeViewModel>()

    /** Koin에서 리뷰 요청 인스턴스를 지연 주입. */
    private val reviewService: InAppReviewManager by inject()

    /** Activity와 공유하는 로그인 상태 ViewModel. */
    private val signInState: SettingsUiState by sharedViewModel<SignInStateStoreViewModelImpl>()

    /** 알림 권한 요청 Result 콜백 옵저버. */
    val postNotificationObserver: PostNotificationObserver by lazy {
        // Lazy because requireActivity() throws until the fragment is attached, and the first
        // access is in onCreate, after attachment. Only the denied path gets an action here; the
        // granted path keeps the no-op default.
        PostNotificationObserver(
            requireActivity().activityResultRegistry,
            deniedCallback = NotificationPermissionDialogAction(this),
        )
    }
    /** 시스템 알림 설정 복귀 Result 콜백 옵저버. */
    val notificationSettingsObserver: NotificationSettingsObserver by lazy {
        // Whatever result the launched activity returns, the home-activity action runs.
        NotificationSettingsObserver(
            requireActivity().activityResultRegistry,
            LaunchHomeActivityAction(this),
        )
    }

    /**
     * View 생성 완료 후 UI 구성 및 이벤트 바인딩.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the callback is removed with the view and a recreated
        // view adds a fresh one instead of stacking duplicates.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, HomeBackCallback(this))

        val binding = HomeFragmentBinding.bind(view)
        // The screen view model receives view lifecycle events, so it follows view recreation
        // rather than the fragment instance.
        viewLifecycleOwner.lifecycle.addObserver(homeViewModel)

        binding.imgIcon.load("file:///android_asset/home_logo.webp") // 로고 아이콘 로딩
        binding.homeArtistCoverImg.load("file:///android_asset/home_top.webp") // 상단 배너 이미지 로딩

        // 메일 목록 설정
        val mailDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // The !! turns a missing divider resource into an immediate NullPointerException.
        mailDecoration.setDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.home_list_item_recycler_divider,
            )!!,
        )
        val mailAdapter = MailListAdapter(HomeMailClickListener(this))
        binding.mailItems.recyclerView.adapter = mailAdapter
        binding.mailItems.recyclerView.addItemDecoration(mailDecoration)
        // Observing with viewLifecycleOwner drops this observer when the view is destroyed, so an
        // old view's adapter gets no more updates.
        homeViewModel.readItems.observe(viewLifecycleOwner, Observer(TopTwoSubmitter(mailAdapter)::invoke))
        binding.mailItems.btnShowAllItem.setOnClickListener { showAllMail() }

        signInState.getStateLiveData().observe(viewLifecycleOwner, Observer(SpacerVisibilityUpdater(binding)::invoke))

        // 뉴스 목록 설정
        val newsDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        newsDecoration.setDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.home_list_item_recycler_divider,
            )!!,
        )
        val newsAdapter = NewsListAdapter(HomeNewsClickListener(this))
        binding.newsItems.recyclerView.adapter = newsAdapter
        binding.newsItems.recyclerView.addItemDecoration(newsDecoration)
        // Runs in the fragment's lifecycleScope, not the view's, so it is cancelled only when the
        // fragment itself is destroyed.
        lifecycleScope.launch { setupHomeNews(newsAdapter) }
        binding.newsItems.btnShowAllItem.setOnClickListener { showAllNews() }

        // SNS 목록 설정
        val snsDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        snsDecoration.setDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.home_sns_recycler_divider,
            )!!,
        )
        val snsAdapter = SnsAdapter(HomeSnsClickListener(this))
        binding.recyclerViewSns.adapter = snsAdapter
        binding.recyclerViewSns.addItemDecoration(snsDecoration)
        // The SNS list is a fixed list, submitted once with no observer.
        snsAdapter.submitList(SnsItem.ITEMS)

        homeViewModel.events.observe(viewLifecycleOwner, HomeEventObserver<Any>(this))
        sharedViewModel.readItems.observe(
            viewLifecycleOwner,
            Observer(HomeListUpdater(this, binding)::invoke),
        )

        Timber.d("call show review view")
        // 약 10% 확률로 리뷰 요청
        if (Random.nextInt(0, 10) == 0) {
            // nextInt(0, 10) returns 0 through 9, so this runs with probability 1/10 on each view
            // creation; a rotation draws again.
            reviewService.showReview(this)
        }

        // launchWhenStarted takes a suspend CoroutineScope.() -> Unit, so the job object is cast
        // to that type and the warning suppressed. The block starts only once the fragment is at
        // least STARTED, after onCreate has registered both launchers.
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launchWhenStarted(NotificationPermissionRequestJob(this, null) as suspend CoroutineScope.() -> Unit)
    } // end of onViewCreated()

    /**
     * 알림 권한 요청을 위한 Result 콜백 옵저버 등록.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ActivityResultRegistry.register with a LifecycleOwner throws once the owner is STARTED;
        // adding the observers here lets their onCreate callbacks register in time, and touching
        // the lazy properties creates them.
        lifecycle.addObserver(postNotificationObserver)
        lifecycle.addObserver(notificationSettingsObserver)
    }

    /** 메일 섹션 '전체 보기' 클릭 처리. */
    private fun showAllMail() {
        sharedViewModel.openMail()
    }

    /** 뉴스 섹션 '전체 보기' 클릭 처리. */
    private fun showAllNews() {
        sharedViewModel.openNews()
    }

    // ───────────────────────────────────────────────────────────────
    // LifecycleObserver — ActivityResultRegistry 기반 Result 처리
    // ───────────────────────────────────────────────────────────────

    /**
     * 알림 권한 요청 Result 콜백 처리 옵저버.
     */
    class PostNotificationObserver(
        private val registry: ActivityResultRegistry,
        private val grantedCallback: () -> Unit = NoOpAction.INSTANCE,
        private val deniedCallback: () -> Unit,
    ) : DefaultLifecycleObserver {

        /**
         * Assigned in onCreate; reading it before the owner's ON_CREATE throws
         * UninitializedPropertyAccessException. The same holds for the settings launcher.
         */
        lateinit var launcher: ActivityResultLauncher<String>
        @JvmField var requested = false

        override fun onCreate(owner: LifecycleOwner) {
            // Registering with the owner makes the registry drop the key when the owner is
            // destroyed; the key names the request at activity scope, so a result arriving after
            // recreation reaches the launcher registered under the same key.
            launcher =
                registry
                    .register(
                        "post_notification",
                        owner,
                        ActivityResultContracts.RequestPermission(),
                    ) { granted ->
                        if (granted) {
                            // RequestPermission yields true only when granted; a dismissed prompt
                            // also arrives as false.
                            grantedCallback.invoke()
                        } else {
                            deniedCallback.invoke()
                        }
                    }
        } // end of onCreate()
    } // end of PostNotificationObserver class

    /**
     * 시스템 알림 설정 화면 복귀 Result 콜백 처리 옵저버.
     */
    class NotificationSettingsObserver(
        private val registry: ActivityResultRegistry,
        private val callback: () -> Unit,
    ) : DefaultLifecycleObserver {

        lateinit var launcher: ActivityResultLauncher<Intent>

        override fun onCreate(owner: LifecycleOwner) {
            launcher =
                registry.register(
                    "notification_settings_launcher",
                    owner,
                    ActivityResultContracts.StartActivityForResult(),
                ) {
                    // The ActivityResult is ignored, so OK and cancelled results are handled
                    // alike.
                    callback.invoke()
                }
        }
    } // end of NotificationSettingsObserver class
} // end of HomeFragment class
