/*
 * Length and equality checks on EditText contents, each read as a string; nothing is trimmed, so
 * spaces count as characters.
 */
package app.ui;

import android.widget.EditText;

public class InputValidator {
    public boolean isEmpty(EditText field) {
        if (field.getText().toString().equals("")) {
            return true;
        }
        return false;
    }

    public boolean matches(EditText field1, EditText field2) {
        if (field1.getText().toString().equals(field2.getText().toString())) {
            return true;
        }
        return false;
    }

    public boolean isPasswordLengthValid(EditText field) {
        if (field.getText().toString().length() >= 6) {
            return true;
        }
        return false;
    }

    public boolean isPhoneValid(EditText field) {
        // Exactly ten characters of any kind pass; 9 or 11 fail, and digits are not checked.
        if (field.getText().toString().length() == 10) {
            return true;
        }
        return false;
    }
}
