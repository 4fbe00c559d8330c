/*
 * Gives the smasher screen typed references to its views: a top ad container, a title, a progress
 * bar, the game layout with a target text, a picture grid, a result text and an answer button,
 * then result and completed layouts and a banner container. The constructor calls the superclass
 * first, as Java requires, and then finds each view once by id in the root; each field is final,
 * and an id missing from the layout leaves it null.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.miravio.snak.R;

/**
 * Binding of activity_smasher.xml.
 */
public abstract class ActivitySmasherBinding extends ViewDataBinding {
    public final RelativeLayout topAdContainer;
    public final TextView titleText;
    public final ProgressBar progressBar;
    public final View gameLayout;
    public final TextView targetText;
    public final RecyclerView pictureGrid;
    public final TextView resultText;
    public final Button answerButton;
    public final View resultLayout;
    public final View completedLayout;
    public final RelativeLayout bannerContainer;

    protected ActivitySmasherBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        topAdContainer = root.findViewById(R.id.topAdContainer);
        titleText = root.findViewById(R.id.titleText);
        progressBar = root.findViewById(R.id.progressBar);
        gameLayout = root.findViewById(R.id.gameLayout);
        targetText = root.findViewById(R.id.targetText);
        pictureGrid = root.findViewById(R.id.pictureGrid);
        resultText = root.findViewById(R.id.resultText);
        answerButton = root.findViewById(R.id.answerButton);
        resultLayout = root.findViewById(R.id.resultLayout);
        completedLayout = root.findViewById(R.id.completedLayout);
        bannerContainer = root.findViewById(R.id.bannerContainer);
    }
}
