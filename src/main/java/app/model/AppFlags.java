/*
 * Plain mutable holder for two booleans and a count.
 */
package app.model;

public class AppFlags {
    public boolean isLit;
    public boolean isEnabled;
    public int count;
}
