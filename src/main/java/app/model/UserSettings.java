/*
 * Plain holder for an enabled flag, a version number and a message.
 */
package app.model;

public class UserSettings {
    public boolean enabled;
    public int version;
    public String message;
}
