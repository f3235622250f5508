/*
 * Single-method predicate that accepts or rejects a string value.
 */
package app.ui.popup;

public interface Validator {
    boolean accept(String value);
}
