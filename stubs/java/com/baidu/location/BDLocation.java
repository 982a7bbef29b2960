/*
 * Stand-in for com.baidu.location.BDLocation of the Baidu location SDK (no registry serves it).
 * Written from this project's callers.
 */
package com.baidu.location;

/**
 * A location found by a {@link LocationClient}. The address parts are null when the option did not
 * ask for the address or the setting leaves them empty.
 */
public class BDLocation {
    private final double mLatitude;
    private final double mLongitude;
    private final String mCity;
    private final String mProvince;
    private final String mCityCode;

    BDLocation(double latitude, double longitude, String city, String province, String cityCode) {
        mLatitude = latitude;
        mLongitude = longitude;
        mCity = city;
        mProvince = province;
        mCityCode = cityCode;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public String getProvince() {
        return mProvince;
    }

    public String getCity() {
        return mCity;
    }

    public String getCityCode() {
        return mCityCode;
    }
}
