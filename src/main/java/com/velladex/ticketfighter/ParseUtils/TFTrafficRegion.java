/*
 * Wraps a Parse TrafficRegion record, exposing its state, title, name, image URL and court and
 * county lists, and adds static lookups that run through NetworkManager callbacks. Most lookups
 * take two round trips: they fetch every region of a state, pick matches by name or title ignoring
 * case, then fetch each chosen region again by object id to read its court or county lists, and
 * pass the result to a caller-supplied handler interface. Two lookups map a county or a court
 * straight to a region. A cache warm-up downloads each region's image on a background
 * HandlerThread and stores the bitmap in WinitCache, keyed by its URL text.
 */
package com.velladex.ticketfighter.ParseUtils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.HandlerThread;

import com.parse.ParseClassName;
import com.parse.ParseDecoder;
import com.parse.ParseObject;
import com.velladex.ticketfighter.Model.WinitCache;
import com.velladex.ticketfighter.Server.NetworkManager;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@ParseClassName("TrafficRegion")
public class TFTrafficRegion extends ParseObject {

    /**
     * Holds the same class name as the annotation above, as a plain string.
     */
    public static String ParseClassName = "TrafficRegion";
    static TFTrafficRegion lastTrafficRegion;

    public String getStateString() {
        return getString("state");
    }

    public String getTitle() {
        return getString("title");
    }

    public String getRegionName() {
        return getString("name");
    }

    public String getImageUrl() {
        return getString("imageUrl");
    }

    public List<TFTrafficCourt> getTrafficCourts() {
        return getList("trafficCourts");
    }

    public List<TFTrafficCounty> getTrafficCounties() {
        return getList("trafficCounties");
    }

    /**
     * Each stored element is a raw map that gets decoded here into a TFTrafficCourt. Any failure
     * returns null rather than a partial list, including a missing key (the loop then gets a null
     * list) or an element that is not a map.
     */
    public List<TFTrafficCourt> getSuggestedTrafficCourts() {
        List<TFTrafficCourt> courtList;
        try {
            List<?> parseCourtList = getList("suggestedCourts");
            courtList = new ArrayList<>();
            ParseDecoder decoder = ParseDecoder.get();
            for (Object court : parseCourtList) {
                // Each map is wrapped in a JSONObject and decoded as a TrafficCourt with the
                // shared ParseDecoder. With three stored maps, the result holds three courts in
                // the same order.
                courtList.add((TFTrafficCourt) TFTrafficCourt.fromJSON(new JSONObject((Map) court), "TrafficCourt", decoder));
            }
        } catch (Exception ex) {
            return null;
        }
        return courtList;
    }

    /**
     * Unlike the courts, no decoding is done here. The stored list is returned as it is with an
     * unchecked cast, and it is null when the key is absent.
     */
    public List<TFTrafficCounty> getSuggestedTrafficCounties() {
        List<?> parseCourtList = getList("suggestedCounties");
        return (List<TFTrafficCounty>) parseCourtList;
    }

