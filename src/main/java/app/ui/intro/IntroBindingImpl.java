/*
 * Concrete binding for the intro layout. Dirty bits record pending work: the constructor sets bit
 * 2 and setUnlocked sets bit 1, and a() clears all bits and, when either is set, applies the
 * unlocked state to the lock hint, the lock icon and the status text. All reads and writes of the
 * dirty flags happen under the instance lock. The status text is replaced only when its characters
 * differ.
 */
package app.ui.intro;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.renvatra.virtualnumber.R;

public class IntroBindingImpl extends IntroBinding {
    /**
     * Gives binding slots 4 through 13 by view id; slots 0 through 3 (root, hint, icon, status)
     * are not listed here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bit 1 means the unlocked flag changed and bit 2 means an initial bind is pending; a() acts
     * when either is set (mask 3).
     */
    public long dirtyFlags = -1;
    public final RelativeLayout rootLayout;
    public final TextView statusText;

    static {
        VIEW_IDS.put(R.id.intro_share_iv, 4);
        VIEW_IDS.put(R.id.intro_rate_iv, 5);
        VIEW_IDS.put(R.id.intro_contact_lav, 6);
        VIEW_IDS.put(R.id.intro_globalNumbers_tv, 7);
        VIEW_IDS.put(R.id.intro_europe_tv, 8);
        VIEW_IDS.put(R.id.intro_ukUsa_tv, 9);
        VIEW_IDS.put(R.id.intro_valdarix_ll, 10);
        VIEW_IDS.put(R.id.intro_product_tv, 11);
        VIEW_IDS.put(R.id.intro_contact_us, 12);
        VIEW_IDS.put(R.id.fb_banner_container, 13);
    }

    public IntroBindingImpl(b.l.c_2 bindingComponent, View root) {
        this(bindingComponent, root, collectViews(bindingComponent, root));
    }

    private IntroBindingImpl(b.l.c_2 bindingComponent, View root, Object[] bindings) {
        // The slot numbers must match VIEW_IDS: 13 is the banner container, 1 the hint, 2 the
        // icon, and 4 to 12 the remaining views.
        super(bindingComponent, root, 0, (LinearLayout) bindings[13], (TextView) bindings[1], (LottieAnimationView) bindings[6], (TextView) bindings[12], (TextView) bindings[8], (TextView) bindings[7], (ImageView) bindings[2], (LinearLayout) bindings[10], (TextView) bindings[11], (ImageView) bindings[5], (ImageView) bindings[4], (TextView) bindings[9]);
        this.lockHint.setTag(null);
        this.lockIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Setting bit 2 makes the first a() pass apply the default unlocked value of false,
            // even if setUnlocked is never called.
            this.dirtyFlags = 2;
        }
        g();
    }

    // Maps the layout's views into the 14 binding slots.
    private static Object[] collectViews(b.l.c_2 bindingComponent, View root) {
        Object[] bindings = new Object[14];
        ViewDataBinding.e(bindingComponent, root, bindings, VIEW_IDS, true);
        return bindings;
    }

    @Override
    public boolean c() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void a() {
        long dirtyFlags;
        String unlockStatus;
        int lockHintVisibility;
        Drawable lockDrawable;
        synchronized (this) {
            // The flags are copied and cleared together under the lock, so a setUnlocked call
            // during the pass leaves bit 1 set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean unlocked = this.unlocked;
        if ((dirtyFlags & 3) != 0) {
            String unlockStatus2 = null;
            if ((dirtyFlags & 3) != 0) {
                if (unlocked) {
                    unlockStatus2 = "Unlocked";
                    dirtyFlags |= 8 | 32 | 128;
                } else {
                    unlockStatus2 = "Unlock Premium";
                    dirtyFlags |= 4 | 16 | 64;
                }
            }
            // The hint disappears once unlocked.
            lockHintVisibility = unlocked ? View.GONE : View.VISIBLE;
            // When unlocked, ic_vec_unlock and "Unlocked" are used; otherwise ic_vec_lock and
            // "Unlock Premium".
            int unlockDrawable = unlocked ? R.drawable.ic_vec_unlock : R.drawable.ic_vec_lock;
            unlockStatus = unlockStatus2;
            lockDrawable = AppCompatResources.getDrawable(this.lockIcon.getContext(), unlockDrawable);
        } else {
            unlockStatus = null;
            lockHintVisibility = View.VISIBLE;
            lockDrawable = null;
        }
        if ((dirtyFlags & 3) != 0) {
            this.lockHint.setVisibility(lockHintVisibility);
            this.lockIcon.setImageDrawable(lockDrawable);
            TextView statusText = this.statusText;
            CharSequence oldText = statusText.getText();
            // Only replace the text when its contents actually changed
            if (unlockStatus != oldText && (unlockStatus != null || oldText.length() != 0)) {
                if ((Object) unlockStatus instanceof Spanned) {
                    if (unlockStatus.equals(oldText)) {
                        return;
                    }
                } else {
                    boolean changed = false;
                    // If exactly one of the two texts is null, that counts as a change.
                    if ((unlockStatus == null) != (oldText == null)) {
                        changed = true;
                    } else if (unlockStatus != null) {
                        int length = unlockStatus.length();
                        if (length != oldText.length()) {
                            changed = true;
                        } else {
                            // Going from "Unlock Premium" (14 chars) to "Unlocked" (8 chars) is
                            // caught by the length check. Two equal strings that are different
                            // objects go through this loop and cause no setText call.
                            for (int index = 0; index < length; index++) {
                                if (unlockStatus.charAt(index) != oldText.charAt(index)) {
                                    changed = true;
                                    break;
                                }
                            }
                        }
                    }
                    // This return ends a(), which is safe only because setting the text is its
                    // last step.
                    if (!changed) {
                        return;
                    }
                }
                statusText.setText(unlockStatus);
            }
        }
    }

    @Override
    public void setUnlocked(boolean unlocked) {
        this.unlocked = unlocked;
        synchronized (this) {
            // Bit 1 marks the flag change so that the next a() pass recomputes the three views.
            this.dirtyFlags |= 1;
        }
        synchronized (this) {
        }
        g();
    }
}
