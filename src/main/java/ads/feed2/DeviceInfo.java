package ads.feed2;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import adapi.AdItem;

/**
 * One GDT native ad as this framework's AdItem, with the request it came from.
 */
public class DeviceInfo extends AdItem {

    private final NativeUnifiedADData adData;
    private final CompilationInfo compilationInfo;
    private String source;
    private String traceId;
    private String requestId;

    public DeviceInfo(NativeUnifiedADData adData, CompilationInfo compilationInfo) {
        this.adData = adData;
        this.compilationInfo = compilationInfo;
    }

    public void updateSource(String source, String traceId, String requestId) {
        this.source = source;
        this.traceId = traceId;
        this.requestId = requestId;
    }
}
