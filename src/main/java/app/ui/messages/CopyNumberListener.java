/*
 * Click listener that passes a click to its NumberViewHolder's copy handler.
 */
package app.ui.messages;

import android.view.View;

public final class CopyNumberListener implements View.OnClickListener {
    public final NumberAdapter.NumberViewHolder holder;

    public CopyNumberListener(NumberAdapter.NumberViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        this.holder.onClickCopy(view);
    }
}
