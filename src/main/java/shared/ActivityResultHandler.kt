package shared

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/** Result of the Play update flow; the update itself is handled by Play, so nothing is kept. */
class ActivityResultHandler : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
    }
}
