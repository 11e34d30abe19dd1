/*
 * Immutable holder of the app, OS and device records for a session, with value equality over all
 * three.
 */
package unnamed;

public final class StaticSessionDataImpl extends StaticSessionData {
    public final AppDataRecord appData;
    public final OsDataRecord osData;
    public final DeviceDataRecord deviceData;

    public StaticSessionDataImpl(AppDataRecord appData, OsDataRecord osData, DeviceDataRecord deviceData) {
        this.appData = appData;
        this.osData = osData;
        this.deviceData = deviceData;
    }

    @Override
    public final StaticSessionData.AppData getAppData() {
        return this.appData;
    }

    @Override
    public final StaticSessionData.DeviceData getDeviceData() {
        return this.deviceData;
    }

    @Override
    public final StaticSessionData.OsData getOsData() {
        return this.osData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any StaticSessionData and compares through its getters, so another
        // implementation with equal records counts as equal. A null argument fails instanceof and
        // gives false.
        if (obj instanceof StaticSessionData) {
            StaticSessionData other = (StaticSessionData) obj;
            if (this.appData.equals(other.getAppData()) && this.osData.equals(other.getOsData()) && this.deviceData.equals(other.getDeviceData())) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the three hashes as ((app ^ 1000003) * 1000003 ^ os) * 1000003 ^ device, using the
        // same fields as equals, so equal objects hash alike.
        return this.deviceData.hashCode() ^ ((((this.appData.hashCode() ^ 1000003) * 1000003) ^ this.osData.hashCode()) * 1000003);
    }

    @Override
    public final String toString() {
        return "StaticSessionData{appData=" + this.appData + ", osData=" + this.osData + ", deviceData=" + this.deviceData + "}";
    }
}
