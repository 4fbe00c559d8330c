/*
 * Callback interface that hands a chosen integer index to its implementer.
 */
package app.callback;

public interface IndexListener {
    void onIndexSelected(int index);
}
