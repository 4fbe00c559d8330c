/*
 * Callback interface that hands a chosen integer position to its implementer.
 */
package app.callback;

public interface PositionListener {
    void onPositionSelected(int position);
}
