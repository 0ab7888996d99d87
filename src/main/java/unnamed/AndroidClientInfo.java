package unnamed;

import java.util.Objects;

/**
 * The Android device and app details sent with a log request: SDK level, device build values (model, hardware,
 * device, product, OS build id, manufacturer, fingerprint), locale and country, the network operator (mcc/mnc)
 * and the app build. Any value may be null; DeviceInfoEncoder2 writes them in this order.
 */
public final class AndroidClientInfo {
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;

    public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AndroidClientInfo)) {
            return false;
        }
        AndroidClientInfo info = (AndroidClientInfo) other;
        return Objects.equals(sdkVersion, info.sdkVersion) && Objects.equals(model, info.model)
                && Objects.equals(hardware, info.hardware) && Objects.equals(device, info.device)
                && Objects.equals(product, info.product) && Objects.equals(osBuild, info.osBuild)
                && Objects.equals(manufacturer, info.manufacturer) && Objects.equals(fingerprint, info.fingerprint)
                && Objects.equals(locale, info.locale) && Objects.equals(country, info.country)
                && Objects.equals(mccMnc, info.mccMnc) && Objects.equals(applicationBuild, info.applicationBuild);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sdkVersion, model, hardware, device, product, osBuild, manufacturer, fingerprint, locale, country, mccMnc, applicationBuild);
    }

    @Override
    public String toString() {
        return "AndroidClientInfo{sdkVersion=" + sdkVersion + ", model=" + model + ", hardware=" + hardware
                + ", device=" + device + ", product=" + product + ", osBuild=" + osBuild + ", manufacturer=" + manufacturer
                + ", fingerprint=" + fingerprint + ", locale=" + locale + ", country=" + country + ", mccMnc=" + mccMnc
                + ", applicationBuild=" + applicationBuild + "}";
    }
}
