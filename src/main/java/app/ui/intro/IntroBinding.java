/*
 * Abstract data-binding base that holds the intro screen's views and the unlocked flag. Subclasses
 * read the flag in their binding pass. The unlocked field is only written through the abstract
 * setUnlocked, which must also mark the binding dirty so that the views are refreshed.
 */
package app.ui.intro;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class IntroBinding extends ViewDataBinding {
    public final TextView lockHint;
    public final LottieAnimationView contactAnimation;
    public final TextView contactUsText;
    public final TextView europeText;
    public final TextView globalNumbersText;
    public final ImageView lockIcon;
    public final LinearLayout valdarixLayout;
    public final TextView productText;
    public final ImageView rateIcon;
    public final ImageView shareIcon;
    public final TextView ukUsaText;
    /**
     * IntroBindingImpl reads this flag when it rebinds, to choose the lock icon, the hint
     * visibility and the status text.
     */
    public boolean unlocked;

    /**
     * IntroBindingImpl stores the value, sets dirty bit 1 and calls g().
     */
    public abstract void setUnlocked(boolean unlocked);

    public IntroBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bannerContainer, TextView lockHint, LottieAnimationView contactAnimation, TextView contactUsText, TextView europeText, TextView globalNumbersText, ImageView lockIcon, LinearLayout valdarixLayout, TextView productText, ImageView rateIcon, ImageView shareIcon, TextView ukUsaText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lockHint = lockHint;
        this.contactAnimation = contactAnimation;
        this.contactUsText = contactUsText;
        this.europeText = europeText;
        this.globalNumbersText = globalNumbersText;
        this.lockIcon = lockIcon;
        this.valdarixLayout = valdarixLayout;
        this.productText = productText;
        this.rateIcon = rateIcon;
        this.shareIcon = shareIcon;
        this.ukUsaText = ukUsaText;
    }
}
