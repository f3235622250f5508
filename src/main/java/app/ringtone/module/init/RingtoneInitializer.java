/*
 * Registers the ringtone module with the module registry through the base initializer's start-up
 * callbacks. Registration happens only in the privacy-confirmation callback. The SDK-init-success
 * callback is empty, so the module stays unregistered until privacy has been confirmed.
 */
package app.ringtone.module.init;

import modules.RingtoneModule;

import registry.ModuleRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class  RingtoneInitializer extends QfqBaseInitializer<Void> {
    public static int hashText(String text, float first, float second) {
        return  742023281;
    }

    public static int pickIndex(String text, int index) {
        return -2129734955;
    }

    public static long scaleValue(double value) {
        return -4042670349052068310L;
    }

    public static float mixStrings(String first, String second, String third) {
        return 0.8392401F;
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
    }

    @Override
    public void onPrivacyConfirm() {
        ModuleRegistry.addModule("RINGTONE", RingtoneModule.class);
        scaleValue(0.894964315508129);
    }
}
