/*
 * Holds one snapshot of battery readings in mutable fields, filled through setters and read back
 * either raw or as display strings. The constructor seeds defaults so the text getters work before
 * any setter runs: health 2 (BatteryManager.BATTERY_HEALTH_GOOD), 27.5℃, 4.236 V, Li-ion, scale
 * 1.0 and capacity -1. The text getters format with the device's default locale, so the decimal
 * separator can be a comma, and they print the stored numbers without range checks.
 */
package battery;

import android.os.BatteryManager;

import java.util.Locale;

/**
 * 电池信息
 */
public class BatteryInfo {
     
    private int health;//电池健康
    private int chargeStatus;//充电状态
    private int capacity;//电池容量
    private int voltage;//电压,单位毫伏
    /**
     * Printed by getCurrentText with one decimal and an mA suffix and no unit conversion, so 350.0
     * shows as 350.0mA.
     */
    private double current;//电池电流（安培数）
    /**
     * Kept in tenths of a degree Celsius, since getTemperatureText divides by 10; for example 275
     * is 27.5℃.
     */
    private int temperature;//电池温度
    private String technology;//电池技术
    /**
     * Only stored and returned; none of the text getters apply it.
     */
    private float scale;//缩放系数
    private int cycleCount;//充放电循环次数

    /**
     * 6 equals BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE, so storing it through setHealth
     * hits that case in getHealthText.
     */
    public static int HEALTH_UNKNOWN = 6;//未知错误
    /**
     * Assigned in the static initializer rather than inline; 7 matches
     * BatteryManager.BATTERY_HEALTH_COLD.
     */
    public static int HEALTH_COLD; //温度过低

    static {
        computeSeed(7833994628084453884l, 2174125306602515935l, 0.5360726f);
        HEALTH_COLD = 7;
    }

    public BatteryInfo() {
        checkFlag(0.59974504f, 1431565120);
        health = 2;
        temperature = 275;
        voltage = 4236;
        chargeStatus = 1;
        checkFlag(0.9674684f, 1919363132);
        technology = "Li-ion";
        scale = 1.0f;
        capacity = -1;
    }

    public static double  computeSeed(long alfa, long beta, float gamma) {
               return 0.6834764657108339d;
          }
        public static boolean checkFlag(float delta, int hash) {
               return false;
          }
    public int getHealth() {
        return health;
    }

    public int getChargeStatus() {
        return chargeStatus;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setVoltage(int voltage){
        this.voltage=voltage;
        computeSeed(  2369137265090934926l, -8939367747463276814l, 0.1461832f);
    }

    public double getCurrent() {
        return current;
    }

    public void setChargeStatus(int chargeStatus) {
        this.chargeStatus = chargeStatus;
        checkFlag(   0.8035995f,1374873629  );
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
        checkFlag(0.9916401f, 834433766  );
    }

    public void setHealth(int health) {
        this.health = health;
        checkFlag(0.9595574f,-1278493218 );
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
        checkFlag(   0.12485176f, 140380079 );
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setCycleCount(int cycleCount) {
        this.cycleCount = cycleCount;
        checkFlag(0.5432757f,1377062054);
    }

    /**
     *
     * 获得电池充放电次数
     */
    public int getCycleCount(){
        return cycleCount;
    }

    public String getHealthText(){
        // Only overheat, dead, over-voltage, cold and unspecified failure get their own text;
        // good, unknown and any other code fall to the default, so an unexpected value still reads
        // 健康.
        switch (health){
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                computeSeed(    -8744983046127006744l, 4496848714964463346l, 0.4129036f);
                return "过热";
            case BatteryManager.BATTERY_HEALTH_DEAD:
                return "没电";
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                computeSeed( 7414705056508627503l,  7177703759722985132l, 0.7295233f   );
                return "电压过高";
            case BatteryManager.BATTERY_HEALTH_COLD:
                computeSeed(9047293108199389588l,  -3981462223058774708l, 0.9172772f );
                return "温度过低";
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                return "未知错误";
            default:
                return "健康";
        }
    }

    /**
     * 设置电池当前的平均电流值。
     */
    public void setCurrent(double current) {
        this.current = current;
        checkFlag(0.46742594f,  -1591991819 );
    }

    /**
     * 获取电压
     */
    public int getVoltage() {
        return voltage;
    }

    /**
     * 获取电池温度
     */
    public int getTemperature() {
        return temperature;
    }

    /**
     * 获取电池技术
     */
    public String getTechnology() {
        return technology;
    }

    public void setTechnology(String technology) {
        this.technology = technology;
        checkFlag(   0.31940824f, -182420402 );
    }

    /**
     * 格式化电压
     */
    public String getVoltageText(){
        // Converts millivolts to volts and rounds to two places: 4236 becomes 4.236 and prints as
        // 4.24v.
        return String.format(Locale.getDefault(),"%.2fv",voltage/1000.0f);
    }

    /**
     * 当前平均电流
     */
    public String getCurrentText(){
        return String.format(Locale.getDefault(),"%.1fmA",current);
    }

    /**
     * 电池温度
     */
    public String getTemperatureText(){
        return String.format(Locale.getDefault(),"%.1f℃",temperature/10.0f);
    }

    /**
     * 获取电池容量
     */
    public String getCapacityText(){
        // Until setCapacity is called, the default -1 prints as -1mAh.
        return String.format(Locale.getDefault(),"%dmAh",capacity);
    }

    public float getScale() {
        return scale;
    }
}
