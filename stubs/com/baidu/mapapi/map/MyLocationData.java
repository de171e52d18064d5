// Stand-in for the Baidu map SDK (not served): the device's own location as the map shows it.
package com.baidu.mapapi.map;

public final class MyLocationData {
    final double latitude, longitude;

    private MyLocationData(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public static final class Builder {
        private double latitude, longitude;

        public Builder latitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder longitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        /** The dot has one size: no accuracy circle is drawn. */
        public Builder accuracy(float accuracy) {
            return this;
        }

        /** The dot shows no heading. */
        public Builder direction(float direction) {
            return this;
        }

        public MyLocationData build() {
            return new MyLocationData(latitude, longitude);
        }
    }
}
