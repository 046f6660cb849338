// Stand-in for the app's ad layer (AdMob and Audience Network are not rebuilt here): the settings the activities fill in.
package com.zenmetix.auqua.free2020.ads;

public class AdConfig {
    public String admobID;
    public String fanID;
    public String admobTestDeviceHash;
    public String fanTestDeviceHash;
    public boolean showAdmobFirst;
}
