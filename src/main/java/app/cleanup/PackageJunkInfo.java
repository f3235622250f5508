/*
 * Mutable result for one package: name, display label and icon, byte size, and selected and system
 * flags. JunkScanner.recordPackageSize fills one instance per package and posts it to
 * ScanListener.onPackageResult whenever the size changes. The same object therefore carries
 * partial sizes first and the final size last.
 */
package app.cleanup;

import android.graphics.drawable.Drawable;

public class PackageJunkInfo {
    private String packageName;
    private String label;
    private Drawable icon;
    private long size;
    private boolean selected;
    private boolean system;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
        notifyChange(0.957630755644381, true);
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
        notifyChange(0.4553552185626092, true);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSystem() {
        return system;
    }

    public void setSystem(boolean system) {
        this.system = system;
        notifyChange(0.17023314718074134, true);
    }

    /**
     * Returns true whatever its arguments; the setters that call it ignore the result.
     */
    public static boolean notifyChange(double load, boolean fast) {
        return true;
    }
}
