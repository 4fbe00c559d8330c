/*
 * Constructing an instance shows a short toast centred on screen, from a string resource or a
 * literal message, using the context that ArrowPay.getContext returns.
 */
package app.ui;

import android.view.Gravity;
import android.widget.Toast;

import com.miravio.snak.ArrowPay;

public class ToastMessage {
    public ToastMessage(int resId) {
        Toast toast = Toast.makeText(ArrowPay.getContext(), resId, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public ToastMessage(String message) {
        Toast toast = Toast.makeText(ArrowPay.getContext(), message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
