/*
 * Click listener that passes a click to its NumberViewHolder's SMS-opening handler.
 */
package app.ui.messages;

import android.view.View;

public final class OpenSmsListener implements View.OnClickListener {
    public final NumberAdapter.NumberViewHolder holder;

    public OpenSmsListener(NumberAdapter.NumberViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        this.holder.onClickSms(view);
    }
}
