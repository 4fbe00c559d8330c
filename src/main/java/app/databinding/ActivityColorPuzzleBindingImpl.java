/*
 * Concrete form of ActivityColorPuzzleBinding with nothing added; its constructor just passes both
 * arguments up.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import app.game.core.databinding.ActivityColorPuzzleBinding;

public class ActivityColorPuzzleBindingImpl extends ActivityColorPuzzleBinding {
    public ActivityColorPuzzleBindingImpl(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
