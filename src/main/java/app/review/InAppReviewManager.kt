package app.review

import androidx.fragment.app.Fragment
import com.google.android.play.core.review.ReviewManager
import timber.log.Timber

/** Asks Google Play for its in-app review flow and shows it over the fragment's activity. */
class InAppReviewManager(private val reviewManager: ReviewManager) {

    fun showReview(fragment: Fragment) {
        reviewManager.requestReviewFlow().addOnCompleteListener { request ->
            val activity = fragment.activity
            if (request.isSuccessful && activity != null) {
                reviewManager.launchReviewFlow(activity, request.result)
            } else {
                Timber.e(request.exception, "review flow")
            }
        }
    }
}
