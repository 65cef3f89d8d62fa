/*
 * When the review request succeeds, passes its ReviewInfo and the activity to the review manager
 * to start the review flow. A failed request shows nothing.
 */
package shared

import android.app.Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/** Shows the in-app review once Play has answered the review request. */
class ReviewFlowListener(
    private val reviewManager: ReviewManager,
    private val activity: Activity,
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            reviewManager.launchReviewFlow(activity, task.result)
        }
    }
}
