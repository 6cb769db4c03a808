/*
 * Keeps the device's received offers in the offer database. parserOffer turns a server offer, and
 * optionally its beacon, into a TSsbpOffer row and stores it through addOffer. addOffers does the
 * same for a list and notifies the listener, and useOffer marks a row used and reports its "url"
 * links. One process-wide instance holds the listener, and each database call fetches the
 * SsbpOfferDbHelper singleton again.
 */
package jp.dormelix.ssbp.core;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.List;

import jp.dormelix.ssbp.core.db.SsbpOfferDbHelper;
import jp.dormelix.ssbp.core.db.TSsbpBeacon;
import jp.dormelix.ssbp.core.db.TSsbpOffer;
import jp.dormelix.ssbp.core.listener.SSBPOfferListener;
import jp.dormelix.ssbp.core.logger.LogUtil;
import jp.dormelix.ssbp.core.model.SSBPOffer;
import jp.dormelix.ssbp.core.model.SSBPStore;

/**
 * The offers the device received: turns the server's offers into stored TSsbpOffer rows (with the
 * beacon they came from) and reads, uses and removes them.
 */
public class SSBPOfferIF {

    private static final String TAG = SSBPOfferIF.class.getSimpleName();
    private static volatile SSBPOfferIF instance;

    private final Context mContext;
    private final Gson mGson = new Gson();
    private SSBPOfferListener mListener;

    private SSBPOfferIF(Context context) {
        // The application context is kept so that the singleton does not hold on to an activity.
        mContext = context.getApplicationContext();
    }

    /**
     * This is double-checked locking: volatile makes the fully built instance visible to other
     * threads. The context passed on the first call is kept, and contexts passed later are
     * ignored.
     */
    public static SSBPOfferIF getInstance(Context context) {
        if (instance == null) {
            synchronized (SSBPOfferIF.class) {
                if (instance == null) {
                    instance = new SSBPOfferIF(context);
                }
            }
        }
        return instance;
    }

    private SsbpOfferDbHelper db() {
        return SsbpOfferDbHelper.getInstance(mContext);
    }

    public synchronized void setListener(SSBPOfferListener listener) {
        mListener = listener;
    }

    public TSsbpOffer getInnerOffer(String offerId) {
        return db().findByOfferID(offerId);
    }

    /**
     * Offers of the given action, all offers for an empty one.
     */
    public List<TSsbpOffer> getInnerOffers(String action) {
        return db().getActions(action);
    }

    public List<TSsbpOffer> getInnerBeaconOffers(String beaconId) {
        return db().getBeacons(beaconId);
    }

    public List<TSsbpOffer> getInnerBeaconOffers(String uuid, String major, String minor) {
        return db().getBeacons(uuid, major, minor);
    }

    /**
     * Stores the offer, replacing the stored one of the same id.
     */
    public void addOffer(TSsbpOffer offer) {
        if (offer == null || TextUtils.isEmpty(offer.offerId)) return;
        if (db().findByOfferID(offer.offerId) == null) {
            db().add(offer);
        } else {
            db().update(offer);
        }
    }

    public boolean removeOffer(String offerId) {
        return db().remove(offerId);
    }

    /**
     * Marks the offer used; the listener is then told the offer's "url" link, when it has one.
     */
    public boolean useOffer(String offerId) {
        TSsbpOffer offer = db().findByOfferID(offerId);
        // Returns false without notifying when the offer is unknown or the database does not mark
        // it used. The row is read before it is marked, so the links come from that earlier read.
        if (offer == null || !db().use(offerId)) return false;
        SSBPStore[] links = null;
        try {
            // offerLinks holds the JSON written by parserOffer. Unreadable JSON is logged and
            // treated as having no links, so the offer stays used and true is still returned.
            links = mGson.fromJson(offer.offerLinks, SSBPStore[].class);
        } catch (Exception e) {
            LogUtil.rawE(TAG, "useOffer - links:", e);
        }
        if (links != null && mListener != null) {
            for (SSBPStore link : links) {
                // Every link with the key "url" and a non-empty value is reported, so an offer
                // with two such links calls the listener twice.
                if ("url".equals(link.getKey()) && !TextUtils.isEmpty(link.getValue())) {
                    mListener.ssbpOfferGetURL(offerId, link.getValue());
                }
            }
        }
        return true;
    }

    public void clearAllOffer() {
        db().removeAll();
    }

    public TSsbpOffer parserOffer(SSBPOffer offer) {
        return parserOffer(offer, null);
    }

    /**
     * The server's offer as a stored row, tied to the beacon it came from when there is one; null
     * for an offer without id.
     */
    public TSsbpOffer parserOffer(SSBPOffer offer, TSsbpBeacon beacon) {
        if (offer == null || TextUtils.isEmpty(offer.getOfferId())) return null;
        TSsbpOffer result = new TSsbpOffer();
        result.offerId = offer.getOfferId();
        result.offerName = offer.getOfferName() == null ? "" : offer.getOfferName();
        result.offerAction = offer.getOfferAction() == null ? "" : offer.getOfferAction();
        // Texts and links are stored as JSON strings, and Gson writes a null list as "null".
        result.offerTexts = mGson.toJson(offer.getOfferTexts());
        result.offerLinks = mGson.toJson(offer.getOfferLinks());
        // A missing date becomes an empty string, not null.
        result.offerStartAt = offer.getOfferStartAt() == null ? "" : SSBPUtility.makeUTCDateTimeToString(offer.getOfferStartAt());
        result.offerEndAt = offer.getOfferEndAt() == null ? "" : SSBPUtility.makeUTCDateTimeToString(offer.getOfferEndAt());
        // Without a beacon, the beacon fields keep TSsbpOffer's defaults.
        if (beacon != null) {
            result.beaconId = beacon.beaconId == null ? "" : beacon.beaconId;
            result.uuid = beacon.uuid;
            result.major = beacon.major;
            result.minor = beacon.minor;
        }
        addOffer(result);
        // Returns the row as read back from the database; if that lookup finds nothing, the object
        // just built is returned.
        TSsbpOffer stored = db().findByOfferID(result.offerId);
        return stored != null ? stored : result;
    }

    /**
     * Stores each offer and tells the listener about it.
     */
    public void addOffers(List<SSBPOffer> offers, TSsbpBeacon beacon, String geofenceId) {
        if (offers == null) return;
        for (SSBPOffer offer : offers) {
            TSsbpOffer parsed = parserOffer(offer, beacon);
            if (parsed == null) continue;
            // parserOffer has already stored the row, so the geofence id needs a second update to
            // be written.
            if (!TextUtils.isEmpty(geofenceId)) {
                parsed.geofenceId = geofenceId;
                db().update(parsed);
            }
            // The listener receives the row after any geofence id has been set on it.
            if (mListener != null) {
                mListener.ssbpOfferAddOffer(parsed.offerId, parsed);
            }
        }
    }
}
