package jp.dormelix.ssbp.core.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import jp.dormelix.ssbp.core.db.TSsbpOffer;
import jp.dormelix.ssbp.lite.view.OfferVideoPlayView;
import jp.dormelix.ssbp.lite.view.SSBPWebViewActivity;

/**
 * What an offer popup, notification or video screen shows: the offer's ids and its texts (the
 * key/value list stored in TSsbpOffer.offerTexts) read into fields. Travels as a parcelable extra.
 */
public class SSBPOfferData implements Parcelable {

    public enum VideoType {
        YOUTUBE,
        DEFAULT
    }

    public String offerId;
    public String offerAction;
    public int showByNotificationId;
    public String receivedAt;
    public String title;
    public String desc;
    public String imageL;
    public String button;
    public String buttonCol;
    public String type;
    public String url;
    public String design = "";
    public String pushStyle;
    public String videoUrl;
    public String videoType;
    public String lp = "";
    public String resUrl;
    public String resExpiresAt;
    public int widthRate;
    public int heightRate;
    public int leftSPC;
    public int topSPC;

    public SSBPOfferData() {
    }

    /**
     * Copies the offer's ids and reads each key of its text list into the field of the same name.
     * Unknown keys are ignored; a text list that does not parse leaves the text fields unset.
     */
    public void parseFromOffer(TSsbpOffer offer) {
        offerId = offer.offerId;
        offerAction = offer.offerAction;
        List<SSBPStore> texts = null;
        try {
            texts = new Gson().fromJson(offer.offerTexts, new TypeToken<List<SSBPStore>>() {
            }.getType());
        } catch (Exception ignored) {
        }
        if (texts == null) return;
        for (SSBPStore text : texts) {
            String value = text.getValue();
            if (text.getKey() == null) continue;
            switch (text.getKey()) {
                case "title": title = value; break;
                case "desc": desc = value; break;
                case "imageL": imageL = value; break;
                case "button": button = value; break;
                case "buttonCol": buttonCol = value; break;
                case "type": type = value; break;
                case "url": url = value; break;
                case "design": design = value == null ? "" : value; break;
                case "pushStyle": pushStyle = value; break;
                case "videoUrl": videoUrl = value; break;
                case "videoType": videoType = value; break;
                case "lp": lp = value == null ? "" : value; break;
                case "resUrl": resUrl = value; break;
                case "resExpiresAt": resExpiresAt = value; break;
                case "widthRate": widthRate = toInt(value); break;
                case "heightRate": heightRate = toInt(value); break;
                case "leftSPC": leftSPC = toInt(value); break;
                case "topSPC": topSPC = toInt(value); break;
            }
        }
    }

    private static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return 0;
        }
    }

    public String getDesign() {
        return design;
    }

    public boolean hasVideo() {
        return !TextUtils.isEmpty(videoUrl);
    }

    /**
     * "1" shows the offer as a notification even while the app is in the foreground.
     */
    public boolean isPushStyleEnabled() {
        return "1".equals(pushStyle);
    }

    /**
     * The screen an offer tap opens: the video player when there is a video, otherwise the
     * offer's target. Null when there is nothing to open.
     */
    public Intent getOfferIntent(Context context) {
        if (hasVideo()) {
            return OfferVideoPlayView.getIntent(context, this);
        }
        return getOfferIntentVideoCheckLP(context);
    }

    /**
     * The offer's target without the video: "url" and giftee offers open in the SDK web view,
     * "dlink" goes to the app that handles the link.
     */
    public Intent getOfferIntentVideoCheckLP(Context context) {
        if (type == null) return null;
        switch (type) {
            case "url":
            case "giftee":
                return TextUtils.isEmpty(url) ? null : SSBPWebViewActivity.getIntent(context, this);
            case "dlink":
                if (TextUtils.isEmpty(url)) return null;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                return intent;
        }
        return null;
    }

    protected SSBPOfferData(Parcel in) {
        offerId = in.readString();
        offerAction = in.readString();
        showByNotificationId = in.readInt();
        receivedAt = in.readString();
        title = in.readString();
        desc = in.readString();
        imageL = in.readString();
        button = in.readString();
        buttonCol = in.readString();
        type = in.readString();
        url = in.readString();
        design = in.readString();
        pushStyle = in.readString();
        videoUrl = in.readString();
        videoType = in.readString();
        lp = in.readString();
        resUrl = in.readString();
        resExpiresAt = in.readString();
        widthRate = in.readInt();
        heightRate = in.readInt();
        leftSPC = in.readInt();
        topSPC = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(offerId);
        dest.writeString(offerAction);
        dest.writeInt(showByNotificationId);
        dest.writeString(receivedAt);
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(imageL);
        dest.writeString(button);
        dest.writeString(buttonCol);
        dest.writeString(type);
        dest.writeString(url);
        dest.writeString(design);
        dest.writeString(pushStyle);
        dest.writeString(videoUrl);
        dest.writeString(videoType);
        dest.writeString(lp);
        dest.writeString(resUrl);
        dest.writeString(resExpiresAt);
        dest.writeInt(widthRate);
        dest.writeInt(heightRate);
        dest.writeInt(leftSPC);
        dest.writeInt(topSPC);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SSBPOfferData> CREATOR = new Creator<SSBPOfferData>() {
        @Override
        public SSBPOfferData createFromParcel(Parcel in) {
            return new SSBPOfferData(in);
        }

        @Override
        public SSBPOfferData[] newArray(int size) {
            return new SSBPOfferData[size];
        }
    };
}