    /**
     * Every region whose name matches ignoring case starts its own fetch by id. So the handler is
     * called once per match, several times if names repeat, and never if nothing matches. The
     * handler gets the region from the state list, not the refetched one.
     */
    public static void asyncFetchCourtRegion(String stateShortName, final String regionName, final CourtCompletionHandler handler) {

        NetworkManager.sharedInstance().fetchTrafficRegionsByStateWithCompletionHandler(stateShortName, new NetworkManager.GeneralShortNetworkCallback<List<TFTrafficRegion>>() {
            @Override
            public void done(List<TFTrafficRegion> trafficRegions) {
                for (final TFTrafficRegion region : trafficRegions) {
                    if (region.getRegionName().equalsIgnoreCase(regionName)) {
                        //get the actual courts for this
                        NetworkManager.sharedInstance().fetchTrafficRegionByRegionIdWithCompletionHandler(region.getObjectId(), new NetworkManager.GeneralShortNetworkCallback<TFTrafficRegion>() {
                            @Override
                            public void done(TFTrafficRegion trafficRegionCourts) {
                                // A null result from the id fetch is reported as an empty court
                                // list with a null region.
                                if(trafficRegionCourts==null) {
                                    handler.courts(new ArrayList<TFTrafficCourt>(), null);
                                }else{
                                    handler.courts(trafficRegionCourts.getTrafficCourts(), region);
                                }

                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Same two-step flow as asyncFetchCourtRegion, but for the county list.
     */
    public static void asyncFetchCountyRegion(String stateShortName, final String regionName, final CountyCompletionHandler handler) {

        // A null name answers at once on the caller's thread with an empty list and no region, and
        // skips both network calls.
        if(regionName==null) {
            handler.counties(new ArrayList<TFTrafficCounty>(), null);
        }else{

        NetworkManager.sharedInstance().fetchTrafficRegionsByStateWithCompletionHandler(stateShortName, new NetworkManager.GeneralShortNetworkCallback<List<TFTrafficRegion>>() {
            @Override
            public void done(List<TFTrafficRegion> trafficRegions) {
                for (final TFTrafficRegion region : trafficRegions) {
                    if (region.getRegionName().equalsIgnoreCase(regionName)) {
                        //get the actual counties for this
                        NetworkManager.sharedInstance().fetchTrafficRegionByRegionIdWithCompletionHandler(region.getObjectId(), new NetworkManager.GeneralShortNetworkCallback<TFTrafficRegion>() {
                            @Override
                            public void done(TFTrafficRegion trafficRegionCounties) {
                                // A null refetch is reported as an empty county list with a null
                                // region.
                                if(trafficRegionCounties==null) {
                                    handler.counties(new ArrayList<TFTrafficCounty>(), null);
                                }else{
                                    handler.counties(trafficRegionCounties.getTrafficCounties(), region);
                                }
                            }
                        });
                    }
                }
            }
        });
        }
    }


    /**
     * Matches on the title rather than the name, and makes at most one id fetch.
     */
    public static void asyncFetchRegionTraffic(String stateShortName, final String suggestedKeyword, final SuggestedCompletionHandler handler) {

        NetworkManager.sharedInstance().fetchTrafficRegionsByStateWithCompletionHandler(stateShortName, new NetworkManager.GeneralShortNetworkCallback<List<TFTrafficRegion>>() {
            @Override
            public void done(final List<TFTrafficRegion> trafficRegions) {
                TFTrafficRegion suggestedRegion = null;
                // The loop has no break, so when several titles match, the last one wins and is
                // the only one refetched.
                for (final TFTrafficRegion region : trafficRegions) {
                    if (region.getTitle().equalsIgnoreCase(suggestedKeyword)) {
                        suggestedRegion = region;
                    }
                }
                // With no matching title, the handler gets three nulls and no second request is
                // made.
                if(suggestedRegion==null) {
                    handler.courtsAndCounties(null, null, null);
                    return;
                }

                //get the actual courts for this
                NetworkManager.sharedInstance().fetchTrafficRegionByRegionIdWithCompletionHandler(suggestedRegion.getObjectId(), new NetworkManager.GeneralShortNetworkCallback<TFTrafficRegion>() {
                    @Override
                    public void done(TFTrafficRegion trafficRegionSuggestion) {
                        if(trafficRegionSuggestion==null) {
                            handler.courtsAndCounties(null, null, null);
                            return;
                        }

                            // the suggested courts are already decoded
                            List<TFTrafficCourt> list = trafficRegionSuggestion.getSuggestedTrafficCourts();
                            // The handler gets the refetched region here, whereas the name-based
                            // lookups pass the region from the state list. The courts may be null
                            // if decoding failed.
                            handler.courtsAndCounties(trafficRegionSuggestion.getSuggestedTrafficCounties(), list, trafficRegionSuggestion);

                    }
                });
            }
        });
    }


    /**
     * Same suggestion lists as asyncFetchRegionTraffic, but matched by name. Like
     * asyncFetchCourtRegion, it calls the handler once per matching name and never when none
     * match.
     */
    public static void asyncFetchRegionTrafficSuggestions(String stateShortName, final String regionName, final SuggestedCompletionHandler handler) {

        NetworkManager.sharedInstance().fetchTrafficRegionsByStateWithCompletionHandler(stateShortName, new NetworkManager.GeneralShortNetworkCallback<List<TFTrafficRegion>>() {
            @Override
            public void done(List<TFTrafficRegion> trafficRegions) {

                for (final TFTrafficRegion region : trafficRegions) {
                    if (region.getRegionName().equalsIgnoreCase(regionName)) {
                        //get the actual courts for this
                        NetworkManager.sharedInstance().fetchTrafficRegionByRegionIdWithCompletionHandler(region.getObjectId(), new NetworkManager.GeneralShortNetworkCallback<TFTrafficRegion>() {
                            @Override
                            public void done(TFTrafficRegion trafficRegionSuggestion) {
                                // A null refetch gives the handler three nulls, so callers must
                                // check every argument.
                                if(trafficRegionSuggestion==null) {
                                    handler.courtsAndCounties(null, null, null);
                                    return;
                                }

                                // Passes the region from the state list, not
                                // trafficRegionSuggestion.
                                handler.courtsAndCounties(trafficRegionSuggestion.getSuggestedTrafficCounties(), trafficRegionSuggestion.getSuggestedTrafficCourts(), region);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Forwards the callback's region to the handler without checks. The same holds for
     * FetchRegionByCourt.
     */
    public static void FetchRegionByCounty(String county, final RegionHandler regionHandler) {
        NetworkManager.sharedInstance().fetchTrafficRegionsByCountyWithCompletionHandler(county, new NetworkManager.GeneralShortNetworkCallback<TFTrafficRegion>() {
            @Override
            public void done(TFTrafficRegion region) {
                regionHandler.region(region);
            }
        });
    }

    public static void FetchRegionByCourt(String court, final RegionHandler regionHandler) {
        NetworkManager.sharedInstance().fetchTrafficRegionsByCourtWithCompletionHandler(court, new NetworkManager.GeneralShortNetworkCallback<TFTrafficRegion>() {
            @Override
            public void done(TFTrafficRegion region) {
                regionHandler.region(region);
            }
        });
    }

    public interface RegionHandler {
        void region(TFTrafficRegion region);
    }

    /**
     * Builds one URL per region and hands the whole list to a single background download.
     */
    public static void startRegionsImageSaveToCache() {
        NetworkManager.sharedInstance().fetchAllAvailableRegionsWithCompletionHandler(new NetworkManager.GeneralShortNetworkCallback<List<TFTrafficRegion>>() {
            @Override
            public void done(List<TFTrafficRegion> trafficRegionList) {
                List<URL> urlList = new ArrayList<URL>();
                for(TFTrafficRegion region : trafficRegionList) {
                    // A region whose image URL fails to parse is logged and left out, so one bad
                    // entry does not stop the other images from being cached.
                    try {
                        urlList.add(new URL(region.getImageUrl()));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                saveRegionsImageUrl(urlList);
            }
        });
    }

    /**
     * Each call starts a new HandlerThread and posts one task to it. The task downloads the URLs
     * in list order, decodes each one and caches the bitmap under url.toString(), so the cache key
     * is the same text the region's image URL held.
     */
    static void saveRegionsImageUrl(final List<URL> list) {
        final HandlerThread thread = new HandlerThread("RegionsImageSaveDownloadQ");
        thread.start();
        Handler handler = new Handler(thread.getLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (URL url: list) {
                    InputStream in = null;
                    try {
                        in = url.openConnection().getInputStream();
                        Bitmap bitmap = BitmapFactory.decodeStream(in);
                        WinitCache.getInstance().saveBitmapToCache(url.toString(), bitmap);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    } finally {
                        // Closing in finally releases the stream on failure too. Errors from close
                        // are ignored so they cannot end the loop.
                        if (in != null) {
                            try {
                                in.close();
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
                // Quitting after the loop ends the looper, so each call's thread stops once its
                // downloads are done instead of idling.
                thread.quit();
            }
        });
    }

    /**
     * When no region is found or the refetch returns null, all three arguments are null.
     */
    public interface SuggestedCompletionHandler {
        void courtsAndCounties(List<TFTrafficCounty> tfTrafficCounties, List<TFTrafficCourt> tfTrafficCourts, TFTrafficRegion suggestedRegion);
    }

    /**
     * Called with an empty list and a null region when the refetch returns null.
     */
    public interface CourtCompletionHandler {
        void courts(List<TFTrafficCourt> trafficCourtList, TFTrafficRegion trafficRegion);
    }

    public interface CountyCompletionHandler {
        void counties(List<TFTrafficCounty> trafficCountyList, TFTrafficRegion trafficRegion);
    }

    public interface RegionsCompletionHandler {
        void regions(List<TFTrafficRegion> trafficRegionList);
    }
}
