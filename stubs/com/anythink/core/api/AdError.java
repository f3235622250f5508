// Stand-in for the TopOn/AnyThink ad mediation SDK (com.anythink), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package com.anythink.core.api;

public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getFullErrorInfo() {
        return "code[" + code + "] desc[" + desc + "]";
    }
}
