/*
 * Declares the Open Measurement session controller for an ad view. It registers the view and
 * friendly obstructions, and starts, finishes and destroys the session. It forwards impression,
 * playback, volume, quartile, buffering, expansion and click events, and reports errors.
 * SessionState lists the session's lifecycle as ReadyToStart, Started (which carries the session
 * objects) and Destroyed.
 */
package jp.lorlevik.fluctsdk.fullscreenads.internal.obfuscated;

import android.view.View;

import androidx.annotation.NonNull;

import com.iab.omid.library.fluctjp.adsession.AdEvents;
import com.iab.omid.library.fluctjp.adsession.AdSession;
import com.iab.omid.library.fluctjp.adsession.ErrorType;
import com.iab.omid.library.fluctjp.adsession.FriendlyObstructionPurpose;
import com.iab.omid.library.fluctjp.adsession.media.MediaEvents;

import java.util.List;

import jp.lorlevik.fluctsdk.shared.vast.ErrorContainer;

public interface OmAdSessionController {
    void addFriendlyObstruction(@NonNull final View view, @NonNull final FriendlyObstructionPurpose purpose);
    void setSessionListener(@NonNull final ErrorListener listener);

    void registerAdView(@NonNull final View view);
    void start();
    void finishAd();
    void destroy();

    void impressionOccurred();
    void setMuted(boolean isMuted);
    void setVolume(float volume);
    void firstQuartile();
    void midpoint();
    void thirdQuartile();
    void complete();
    void pause();
    void resume();
    void bufferStart();
    void bufferFinish();
    void skipped();

    void expand();
    void collapse();

    void clicked();

    // エラーをOMSDKに送る
    void reportVastError(
            @NonNull final ErrorType errorType,
            @NonNull final ErrorContainer errorContainer
    );
    /**
     * Takes a plain message where reportVastError takes an ErrorContainer; both carry an OMSDK
     * ErrorType.
     */
    void reportErrorMessage(
            @NonNull final ErrorType errorType,
            @NonNull final String message
    );
    void setErrorListener(@NonNull final ErrorListener errorListener);

    /**
     * 型だけのクラス 状態ごとの値を扱う
     */
    abstract class SessionState {

        /**
         * Carries no data, like DestroyedState; only StartedState holds session objects.
         */
        static class ReadyToStartState extends SessionState {
            @Override
            @NonNull
            public String toString() {
                return "ReadyToStart";
            }
        }

        /**
         * Carries the session objects that exist only once started; its fields are final, so
         * entering this state fixes them together.
         */
        static class StartedState extends SessionState {
            @NonNull
            final AdSession mAdSession;
            @NonNull
            final List<String> mVerificationScripts;
            @NonNull
            final AdEvents mAdEvents;
            @NonNull
            final MediaEvents mMediaEvents;
            final float mInitialVolume;
            final float mDuration;

            StartedState(
                    @NonNull AdSession adSession,
                    @NonNull List<String> verificationScripts,
                    @NonNull AdEvents adEvents,
                    @NonNull MediaEvents mediaEvents,
                    float initialVolume,
                    float duration
            ) {
                mAdSession = adSession;
                mVerificationScripts = verificationScripts;
                mAdEvents = adEvents;
                mMediaEvents = mediaEvents;
                mInitialVolume = initialVolume;
                mDuration = duration;
            }

            @Override
            @NonNull
            public String toString() {
                return "Started";
            }
        }

        static class DestroyedState extends SessionState {
            @Override
            @NonNull
            public String toString() {
                return "Destroyed";
            }
        }

        /**
         * The private constructor lets only the nested classes extend SessionState, so these three
         * states are the complete set.
         */
        private SessionState() {
        }

        /**
         * Making toString abstract forces each state to return a fixed non-null name such as
         * "Started".
         */
        @NonNull
        @Override
        public abstract String toString();
    }

    /**
     * Receives an error as a non-null string; both setSessionListener and setErrorListener accept
     * this type.
     */
    interface ErrorListener {
        void onError(@NonNull String error);
    }
}
