/*
 * Handles the result of a review-info request. On success it logs two events, launches the review
 * flow with the returned info, and attaches a ReviewCompleteListener that gets the launch time,
 * the callback and the helper. If the request fails, or launching throws
 * ActivityNotFoundException, the callback gets ReviewResult.NONE right away. So each path either
 * reports to the callback here or hands it to that listener.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Collections;
import java.util.Map;

public final class ReviewFlowListener implements OnCompleteListener {
    public final pn1 reviewManager;
    public final Activity activity;
    public final ReviewHelper.ReviewCallback callback;
    public final ReviewHelper reviewHelper;

    public ReviewFlowListener(pn1 reviewManager, Activity activity, ReviewHelper.ReviewCallback reviewCallback, ReviewHelper reviewHelper) {
        this.reviewManager = reviewManager;
        this.activity = activity;
        this.callback = reviewCallback;
        this.reviewHelper = reviewHelper;
    }

    @Override
    public final void onComplete(Task task) {
        pn1 reviewManager = this.reviewManager;
        Activity activity = this.activity;
        ReviewHelper reviewHelper = this.reviewHelper;
        if (task.isSuccessful()) {
            // The in-app review shown event is tracked first, then Rate_us_shown is logged with
            // its type taken from IN_APP_REVIEW.
            com.zipoapps.premiumhelper.b.a.a().n.eventTracker.track("First_rate_in_app_review_shown", EmptyParams.INSTANCE);
            AnalyticsHelper analyticsHelper = com.zipoapps.premiumhelper.b.a.a().n;
            AnalyticsHelper.EventType eventType = AnalyticsHelper.EventType.IN_APP_REVIEW;
            EventLogger eventLogger = analyticsHelper.eventLogger;
            Map map = Collections.singletonMap("type", eventType.getValue());
            EventLogger.logEventWithDefaults(eventLogger, "Rate_us_shown", map, 4);
            nf7 result = (nf7) task.getResult();
            // The time is taken just before launching, so the completion listener gets the moment
            // the flow started.
            long currentTimeMillis = System.currentTimeMillis();
            try {
                Task launchTask = reviewManager.b(activity, result);
                launchTask.addOnCompleteListener(new ReviewCompleteListener(currentTimeMillis, this.callback, reviewHelper));
                return;
            } catch (ActivityNotFoundException e) {
                // The error is logged, and the caller is still told NONE, so it is not left
                // waiting.
                Logger.DEFAULT.error(e);
                this.callback.onResult(ReviewHelper.ReviewResult.NONE);
                UnitValue2 unitValue2 = UnitValue2.INSTANCE;
                return;
            }
        }
        // Reached only when the request was not successful.
        this.callback.onResult(ReviewHelper.ReviewResult.NONE);
    }
}
