/*
 * Row click listener that passes a click to its SmsViewHolder's showMessage method.
 */
package app.ui.messages;

import android.view.View;

public final class ShowMessageListener implements View.OnClickListener {
    public final SmsAdapter.SmsViewHolder holder;

    public ShowMessageListener(SmsAdapter.SmsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        this.holder.showMessage(view);
    }
}
