package app.ui.listeners;

/**
 * The holder argument is not kept, and c ignores its argument.
 */
public class EmptyAdListener extends c.e.b.a.a.c_2 {
    public EmptyAdListener(NumbersAdapter.AdViewHolder holder) {
    }

    @Override
    public void c(c.e.b.a.a.l errorCode) {
    }
}
