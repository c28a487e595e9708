/*
 * Everything runs on this device against the bundled point list, whereas the SDK's PoiSearch sends
 * each query to the AMap search service over the network. The query, the optional bound and the
 * listener are read only when searchPOIAsyn runs, and the result is posted back through a handler
 * on the main looper.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for PoiSearch of the AMap search SDK (com.amap.api:search), whose search service can't be
 * reached. Searches the points listed in the class path resource /com/amap/api/services/pois.tsv (tab
 * separated: name, type, latitude, longitude, province, city, city code, district, district code, address)
 * by keyword (in name, type or address), category, city and, with a bound, distance from its centre; one
 * page of hits, from page 0, goes to onPoiSearched on the main looper with code 1000.
 */
public class PoiSearch {

    private static final String DATA_RESOURCE = "/com/amap/api/services/pois.tsv";
    private static final int CODE_SUCCESS = 1000;
    /** Code of a search that could not run because the point list could not be read. */
    private static final int CODE_NO_DATA = 1900;
    private static final double EARTH_RADIUS_METERS = 6371000d;

    private static List<Poi> allPois;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String query;
        private final String ctgr;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        /**
         * @param query keyword; empty matches every point
         * @param ctgr  category the point's type must contain; empty matches every type
         * @param city  city name, city code or district code; empty searches every city
         */
        public Query(String query, String ctgr, String city) {
            this.query = query == null ? "" : query.trim();
            this.ctgr = ctgr == null ? "" : ctgr.trim();
            this.city = city == null ? "" : city.trim();
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;
        private final boolean isDistanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
            this.isDistanceSort = isDistanceSort;
        }
    }

    /**
     * The context is not used in this stub, unlike the SDK's PoiSearch, which takes it for its
     * service requests.
     */
    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /**
     * Searches with the query and bound as they are now; the result arrives later on the main looper.
     */
    public void searchPOIAsyn() {
        // Reading the file and filtering the points both happen synchronously on the calling
        // thread, including the first call, when the whole file is parsed. Only the callback is
        // deferred, whereas the SDK's searchPOIAsyn does its request off the calling thread.
        List<Poi> pois = loadPois();
        final PoiResult result = pois == null ? null : search(pois);
        final int code = pois == null ? CODE_NO_DATA : CODE_SUCCESS;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(result, code);
                }
            }
        });
    }

    private PoiResult search(List<Poi> pois) {
        final double centerLat = bound == null ? 0 : bound.center.getLatitude();
        final double centerLng = bound == null ? 0 : bound.center.getLongitude();
        final Map<Poi, Double> distances = new LinkedHashMap<>();
        Map<String, SuggestionCity> otherCities = new LinkedHashMap<>();
        for (Poi poi : pois) {
            if (!matchesKeyword(poi) || !poi.type.contains(query.ctgr)) {
                continue;
            }
            if (!matchesCity(poi)) {
                if (!otherCities.containsKey(poi.city)) {
                    otherCities.put(poi.city, new SuggestionCity(poi.city, poi.cityCode, poi.adCode));
                }
                continue;
            }
            double distance = bound == null ? 0 : distance(centerLat, centerLng, poi.latitude, poi.longitude);
            if (bound == null || distance <= bound.radiusInMeters) {
                distances.put(poi, distance);
            }
        }
        List<Poi> hits = new ArrayList<>(distances.keySet());
        if (bound != null && bound.isDistanceSort) {
            Collections.sort(hits, new Comparator<Poi>() {
                @Override
                public int compare(Poi a, Poi b) {
                    return Double.compare(distances.get(a), distances.get(b));
                }
            });
        }
        int pageSize = query.pageSize > 0 ? query.pageSize : 20;
        int from = Math.max(query.pageNum, 0) * pageSize;
        ArrayList<PoiItem> page = new ArrayList<>();
        for (int i = from; i < hits.size() && i < from + pageSize; i++) {
            page.add(hits.get(i).toItem());
        }
        List<SuggestionCity> suggestions = hits.isEmpty() && !query.city.isEmpty()
                ? new ArrayList<>(otherCities.values()) : new ArrayList<SuggestionCity>();
        return new PoiResult(query, page, suggestions);
    }

    private boolean matchesKeyword(Poi poi) {
        String keyword = query.query.toLowerCase();
        return keyword.isEmpty() || poi.name.toLowerCase().contains(keyword)
                || poi.type.toLowerCase().contains(keyword) || poi.address.toLowerCase().contains(keyword);
    }

    private boolean matchesCity(Poi poi) {
        String city = query.city;
        return city.isEmpty() || withoutShi(poi.city).equals(withoutShi(city))
                || city.equals(poi.cityCode) || city.equals(poi.adCode);
    }

    private static String withoutShi(String city) {
        return city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }

    /** Great-circle distance in metres (haversine). */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_METERS * Math.asin(Math.min(1d, Math.sqrt(a)));
    }

    /**
     * The points of the data file, read once; null when it is missing or unreadable.
     */
    private static synchronized List<Poi> loadPois() {
        if (allPois != null) {
            return allPois;
        }
        InputStream in = PoiSearch.class.getResourceAsStream(DATA_RESOURCE);
        if (in == null) {
            return null;
        }
        List<Poi> pois = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] f = line.split("\t", -1);
                pois.add(new Poi(f[0], f[1], Double.parseDouble(f[2]), Double.parseDouble(f[3]), f[4], f[5], f[6],
                        f[7], f[8], f[9]));
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
        allPois = pois;
        return allPois;
    }

    private static class Poi {
        final String name;
        final String type;
        final double latitude;
        final double longitude;
        final String province;
        final String city;
        final String cityCode;
        final String adName;
        final String adCode;
        final String address;

        Poi(String name, String type, double latitude, double longitude, String province, String city,
            String cityCode, String adName, String adCode, String address) {
            this.name = name;
            this.type = type;
            this.latitude = latitude;
            this.longitude = longitude;
            this.province = province;
            this.city = city;
            this.cityCode = cityCode;
            this.adName = adName;
            this.adCode = adCode;
            this.address = address;
        }

        PoiItem toItem() {
            return new PoiItem(new LatLonPoint(latitude, longitude), name, address, province, city, adName);
        }
    }
}
