/*
 * A mutable longitude and latitude pair. The constructor takes longitude first, so call it as
 * (lng, lat), not (lat, lng).
 */
package ads.model;

public class Location2 {

    private double lng = 0.0;
    private double lat = 0.0;

    public Location2(double lng, double lat ){
        this.lng = lng;
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }
    public void setLng(double lng) {
        this.lng = lng;
    }
    public double getLat() {
        return lat;
    }
    public void setLat(double lat) {
        this.lat = lat;
    }

}
