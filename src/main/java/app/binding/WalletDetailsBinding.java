/*
 * Holds direct references to the wallet details views: two ad containers, the content area, a
 * close button and the points text. Each is looked up once by id from the root in the constructor;
 * an id absent from the layout leaves its field null.
 */
package app.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.miravio.snak.R;

/**
 * Binding of fragment_wallet.xml.
 */
public abstract class WalletDetailsBinding extends ViewDataBinding {
    public final RelativeLayout topAdContainer;
    public final RelativeLayout bottomAdContainer;
    public final View contentLayout;
    public final View closeButton;
    public final TextView pointsText;

    protected WalletDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        topAdContainer = root.findViewById(R.id.topAdContainer);
        bottomAdContainer = root.findViewById(R.id.bottomAdContainer);
        contentLayout = root.findViewById(R.id.contentLayout);
        closeButton = root.findViewById(R.id.closeButton);
        pointsText = root.findViewById(R.id.pointsText);
    }
}
