/*
 * One click listener whose type field picks the action. Type 0 forwards the click to a recycler
 * holder's item handler. Any other type treats the target as a rate dialog, records a positive
 * rating and then closes the dialog.
 */
package unnamed;

import android.view.View;

public final class ClickActionListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickActionListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:

                ItemClickHandler cl;
                // The handler is optional, so a holder without one ignores the click.
                if ((cl = ((RecyclerHolder) target).clickHandler) != null) cl.onItemClick();

                break;
            default:
                // Every type other than 0 lands here, so the target must be a RateDialog or this
                // cast throws ClassCastException.
                RateDialog rateUsDialog = (RateDialog) target;
                RateController controller = rateUsDialog.getController();
                controller.events.send(new RateEvent.Rated());

                com.zipoapps.premiumhelper.b.O.getClass();
                com.zipoapps.premiumhelper.b.a.a().e.k("positive");
                controller.handleResult(controller.getCurrentState(), "rate");
                AnalyticsEvents.logEvent(com.zipoapps.premiumhelper.b.a.a().n.a_4, "Rate_us_positive", null, 6);
                com.zipoapps.premiumhelper.b.a.a().n.b.a("First_rate_review_done", EmptyPayload.INSTANCE);
                controller.reviewDone = true;
                rateUsDialog.dismissAllowingStateLoss();
        }

    }
}
