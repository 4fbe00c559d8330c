/*
 * Binds the click-task screen's views by id once, in the constructor: the title, the card pager,
 * the completed panel, the close and action views, and two ad containers. Ad listeners reach these
 * fields through ClickActivity.getBinding rather than looking views up themselves.
 */
package app.game.core.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.miravio.snak.R;

/**
 * Binding of activity_click.xml.
 */
public abstract class ActivityClickBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ViewPager viewPager;
    public final View completedLayout;
    public final View closeView;
    public final View actionView;
    public final RelativeLayout bannerContainer;
    /**
     * ClickNativeAdListener.onError sets this container to GONE before it loads the top banner in
     * its place.
     */
    public final RelativeLayout nativeAdContainer;

    protected ActivityClickBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        titleText = root.findViewById(R.id.titleText);
        viewPager = root.findViewById(R.id.viewPager);
        completedLayout = root.findViewById(R.id.completedLayout);
        closeView = root.findViewById(R.id.closeView);
        actionView = root.findViewById(R.id.actionView);
        bannerContainer = root.findViewById(R.id.bannerContainer);
        nativeAdContainer = root.findViewById(R.id.nativeAdContainer);
    }
}
