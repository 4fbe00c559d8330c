/*
 * Holds direct references to the number screen's views: a title, the number grid, layouts for the
 * result and for a finished task, close and next buttons, and top and bottom ad containers. Every
 * field is final and set once by id lookup in the constructor; an id the layout lacks leaves its
 * field null.
 */
package app.core.common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.miravio.snak.R;

/**
 * Binding of activity_number.xml.
 */
public abstract class NumberBinding extends ViewDataBinding {
    public final TextView titleText;
    public final RecyclerView numberList;
    public final View resultLayout;
    public final View taskCompleteLayout;
    public final View closeButton;
    public final View nextButton;
    public final RelativeLayout topAdContainer;
    public final RelativeLayout bottomAdContainer;

    protected NumberBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        titleText = root.findViewById(R.id.titleText);
        numberList = root.findViewById(R.id.numberList);
        resultLayout = root.findViewById(R.id.resultLayout);
        taskCompleteLayout = root.findViewById(R.id.taskCompleteLayout);
        closeButton = root.findViewById(R.id.closeButton);
        nextButton = root.findViewById(R.id.nextButton);
        topAdContainer = root.findViewById(R.id.topAdContainer);
        bottomAdContainer = root.findViewById(R.id.bottomAdContainer);
    }
}
