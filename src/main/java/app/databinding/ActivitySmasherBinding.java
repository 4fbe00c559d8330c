package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.miravio.snak.R;

/**
 * Binding of activity_smasher.xml.
 */
public abstract class ActivitySmasherBinding extends ViewDataBinding {
    public final RelativeLayout bannerContainer;
    public final TextView resultText;
    public final Button answerButton;

    protected ActivitySmasherBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        bannerContainer = root.findViewById(R.id.bannerContainer);
        resultText = root.findViewById(R.id.resultText);
        answerButton = root.findViewById(R.id.answerButton);
    }
}
