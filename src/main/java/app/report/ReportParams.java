package app.report;

/**
 * An app the home page asks the user to install (from GetThreeDayNoInstallList): its name, the
 * address of its package file and its package name.
 */
public class ReportParams {
    public String name;
    public String fileAddress;
    public String packageName;
}
