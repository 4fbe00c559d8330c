/*
 * Callback that delivers a chosen string; the phone dialog passes the entered number through it.
 */
package app.callback;

public interface StringListener {
    void onStringSelected(String str);
}
