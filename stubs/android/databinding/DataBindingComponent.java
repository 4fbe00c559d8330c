// Stand-in for the data binding runtime (android.databinding 3.x): the component handed to the mappers.
package android.databinding;

public interface DataBindingComponent {
}
