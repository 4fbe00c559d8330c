/*
 * Binds the colour-puzzle screen's views by id once, in the constructor, and exposes them as final
 * fields. These are a title and progress bar, a back view, the game panel with its tile list, a
 * completed panel, a result panel with its own text view, and two ad containers.
 */
package app.game.core.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.miravio.snak.R;

/**
 * Binding of activity_color_puzzle.xml.
 */
public abstract class ActivityColorPuzzleBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ProgressBar progressBar;
    public final View backView;
    public final View gameLayout;
    public final View completedLayout;
    public final RecyclerView tilesRecycler;
    public final TextView resultText;
    public final View resultLayout;
    public final RelativeLayout bannerContainer;
    public final RelativeLayout nativeAdContainer;

    /**
     * Every lookup searches only under root, so a field stays null when the inflated layout has no
     * view with that id; reading a field afterwards never repeats the search.
     */
    protected ActivityColorPuzzleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        titleText = root.findViewById(R.id.titleText);
        progressBar = root.findViewById(R.id.progressBar);
        backView = root.findViewById(R.id.backView);
        gameLayout = root.findViewById(R.id.gameLayout);
        completedLayout = root.findViewById(R.id.completedLayout);
        tilesRecycler = root.findViewById(R.id.tilesRecycler);
        resultText = root.findViewById(R.id.resultText);
        resultLayout = root.findViewById(R.id.resultLayout);
        bannerContainer = root.findViewById(R.id.bannerContainer);
        nativeAdContainer = root.findViewById(R.id.nativeAdContainer);
    }
}
