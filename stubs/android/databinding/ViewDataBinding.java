// Stand-in for the data binding runtime (android.databinding 3.x; the served 1.3.1 predates the mapper API):
// a binding holds the root view of its layout.
package android.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View root;

    /**
     * The bindingComponent is dropped here, unlike the library, which keeps it.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
