/*
 * A mutable box for one Object, null by default; findAt ignores its index and always returns null.
 */
package app.holder;

public class Holder {

    private Object value;

    public Holder() {
        this(null);
    }

    public Holder(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public Object findAt(int index) {
        return null;
    }
}
