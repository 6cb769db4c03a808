/*
 * Holds the state of one beacon region and decides, from the last few beacon readings, when the
 * nearest beacon has changed. Callers set beaconId to the latest reading and then call
 * checkNearestBeacon. That method keeps a rolling buffer of readings and updates nearestBeaconId
 * and updatedDate only when one id appears at least twice in the buffer and differs from the
 * current nearest. copy makes a new object that shares the same buffer list and Date objects.
 */
package jp.dormelix.ssbp.core.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class SSBPRegionInfo {
    public String identifier = "";
    public Date activeDate;
    public Date updatedDate;
    public String beaconId = "";
    public SSBPBeaconColumn.Proximity proximity = SSBPBeaconColumn.Proximity.Unknown;
    public String nearestBeaconId = "";
    public String uuid;
    public String major;
    public String minor;

    /**
     * Both timestamps start at construction time; afterwards updatedDate moves only when
     * checkNearestBeacon reports a new nearest beacon.
     */
    public SSBPRegionInfo() {
        this.activeDate = new Date();
        this.updatedDate = new Date();
    }

    private static final int BEACON_BUFFER_SIZE = 3;
    private List<String> bufBeaconId;

    public boolean checkNearestBeacon() {
        if (this.bufBeaconId == null) {
            this.bufBeaconId = new ArrayList<String>();
        }
        this.bufBeaconId.add(this.beaconId);

        if(this.bufBeaconId.size() < 1) {
            return false;
        }
        // The buffer holds at most three readings: a fourth add drops the oldest one.
        if (this.bufBeaconId.size() > BEACON_BUFFER_SIZE)
        {
            this.bufBeaconId.remove(0);
        }

        // Counts each id in the buffer with SSBPStore entries whose value holds the count as a
        // string. max changes only when a count is incremented, so an id seen once never wins. On
        // a tie the id that first reached the higher count is kept.
        Integer max = 0;
        String maxTag = "";
        List<SSBPStore> items = new ArrayList<SSBPStore>();
        for (int i = 0; i < this.bufBeaconId.size(); ++i)
        {
            boolean flg = false;
            for (SSBPStore item : items)
            {
                if (!flg)
                {
                    if (Objects.equals(item.getKey(), this.bufBeaconId.get(i)))
                    {
                        flg = true;
                        int itm = Integer.parseInt(item.getValue());
                        ++itm;
                        item.setValue(Integer.toString(itm));
                        if (max < itm)
                        {
                            max = itm;
                            maxTag = this.bufBeaconId.get(i);
                        }
                    }
                }
            }

            if (!flg)
            {
                SSBPStore pi = new SSBPStore();
                pi.setKey(this.bufBeaconId.get(i));
                pi.setValue(Integer.toString(1));
                items.add(pi);
            }
        }
        // Example: nearest is A and the buffer is [A]; readings B then B give [A,B], with no
        // repeat, so false, and then [A,B,B], where B reaches 2. nearest becomes B, the buffer
        // resets to [B] and true is returned. With [A,A,B] and nearest A, nothing changes and
        // false is returned.
        if (max>1 && !Objects.equals(maxTag, this.nearestBeaconId)) {
            // やっとベーコンが近い
            this.nearestBeaconId = maxTag;
            this.updatedDate = new Date();
            // バックした物以外削除
            this.bufBeaconId.clear();
            this.bufBeaconId.add(maxTag);
            return true;
        }

        return false;
    }

    public SSBPRegionInfo copy() {
        SSBPRegionInfo ret = new SSBPRegionInfo();
        ret.activeDate = this.activeDate;
        ret.identifier = this.identifier;
        ret.updatedDate = this.updatedDate;
        ret.beaconId = this.beaconId;
        ret.proximity = this.proximity;
        ret.nearestBeaconId = this.nearestBeaconId;
        ret.uuid = this.uuid;
        ret.major = this.major;
        ret.minor = this.minor;
        // Assigns the same list, so calling checkNearestBeacon on either object changes the buffer
        // both of them see.
        ret.bufBeaconId = this.bufBeaconId;
        return ret;
    }
}
